/*
 * Builds a loading dialog with the LoadingDialog style. The Builder only remembers an optional
 * message, and create sets the content before looking up text_load_tip, since that view exists
 * only once dialog_loading is in place.
 */
package com.quavolia.weather.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.quavolia.weather.R;

/**
 * Loading dialog of http.base.BaseActivity (dialog_loading), built through its Builder.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context, R.style.LoadingDialog);
            dialog.setContentView(R.layout.dialog_loading);
            // A null message leaves text_load_tip as the layout defines it.
            if (message != null) {
                TextView tip = dialog.findViewById(R.id.text_load_tip);
                tip.setText(message);
            }
            // Back does not dismiss the dialog, so the code that shows it has to call dismiss.
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
