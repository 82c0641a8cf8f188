/*
 * Holds typed references to the home screen's views in the fragment_home layout, so callers reach
 * each child through a field instead of looking it up again. Instances are only created through
 * bind. The two inflate methods build the view tree from R.layout.fragment_home and hand its root
 * to bind. bind looks up every required child by id, then either returns a fully populated binding
 * or throws an exception naming the first id it could not find. Every field is final and set once
 * in the private constructor, so after creation the binding only mirrors the tree it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavolia.weather.R;
import com.quavolia.weather.view.RoundTextView;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

@SuppressWarnings("All")
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever root it receives to RelativeLayout only at its very
   * end, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView charTitle;

  @NonNull
  public final ImageView homeFeatureIcon;

  @NonNull
  public final ImageView homeLoading;

  /**
   * Typed as a RelativeLayout container. The lookup in bind is generic over its return type, so if
   * the layout's view with this id were another class, the assignment in bind would throw
   * ClassCastException rather than report the view missing.
   */
  @NonNull
  public final RelativeLayout ivHomeTop;

  /**
   * Typed as the app's RoundTextView rather than a plain TextView, so callers can use that class's
   * own methods without casting.
   */
  @NonNull
  public final RoundTextView ivHomeTopNews;

  @NonNull
  public final ImageView ivHomeTopRight;

  @NonNull
  public final ImageView ivHomeTopWeather;

  @NonNull
  public final ImageView ivNewsHome;

  /**
   * First of three image slots numbered 0 to 2. Each number matches the tvWfDay, tvWfTemperature,
   * tvWfWeather and tvWfWeek fields with the same suffix, giving three parallel rows of one icon
   * and four texts.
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
  public final RelativeLayout reLoading;

  @NonNull
  public final RelativeLayout rlHomeTopNews;

  @NonNull
  public final RelativeLayout rlHomeWeatherDay;

  @NonNull
  public final RelativeLayout rlHomeWeatherHour;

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

  /**
   * Four text slots numbered 0 to 3, one more than the three-slot rows of numbered views further
   * down.
   */
  @NonNull
  public final TextView tvLife0;

  @NonNull
  public final TextView tvLife1;

  @NonNull
  public final TextView tvLife2;

  @NonNull
  public final TextView tvLife3;

  /**
   * A MarqueeView from the XUI library rather than a TextView, bound to the id tv_line_news.
   */
  @NonNull
  public final MarqueeView tvLineNews;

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

  /**
   * Private, so the only source of instances is bind, which has already null-checked every
   * argument. The body copies each argument into the field of the same name without checking
   * again.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView charTitle,
      @NonNull ImageView homeFeatureIcon, @NonNull ImageView homeLoading,
      @NonNull RelativeLayout ivHomeTop, @NonNull RoundTextView ivHomeTopNews,
      @NonNull ImageView ivHomeTopRight, @NonNull ImageView ivHomeTopWeather,
      @NonNull ImageView ivNewsHome, @NonNull ImageView ivWfIcon0, @NonNull ImageView ivWfIcon1,
      @NonNull ImageView ivWfIcon2, @NonNull TextView loadText, @NonNull RelativeLayout reLoading,
      @NonNull RelativeLayout rlHomeTopNews, @NonNull RelativeLayout rlHomeWeatherDay,
      @NonNull RelativeLayout rlHomeWeatherHour, @NonNull RelativeLayout rlHomeWeatherMore,
      @NonNull TextView textTitle, @NonNull TextView tvHomeTopDate,
      @NonNull TextView tvHomeTopNengjiandu, @NonNull TextView tvHomeTopShidu,
      @NonNull TextView tvHomeTopTemperature, @NonNull TextView tvHomeTopWeather,
      @NonNull TextView tvLife0, @NonNull TextView tvLife1, @NonNull TextView tvLife2,
      @NonNull TextView tvLife3, @NonNull MarqueeView tvLineNews, @NonNull TextView tvWfDay0,
      @NonNull TextView tvWfDay1, @NonNull TextView tvWfDay2, @NonNull TextView tvWfTemperature0,
      @NonNull TextView tvWfTemperature1, @NonNull TextView tvWfTemperature2,
      @NonNull TextView tvWfWeather0, @NonNull TextView tvWfWeather1, @NonNull TextView tvWfWeather2,
      @NonNull TextView tvWfWeek0, @NonNull TextView tvWfWeek1, @NonNull TextView tvWfWeek2) {
    this.rootView = rootView;
    this.charTitle = charTitle;
    this.homeFeatureIcon = homeFeatureIcon;
    this.homeLoading = homeLoading;
    this.ivHomeTop = ivHomeTop;
    this.ivHomeTopNews = ivHomeTopNews;
    this.ivHomeTopRight = ivHomeTopRight;
    this.ivHomeTopWeather = ivHomeTopWeather;
    this.ivNewsHome = ivNewsHome;
    this.ivWfIcon0 = ivWfIcon0;
    this.ivWfIcon1 = ivWfIcon1;
    this.ivWfIcon2 = ivWfIcon2;
    this.loadText = loadText;
    this.reLoading = reLoading;
    this.rlHomeTopNews = rlHomeTopNews;
    this.rlHomeWeatherDay = rlHomeWeatherDay;
    this.rlHomeWeatherHour = rlHomeWeatherHour;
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
  }

  /**
   * Returns the very object bind received as rootView. Narrowing the return type to RelativeLayout
   * lets this override give callers a more specific type than the interface's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for that
   * container, and attaching is always left off there. When attachToParent is true the root is
   * added by addView instead, so that case needs a non-null parent or addView is called on null
   * and throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root stays added to parent, since
    // nothing here removes it.
    return bind(root);
  }

  /**
   * Looks up all forty required children in a fixed order and builds the binding only when every
   * one is found. Otherwise it throws NullPointerException naming the first missing id in that
   * order: if both tv_life_2 and tv_wf_week_0 are absent, the message names tv_life_2.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id still holds
    // the id that failed. A full pass never leaves the block normally, because it ends in return.
    missingId: {
      id = R.id.char_title;
      // The search covers only the views below rootView, so rootView's own id never counts as a
      // match. The result is cast to TextView at this assignment, so a view of another class under
      // this id throws ClassCastException here.
      TextView charTitle = ViewBindings.findChildViewById(rootView, id);
      if (charTitle == null) {
        break missingId;
      }

      id = R.id.home_feature_icon;
      ImageView homeFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeFeatureIcon == null) {
        break missingId;
      }

      id = R.id.home_loading;
      ImageView homeLoading = ViewBindings.findChildViewById(rootView, id);
      if (homeLoading == null) {
        break missingId;
      }

      id = R.id.iv_home_top;
      RelativeLayout ivHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTop == null) {
        break missingId;
      }

      id = R.id.iv_home_top_news;
      RoundTextView ivHomeTopNews = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopNews == null) {
        break missingId;
      }

      id = R.id.iv_home_top_right;
      ImageView ivHomeTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopRight == null) {
        break missingId;
      }

      id = R.id.iv_home_top_weather;
      ImageView ivHomeTopWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopWeather == null) {
        break missingId;
      }

      id = R.id.iv_news_home;
      ImageView ivNewsHome = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsHome == null) {
        break missingId;
      }

      id = R.id.iv_wf_icon_0;
      ImageView ivWfIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivWfIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_wf_icon_1;
      ImageView ivWfIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWfIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_wf_icon_2;
      ImageView ivWfIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWfIcon2 == null) {
        break missingId;
      }

      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.re_loading;
      RelativeLayout reLoading = ViewBindings.findChildViewById(rootView, id);
      if (reLoading == null) {
        break missingId;
      }

      id = R.id.rl_home_top_news;
      RelativeLayout rlHomeTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTopNews == null) {
        break missingId;
      }

      id = R.id.rl_home_weather_day;
      RelativeLayout rlHomeWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeWeatherDay == null) {
        break missingId;
      }

      id = R.id.rl_home_weather_hour;
      RelativeLayout rlHomeWeatherHour = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeWeatherHour == null) {
        break missingId;
      }

      id = R.id.rl_home_weather_more;
      RelativeLayout rlHomeWeatherMore = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeWeatherMore == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_top_date;
      TextView tvHomeTopDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopDate == null) {
        break missingId;
      }

      id = R.id.tv_home_top_nengjiandu;
      TextView tvHomeTopNengjiandu = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopNengjiandu == null) {
        break missingId;
      }

      id = R.id.tv_home_top_shidu;
      TextView tvHomeTopShidu = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopShidu == null) {
        break missingId;
      }

      id = R.id.tv_home_top_temperature;
      TextView tvHomeTopTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopTemperature == null) {
        break missingId;
      }

      id = R.id.tv_home_top_weather;
      TextView tvHomeTopWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTopWeather == null) {
        break missingId;
      }

      id = R.id.tv_life_0;
      TextView tvLife0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLife0 == null) {
        break missingId;
      }

      id = R.id.tv_life_1;
      TextView tvLife1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLife1 == null) {
        break missingId;
      }

      id = R.id.tv_life_2;
      TextView tvLife2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLife2 == null) {
        break missingId;
      }

      id = R.id.tv_life_3;
      TextView tvLife3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLife3 == null) {
        break missingId;
      }

      id = R.id.tv_line_news;
      // The target type MarqueeView fixes the lookup's type parameter, so the same generic call
      // serves the XUI view and the framework views alike.
      MarqueeView tvLineNews = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNews == null) {
        break missingId;
      }

      id = R.id.tv_wf_day_0;
      TextView tvWfDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfDay0 == null) {
        break missingId;
      }

      id = R.id.tv_wf_day_1;
      TextView tvWfDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfDay1 == null) {
        break missingId;
      }

      id = R.id.tv_wf_day_2;
      TextView tvWfDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfDay2 == null) {
        break missingId;
      }

      id = R.id.tv_wf_temperature_0;
      TextView tvWfTemperature0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfTemperature0 == null) {
        break missingId;
      }

      id = R.id.tv_wf_temperature_1;
      TextView tvWfTemperature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfTemperature1 == null) {
        break missingId;
      }

      id = R.id.tv_wf_temperature_2;
      TextView tvWfTemperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfTemperature2 == null) {
        break missingId;
      }

      id = R.id.tv_wf_weather_0;
      TextView tvWfWeather0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfWeather0 == null) {
        break missingId;
      }

      id = R.id.tv_wf_weather_1;
      TextView tvWfWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfWeather1 == null) {
        break missingId;
      }

      id = R.id.tv_wf_weather_2;
      TextView tvWfWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfWeather2 == null) {
        break missingId;
      }

      id = R.id.tv_wf_week_0;
      TextView tvWfWeek0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfWeek0 == null) {
        break missingId;
      }

      id = R.id.tv_wf_week_1;
      TextView tvWfWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_wf_week_2;
      TextView tvWfWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWfWeek2 == null) {
        break missingId;
      }

      // The RelativeLayout cast on rootView comes only after all forty lookups succeed, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentHomeBinding((RelativeLayout) rootView, charTitle, homeFeatureIcon,
          homeLoading, ivHomeTop, ivHomeTopNews, ivHomeTopRight, ivHomeTopWeather, ivNewsHome,
          ivWfIcon0, ivWfIcon1, ivWfIcon2, loadText, reLoading, rlHomeTopNews, rlHomeWeatherDay,
          rlHomeWeatherHour, rlHomeWeatherMore, textTitle, tvHomeTopDate, tvHomeTopNengjiandu,
          tvHomeTopShidu, tvHomeTopTemperature, tvHomeTopWeather, tvLife0, tvLife1, tvLife2, tvLife3,
          tvLineNews, tvWfDay0, tvWfDay1, tvWfDay2, tvWfTemperature0, tvWfTemperature1, tvWfTemperature2,
          tvWfWeather0, tvWfWeather1, tvWfWeather2, tvWfWeek0, tvWfWeek1, tvWfWeek2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and throws Resources.NotFoundException instead if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, for example ending in
    // com.quavolia.weather:id/tv_life_2 when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
