/*
 * Wraps the add-city screen's layout in typed fields. The inflate methods build the view tree from
 * the layout resource and pass its root to bind. bind looks up each of the five required children
 * by ID and creates the holder only when all of them are found. Callers reach the screen through
 * getRoot and reach the child views through the public final fields.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;

public final class ActivityAddCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final GridView gvAddCity;

  @NonNull
  public final RelativeLayout rlAddPoint;

  @NonNull
  public final RelativeLayout rlAddSearch;

  @NonNull
  public final TextView tvAddCity;

  private ActivityAddCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIcon,
      @NonNull GridView gvAddCity, @NonNull RelativeLayout rlAddPoint,
      @NonNull RelativeLayout rlAddSearch, @NonNull TextView tvAddCity) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.gvAddCity = gvAddCity;
    this.rlAddPoint = rlAddPoint;
    this.rlAddSearch = rlAddSearch;
    this.tvAddCity = tvAddCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters without adding
    // the view. The explicit addView then attaches it only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so breaking out of the labeled block
    // leaves it naming the first view not found. For example, if add_icon exists but gv_add_city
    // does not, the exception reports gv_add_city.
    int id;
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.gv_add_city;
      GridView gvAddCity = ViewBindings.findChildViewById(rootView, id);
      if (gvAddCity == null) {
        break missingId;
      }

      id = R.id.rl_add_point;
      RelativeLayout rlAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPoint == null) {
        break missingId;
      }

      id = R.id.rl_add_search;
      RelativeLayout rlAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlAddSearch == null) {
        break missingId;
      }

      id = R.id.tv_add_city;
      TextView tvAddCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCity == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a RelativeLayout fails here with a
      // ClassCastException.
      return new ActivityAddCityBinding((RelativeLayout) rootView, addIcon, gvAddCity, rlAddPoint,
          rlAddSearch, tvAddCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
