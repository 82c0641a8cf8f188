/*
 * Abstract binding for the logout dialog layout. It holds the layout's id views as final fields
 * and stores the two bindable variables. A concrete subclass implements the setters. Every static
 * inflate and bind method ends in a ViewDataBinding helper with R.layout.dialog_logout, and the
 * overloads without a component pass the default one.
 */
package com.bradevik.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.commonlib.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

/**
 * Base for the dialog_logout layout. It exposes the views that have ids and the two bindable
 * values (the notice text and the finish listener).
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view0;

  /**
   * Protected so the concrete binding can read it during binding; other code goes through
   * getFinishClick and setFinishClick.
   */
  @Bindable
  protected NoDoubleClickListener mFinishClick;

  @Bindable
  protected String mContent;

  /**
   * _localFieldCount is passed to the base class, and the views arrive already located by the
   * caller.
   */
  protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvFinish, TextView tvTitle, View view0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.view0 = view0;
  }

  /**
   * Abstract, so a concrete subclass decides what setting the listener does; the getter below only
   * returns the stored field.
   */
  public abstract void setFinishClick(@Nullable NoDoubleClickListener finishClick);

  @Nullable
  public NoDoubleClickListener getFinishClick() {
    return mFinishClick;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers that do not manage components get the one set
    // on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root is not added to parent; parent only supplies layout
    // params.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from dialog_logout.
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
