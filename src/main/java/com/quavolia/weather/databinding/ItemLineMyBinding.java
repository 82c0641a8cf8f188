/*
 * View binding for a LinearLayout row with a left image, a right text, an arrow image and an inner
 * LinearLayout. inflate creates the row without attaching it, optionally adds it to the parent,
 * and then calls bind. bind looks up the four children in a fixed order and throws
 * NullPointerException naming the first one absent.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;

public final class ItemLineMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myLeftImageView;

  @NonNull
  public final TextView myRightTextView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout viewRight;

  /**
   * Private: instances are only built by bind after every view has been found, so no field is ever
   * null.
   */
  private ItemLineMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView myLeftImageView,
      @NonNull TextView myRightTextView, @NonNull ImageView rightArrow,
      @NonNull LinearLayout viewRight) {
    this.rootView = rootView;
    this.myLeftImageView = myLeftImageView;
    this.myRightTextView = myRightTextView;
    this.rightArrow = rightArrow;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_line_my, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineMyBinding bind(@NonNull View rootView) {
    // id tracks the id being looked up, so the message after a break names exactly the missing
    // view.
    int id;
    missingId: {
      id = R.id.my_leftImageView;
      ImageView myLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (myLeftImageView == null) {
        break missingId;
      }

      id = R.id.my_rightTextView;
      TextView myRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (myRightTextView == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.view_right;
      // viewRight is an inner LinearLayout found among rootView's descendants, separate from the
      // root LinearLayout.
      LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with ClassCastException.
      return new ItemLineMyBinding((LinearLayout) rootView, myLeftImageView, myRightTextView,
          rightArrow, viewRight);
    }
    // Example: if only right_arrow is absent, id is R.id.right_arrow here and its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
