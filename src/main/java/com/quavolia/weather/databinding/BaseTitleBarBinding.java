/*
 * Binds the base_title_bar layout, whose root must be a RelativeLayout, to typed references for
 * two left-side views, two right-side views, a title text and a right-side container. Callers
 * either inflate the layout through an inflate overload or pass an already inflated view to bind,
 * which looks up each child by id and throws a NullPointerException naming the first one it cannot
 * find. The resulting object only holds references and sets no text or images itself.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;

public final class BaseTitleBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final LinearLayout viewRight;

    private BaseTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftImage,
                                @NonNull TextView leftText, @NonNull ImageView rightImage, @NonNull TextView rightText,
                                @NonNull TextView textTitle, @NonNull LinearLayout viewRight) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.leftText = leftText;
        this.rightImage = rightImage;
        this.rightText = rightText;
        this.textTitle = textTitle;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent lets it build layout params while still returning the
        // layout's own root; the root is then added by hand. A true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.base_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseTitleBarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // The labeled block runs the six lookups in order, and any break skips the constructor and
        // falls through to the error. For example, if left_text is absent, id still holds
        // R.id.left_text and the message names that resource.
        missingId:
        {
            id = R.id.left_image;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.right_image;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view_right;
            LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Reached only when all six views were found; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new BaseTitleBarBinding((RelativeLayout) rootView, leftImage, leftText,
                    rightImage, rightText, textTitle, viewRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
