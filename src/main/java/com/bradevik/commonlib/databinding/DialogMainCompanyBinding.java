/*
 * Declares the view handles and bindable state for the dialog_main_company layout, along with the
 * static entry points that inflate or bind it. The constructor sets the four public view fields
 * once. The three @Bindable fields hold the current variable values: the abstract setters write
 * them and the getters read them back. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding to build the binding.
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

public abstract class DialogMainCompanyBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout consVehicleInfo;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView tvTitle;

  /**
   * This starts as null, and the getter returns whatever the setter last stored.
   */
  @Bindable
  protected NoDoubleClickListener mOnClickCreateOrJoin;

  @Bindable
  protected NoDoubleClickListener mToChooseCompany;

  @Bindable
  protected String mMessage;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * DialogMainCompanyBindingImpl passes 0.
   */
  protected DialogMainCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setToChooseCompany(@Nullable NoDoubleClickListener toChooseCompany);

  @Nullable
  public NoDoubleClickListener getToChooseCompany() {
    return mToChooseCompany;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and leaves the work to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the root is not added
    // to it.
    return ViewDataBinding.<DialogMainCompanyBinding>inflateInternal(inflater, R.layout.dialog_main_company, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMainCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<DialogMainCompanyBinding>inflateInternal(inflater, R.layout.dialog_main_company, null, false, component);
  }

  public static DialogMainCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dialog_main_company layout.
    return (DialogMainCompanyBinding)bind(component, view, R.layout.dialog_main_company);
  }
}
