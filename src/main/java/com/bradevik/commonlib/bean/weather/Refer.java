/*
 * Holds two lists of strings, licenses and sources. Each setter stores the given list reference
 * and each getter returns it unchanged, so both lists are null until set.
 */
package com.bradevik.commonlib.bean.weather;

import java.util.List;

public class Refer {
    private List<String> licenseList;
    private List<String> sourcesList;

    public List<String> getSourcesList() {
        return sourcesList;
    }

    public void setSourcesList(List<String> sourcesList) {
        this.sourcesList = sourcesList;
    }

    public List<String> getLicenseList() {
        return licenseList;
    }

    public void setLicenseList(List<String> licenseList) {
        this.licenseList = licenseList;
    }
}
