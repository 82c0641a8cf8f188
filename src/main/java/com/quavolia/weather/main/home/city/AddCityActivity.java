/*
 * Lets the user pick a city from a hot-city grid or by typing a search. Each text change starts a
 * QWeather city lookup handled by CityLookupCallback, and clearing the text returns to the default
 * scene. The hot-city list comes from the "HotCities" cache when present, or otherwise from a
 * top-city request with TopCityCallback. loadHotCities turns the parsed locations into maps for
 * the grid and posts the refresh to the UI thread. When launched with isFirst true, the back arrow
 * is hidden and back presses are intercepted; a second press within two seconds posts exitApp and
 * closes the screen.
 */
package com.quavolia.weather.main.home.city;

import util.DrawUtil;
import base.BaseActivity;
import click.ViewClickListener;
import listener.BackClickListener;
import location.LocationClient;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClientOption;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quavolia.weather.R;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.view.QWeather;

import geo.CityLookupCallback;
import geo.LocationResultListener;
import geo.TopCityCallback;

import adapter.CityGridAdapter;
import adapter.SearchCityAdapter;

import json.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCityActivity extends BaseActivity {

    public EditText searchInput;
    public RelativeLayout defaultScene;
    public RelativeLayout searchResultScene;
    public GridView cityGrid;
    /**
     * loadHotCities clears and refills this same object rather than replacing it.
     */
    public ArrayList gridCities = new ArrayList();
    public ArrayList searchCities = new ArrayList();
    public RecyclerView searchRecycler;
    public SearchCityAdapter searchAdapter;

    public CityGridAdapter gridAdapter;
    /**
     * Read from the "isFirst" extra; true hides the back arrow and stops back from simply leaving
     * the screen.
     */
    public boolean isFirstLaunch = false;
    /**
     * Time of the last back press that showed the exit toast in first-launch mode.
     */
    public long lastBackPressTime = 0;
    public boolean isLocation = false;
    public static final int DEFAULT_INT = 0;

    /**
     * The privacy show and agree calls come before the client is built. Any exception from setup
     * or start is caught and not rethrown, so the screen carries on without a location result.
     */
    public final void startLocation() {
        try {
            LocationClient.updatePrivacyShow(this);
            LocationClient.updatePrivacyAgree(this);
            LocationClient locationClient = new LocationClient(this);
            locationClient.setLocationListener(new LocationResultListener(this));
            // 定位参数
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.h = 3;
            option.e = true;
            option.n = true;
            option.c = true;
            option.a = 3000L;
            option.o = true;
            option.f = option.g;
            option.d = false;
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        } catch (Exception e) {
            String errMsg = e.getMessage();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_city);
        // 设置沉浸式状态栏
        ImmersionBar.l(this)
                .j(findViewById(R.id.rl_root_view))
                .e();
        Intent intent = getIntent();
        // Without an intent, isFirstLaunch stays false, which is the normal mode.
        if (intent != null) {
            isFirstLaunch = intent.getBooleanExtra("isFirst", false);
        }
        TextView titleTv = findViewById(R.id.text_title);
        titleTv.setText("添加城市");

        RelativeLayout addPointBtn = findViewById(R.id.rl_add_point);
        addPointBtn.setOnClickListener(new BackClickListener(3, this));

        ImageView backIv = findViewById(R.id.left_image);
        backIv.setOnClickListener(new ViewClickListener(4, this));
        if(isFirstLaunch){
            backIv.setVisibility(View.GONE);
        }

        defaultScene = (RelativeLayout) findViewById(R.id.rl_show_scene_1);
        searchResultScene = (RelativeLayout) findViewById(R.id.rl_show_scene_2);
        searchRecycler = findViewById(R.id.rv_search_city);
        searchAdapter = new SearchCityAdapter(this, searchCities);
        searchRecycler.setAdapter(searchAdapter);

        searchInput = (EditText) findViewById(R.id.et_search_city);
        cityGrid = (GridView) findViewById(R.id.gv_add_city);
        // A fully transparent selector removes the grid's default press highlight.
        cityGrid.setSelector(new ColorDrawable(0x00));
        gridAdapter = new CityGridAdapter(this, gridCities);
        cityGrid.setAdapter(gridAdapter);
        cityGrid.setNumColumns(4);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit starts a new lookup, so fast typing issues one request per
                // change.
                if (!TextUtils.isEmpty(s)) {
                    CityLookupCallback stringCallback = new CityLookupCallback(AddCityActivity.this);
                    QWeather.getGeoCityLookup(AddCityActivity.this, s.toString(), stringCallback);
                } else {
                    // Empty text brings back the default scene and sends no request.
                    defaultScene.setVisibility(View.VISIBLE);
                    searchResultScene.setVisibility(View.GONE);

                }
            }
        });

        String hotCitiesJson = DrawUtil.getString("HotCities", "hot_cities");
        // Only a missing or empty cache triggers the network request; a cached list is parsed and
        // shown without one.
        if (TextUtils.isEmpty(hotCitiesJson)) {
            QWeather.getGeoTopCity(this, new TopCityCallback(this));
        } else {
            JsonParser gson = new JsonParser();
            GeoBean geoBean = (GeoBean) gson.fromJson(GeoBean.class, hotCitiesJson);
            loadHotCities(geoBean);
        }

    }


    /*****按回退键不回退***/
    @Override
    public final void onBackPressed() {
        if (isFirstLaunch) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only in first-launch mode; otherwise the normal key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFirstLaunch) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // The exitApp event carries TRUE, and this screen finishes right after posting it.
                LiveEventBus.get("exitApp").post(Boolean.TRUE);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean flag = android.text.format.DateUtils.isToday(System.currentTimeMillis());
        if (!flag) {
            QWeather.getGeoTopCity(this, new TopCityCallback(this));
        }
    }

    /**
     * Rebuilds gridCities from the parsed locations. Each map holds name, an id with a "CN"
     * prefix, adm1 and adm2; for example, id "123" becomes "CN123". A null location list throws at
     * the loop.
     */
    public final void loadHotCities(GeoBean geoBean) {
        List<GeoBean.LocationBean> location = geoBean.getLocationBean();
        gridCities.clear();
        for (GeoBean.LocationBean item : location) {
            Map<String, Object> itemMap = new HashMap<String, Object>();
            itemMap.put("name", item.getName());
            itemMap.put("id", "CN" + item.getId());
            itemMap.put("adm1", item.getAdm1());
            itemMap.put("adm2", item.getAdm2());
            gridCities.add(itemMap);
        }

        // Posting through runOnUiThread keeps the grid update on the UI thread, whichever thread
        // calls this method.
        runOnUiThread(new b_2(7, this));
    }

}
