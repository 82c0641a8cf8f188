/*
 * Moves a floating view up by the soft keyboard's estimated height while the keyboard is open. It
 * does this by watching global layout changes on a root view rather than listening for keyboard
 * events. The constructor caches the screen height in a static field shared by all instances.
 * setFloatView registers the listener and clearFloatView removes it, so the two calls must be
 * paired to stop the callbacks.
 */
package com.bradevik.commonlib.util;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

public class FloatBtnUtil {
    private static int height;
    private Activity mContext;
    private View root;
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    public FloatBtnUtil(Activity context) {
        this.mContext = context;
        // The height is measured here only when the static value is still 0, but the listener
        // re-measures it on every layout pass, for example after a rotation.
        if(height == 0){
            Display display = context.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            //获取屏幕高度
            display.getSize(size);
            height = size.y;
        }
    }

    /**
     * 设置软键盘监听     并非监听软键盘弹出、消失事件   而直接在整体布局的父布局上监听布局的变化事件来监听软键盘
     * @param root
     * @param floatView
     */
    public void setFloatView(View root,View floatView){
        this.root = root;
        listener = () -> {
            Rect rect = new Rect();
            //获取Activity在屏幕上占用的矩形范围
            mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            //重新获取屏幕高度
            Point size = new Point();
            mContext.getWindowManager().getDefaultDisplay().getSize(size);
            height = size.y;
            //键盘高度 = 屏幕高度 - Activity高度 - 特定高度
            int height2 = (height - (rect.bottom - rect.top) - 100);
            // The keyboard counts as shown only when the gap exceeds a quarter of the screen: 700
            // > 500 moves the view, 0 does not.
            boolean isKeyboardShow = height2 > (height / 4);
            if(isKeyboardShow){
                // A duration of 0 makes the view jump at once, while the reset below uses the
                // default animation duration.
                floatView.animate().translationY(-height2).setDuration(0).start();
            }else{
                floatView.animate().translationY(0).start();
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * 移除布局变化监听
     */
    public void clearFloatView(){
        // Does nothing if setFloatView was never called.
        if(listener != null && root != null){
            root.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}
