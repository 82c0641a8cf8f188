/*
 * Binds the fragment_news2 layout, which needs no children: bind only wraps the root, cast to
 * FrameLayout, and both inflate methods feed it a freshly built tree.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavolia.weather.R;

/**
 * 新闻界面
 */
@SuppressWarnings("All")
public final class FragmentNews2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNews2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNews2Binding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass through unchanged and
    // getRoot would later return null. This is the only place a null root is reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNews2Binding((FrameLayout) rootView);
  }
}
