/*
 * Replacement for XUI's MarqueeView (com.xuexiang.xui, not served): this project only names it as the type of a
 * binding field, so it is a plain view flipper a layout can hold.
 */
package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
