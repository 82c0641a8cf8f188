/*
 * Reads four styled attributes once, in the constructor, and builds one GradientDrawable with
 * fill, stroke and corner radius as the background. Later attribute changes do not rebuild it.
 */
package com.quavolia.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavolia.weather.R;

/**
 * A TextView on a rounded background drawn from its attributes: rtvBgColor, rtvBorderColor,
 * rtvBorderWidth and rtvRadius.
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        GradientDrawable background = new GradientDrawable();
        background.setColor(a.getColor(R.styleable.RoundTextView_rtvBgColor, Color.TRANSPARENT));
        // Missing attributes fall back to transparent colours, zero stroke width and zero radius,
        // which gives a plain transparent background.
        background.setStroke(a.getDimensionPixelSize(R.styleable.RoundTextView_rtvBorderWidth, 0),
                a.getColor(R.styleable.RoundTextView_rtvBorderColor, Color.TRANSPARENT));
        background.setCornerRadius(a.getDimension(R.styleable.RoundTextView_rtvRadius, 0));
        // The TypedArray is returned to the pool only after all four reads.
        a.recycle();
        setBackground(background);
    }
}
