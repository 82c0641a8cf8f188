/*
 * Wraps the added-city screen's layout in typed fields. The inflate methods build the view tree
 * and hand its root to bind. bind finds the icon, the two RelativeLayouts and the RecyclerView by
 * ID in a fixed order, and creates the holder only if all four exist. getRoot returns the root
 * RelativeLayout.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;

public final class ActivityAddedCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout rlAddCity;

  @NonNull
  public final RecyclerView rvAddedCity;

  private ActivityAddedCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIcon,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout rlAddCity,
      @NonNull RecyclerView rvAddedCity) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.llBottom = llBottom;
    this.rlAddCity = rlAddCity;
    this.rvAddedCity = rvAddedCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddedCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddedCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters. The view is added by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_added_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddedCityBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching, so a missing view ends the block with id
    // naming it. If only rv_addedCity is absent, the message names rv_addedCity.
    int id;
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_add_city;
      RelativeLayout rlAddCity = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCity == null) {
        break missingId;
      }

      id = R.id.rv_addedCity;
      RecyclerView rvAddedCity = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedCity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityAddedCityBinding((RelativeLayout) rootView, addIcon, llBottom, rlAddCity,
          rvAddedCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
