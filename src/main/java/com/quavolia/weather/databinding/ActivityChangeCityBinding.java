/*
 * Declares the data-binding holder for the change-city layout. It holds four views, including the
 * binding of an included toolbar layout, and seven bindable variables, each with a concrete getter
 * and an abstract setter. ActivityChangeCityBindingImpl implements the setters and decides how
 * each value reaches the views. The static inflate and bind methods delegate to ViewDataBinding,
 * supplying DataBindingUtil's default component unless one is given.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolia.weather.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public abstract class ActivityChangeCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView revChangeCity;

  /**
   * A nested binding rather than a plain view, so the title, back click and visibility shown in it
   * are set through its own setters.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddCity;

  /**
   * These fields back the getters below and are assigned by the subclass's setters.
   */
  @Bindable
  protected NoDoubleClickListener mBack;

  @Bindable
  protected NoDoubleClickListener mBtnAddCityClick;

  @Bindable
  protected NoDoubleClickListener mInputCityClick;

  @Bindable
  protected Boolean mIsShow;

  @Bindable
  protected Boolean mShoweNoDataImage;

  @Bindable
  protected Boolean mShoweNoDataText;

  @Bindable
  protected String mTitleStr;

  protected ActivityChangeCityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAdd, @NonNull RecyclerView revChangeCity,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvAddCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.revChangeCity = revChangeCity;
    this.toolbar = toolbar;
    this.tvAddCity = tvAddCity;
  }

  /**
   * Each getter returns the value last passed to its setter, or null if the setter has not been
   * called.
   */
  public abstract void setBack(@Nullable NoDoubleClickListener back);

  @Nullable
  public NoDoubleClickListener getBack() {
    return mBack;
  }

  public abstract void setBtnAddCityClick(@Nullable NoDoubleClickListener btnAddCityClick);

  @Nullable
  public NoDoubleClickListener getBtnAddCityClick() {
    return mBtnAddCityClick;
  }

  public abstract void setInputCityClick(@Nullable NoDoubleClickListener inputCityClick);

  @Nullable
  public NoDoubleClickListener getInputCityClick() {
    return mInputCityClick;
  }

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setShoweNoDataImage(@Nullable Boolean showeNoDataImage);

  @Nullable
  public Boolean getShoweNoDataImage() {
    return mShoweNoDataImage;
  }

  public abstract void setShoweNoDataText(@Nullable Boolean showeNoDataText);

  @Nullable
  public Boolean getShoweNoDataText() {
    return mShoweNoDataText;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  /**
   * The non-deprecated inflate and bind overloads only add DataBindingUtil's default component and
   * forward to the deprecated overloads, which do the work.
   */
  @NonNull
  public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_change_city into root, attaching it if attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityChangeCityBinding>inflateInternal(inflater, R.layout.activity_change_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCityBinding>inflateInternal(inflater, R.layout.activity_change_city, null, false, component);
  }

  @NonNull
  public static ActivityChangeCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create for an already inflated
    // view.
    return (ActivityChangeCityBinding)bind(component, view, R.layout.activity_change_city);
  }
}
