/*
 * Binds the recycler_load_footer layout, whose only exposed view is a SmartRefreshLayout
 * ClassicsFooter, and offers static factories that inflate or bind it. It declares no bindable
 * variables, so callers use it only to reach loadMore.
 */
package com.bradevik.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.bradevik.commonlib.R;

public abstract class RecyclerLoadFooterBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter loadMore;

  /**
   * loadMore is final and set only here, so it keeps referring to the view found at inflation.
   */
  protected RecyclerLoadFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter loadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMore = loadMore;
  }

  @NonNull
  public static RecyclerLoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RecyclerLoadFooterBinding>inflateInternal(inflater, R.layout.recycler_load_footer, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerLoadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<RecyclerLoadFooterBinding>inflateInternal(inflater, R.layout.recycler_load_footer, null, false, component);
  }

  public static RecyclerLoadFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLoadFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated recycler_load_footer layout.
    return (RecyclerLoadFooterBinding)bind(component, view, R.layout.recycler_load_footer);
  }
}
