/*
 * Holds the views and bindable values for the activity_my_protocol layout: a web view, an included
 * toolbar binding, and eight values (a title, three click listeners and four Boolean flags).
 * Callers get an instance through inflate or bind, then push values through the abstract setters.
 * A subclass implements those setters to record changes and refresh the views, and the getters
 * read back the protected fields the setters write. Every inflate and bind overload resolves to
 * the same layout resource; they differ only in parent, attachment and binding component.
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

public abstract class ActivityMyProtocolBinding extends ViewDataBinding {
  /**
   * Web view taken from the inflated hierarchy and assigned once in the constructor.
   */
  @NonNull
  public final X5WebView mWebView;

  /**
   * Binding of the included toolbar layout, through which this binding drives the toolbar's own
   * variables.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @Bindable
  protected String mTitleStr;

  @Bindable
  protected NoDoubleClickListener mBack;

  @Bindable
  protected NoDoubleClickListener mImgClear;

  @Bindable
  protected NoDoubleClickListener mAddDrivateBtn;

  @Bindable
  protected Boolean mShoweNoDataImage;

  @Bindable
  protected Boolean mShoweNoDataText;

  @Bindable
  protected Boolean mShoweNoSearchText;

  @Bindable
  protected Boolean mIsShow;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the views
   * arrive already resolved from the inflated layout.
   */
  protected ActivityMyProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView mWebView, CommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and decide whether a rebind follows; null is accepted for this
   * setter and every other one.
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

  public abstract void setImgClear(@Nullable NoDoubleClickListener imgClear);

  @Nullable
  public NoDoubleClickListener getImgClear() {
    return mImgClear;
  }

  public abstract void setAddDrivateBtn(@Nullable NoDoubleClickListener addDrivateBtn);

  @Nullable
  public NoDoubleClickListener getAddDrivateBtn() {
    return mAddDrivateBtn;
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

  public abstract void setShoweNoSearchText(@Nullable Boolean showeNoSearchText);

  @Nullable
  public Boolean getShoweNoSearchText() {
    return mShoweNoSearchText;
  }

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * and with false a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyProtocolBinding)ViewDataBinding.<ActivityMyProtocolBinding>inflateInternal(inflater, R.layout.activity_my_protocol, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityMyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyProtocolBinding)ViewDataBinding.<ActivityMyProtocolBinding>inflateInternal(inflater, R.layout.activity_my_protocol, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * come from activity_my_protocol.
   */
  public static ActivityMyProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyProtocolBinding)bind(component, view, R.layout.activity_my_protocol);
  }
}
