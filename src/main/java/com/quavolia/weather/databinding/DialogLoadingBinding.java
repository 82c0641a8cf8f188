/*
 * Binds the dialog_loading layout, a LinearLayout root holding a loading tip text. It exposes the
 * root twice, privately for getRoot and publicly as rootView, along with the tip view.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    /**
     * Holds the same LinearLayout object as rootView_, the layout root itself rather than a
     * separate child.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textLoadTip;

    private DialogLoadingBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
                                 @NonNull TextView textLoadTip) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.textLoadTip = textLoadTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching is done by hand, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
        // before any lookup.
        LinearLayout rootView2 = (LinearLayout) rootView;

        int id = R.id.text_load_tip;
        TextView textLoadTip = ViewBindings.findChildViewById(rootView, id);
        // A missing tip view is reported by its resource name in a NullPointerException.
        if (textLoadTip == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DialogLoadingBinding((LinearLayout) rootView, rootView2, textLoadTip);
    }
}
