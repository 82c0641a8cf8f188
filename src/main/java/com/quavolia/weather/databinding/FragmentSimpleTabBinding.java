/*
 * Wraps the fragment_simple_tab layout, keeping its LinearLayout root and the RelativeLayout with
 * id view_ll. Both inflate overloads inflate the layout unattached and pass the root to bind. bind
 * finds the child and builds the instance, and it can also be called directly on a view that is
 * already inflated.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;

public final class FragmentSimpleTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewLl;

  private FragmentSimpleTabBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout viewLl) {
    this.rootView = rootView;
    this.viewLl = viewLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the view can be bound first. When attaching is
    // requested, parent must be non-null because the view is added to it afterwards.
    View root = inflater.inflate(R.layout.fragment_simple_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleTabBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one error path. That path names the
    // missing id from resources rather than returning a binding that holds a null view.
    missingId: {
      id = R.id.view_ll;
      RelativeLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root. Any other view type
      // throws ClassCastException.
      return new FragmentSimpleTabBinding((LinearLayout) rootView, viewLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
