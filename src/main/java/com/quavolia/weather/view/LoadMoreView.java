package com.quavolia.weather.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quavolia.weather.R;

/**
 * Footer row of MyFeedAdapter: a progress spinner and a tip (load_more_view).
 */
public class LoadMoreView extends LinearLayout {

    public LoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.load_more_view, this, true);
    }
}
