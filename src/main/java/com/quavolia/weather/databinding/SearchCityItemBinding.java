/*
 * Declares the data-binding type for the search city item layout and exposes its city TextView.
 * Every inflate and bind overload ends in the ViewDataBinding helpers with
 * R.layout.search_city_item, and the library uses that id to create the concrete binding for the
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;

public abstract class SearchCityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  /**
   * _localFieldCount tells the base class how many observable fields the layout tracks, and
   * subclasses pass in the tvCity view they have located.
   */
  protected SearchCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  @NonNull
  public static SearchCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the item view comes
    // back unattached.
    return ViewDataBinding.<SearchCityItemBinding>inflateInternal(inflater, R.layout.search_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchCityItemBinding>inflateInternal(inflater, R.layout.search_city_item, null, false, component);
  }

  public static SearchCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library constructs for the given, already inflated
    // view.
    return (SearchCityItemBinding)bind(component, view, R.layout.search_city_item);
  }
}
