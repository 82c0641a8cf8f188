/*
 * Plain stand-in for the Baidu content-ads SDK (com.baidu.mobads.sdk.api, not served): the landing pages' font size.
 */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
