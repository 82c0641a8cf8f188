/*
 * Holder for a plain feed row that keeps the row's text view, looked up once by text_idle, for
 * binding.
 */
package com.quavolia.weather.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavolia.weather.R;

class NormalViewHolder extends RecyclerView.ViewHolder {
    TextView idle;

    public NormalViewHolder(View itemView) {
        super(itemView);
        idle = (TextView) itemView.findViewById(R.id.text_idle);
    }
}
