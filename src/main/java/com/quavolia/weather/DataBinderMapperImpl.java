/*
 * Turns a layout resource id and the root view inflated from it into the matching binding object
 * for this module's fifteen layouts. INTERNAL_LAYOUT_ID_LOOKUP first reduces the resource id to a
 * local number from 1 to 15. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the binding, and getLayoutId answers the reverse
 * question from a tag. convertBrIdToString reads the names for BR ids, and collectDependencies
 * returns four library mappers. The layout table, the tag strings in the switch and
 * InnerLayoutIdLookup describe the same layouts and must change together.
 */
package com.quavolia.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavolia.weather.databinding.ActivityChangeCityBindingImpl;
import com.quavolia.weather.databinding.ActivityMyProtocolBindingImpl;
import com.quavolia.weather.databinding.ActivitySearchInputCityBindingImpl;
import com.quavolia.weather.databinding.ActivitySearchWeatherCityBindingImpl;
import com.quavolia.weather.databinding.ActivitySplashBindingImpl;
import com.quavolia.weather.databinding.ActivityWeatherMoreBindingImpl;
import com.quavolia.weather.databinding.AdapterFlexboxLayoutItemBindingImpl;
import com.quavolia.weather.databinding.CommonToolbarBindingImpl;
import com.quavolia.weather.databinding.DialogAgreeProtocolBindingImpl;
import com.quavolia.weather.databinding.FragmentDeleteDialogBindingImpl;
import com.quavolia.weather.databinding.FragmentWeatherHmBindingImpl;
import com.quavolia.weather.databinding.FragmentWeatherHomeBindingImpl;
import com.quavolia.weather.databinding.ItemCityManageBindingImpl;
import com.quavolia.weather.databinding.ItemInfoAdBindingImpl;
import com.quavolia.weather.databinding.SearchCityItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on 0 meaning the layout is not one of these fifteen.
   */
  private static final int LAYOUT_ACTIVITYCHANGECITY = 1;

  private static final int LAYOUT_ACTIVITYMYPROTOCOL = 2;

  private static final int LAYOUT_ACTIVITYSEARCHINPUTCITY = 3;

  private static final int LAYOUT_ACTIVITYSEARCHWEATHERCITY = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYWEATHERMORE = 6;

  private static final int LAYOUT_ADAPTERFLEXBOXLAYOUTITEM = 7;

  private static final int LAYOUT_COMMONTOOLBAR = 8;

  private static final int LAYOUT_DIALOGAGREEPROTOCOL = 9;

  private static final int LAYOUT_FRAGMENTDELETEDIALOG = 10;

  private static final int LAYOUT_FRAGMENTWEATHERHM = 11;

  private static final int LAYOUT_FRAGMENTWEATHERHOME = 12;

  private static final int LAYOUT_ITEMCITYMANAGE = 13;

  private static final int LAYOUT_ITEMINFOAD = 14;

  private static final int LAYOUT_SEARCHCITYITEM = 15;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the small local numbers above
   * so the switch in getDataBinder can use constant cases. It is sized for its fifteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once when the class is loaded, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.activity_change_city, LAYOUT_ACTIVITYCHANGECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.activity_my_protocol, LAYOUT_ACTIVITYMYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.activity_search_input_city, LAYOUT_ACTIVITYSEARCHINPUTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.activity_search_weather_city, LAYOUT_ACTIVITYSEARCHWEATHERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.activity_weather_more, LAYOUT_ACTIVITYWEATHERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.adapter_flexbox_layout_item, LAYOUT_ADAPTERFLEXBOXLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.dialog_agree_protocol, LAYOUT_DIALOGAGREEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.fragment_delete_dialog, LAYOUT_FRAGMENTDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.fragment_weather_hm, LAYOUT_FRAGMENTWEATHERHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.fragment_weather_home, LAYOUT_FRAGMENTWEATHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.item_city_manage, LAYOUT_ITEMCITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.item_info_ad, LAYOUT_ITEMINFOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavolia.weather.R.layout.search_city_item, LAYOUT_SEARCHCITYITEM);
  }

  /**
   * Example: layoutId R.layout.activity_splash resolves to 5, and a root tagged
   * "layout/activity_splash_0" yields an ActivitySplashBindingImpl. The same layout with any other
   * tag throws IllegalArgumentException naming the received tag. A layout id absent from the table
   * returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0 here, so the > 0 test lets only this module's
    // fifteen layouts through.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag gets its own RuntimeException,
      // separate from a tag that is present but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same one stored as a key in
      // InnerLayoutIdLookup for that layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGECITY: {
          if("layout/activity_change_city_0".equals(tag)) {
            return new ActivityChangeCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROTOCOL: {
          if("layout/activity_my_protocol_0".equals(tag)) {
            return new ActivityMyProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHINPUTCITY: {
          if("layout/activity_search_input_city_0".equals(tag)) {
            return new ActivitySearchInputCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_input_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHWEATHERCITY: {
          if("layout/activity_search_weather_city_0".equals(tag)) {
            return new ActivitySearchWeatherCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_weather_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERMORE: {
          if("layout/activity_weather_more_0".equals(tag)) {
            return new ActivityWeatherMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFLEXBOXLAYOUTITEM: {
          if("layout/adapter_flexbox_layout_item_0".equals(tag)) {
            return new AdapterFlexboxLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_flexbox_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR: {
          if("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEPROTOCOL: {
          if("layout/dialog_agree_protocol_0".equals(tag)) {
            return new DialogAgreeProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agree_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEDIALOG: {
          if("layout/fragment_delete_dialog_0".equals(tag)) {
            return new FragmentDeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERHM: {
          if("layout/fragment_weather_hm_0".equals(tag)) {
            return new FragmentWeatherHmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_hm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERHOME: {
          if("layout/fragment_weather_home_0".equals(tag)) {
            return new FragmentWeatherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYMANAGE: {
          if("layout/item_city_manage_0".equals(tag)) {
            return new ItemCityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOAD: {
          if("layout/item_info_ad_0".equals(tag)) {
            return new ItemInfoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCITYITEM: {
          if("layout/search_city_item_0".equals(tag)) {
            return new SearchCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_city_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the
    // fifteen local numbers has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null and
   * only the first view's tag is checked. Because the switch has no cases, every call that passes
   * the tag check ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same lookup and tag rule as the single-view method, so an untagged first view still throws
    // even though no binding is built here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a null or unknown tag yields 0, otherwise the
   * stored R.layout id, e.g. "layout/common_toolbar_0" gives R.layout.common_toolbar.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is held as Integer so a missing key comes back as null and is turned into 0 rather
    // than failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 41, so callers get null rather than an
    // exception for an unknown BR id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, and each call builds new instances of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.bradevik.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class defers building it until convertBrIdToString first touches
   * sKeys, because Java initializes a class only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 42 covers ids 0 through 41, the same pairs declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Each put must match the BR constant of the same name, or convertBrIdToString would report
      // the wrong variable name for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "addDrivateBtn");
      sKeys.put(2, "agreeClick");
      sKeys.put(3, "back");
      sKeys.put(4, "backClick");
      sKeys.put(5, "btnAddCityClick");
      sKeys.put(6, "btnLocationClick");
      sKeys.put(7, "content");
      sKeys.put(8, "currentIndex");
      sKeys.put(9, "demandAmountStr");
      sKeys.put(10, "demandDateStr");
      sKeys.put(11, "demandHookStr");
      sKeys.put(12, "demandVehicleStr");
      sKeys.put(13, "doubleCheck");
      sKeys.put(14, "errText");
      sKeys.put(15, "finishClick");
      sKeys.put(16, "imgClear");
      sKeys.put(17, "imgDeleteClick");
      sKeys.put(18, "inputCityClick");
      sKeys.put(19, "isDemand");
      sKeys.put(20, "isGasBill");
      sKeys.put(21, "isShow");
      sKeys.put(22, "isYzDriverMode");
      sKeys.put(23, "itemAmount");
      sKeys.put(24, "iv_delete");
      sKeys.put(25, "message");
      sKeys.put(26, "moreClick");
      sKeys.put(27, "notAgreeClick");
      sKeys.put(28, "onClickCreateOrJoin");
      sKeys.put(29, "onClickLogout");
      sKeys.put(30, "privacyClick");
      sKeys.put(31, "protocolClick");
      sKeys.put(32, "selectCityClick");
      sKeys.put(33, "showNavigator");
      sKeys.put(34, "showeNoDataImage");
      sKeys.put(35, "showeNoDataText");
      sKeys.put(36, "showeNoSearchText");
      sKeys.put(37, "titleStr");
      sKeys.put(38, "toChooseCompany");
      sKeys.put(39, "toConfirm");
      sKeys.put(40, "toDismiss");
      sKeys.put(41, "toTry");
    }
  }

  /**
   * Map from the exact tag strings checked in getDataBinder to their R.layout ids, built on first
   * use and read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys end in "_0" to match the tags the switch in getDataBinder accepts. A key and a case
      // that disagree would make getLayoutId and getDataBinder answer differently for the same
      // layout.
      sKeys.put("layout/activity_change_city_0", com.quavolia.weather.R.layout.activity_change_city);
      sKeys.put("layout/activity_my_protocol_0", com.quavolia.weather.R.layout.activity_my_protocol);
      sKeys.put("layout/activity_search_input_city_0", com.quavolia.weather.R.layout.activity_search_input_city);
      sKeys.put("layout/activity_search_weather_city_0", com.quavolia.weather.R.layout.activity_search_weather_city);
      sKeys.put("layout/activity_splash_0", com.quavolia.weather.R.layout.activity_splash);
      sKeys.put("layout/activity_weather_more_0", com.quavolia.weather.R.layout.activity_weather_more);
      sKeys.put("layout/adapter_flexbox_layout_item_0", com.quavolia.weather.R.layout.adapter_flexbox_layout_item);
      sKeys.put("layout/common_toolbar_0", com.quavolia.weather.R.layout.common_toolbar);
      sKeys.put("layout/dialog_agree_protocol_0", com.quavolia.weather.R.layout.dialog_agree_protocol);
      sKeys.put("layout/fragment_delete_dialog_0", com.quavolia.weather.R.layout.fragment_delete_dialog);
      sKeys.put("layout/fragment_weather_hm_0", com.quavolia.weather.R.layout.fragment_weather_hm);
      sKeys.put("layout/fragment_weather_home_0", com.quavolia.weather.R.layout.fragment_weather_home);
      sKeys.put("layout/item_city_manage_0", com.quavolia.weather.R.layout.item_city_manage);
      sKeys.put("layout/item_info_ad_0", com.quavolia.weather.R.layout.item_info_ad);
      sKeys.put("layout/search_city_item_0", com.quavolia.weather.R.layout.search_city_item);
    }
  }
}
