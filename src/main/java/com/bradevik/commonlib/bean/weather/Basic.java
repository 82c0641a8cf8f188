/*
 * Holds two strings, an update time and a link, each read and written through a plain getter and
 * setter with no checks. Both start as null.
 */
package com.bradevik.commonlib.bean.weather;

public class Basic {
    private String updateTime;
    private String fxLink;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getFxLink() {
        return fxLink;
    }

    public void setFxLink(String fxLink) {
        this.fxLink = fxLink;
    }
}
