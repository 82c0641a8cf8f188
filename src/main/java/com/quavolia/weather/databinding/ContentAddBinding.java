/*
 * Wraps the content_add layout, whose root must be a ConstraintLayout, in a view binding that
 * exposes only that root; no child views are looked up.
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
 * 通用布局添加位置布局
 */
public final class ContentAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentAddBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAddBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params, and the root is attached by hand
        // when asked. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.content_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentAddBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView; a root of another
        // type fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ContentAddBinding((ConstraintLayout) rootView);
    }
}
