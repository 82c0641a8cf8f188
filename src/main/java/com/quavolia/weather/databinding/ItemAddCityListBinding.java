/*
 * View binding for a RelativeLayout row holding one TextView, tvItemCity. inflate builds the row
 * and passes it to bind, which looks up the text view by id and either wraps both views or throws
 * NullPointerException naming the missing resource.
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

public final class ItemAddCityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemCity;

  private ItemAddCityListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemCity) {
    this.rootView = rootView;
    this.tvItemCity = tvItemCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, so bind
    // gets the right root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_add_city_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCityListBinding bind(@NonNull View rootView) {
    String missingId;
    // Success returns from inside the labeled block; a break skips to the throw below, carrying
    // the resource name in missingId.
    missingId: {
      TextView tvItemCity = ViewBindings.findChildViewById(rootView, R.id.tv_item_city);
      if (tvItemCity == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_item_city);
        break missingId;
      }
      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemAddCityListBinding((RelativeLayout) rootView, tvItemCity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
