package com.quavolia.weather.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ad row of MyFeedAdapter: a FrameLayout that holds one feed ad view at a time.
 */
public class FeedAdViewHolder extends RecyclerView.ViewHolder {
    private final FrameLayout container;

    public FeedAdViewHolder(FrameLayout itemView) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container = itemView;
    }

    public void setContentView(View ad) {
        container.removeAllViews();
        if (ad == null) {
            return;
        }
        // A recycled ad view may still sit in another row.
        if (ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        container.addView(ad);
    }
}
