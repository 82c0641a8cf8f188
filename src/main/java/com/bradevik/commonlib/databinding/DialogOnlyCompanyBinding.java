/*
 * Exposes the views and bindable state of the dialog_only_company layout, with static factories to
 * inflate or bind it. It has the same four view handles as the main-company dialog, but its second
 * listener is a logout action rather than a company chooser. The concrete subclass implements the
 * abstract setters, the getters return the stored fields, and the overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated ones.
 */
package com.bradevik.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.commonlib.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public abstract class DialogOnlyCompanyBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout consVehicleInfo;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NoDoubleClickListener mOnClickCreateOrJoin;

  /**
   * Listener for the logout action. It is null until setOnClickLogout stores one.
   */
  @Bindable
  protected NoDoubleClickListener mOnClickLogout;

  @Bindable
  protected String mMessage;

  /**
   * The view arguments arrive already cast from the bindings array built by the subclass.
   */
  protected DialogOnlyCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, ConstraintLayout consVehicleInfo, Guideline guideline8, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.consVehicleInfo = consVehicleInfo;
    this.guideline8 = guideline8;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickCreateOrJoin(@Nullable NoDoubleClickListener onClickCreateOrJoin);

  @Nullable
  public NoDoubleClickListener getOnClickCreateOrJoin() {
    return mOnClickCreateOrJoin;
  }

  public abstract void setOnClickLogout(@Nullable NoDoubleClickListener onClickLogout);

  @Nullable
  public NoDoubleClickListener getOnClickLogout() {
    return mOnClickLogout;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogOnlyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component to the overload that names the layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent as true adds the inflated root to parent immediately.
    return ViewDataBinding.<DialogOnlyCompanyBinding>inflateInternal(inflater, R.layout.dialog_only_company, parent, attachToParent, component);
  }

  @NonNull
  public static DialogOnlyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without container layout parameters.
    return ViewDataBinding.<DialogOnlyCompanyBinding>inflateInternal(inflater, R.layout.dialog_only_company, null, false, component);
  }

  public static DialogOnlyCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlyCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_only_company layout.
    return (DialogOnlyCompanyBinding)bind(component, view, R.layout.dialog_only_company);
  }
}
