/*
 * Declares the typed references and bindable variables for the fragment_weather_home layout: a
 * ConstraintLayout, a ViewPager, and eight nullable variables, mostly listeners and flags. The
 * constructor stores the two views. The abstract setters let a concrete subclass decide how each
 * variable reaches the views, and the getters return the last stored value. The static inflate and
 * bind overloads resolve through ViewDataBinding, using the default component unless one is
 * passed.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavolia.weather.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public abstract class FragmentWeatherHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consRe;

  @NonNull
  public final ViewPager viewPager;

  /**
   * These variables start null and change only through the setters. Reading one before its setter
   * runs yields null, so unboxing it without a check throws NullPointerException.
   */
  @Bindable
  protected Integer mCurrentIndex;

  @Bindable
  protected Integer mItemAmount;

  @Bindable
  protected String mErrText;

  @Bindable
  protected Boolean mIsYzDriverMode;

  @Bindable
  protected Boolean mIsGasBill;

  @Bindable
  protected NoDoubleClickListener mToTry;

  @Bindable
  protected NoDoubleClickListener mShowNavigator;

  @Bindable
  protected NoDoubleClickListener mIvDelete;

  /**
   * The subclass supplies the two views after mapping the inflated layout, and _localFieldCount is
   * passed straight to the base class.
   */
  protected FragmentWeatherHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consRe, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consRe = consRe;
    this.viewPager = viewPager;
  }

  public abstract void setCurrentIndex(@Nullable Integer currentIndex);

  public abstract void setErrText(@Nullable String errText);

  public abstract void setIsGasBill(@Nullable Boolean isGasBill);

  public abstract void setIsYzDriverMode(@Nullable Boolean isYzDriverMode);

  public abstract void setItemAmount(@Nullable Integer itemAmount);

  public abstract void setIvDelete(@Nullable NoDoubleClickListener ivDelete);

  /**
   * showNavigator replaces the moreClick and selectCityClick variables of the fragment_weather_hm
   * binding. The other six variables have the same names in both classes.
   */
  public abstract void setShowNavigator(@Nullable NoDoubleClickListener showNavigator);

  public abstract void setToTry(@Nullable NoDoubleClickListener toTry);

  @Nullable
  public Integer getCurrentIndex() {
    return mCurrentIndex;
  }

  @Nullable
  public Integer getItemAmount() {
    return mItemAmount;
  }

  @Nullable
  public String getErrText() {
    return mErrText;
  }

  @Nullable
  public Boolean getIsYzDriverMode() {
    return mIsYzDriverMode;
  }

  @Nullable
  public Boolean getIsGasBill() {
    return mIsGasBill;
  }

  @Nullable
  public NoDoubleClickListener getToTry() {
    return mToTry;
  }

  @Nullable
  public NoDoubleClickListener getShowNavigator() {
    return mShowNavigator;
  }

  @Nullable
  public NoDoubleClickListener getIvDelete() {
    return mIvDelete;
  }

  @NonNull
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component. The non-deprecated ones forward
    // here with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentWeatherHomeBinding>inflateInternal(inflater, R.layout.fragment_weather_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherHomeBinding>inflateInternal(inflater, R.layout.fragment_weather_home, null, false, component);
  }

  @NonNull
  public static FragmentWeatherHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for fragment_weather_home is this type.
    return (FragmentWeatherHomeBinding)bind(component, view, R.layout.fragment_weather_home);
  }
}
