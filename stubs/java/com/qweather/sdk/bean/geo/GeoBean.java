/*
 * Replacement for the QWeather SDK's bean of the city search (com.qweather.sdk, not served): the API's
 * /v2/city/lookup ("location") and /v2/city/top ("topCityList") answers, plain fields, getters for what the app reads.
 */
package com.qweather.sdk.bean.geo;

import com.google.gson.annotations.SerializedName;
import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class GeoBean {

    private String code;
    @SerializedName(value = "location", alternate = {"topCityList"})
    private List<LocationBean> locationBean;

    public Code getCode() {
        return Code.fromCode(code);
    }

    public List<LocationBean> getLocationBean() {
        return locationBean;
    }

    public static class LocationBean {
        private String name;
        private String id;
        private String adm1;
        private String adm2;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getAdm1() {
            return adm1;
        }

        public String getAdm2() {
            return adm2;
        }
    }
}
