/*
 * Typed access to the activity_weather_more layout through the data binding library. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_weather_more, and the library returns the concrete subclass that resolves the
 * view fields. The three protected bindable fields hold the current values. Subclasses implement
 * the abstract setters, and the getters only read those fields back.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;
import com.ycbjie.webviewlib.X5WebView;
import com.bradevik.commonlib.base.NoDoubleClickListener;

/**
 * Binding for the activity_weather_more layout: the forecast web view and the included toolbar,
 * whose title, back click and back visibility are the bindable properties.
 */
public abstract class ActivityWeatherMoreBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView mWebView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @Bindable
  protected String mTitleStr;

  @Bindable
  protected NoDoubleClickListener mBack;

  @Bindable
  protected Boolean mIsShow;

  /**
   * Only subclasses call this, passing the web view and toolbar binding already resolved from the
   * inflated tree. _localFieldCount is the number of observable local fields the subclass tracks.
   */
  protected ActivityWeatherMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView mWebView, CommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value and schedules a rebind. The getter below returns the stored
   * field even before that pass has run.
   */
  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setBack(@Nullable NoDoubleClickListener back);

  @Nullable
  public NoDoubleClickListener getBack() {
    return mBack;
  }

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the inflated view is
   * left unattached.
   */
  @NonNull
  public static ActivityWeatherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherMoreBinding>inflateInternal(inflater, R.layout.activity_weather_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityWeatherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherMoreBinding>inflateInternal(inflater, R.layout.activity_weather_more, null, false, component);
  }

  /**
   * The view must have been inflated from activity_weather_more, because the result is cast to
   * this type.
   */
  public static ActivityWeatherMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeatherMoreBinding)bind(component, view, R.layout.activity_weather_more);
  }
}
