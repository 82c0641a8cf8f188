/*
 * A TextView that handles overflowing single-line text and can also scroll its content. In onDraw,
 * when the first layout line is ellipsized, it draws the whole text itself from the left padding
 * instead of the truncated text. Once run() is posted, it moves scrollOffset one pixel per 5 ms
 * tick until it passes getStopWidth(). It then marks itself stopped and, if loop is set, resets
 * the offset to the view's negative width after pauseDelay. run() reposts itself on every tick, so
 * scrolling continues for as long as it stays posted.
 */
package com.quavolia.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * 文字滚动的TextView
 */
public class MarqueeTextView extends TextView implements Runnable {
    public int scrollOffset;
    public int textWidth;
    public boolean textWidthMeasured = false;
    // 是否循环滚动
    public boolean loop = false;
    // 是否停止滾動
    public boolean stopped = false;
    // 滾完一遍后的等待时间
    public long pauseDelay = 0L;
    public TextPaint textPaint;
    public Rect textBounds;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(getEllipsize());
        // 获取画笔
        textPaint = getPaint();
        // 非SP单位
        textPaint.setTextSize(getTextSize());
        // 设置文字颜色
        textPaint.setColor(getCurrentTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // 文字边界
        textBounds = new Rect();
    }

    @SuppressWarnings("deprecation")
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 滚动停止位置 = (控件宽度 除以 屏幕宽度 + 3) 乘以 屏幕宽度
     */
    private int getStopWidth() {
        int w = getWidth();
        int screenWidth = getScreenWidth();
        // Integer division: with a view 1080 px wide on a 1080 px screen, this gives (1 + 3) ×
        // 1080 = 4320. Any view narrower than the screen yields three screen widths.
        return (w / screenWidth + 3) * screenWidth;
    }

    private void getTextWidth() {
        String text = getText().toString();
        textWidth = (int) (textPaint.measureText(text));
    }

    @Override
    public final void run() {
        scrollOffset++;
        // Ticks keep incrementing scrollOffset while stopped; only the scrollTo call is skipped.
        if (scrollOffset <= getStopWidth()) {
            stopped = false;
            scrollTo(scrollOffset, 0);
        } else {
            stopped = true;
            // 如果循环标志为true，继续滚動
            if (loop) {
                setText(getText());
                // A negative offset equal to the view width puts the text just off the right edge,
                // so the next ticks scroll it back in.
                postDelayed(() -> scrollOffset = -getWidth(), pauseDelay);
            }
        }
        // Once the content is scrolled a full view width to the right, it jumps to scrollX =
        // textWidth, which is measured on the first draw.
        if (getScrollX() <= -getWidth()) {
            scrollTo(textWidth, 0);
            scrollOffset = textWidth;
        }
        // 5 ms between ticks while scrolling, and pauseDelay between ticks once stopped.
        postDelayed(this, stopped ? pauseDelay : 5L);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 如果文字被省略，则走自己的绘制逻辑
        if (getText() != null) {
            boolean isTextCanBeDrawn = false;
            try {
                // Reads TextView's private mLayout by reflection from the superclass of the
                // runtime class. If that fails, the flag stays false and TextView's own drawing
                // runs.
                Field superLayoutField = this.getClass().getSuperclass().getDeclaredField("mLayout");
                superLayoutField.setAccessible(true);
                Layout layout = (Layout) (superLayoutField.get(this));
                if (layout != null) {
                    isTextCanBeDrawn = layout.getEllipsisCount(0) > 0;
                }
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (isTextCanBeDrawn) {
                String text = getText().toString();
                float x = getPaddingLeft();
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                // The baseline is the text-bounds height, so the glyphs are drawn near the top of
                // the view.
                canvas.drawText(text, x,
                        textBounds.height(), textPaint);
            } else {// 走父类的绘制逻辑
                super.onDraw(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
        // The width is measured once, on the first draw. Text set later is not remeasured.
        if (!textWidthMeasured) {
            getTextWidth();
            textWidthMeasured = true;
        }
    }

}
