/*
 * View binding for a RelativeLayout row with one TextView, textIdle. inflate builds the row
 * unattached and then passes it to bind, which wraps the root and the text view or throws
 * NullPointerException naming the missing id.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;

public final class ItemNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textIdle;

  private ItemNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView textIdle) {
    this.rootView = rootView;
    this.textIdle = textIdle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand afterwards so that the returned root is the row, not the
    // parent.
    View root = inflater.inflate(R.layout.item_normal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block returns on success; a break falls through to the throw with missingId
    // already filled in.
    missingId: {
      TextView textIdle = ViewBindings.findChildViewById(rootView, R.id.text_idle);
      if (textIdle == null) {
        missingId = rootView.getResources().getResourceName(R.id.text_idle);
        break missingId;
      }
      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemNormalBinding((RelativeLayout) rootView, textIdle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
