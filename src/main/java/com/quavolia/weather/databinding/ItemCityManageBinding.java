/*
 * Abstract data-binding base for a city-management row. It exposes four views (a ConstraintLayout,
 * an add icon and two text views) and one bindable click-listener variable. Every static inflate
 * and bind entry point routes into ViewDataBinding with the item_city_manage layout. The overloads
 * without a component use DataBindingUtil's default component, and ItemCityManageBindingImpl
 * supplies the setter and the binding pass.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public abstract class ItemCityManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consTex;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final TextView tvAddCity;

  @NonNull
  public final TextView tvCityInfo;

  /**
   * Written by the subclass setter and read back by getImgDeleteClick; null until a listener is
   * set.
   */
  @Bindable
  protected NoDoubleClickListener mImgDeleteClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected ItemCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consTex, ImageView ivAddIcon, TextView tvAddCity, TextView tvCityInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTex = consTex;
    this.ivAddIcon = ivAddIcon;
    this.tvAddCity = tvAddCity;
    this.tvCityInfo = tvCityInfo;
  }

  /**
   * In ItemCityManageBindingImpl this stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setImgDeleteClick(@Nullable NoDoubleClickListener imgDeleteClick);

  @Nullable
  public NoDoubleClickListener getImgDeleteClick() {
    return mImgDeleteClick;
  }

  @NonNull
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_city_manage into root, attaching only if attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ItemCityManageBinding>inflateInternal(inflater, R.layout.item_city_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemCityManageBinding>inflateInternal(inflater, R.layout.item_city_manage, null, false, component);
  }

  @NonNull
  public static ItemCityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast holds only if the view came from item_city_manage.
    return (ItemCityManageBinding)bind(component, view, R.layout.item_city_manage);
  }
}
