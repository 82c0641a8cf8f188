/*
 * Declares the typed view references and bindable variables for the fragment_weather_hm layout,
 * and leaves it to a concrete subclass to decide how variables reach the views. The static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * view; both resolve to the binding class registered for that layout id. The constructor only
 * stores view references supplied by the subclass. The variables start null and change only
 * through the abstract setters, and the getters return the stored fields.
 */
package com.quavolia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolia.weather.R;
import com.quavolia.weather.view.MyScrollView;
import com.quavolia.weather.view.RoundTextView;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.ycbjie.webviewlib.X5WebView;
import com.bradevik.commonlib.base.NoDoubleClickListener;

public abstract class FragmentWeatherHmBinding extends ViewDataBinding {
  /**
   * View fields are final and annotated non-null. Each one is assigned once in the constructor
   * from the subclass's lookup of the inflated layout.
   */
  @NonNull
  public final ImageView homeFeatureIcon;

  @NonNull
  public final ImageView homeLoading;

  @NonNull
  public final RelativeLayout homeRe;

  @NonNull
  public final MyScrollView homeScrollView;

  @NonNull
  public final RelativeLayout ivHomeTop;

  @NonNull
  public final RoundTextView ivHomeTopNews;

  @NonNull
  public final ImageView ivHomeTopRight;

  @NonNull
  public final ImageView ivHomeTopWeather;

  @NonNull
  public final ImageView ivNewsHome;

  /**
   * Forecast views that share a numeric suffix (0, 1 or 2) form one column. The icon, week, day,
   * weather and temperature views for suffix 0 sit in consecutive binding slots.
   */
  @NonNull
  public final ImageView ivWfIcon0;

  @NonNull
  public final ImageView ivWfIcon1;

  @NonNull
  public final ImageView ivWfIcon2;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final RecyclerView myRecyclerViewAdvertising;

  @NonNull
  public final RelativeLayout reLoading;

  @NonNull
  public final RelativeLayout reWebView;

  @NonNull
  public final RelativeLayout rlHomeTopNews;

  @NonNull
  public final RelativeLayout rlHomeWeatherDay;

  @NonNull
  public final RelativeLayout rlHomeWeatherMore;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvHomeTopDate;

  @NonNull
  public final TextView tvHomeTopNengjiandu;

  @NonNull
  public final TextView tvHomeTopShidu;

  @NonNull
  public final TextView tvHomeTopTemperature;

  @NonNull
  public final TextView tvHomeTopWeather;

  @NonNull
  public final TextView tvLife0;

  @NonNull
  public final TextView tvLife1;

  @NonNull
  public final TextView tvLife2;

  @NonNull
  public final TextView tvLife3;

  @NonNull
  public final MarqueeTextView tvLineNews;

  @NonNull
  public final TextView tvWfDay0;

  @NonNull
  public final TextView tvWfDay1;

  @NonNull
  public final TextView tvWfDay2;

  @NonNull
  public final TextView tvWfTemperature0;

  @NonNull
  public final TextView tvWfTemperature1;

  @NonNull
  public final TextView tvWfTemperature2;

  @NonNull
  public final TextView tvWfWeather0;

  @NonNull
  public final TextView tvWfWeather1;

  @NonNull
  public final TextView tvWfWeather2;

  @NonNull
  public final TextView tvWfWeek0;

  @NonNull
  public final TextView tvWfWeek1;

  @NonNull
  public final TextView tvWfWeek2;

  @NonNull
  public final X5WebView webView;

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

  /**
   * Whether a listener is attached to a view, and to which one, depends entirely on the subclass's
   * binding code. Storing a listener here does nothing by itself.
   */
  @Bindable
  protected NoDoubleClickListener mToTry;

  @Bindable
  protected NoDoubleClickListener mMoreClick;

  @Bindable
  protected NoDoubleClickListener mSelectCityClick;

  @Bindable
  protected NoDoubleClickListener mIvDelete;

