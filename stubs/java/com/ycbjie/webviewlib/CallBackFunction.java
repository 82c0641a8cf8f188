/*
 * Replacement for the YCWebView library's CallBackFunction (com.ycbjie.webviewlib, not served),
 * written from this project's calls: the answer to a bridge call, given as a string.
 */
package com.ycbjie.webviewlib;

public interface CallBackFunction {
    void onCallBack(String data);
}
