package com.quavolia.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.bradevik.commonlib.bean.addCity.CityManage;
import com.bradevik.commonlib.bean.addCity.CityManageListBean;
import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.quavolia.weather.ui.ChangeCityActivity;
import com.quavolia.weather.ui.SearchInputCityActivity;
import com.quavolia.weather.ui.SearchWeatherCityActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.WeatherApiStandIn;

/** Manage cities, add a city, search a city, with the rules they rest on. */
public class CityJobsTest extends AppJobTest {

    /** The texts of the given view in each shown row of a list. */
    private static List<String> rows(Activity activity, int list, int text) {
        RecyclerView recycler = activity.findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (text != View.NO_ID) out.add(((TextView) recycler.getChildAt(i).findViewById(text)).getText().toString());
        }
        return out;
    }

    /** A shown row of a list, laid out. */
    private static ViewGroup row(Activity activity, int list, int row) {
        rows(activity, list, View.NO_ID);
        return (ViewGroup) ((RecyclerView) activity.findViewById(list)).getChildAt(row);
    }

    private static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** The classes of the activities the given one started, taken off its list. */
    private static List<String> started(Activity activity) {
        List<String> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        return out;
    }

    /** The cities saved under city_manage, in saved order. */
    private List<CityManage> saved() {
        return new Gson().fromJson(prefs().getString("city_manage", ""), CityManageListBean.class).getCityList();
    }

    /** The ids of the cities saved under city_manage, in saved order. */
    private List<String> savedIds() {
        List<String> ids = new ArrayList<>();
        for (CityManage city : saved()) {
            ids.add(city.getId());
        }
        return ids;
    }

    @Test
    public void manageCitiesListsBySortOpensDeletesAndSaves() {
        prefs().edit().putString("city_manage", "{\"cityList\":["
                + "{\"id\":\"101010100\",\"cityName\":\"北京\",\"cityName1\":\"北京市\",\"cityName2\":\"北京\",\"location\":false,\"sort\":2},"
                + "{\"id\":\"101020100\",\"cityName\":\"上海\",\"cityName1\":\"上海市\",\"cityName2\":\"上海\",\"location\":false,\"sort\":0},"
                + "{\"id\":\"101280101\",\"cityName\":\"广州\",\"cityName1\":\"广东省\",\"cityName2\":\"广州\",\"location\":false,\"sort\":1}]}").commit();
        ChangeCityActivity cities = launch(ChangeCityActivity.class, new Intent());
        assertEquals(List.of("上海", "广州", "北京"), rows(cities, R.id.rev_change_city, R.id.tv_add_city));
        assertEquals("上海,上海市", rows(cities, R.id.rev_change_city, R.id.tv_city_info).get(0));

        // a tap opens the main screen on that city's place in the saved list
        row(cities, R.id.rev_change_city, 2).performClick();
        Intent open = shadowOf(cities).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("view_position", -1));
        assertTrue(cities.isFinishing());

        // delete asks first; confirming removes the city from the list and from city_manage
        cities = launch(ChangeCityActivity.class, new Intent());
        click(row(cities, R.id.rev_change_city, 0).getChildAt(2));
        DialogFragment dialog = (DialogFragment) cities.getSupportFragmentManager().findFragmentByTag("ChangeDeleteFragmentDialog");
        assertTrue(dialog.getDialog().isShowing());
        click(dialog.requireView().findViewById(R.id.tv_confirm));
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertEquals(List.of("广州", "北京"), rows(cities, R.id.rev_change_city, R.id.tv_add_city));
        assertEquals(List.of("101280101", "101010100"), savedIds());
    }

    @Test
    public void addOpensCitySearchBelowFiveCitiesAndAnEmptyListGoesToSearch() {
        savedCities("101010100", "北京", "101020100", "上海", "101280101", "广州", "101280601", "深圳", "101210101", "杭州");
        ChangeCityActivity cities = launch(ChangeCityActivity.class, new Intent());
        click((View) cities.findViewById(R.id.iv_add).getParent());
        assertEquals("你添加的城市已达上限,请删除部分城市", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cities).getNextStartedActivity());

        savedCities("101010100", "北京", "101020100", "上海", "101280101", "广州", "101280601", "深圳");
        cities = launch(ChangeCityActivity.class, new Intent());
        click((View) cities.findViewById(R.id.iv_add).getParent());
        assertEquals(SearchWeatherCityActivity.class.getName(), shadowOf(cities).getNextStartedActivity().getComponent().getClassName());

        // deleting the last city leaves nothing to manage: city search opens, with its back arrow
        savedCities("101010100", "北京");
        cities = launch(ChangeCityActivity.class, new Intent());
        click(row(cities, R.id.rev_change_city, 0).getChildAt(2));
        DialogFragment dialog = (DialogFragment) cities.getSupportFragmentManager().findFragmentByTag("ChangeDeleteFragmentDialog");
        click(dialog.requireView().findViewById(R.id.tv_confirm));
        Intent search = shadowOf(cities).getNextStartedActivity();
        assertEquals(SearchWeatherCityActivity.class.getName(), search.getComponent().getClassName());
        assertFalse(search.getBooleanExtra("isFirst", true));
        assertEquals(List.of(), savedIds());
    }

    @Test
    public void addAHotCityMarksAddedOnesAndRefusesThemAgain() {
        consented();
        SearchWeatherCityActivity add = launch(SearchWeatherCityActivity.class, new Intent());
        waitFor(() -> ((RecyclerView) add.findViewById(R.id.rev_hot_city)).getAdapter().getItemCount() > 0);
        assertEquals(List.of("北京", "上海", "广州", "深圳", "杭州", "成都"), rows(add, R.id.rev_hot_city, R.id.tv_tag));
        row(add, R.id.rev_hot_city, 1).performClick();
        idle();
        assertEquals(List.of("101020100"), savedIds());
        Intent open = shadowOf(add).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("select", open.getStringExtra("view_pager_item"));

        // a later visit reads the cached top cities (no request), marks the added one and refuses it again
        server.requests.clear();
        SearchWeatherCityActivity again = launch(SearchWeatherCityActivity.class, new Intent());
        assertTrue(server.received(WeatherApiStandIn.GEO_HOST, "/v2/city/top").isEmpty());
        assertEquals(again.getColor(R.color.color_54ABFD), ((TextView) row(again, R.id.rev_hot_city, 1).getChildAt(0)).getCurrentTextColor());
        assertEquals(again.getColor(R.color.black), ((TextView) row(again, R.id.rev_hot_city, 0).getChildAt(0)).getCurrentTextColor());
        row(again, R.id.rev_hot_city, 1).performClick();
        idle();
        assertEquals("该城市已经添加！", ShadowToast.getTextOfLatestToast());
        assertFalse(started(again).contains(MainActivity.class.getName()));
        assertEquals(List.of("101020100"), savedIds());

        // the search box opens the search by name
        click(again.findViewById(R.id.cons_search));
        assertEquals(SearchInputCityActivity.class.getName(), shadowOf(again).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * "Locate me" runs AMap's location client 5.5.0 with Robolectric's location service as the device (a GPS fix comes
     * back as AMap's success, converted to GCJ-02), then AMap search's reverse geocode over HTTPS, which the AMap
     * stand-in answers with the data file's city nearest to the fix.
     */
    @Test
    public void locateMeAddsTheLocatedCityOnce() throws Exception {
        consented();
        savedCities("101010100", "北京");
        SearchWeatherCityActivity add = locate();
        assertEquals("成都市", prefs().getString("location_name", null));
        waitFor(add::isFinishing);
        assertEquals(List.of("101010100", "101270101"), savedIds());
        CityManage located = saved().get(1);
        assertTrue(located.getLocation());
        assertEquals(0, located.getSort());
        assertTrue(started(add).contains(MainActivity.class.getName()));

        // located again: the city is saved already, so it is only told
        SearchWeatherCityActivity again = locate();
        waitFor(() -> "已经定位到当前城市！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("101010100", "101270101"), savedIds());
        assertFalse(again.isFinishing());
        assertFalse(started(again).contains(MainActivity.class.getName()));
    }

    /** With location granted, opens add city, taps locate me and gives the device a GPS fix in Chengdu until AMap has it. */
    private SearchWeatherCityActivity locate() throws Exception {
        shadowOf(app).grantPermissions(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.READ_PHONE_STATE);
        SearchWeatherCityActivity add = launch(SearchWeatherCityActivity.class, new Intent());
        click(add.findViewById(R.id.cons_location_btn));
        Field field = SearchWeatherCityActivity.class.getDeclaredField("mLocationClient");
        field.setAccessible(true);
        AMapLocationClient client = (AMapLocationClient) field.get(add);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5728);
        fix.setLongitude(104.0668);
        fix.setAltitude(500);
        fix.setAccuracy(10);
        Bundle extras = new Bundle();
        extras.putInt("satellites", 8);
        fix.setExtras(extras);
        ShadowLocationManager device = shadowOf((LocationManager) add.getSystemService(Context.LOCATION_SERVICE));
        for (int i = 0; i < 50 && client.getLastKnownLocation() == null; i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            device.simulateLocation(fix);
            idle();
        }
        assertEquals("GCJ02", client.getLastKnownLocation().getCoordType());
        waitFor(() -> "成都市".equals(((TextView) add.findViewById(R.id.tv_city_name)).getText().toString()));
        return add;
    }

    @Test
    public void searchByNameListsMatchesAndAddsTheTappedOne() {
        consented();
        savedCities("101010100", "北京");
        SearchInputCityActivity search = launch(SearchInputCityActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.input_city_str)).setText("广");
        waitFor(() -> ((RecyclerView) search.findViewById(R.id.rev_hot_city)).getAdapter().getItemCount() > 0);
        assertEquals(List.of("广州,广东省"), rows(search, R.id.rev_hot_city, R.id.tv_city));
        row(search, R.id.rev_hot_city, 0).performClick();
        idle();
        assertEquals(List.of("101010100", "101280101"), savedIds());
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("select", open.getStringExtra("view_pager_item"));
        assertEquals("广州", shadowOf(search).getResultIntent().getStringExtra("city_name"));
    }

    @Test
    public void anUnknownOrEmptyNameListsNothing() {
        consented();
        SearchInputCityActivity search = launch(SearchInputCityActivity.class, new Intent());
        EditText input = search.findViewById(R.id.input_city_str);
        input.setText("纽约");
        waitFor(() -> !server.received(WeatherApiStandIn.GEO_HOST, "/v2/city/lookup").isEmpty());
        idle();
        input.setText("");
        idle();
        assertEquals(1, server.received(WeatherApiStandIn.GEO_HOST, "/v2/city/lookup").size());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rev_hot_city)).getAdapter().getItemCount());
    }
}