  protected FragmentWeatherHmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeFeatureIcon, ImageView homeLoading, RelativeLayout homeRe,
      MyScrollView homeScrollView, RelativeLayout ivHomeTop, RoundTextView ivHomeTopNews,
      ImageView ivHomeTopRight, ImageView ivHomeTopWeather, ImageView ivNewsHome,
      ImageView ivWfIcon0, ImageView ivWfIcon1, ImageView ivWfIcon2, TextView loadText,
      RecyclerView myRecyclerViewAdvertising, RelativeLayout reLoading, RelativeLayout reWebView,
      RelativeLayout rlHomeTopNews, RelativeLayout rlHomeWeatherDay,
      RelativeLayout rlHomeWeatherMore, TextView textTitle, TextView tvHomeTopDate,
      TextView tvHomeTopNengjiandu, TextView tvHomeTopShidu, TextView tvHomeTopTemperature,
      TextView tvHomeTopWeather, TextView tvLife0, TextView tvLife1, TextView tvLife2,
      TextView tvLife3, MarqueeTextView tvLineNews, TextView tvWfDay0, TextView tvWfDay1,
      TextView tvWfDay2, TextView tvWfTemperature0, TextView tvWfTemperature1,
      TextView tvWfTemperature2, TextView tvWfWeather0, TextView tvWfWeather1,
      TextView tvWfWeather2, TextView tvWfWeek0, TextView tvWfWeek1, TextView tvWfWeek2,
      X5WebView webView) {
    // _localFieldCount tells the base class how many observable objects it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFeatureIcon = homeFeatureIcon;
    this.homeLoading = homeLoading;
    this.homeRe = homeRe;
    this.homeScrollView = homeScrollView;
    this.ivHomeTop = ivHomeTop;
    this.ivHomeTopNews = ivHomeTopNews;
    this.ivHomeTopRight = ivHomeTopRight;
    this.ivHomeTopWeather = ivHomeTopWeather;
    this.ivNewsHome = ivNewsHome;
    this.ivWfIcon0 = ivWfIcon0;
    this.ivWfIcon1 = ivWfIcon1;
    this.ivWfIcon2 = ivWfIcon2;
    this.loadText = loadText;
    this.myRecyclerViewAdvertising = myRecyclerViewAdvertising;
    this.reLoading = reLoading;
    this.reWebView = reWebView;
    this.rlHomeTopNews = rlHomeTopNews;
    this.rlHomeWeatherDay = rlHomeWeatherDay;
    this.rlHomeWeatherMore = rlHomeWeatherMore;
    this.textTitle = textTitle;
    this.tvHomeTopDate = tvHomeTopDate;
    this.tvHomeTopNengjiandu = tvHomeTopNengjiandu;
    this.tvHomeTopShidu = tvHomeTopShidu;
    this.tvHomeTopTemperature = tvHomeTopTemperature;
    this.tvHomeTopWeather = tvHomeTopWeather;
    this.tvLife0 = tvLife0;
    this.tvLife1 = tvLife1;
    this.tvLife2 = tvLife2;
    this.tvLife3 = tvLife3;
    this.tvLineNews = tvLineNews;
    this.tvWfDay0 = tvWfDay0;
    this.tvWfDay1 = tvWfDay1;
    this.tvWfDay2 = tvWfDay2;
    this.tvWfTemperature0 = tvWfTemperature0;
    this.tvWfTemperature1 = tvWfTemperature1;
    this.tvWfTemperature2 = tvWfTemperature2;
    this.tvWfWeather0 = tvWfWeather0;
    this.tvWfWeather1 = tvWfWeather1;
    this.tvWfWeather2 = tvWfWeather2;
    this.tvWfWeek0 = tvWfWeek0;
    this.tvWfWeek1 = tvWfWeek1;
    this.tvWfWeek2 = tvWfWeek2;
    this.webView = webView;
  }

  /**
   * The setters are abstract so the concrete binding decides whether a new value marks views dirty
   * and schedules a rebind. Assigning the protected fields directly skips that step.
   */
  public abstract void setCurrentIndex(@Nullable Integer currentIndex);

  public abstract void setErrText(@Nullable String errText);

  public abstract void setIsGasBill(@Nullable Boolean isGasBill);

  public abstract void setIsYzDriverMode(@Nullable Boolean isYzDriverMode);

  public abstract void setItemAmount(@Nullable Integer itemAmount);

  public abstract void setIvDelete(@Nullable NoDoubleClickListener ivDelete);

  public abstract void setMoreClick(@Nullable NoDoubleClickListener moreClick);

  public abstract void setSelectCityClick(@Nullable NoDoubleClickListener selectCityClick);

  public abstract void setToTry(@Nullable NoDoubleClickListener toTry);

  /**
   * Each getter returns the last value passed to the matching setter, or null if that setter was
   * never called.
   */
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
  public NoDoubleClickListener getMoreClick() {
    return mMoreClick;
  }

  @Nullable
  public NoDoubleClickListener getSelectCityClick() {
    return mSelectCityClick;
  }

  @Nullable
  public NoDoubleClickListener getIvDelete() {
    return mIvDelete;
  }

  @NonNull
  public static FragmentWeatherHmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherHmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it. When attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<FragmentWeatherHmBinding>inflateInternal(inflater, R.layout.fragment_weather_hm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherHmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherHmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherHmBinding>inflateInternal(inflater, R.layout.fragment_weather_hm, null, false, component);
  }

  @NonNull
  public static FragmentWeatherHmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherHmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a FragmentWeatherHmBinding subclass.
    return (FragmentWeatherHmBinding)bind(component, view, R.layout.fragment_weather_hm);
  }
}
