/*
 * Replacement for the QWeather SDK's bean of the current weather (com.qweather.sdk, not served): the API's
 * /v7/weather/now answer, plain fields (the app stores it with Gson), getters for what the app reads.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

public class WeatherNowBean {

    private String code;
    private NowBaseBean now;

    public Code getCode() {
        return Code.fromCode(code);
    }

    public NowBaseBean getNow() {
        return now;
    }

    public static class NowBaseBean {
        private String obsTime;
        private String temp;
        private String text;
        private String humidity;
        private String vis;

        public String getObsTime() {
            return obsTime;
        }

        public String getTemp() {
            return temp;
        }

        public String getText() {
            return text;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getVis() {
            return vis;
        }
    }
}
