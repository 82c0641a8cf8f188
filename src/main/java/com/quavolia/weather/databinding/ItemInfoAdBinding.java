/*
 * Abstract data-binding base for the item_info_ad layout, whose only exposed view is a
 * ConstraintLayout, consInfo, and which declares no variables. Every static inflate and bind
 * overload delegates to ViewDataBinding for item_info_ad. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;

public abstract class ItemInfoAdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consInfo;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; consInfo is fixed for the binding's
   * lifetime.
   */
  protected ItemInfoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consInfo = consInfo;
  }

  @NonNull
  public static ItemInfoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_info_ad into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemInfoAdBinding>inflateInternal(inflater, R.layout.item_info_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root itself.
    return ViewDataBinding.<ItemInfoAdBinding>inflateInternal(inflater, R.layout.item_info_ad, null, false, component);
  }

  @NonNull
  public static ItemInfoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_info_ad.
    return (ItemInfoAdBinding)bind(component, view, R.layout.item_info_ad);
  }
}
