/*
 * Holds the views and bindable values for the activity_search_weather_city layout: two clickable
 * containers, two icons, three text views, a list, and the included toolbar binding. Seven values
 * are exposed: a title, three click listeners and three Boolean flags. The abstract setters are
 * implemented by a subclass that records changes and updates the views, and the getters read the
 * protected fields those setters write. The inflate overloads create new views from the layout,
 * while the bind overloads wrap an existing root; all of them use the same layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavolia.weather.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public abstract class ActivitySearchWeatherCityBinding extends ViewDataBinding {
  /**
   * Container for the location button; its listener, if any, is applied by the subclass that
   * implements the setters.
   */
  @NonNull
  public final ConstraintLayout consLocationBtn;

  /**
   * Search row container, a separate view from consLocationBtn.
   */
  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * List view the caller fills by attaching an adapter; no value in this class refers to it.
   */
  @NonNull
  public final RecyclerView revHotCity;

  /**
   * Binding of the included toolbar layout, which the title, back and visibility values can be
   * forwarded to.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Text views assigned once from the inflated layout; no bindable value here targets them
   * directly, so callers set their text themselves.
   */
  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvHotCity;

  @NonNull
  public final TextView tvLocationBtn;

  @Bindable
  protected String mTitleStr;

  @Bindable
  protected NoDoubleClickListener mBack;

  @Bindable
  protected NoDoubleClickListener mInputCityClick;

  /**
   * Listener for the location button, kept apart from mInputCityClick so each container can have
   * its own handler.
   */
  @Bindable
  protected NoDoubleClickListener mBtnLocationClick;

  @Bindable
  protected Boolean mIsShow;

  @Bindable
  protected Boolean mShoweNoDataText;

  @Bindable
  protected Boolean mShoweNoSearchText;

  /**
   * Every view argument goes into its own final field, in the same order as the parameters;
   * _localFieldCount goes to the base class.
   */
  protected ActivitySearchWeatherCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consLocationBtn, ConstraintLayout consSearch,
      ImageView ivLocation, ImageView ivSearchIcon, RecyclerView revHotCity,
      CommonToolbarBinding toolbar, TextView tvCityName, TextView tvHotCity,
      TextView tvLocationBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLocationBtn = consLocationBtn;
    this.consSearch = consSearch;
    this.ivLocation = ivLocation;
    this.ivSearchIcon = ivSearchIcon;
    this.revHotCity = revHotCity;
    this.toolbar = toolbar;
    this.tvCityName = tvCityName;
    this.tvHotCity = tvHotCity;
    this.tvLocationBtn = tvLocationBtn;
  }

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

  public abstract void setInputCityClick(@Nullable NoDoubleClickListener inputCityClick);

  @Nullable
  public NoDoubleClickListener getInputCityClick() {
    return mInputCityClick;
  }

  /**
   * Implementations store the listener and decide whether a rebind follows; null is accepted.
   */
  public abstract void setBtnLocationClick(@Nullable NoDoubleClickListener btnLocationClick);

  @Nullable
  public NoDoubleClickListener getBtnLocationClick() {
    return mBtnLocationClick;
  }

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setShoweNoDataText(@Nullable Boolean showeNoDataText);

  @Nullable
  public Boolean getShoweNoDataText() {
    return mShoweNoDataText;
  }

  public abstract void setShoweNoSearchText(@Nullable Boolean showeNoSearchText);

  @Nullable
  public Boolean getShoweNoSearchText() {
    return mShoweNoSearchText;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivitySearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchWeatherCityBinding)ViewDataBinding.<ActivitySearchWeatherCityBinding>inflateInternal(inflater, R.layout.activity_search_weather_city, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving it to the caller to place the returned root
   * view.
   */
  @NonNull
  public static ActivitySearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchWeatherCityBinding)ViewDataBinding.<ActivitySearchWeatherCityBinding>inflateInternal(inflater, R.layout.activity_search_weather_city, null, false, component);
  }

  /**
   * Wraps an already inflated activity_search_weather_city view instead of creating new views.
   */
  public static ActivitySearchWeatherCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component to the base bind together with this layout's resource id and casts
   * the result.
   */
  @Deprecated
  public static ActivitySearchWeatherCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchWeatherCityBinding)bind(component, view, R.layout.activity_search_weather_city);
  }
}
