/*
 * Binds the fragment_news layout, whose LinearLayout root must contain an ImageView iv_loading, a
 * TabLayout tab_com and a ViewPager viewpager_news. inflate builds the tree from
 * R.layout.fragment_news and passes the root to bind. bind finds the three children in that order
 * and either returns a binding holding all of them or throws NullPointerException naming the first
 * id not found.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavolia.weather.R;

/**
 * 新闻 界面
 */
@SuppressWarnings("All")
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  /**
   * The Material TabLayout and the ViewPager below are held as separate fields; nothing here
   * connects them, so any linking between them is left to the caller.
   */
  @NonNull
  public final TabLayout tabCom;

  @NonNull
  public final ViewPager viewpagerNews;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull TabLayout tabCom, @NonNull ViewPager viewpagerNews) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tabCom = tabCom;
    this.viewpagerNews = viewpagerNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. It must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_loading;
      // Looked up first, so if both this view and viewpager_news are missing, the message names
      // iv_loading.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tab_com;
      TabLayout tabCom = ViewBindings.findChildViewById(rootView, id);
      if (tabCom == null) {
        break missingId;
      }

      id = R.id.viewpager_news;
      ViewPager viewpagerNews = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerNews == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all three lookups succeed.
      return new FragmentNewsBinding((LinearLayout) rootView, ivLoading, tabCom, viewpagerNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
