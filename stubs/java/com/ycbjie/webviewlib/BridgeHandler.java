/*
 * Replacement for the YCWebView library's BridgeHandler (com.ycbjie.webviewlib, not served),
 * written from this project's calls: a native handler a page calls by name through the bridge.
 */
package com.ycbjie.webviewlib;

public interface BridgeHandler {
    /** data: what the page sent (may be null); function: answers the page's call. */
    void handle(String data, CallBackFunction function);
}
