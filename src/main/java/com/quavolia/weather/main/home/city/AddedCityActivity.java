/*
 * Lists the cities the user has saved, with the located city first when one is stored.
 * buildCityList reads two stored strings and splits them into maps with id, name and detail keys,
 * marking the located entry with isLocation "1". onCreate uses the result to set up the recycler
 * adapter, and onResume rebuilds the list to compare with it. A static instance points at the live
 * activity between onCreate and onDestroy.
 */
package com.quavolia.weather.main.home.city;

import util.DrawUtil;
import base.BaseActivity;
import click.ViewClickListener;
import listener.BackClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.quavolia.weather.R;

import adapter.AddedCityAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddedCityActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy only if it still refers to this activity, so
     * destroying an older activity never clears a newer one.
     */
    public static AddedCityActivity instance;
    public ArrayList addedCities = new ArrayList();
    public RecyclerView addedCityRecycler;
    public AddedCityAdapter addedCityAdapter;

    @Override
    public final void onResume() {
        super.onResume();

        List<HashMap<String, Object>> addedCityList = buildCityList();
        // The adapter is refreshed only when the count differs from the list last shown.
        // Edits that keep the same count are not picked up.
        if (addedCities.size() != addedCityList.size()) {
            addedCities = (ArrayList) addedCityList;
            addedCityAdapter.dataList = addedCityList;
            addedCityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each record has the form id|name|detail, and the saved-city string joins records with &.
     * Example: "a|b|c&d|e|f" yields two maps with ids a and d. An empty or missing string adds
     * nothing, while a record with fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    public final List<HashMap<String, Object>> buildCityList() {
        ArrayList<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();

        String locationLocalCity = DrawUtil.getString("AddedLocationCities", "added_location_city");
        String localCity = DrawUtil.getString("AddedCities", "added_cities");
        // Adding the located city first makes it index 0 whenever it exists.
        if (!TextUtils.isEmpty(locationLocalCity)) {
            String cityId = locationLocalCity.split("\\|")[0];
            String cityName = locationLocalCity.split("\\|")[1];
            String adm = locationLocalCity.split("\\|")[2];
            HashMap<String, Object> location = new HashMap<String, Object>();
            location.put("id", cityId);
            location.put("name", cityName);
            location.put("detail", adm);
            location.put("isLocation", "1");
            dataList.add(location);
        }
        if (!TextUtils.isEmpty(localCity)) {
            String[] cities = localCity.split("&");
            for (String city : cities) {
                String cityId = city.split("\\|")[0];
                String cityName = city.split("\\|")[1];
                String adm = city.split("\\|")[2];
                HashMap<String, Object> addedCity = new HashMap<String, Object>();
                addedCity.put("id", cityId);
                addedCity.put("name", cityName);
                addedCity.put("detail", adm);
                dataList.add(addedCity);
            }
        }
        return dataList;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_added_city);
        // 设置沉浸式状态栏
        ImmersionBar.l(this)
                .j(findViewById(R.id.rl_toolbar))
                .e();
        TextView titleTv = findViewById(R.id.text_title);
        titleTv.setText("添加的城市");

        ImageView backIv = findViewById(R.id.left_image);
        backIv.setOnClickListener(new ViewClickListener(5, this));

        this.addedCityRecycler = findViewById(R.id.rv_addedCity);

        // instance was assigned at the top of onCreate, so here it is this activity.
        addedCityRecycler.setLayoutManager(new LinearLayoutManager(instance));
        // The list built here is the first one later resumes compare against.
        this.addedCities = (ArrayList) buildCityList();
        addedCityAdapter = new AddedCityAdapter(instance, this.addedCities);
        addedCityRecycler.setAdapter(addedCityAdapter);

        RelativeLayout layout = findViewById(R.id.rl_add_city);
        layout.setOnClickListener(new BackClickListener(4, this));
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
