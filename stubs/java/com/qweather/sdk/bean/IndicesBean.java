/*
 * Replacement for the QWeather SDK's bean of the life indices (com.qweather.sdk, not served): the API's
 * /v7/indices/1d answer (its "daily" list), plain fields (the app stores it with Gson), getters for what the app reads.
 */
package com.qweather.sdk.bean;

import com.google.gson.annotations.SerializedName;
import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class IndicesBean {

    private String code;
    @SerializedName("daily")
    private List<DailyBean> dailyList;

    public Code getCode() {
        return Code.fromCode(code);
    }

    public List<DailyBean> getDailyList() {
        return dailyList;
    }

    public static class DailyBean {
        private String name;
        private String category;
        private String text;

        public String getName() {
            return name;
        }

        public String getCategory() {
            return category;
        }

        public String getText() {
            return text;
        }
    }
}
