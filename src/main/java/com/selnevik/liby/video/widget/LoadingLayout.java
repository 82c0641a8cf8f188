package com.selnevik.liby.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Cover over the player: a spinner while LOADING, its own child views (the error text and the retry
 * button of the layout) on ERROR, and nothing (gone) on SUCCESS.
 */
public class LoadingLayout extends FrameLayout {

    public enum Status {
        LOADING, SUCCESS, ERROR
    }

    private final ProgressBar progress;
    private Status status = Status.LOADING;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setStatus(status);
    }

    public void setButtonListener(int id, View.OnClickListener listener) {
        View button = findViewById(id);
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        setVisibility(status == Status.SUCCESS ? GONE : VISIBLE);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = child == progress ? status == Status.LOADING : status == Status.ERROR;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
