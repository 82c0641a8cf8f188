/*
 * Gives typed access to the root of the content_base layout, a ConstraintLayout, and nothing else,
 * since no child views are looked up.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavolia.weather.R;

/**
 * 基础界面布局
 */
public final class ContentBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentBaseBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root comes back detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBaseBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBaseBinding bind(@NonNull View rootView) {
        // Rejects a null view before the cast; a root that is not a ConstraintLayout throws
        // ClassCastException at the return.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ContentBaseBinding((ConstraintLayout) rootView);
    }
}
