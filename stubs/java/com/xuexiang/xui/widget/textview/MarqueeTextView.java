/*
 * Replacement for XUI's MarqueeTextView (com.xuexiang.xui, not served), written from this project's calls: a one-line
 * text view that shows a list of texts one after another, each scrolling across while it is shown. The listener may
 * change each text before it shows and give the next list when one has been shown through.
 */
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.xuexiang.xui.widget.textview.marqueen.DisplayEntity;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView extends TextView implements Runnable {

    private static final long MIN_SHOW_MILLIS = 3000;
    private static final long MILLIS_PER_CHAR = 300;

    private List<DisplayEntity> mDisplayList = new ArrayList<>();
    private int mIndex;
    private OnMarqueeListener mOnMarqueeListener;

    public interface OnMarqueeListener {
        /** Called before the text at index shows; returns what to show (null skips it). */
        DisplayEntity onStartMarquee(DisplayEntity displayMsg, int index);

        /** Called when the whole list has been shown; returns the list to show next (empty or null stops). */
        List<DisplayEntity> onMarqueeFinished(List<? extends DisplayEntity> displayDatas);
    }

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(1);
    }

    public void setOnMarqueeListener(OnMarqueeListener listener) {
        mOnMarqueeListener = listener;
    }

    public void setDisplaySimpleList(List<String> list) {
        List<DisplayEntity> entities = new ArrayList<>();
        if (list != null) {
            for (String text : list) entities.add(new DisplayEntity(text));
        }
        mDisplayList = entities;
        mIndex = 0;
    }

    public void startSimpleRoll(List<String> list) {
        setDisplaySimpleList(list);
        removeCallbacks(this);
        post(this);
    }

    /** Shows the next text and plans the one after it. */
    @Override
    public void run() {
        if (mIndex >= mDisplayList.size()) {
            if (mOnMarqueeListener != null) {
                List<DisplayEntity> next = mOnMarqueeListener.onMarqueeFinished(mDisplayList);
                mDisplayList = next == null ? new ArrayList<>() : next;
            }
            mIndex = 0;
            if (mDisplayList.isEmpty()) return;
        }
        int index = mIndex++;
        DisplayEntity entity = mDisplayList.get(index);
        if (mOnMarqueeListener != null) entity = mOnMarqueeListener.onStartMarquee(entity, index);
        if (entity == null) {
            post(this);
            return;
        }
        setText(entity.getText());
        setSelected(true);
        postDelayed(this, Math.max(MIN_SHOW_MILLIS, entity.toString().length() * MILLIS_PER_CHAR));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mDisplayList.isEmpty()) {
            removeCallbacks(this);
            post(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
