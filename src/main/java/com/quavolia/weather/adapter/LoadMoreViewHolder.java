/*
 * Holder for the footer row of a feed list, keeping the load-more tip text and progress bar found
 * in the given view.
 */
package com.quavolia.weather.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavolia.weather.R;

class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    TextView mTextView;
    ProgressBar mProgressBar;

    public LoadMoreViewHolder(View itemView) {
        super(itemView);
        // Forces the row to span the list's width and size to its content, whatever layout params
        // the view arrived with.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.mTextView = (TextView) itemView.findViewById(R.id.tv_load_more_tip);
        this.mProgressBar = (ProgressBar) itemView.findViewById(R.id.pb_load_more_progress);
    }
}
