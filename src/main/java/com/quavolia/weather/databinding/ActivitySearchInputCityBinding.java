/*
 * Holds the views and bindable values for the activity_search_input_city layout: a search row
 * container, a guideline, a text field, a search icon, a list, and the included toolbar binding.
 * Seven values are exposed: a title, three click listeners and three Boolean flags. A subclass
 * implements the abstract setters to record changes and refresh the views, and the getters return
 * the protected fields those setters write. Instances come from the inflate overloads, which
 * create new views, or the bind overloads, which wrap an existing root. All of them use the same
 * layout resource.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolia.weather.R;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public abstract class ActivitySearchInputCityBinding extends ViewDataBinding {
  /**
   * Search row container; the subclass binds the inputCityClick listener to this view.
   */
  @NonNull
  public final ConstraintLayout consSearch;

  /**
   * Guideline used for positioning only; no value is bound to it.
   */
  @NonNull
  public final Guideline guide01;

  /**
   * City text field; nothing in this binding reads or writes its text, so callers access it
   * directly.
   */
  @NonNull
  public final EditText inputCityStr;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * List view the caller fills by attaching an adapter; no data is bound to it here.
   */
  @NonNull
  public final RecyclerView revHotCity;

  /**
   * Binding of the included toolbar layout, which receives the title, back listener and visibility
   * flag.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @Bindable
  protected String mTitleStr;

  @Bindable
  protected NoDoubleClickListener mBack;

  /**
   * Listener for taps on the search row; it reaches the row only when the subclass runs its
   * bindings.
   */
  @Bindable
  protected NoDoubleClickListener mInputCityClick;

  @Bindable
  protected NoDoubleClickListener mAddDrivateBtn;

  @Bindable
  protected Boolean mShoweNoDataImage;

  @Bindable
  protected Boolean mShoweNoDataText;

  @Bindable
  protected Boolean mIsShow;

  /**
   * Each view parameter is stored in a final field exactly once; _localFieldCount is passed to the
   * base class for observable-field tracking.
   */
  protected ActivitySearchInputCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consSearch, Guideline guide01, EditText inputCityStr,
      ImageView ivSearchIcon, RecyclerView revHotCity, CommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consSearch = consSearch;
    this.guide01 = guide01;
    this.inputCityStr = inputCityStr;
    this.ivSearchIcon = ivSearchIcon;
    this.revHotCity = revHotCity;
    this.toolbar = toolbar;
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

  /**
   * Implementations store the listener and decide whether a rebind follows; null is accepted.
   */
  public abstract void setInputCityClick(@Nullable NoDoubleClickListener inputCityClick);

  @Nullable
  public NoDoubleClickListener getInputCityClick() {
    return mInputCityClick;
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

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivitySearchInputCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchInputCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchInputCityBinding)ViewDataBinding.<ActivitySearchInputCityBinding>inflateInternal(inflater, R.layout.activity_search_input_city, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivitySearchInputCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchInputCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchInputCityBinding)ViewDataBinding.<ActivitySearchInputCityBinding>inflateInternal(inflater, R.layout.activity_search_input_city, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search_input_city instead of creating new views.
   */
  public static ActivitySearchInputCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchInputCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchInputCityBinding)bind(component, view, R.layout.activity_search_input_city);
  }
}
