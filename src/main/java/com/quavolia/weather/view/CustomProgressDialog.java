/*
 * A dialog whose content is set once in the constructor. Each call to show displays it and then
 * starts loading_animation on iv_loading.
 */
package com.quavolia.weather.view;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.quavolia.weather.R;

/**
 * Frameless loading dialog (message_loading): the image turns while the dialog shows.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.message_loading);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // The animation starts only after super.show, and every show restarts it from the
        // beginning.
        super.show();
        ImageView loading = findViewById(R.id.iv_loading);
        loading.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_animation));
    }
}
