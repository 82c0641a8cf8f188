/*
 * A HorizontalScrollView holding a single child that shares touch gestures with a ViewPager2
 * ancestor. The ancestor is looked up on ACTION_DOWN and cached in pagerParent. From then on, each
 * down or move event compares the horizontal and vertical distance from the down point. A mostly
 * horizontal drag forbids the parents from intercepting, so this view scrolls. A mostly vertical
 * drag allows interception again. Without a ViewPager2 ancestor, touches are left alone.
 */
package com.quavolia.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import androidx.viewpager2.widget.ViewPager2;

public class IndexHorizontalScrollView extends HorizontalScrollView {
    public int downX;
    public int downY;
    public ViewGroup pagerParent;

    public IndexHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        // Inflation fails unless the layout gives exactly one child; an empty scroll view is
        // rejected too.
        if (count != 1) {
            throw new IllegalStateException("require one child");
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // The lookup result is cached. When nothing is found, the field stays null and the
                // walk is repeated on every down event.
                if (pagerParent == null) {
                    pagerParent = findViewPager(this, 7);
                }
                if (pagerParent != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // ACTION_DOWN also runs the move handling below
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // On ACTION_DOWN both deltas are zero, so the else branch runs and interception
                // stays forbidden. Equal distances also count as horizontal.
                if (Math.abs(moveX - downX) < Math.abs(moveY - downY)) {
                    if (pagerParent != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    if (pagerParent != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Walks up from the view's parent, checking at most deep + 1 ancestors (8 for deep 7). It
     * stops at the window root, recognised by class name, or when there is no parent. Every
     * ancestor below the root is cast to ViewGroup.
     */
    public static ViewGroup findViewPager(ViewGroup view, int deep) {
        if (deep < 0) {
            return null;
        }
        ViewParent p = view.getParent();
        if (p == null) {
            return null;
        }
        if (p.getClass().getName().contains("android.view.ViewRootImpl")) {
            return null;
        }
        if (p instanceof ViewPager2) {
            return (ViewGroup) p;
        }
        return findViewPager(((ViewGroup) p), deep - 1);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
