/*
 * Binds the fragment_news_list layout: a FrameLayout root that must contain a RelativeLayout with
 * id view_ll. Both inflate methods route through bind, which returns the binding when that child
 * exists and otherwise throws NullPointerException with the resource name of view_ll.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;

/**
 * 新闻 页面
 */
@SuppressWarnings("All")
public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a RelativeLayout. If the layout's view with this id is some other class, bind fails
   * with ClassCastException at the lookup rather than reporting it missing.
   */
  @NonNull
  public final RelativeLayout viewLl;

  private FragmentNewsListBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout viewLl) {
    this.rootView = rootView;
    this.viewLl = viewLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root keeps no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.view_ll;
      RelativeLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      return new FragmentNewsListBinding((FrameLayout) rootView, viewLl);
    }
    // view_ll is the only lookup that can break out of the block, so this path always reports that
    // one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
