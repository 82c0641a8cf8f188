/*
 * Typed access to the adapter_flexbox_layout_item layout. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with that layout id. The library then returns the concrete
 * subclass, which resolves the text view from the inflated tree. With no bindable values, the
 * binding carries nothing else.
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

/**
 * Binding for adapter_flexbox_layout_item, one hot city of the city search. It exposes only tvTag;
 * the layout declares no variables.
 */
public abstract class AdapterFlexboxLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Called only by subclasses, with the text view already found in the inflated tree.
   */
  protected AdapterFlexboxLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * With attachToRoot false, the parent still supplies layout parameters but the row is left
   * unattached.
   */
  @NonNull
  public static AdapterFlexboxLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFlexboxLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFlexboxLayoutItemBinding>inflateInternal(inflater, R.layout.adapter_flexbox_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFlexboxLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFlexboxLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFlexboxLayoutItemBinding>inflateInternal(inflater, R.layout.adapter_flexbox_layout_item, null, false, component);
  }

  /**
   * The view must come from adapter_flexbox_layout_item, because the result is cast to this type.
   */
  public static AdapterFlexboxLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFlexboxLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFlexboxLayoutItemBinding)bind(component, view, R.layout.adapter_flexbox_layout_item);
  }
}
