/*
 * Shows a multi-day temperature trend for one city. The city id from the launching intent selects
 * a cached JSON string in the "Weather7D" store, which is parsed into a WeatherDailyBean. The
 * daily entries are scanned for the range of the minima and the range of the maxima. Those four
 * bounds and the list are handed to DaylyTrendView before it is redrawn.
 */
package com.quavolia.weather.main.home;

import util.DrawUtil;
import base.BaseActivity;
import click.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.quavolia.weather.R;
import com.quavolia.weather.view.DaylyTrendView;
import com.qweather.sdk.bean.weather.WeatherDailyBean;

import java.util.List;

import json.JsonParser;

public class MoreWeatherActivity extends BaseActivity {

    public DaylyTrendView trendView;
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_weather);
        // 设置沉浸式状态栏
        ImmersionBar.l(this)
                .j(findViewById(R.id.rl_toolbar))
                .e();

        TextView titleTv = findViewById(R.id.text_title);
        titleTv.setText("查看更多天气");

        ImageView backIv = findViewById(R.id.left_image);
        backIv.setOnClickListener(new ViewClickListener(3, this));

        Intent intent = getIntent();
        // Without an intent there is no city id to look up, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }
        String locationID = intent.getStringExtra("cityId");
        String locationName = intent.getStringExtra("cityName");
        trendView = findViewById(R.id.view_dayly_trend);
        // The forecast must already be cached under this city id; the id is the lookup key, and
        // locationName is not used further.
        String result = DrawUtil.getString("Weather7D", locationID);
        JsonParser gson = new JsonParser();
        WeatherDailyBean weatherDailyBean = (WeatherDailyBean) gson.fromJson(WeatherDailyBean.class, result);


        List<WeatherDailyBean.DailyBean> dailyBean = weatherDailyBean.getDaily();
        // Starting at the opposite int extremes lets the first entry set all four bounds. Example:
        // minima 3, 5, 1 and maxima 10, 12, 9 give a low scale of 1..5 and a high scale of 9..12.
        // An empty list leaves the extremes unchanged.
        int lowTempScaleMax = Integer.MIN_VALUE;
        int lowTempScaleMin = Integer.MAX_VALUE;
        int highTempScaleMax = Integer.MIN_VALUE;
        int highTempScaleMin = Integer.MAX_VALUE;

        for (WeatherDailyBean.DailyBean data : dailyBean) {
            // Temperatures arrive as strings and are parsed as whole numbers, so a value such as
            // "3.5" throws NumberFormatException.
            int tempMin = Integer.parseInt(data.getTempMin());
            int tempMax = Integer.parseInt(data.getTempMax());
            if (tempMin > lowTempScaleMax) {
                lowTempScaleMax = tempMin;
            }
            if (tempMin < lowTempScaleMin) {
                lowTempScaleMin = tempMin;
            }
            if (tempMax > highTempScaleMax) {
                highTempScaleMax = tempMax;
            }
            if (tempMax < highTempScaleMin) {
                highTempScaleMin = tempMax;
            }
        }
        trendView.lowTempScaleMax = lowTempScaleMax;
        trendView.lowTempScaleMin = lowTempScaleMin;
        trendView.highTempScaleMax = highTempScaleMax;
        trendView.highTempScaleMin = highTempScaleMin;
        trendView.dailyList = weatherDailyBean.getDaily();

        // dayCount is static, so the count is shared by every DaylyTrendView, not just this one.
        int dailyNum = DaylyTrendView.dayCount = trendView.dailyList.size();
        String lastIconDay = "";
        int integer = 0;
        for (WeatherDailyBean.DailyBean data : trendView.dailyList) {
            String type = data.getIconDay();
            if (!type.equals(lastIconDay) && integer != dailyNum - 1) {
                lastIconDay = type;
            }
            integer++;
        }
        // Redrawing only after every field is set makes the view paint with the new bounds and
        // list together.
        trendView.invalidate();
    }
}
