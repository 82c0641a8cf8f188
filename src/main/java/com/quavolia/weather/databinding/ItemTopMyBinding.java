/*
 * View binding for a RelativeLayout header with an id text, a name text and a portrait image.
 * inflate creates the header unattached, optionally adds it to the parent, and hands it to bind.
 * bind finds the three children in order and throws NullPointerException naming the first one
 * absent.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;

public final class ItemTopMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myIdTextView;

  @NonNull
  public final TextView myNameTextView;

  @NonNull
  public final ImageView myPortraitImageView;

  /**
   * Private: only bind creates instances, and only after every view has been found.
   */
  private ItemTopMyBinding(@NonNull RelativeLayout rootView, @NonNull TextView myIdTextView,
      @NonNull TextView myNameTextView, @NonNull ImageView myPortraitImageView) {
    this.rootView = rootView;
    this.myIdTextView = myIdTextView;
    this.myNameTextView = myNameTextView;
    this.myPortraitImageView = myPortraitImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the header itself, which bind uses as the root.
    View root = inflater.inflate(R.layout.item_top_my, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMyBinding bind(@NonNull View rootView) {
    // id always holds the id under lookup, so the error after a break names the view that failed.
    int id;
    missingId: {
      id = R.id.my_IdTextView;
      TextView myIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (myIdTextView == null) {
        break missingId;
      }

      id = R.id.my_NameTextView;
      TextView myNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myNameTextView == null) {
        break missingId;
      }

      id = R.id.my_PortraitImageView;
      ImageView myPortraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (myPortraitImageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type fails with ClassCastException.
      return new ItemTopMyBinding((RelativeLayout) rootView, myIdTextView, myNameTextView,
          myPortraitImageView);
    }
    // Example: if my_NameTextView is absent, id is that resource here and its full name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
