/*
 * Serves as the typed handle for the fragment_delete_dialog layout: it exposes the cancel, confirm
 * and title text views and eight bindable values (five strings, a Boolean and two
 * NoDoubleClickListener handlers) whose setters a subclass supplies. Callers get an instance from
 * the static inflate or bind factories, which all route through ViewDataBinding with this layout
 * id. They then write values through the setters and read them back through the getters, which
 * return the protected fields.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public abstract class FragmentDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * These backing fields have no initializer, so each stays null until its setter runs, which is
   * why every getter is marked Nullable.
   */
  @Bindable
  protected String mDemandHookStr;

  @Bindable
  protected String mTitleStr;

  @Bindable
  protected Boolean mIsDemand;

  @Bindable
  protected String mDemandDateStr;

  @Bindable
  protected String mDemandAmountStr;

  /**
   * The subclass attaches this handler to tvConfirm when bindings execute, and it attaches
   * mToDismiss below to tvCancel.
   */
  @Bindable
  protected NoDoubleClickListener mToConfirm;

  @Bindable
  protected NoDoubleClickListener mToDismiss;

  @Bindable
  protected String mDemandVehicleStr;

  /**
   * The views arrive already located in the inflated hierarchy, and the local field count (zero in
   * the subclass) goes to ViewDataBinding with them.
   */
  protected FragmentDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public abstract void setDemandHookStr(@Nullable String demandHookStr);

  @Nullable
  public String getDemandHookStr() {
    return mDemandHookStr;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setIsDemand(@Nullable Boolean isDemand);

  @Nullable
  public Boolean getIsDemand() {
    return mIsDemand;
  }

  public abstract void setDemandDateStr(@Nullable String demandDateStr);

  @Nullable
  public String getDemandDateStr() {
    return mDemandDateStr;
  }

  public abstract void setDemandAmountStr(@Nullable String demandAmountStr);

  @Nullable
  public String getDemandAmountStr() {
    return mDemandAmountStr;
  }

  public abstract void setToConfirm(@Nullable NoDoubleClickListener toConfirm);

  @Nullable
  public NoDoubleClickListener getToConfirm() {
    return mToConfirm;
  }

  public abstract void setToDismiss(@Nullable NoDoubleClickListener toDismiss);

  @Nullable
  public NoDoubleClickListener getToDismiss() {
    return mToDismiss;
  }

  public abstract void setDemandVehicleStr(@Nullable String demandVehicleStr);

  @Nullable
  public String getDemandVehicleStr() {
    return mDemandVehicleStr;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_dialog, root, attachToRoot, component);
  }

  /**
   * There is no parent and no attaching, so the caller must place getRoot() into a container or
   * window itself.
   */
  @NonNull
  public static FragmentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteDialogBinding>inflateInternal(inflater, R.layout.fragment_delete_dialog, null, false, component);
  }

  /**
   * The view must already be the root of a fragment_delete_dialog hierarchy, because the cast in
   * the two-argument overload assumes it.
   */
  public static FragmentDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteDialogBinding)bind(component, view, R.layout.fragment_delete_dialog);
  }
}
