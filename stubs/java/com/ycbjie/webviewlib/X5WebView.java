/*
 * Replacement for the YCWebView library's X5WebView (com.ycbjie.webviewlib, not served), written
 * from this project's calls: the served Tencent X5 WebView with a JS bridge between native
 * handlers and the page.
 *
 * Page side, injected when a page has loaded: window.WebViewJavascriptBridge with
 *   registerHandler(name, function (data, responseCallback) {...})  reached by native callHandler,
 *   callHandler(name, data, function (responseData) {...})          reaches a native registerHandler,
 * then the document event "WebViewJavascriptBridgeReady" (event.bridge = the bridge).
 * Native calls made before the page's bridge exists are kept and delivered once it does; a
 * message for a handler the page has not registered yet waits in the page until it registers.
 */
package com.ycbjie.webviewlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class X5WebView extends WebView {
    /** name of the native object the page side talks to */
    static final String JS_OBJECT = "X5Bridge";

    static final String BRIDGE_JS = "(function () {"
            + "if (window.WebViewJavascriptBridge) return;"
            + "var handlers = {}, waiting = {}, replies = {}, seq = 0;"
            + "function str(d) { return d == null ? null : (typeof d == 'string' ? d : JSON.stringify(d)); }"
            + "function deliver(m) {"
            + "  var h = handlers[m.handlerName];"
            + "  if (!h) { (waiting[m.handlerName] = waiting[m.handlerName] || []).push(m); return; }"
            + "  h(m.data, function (r) { if (m.callbackId) " + JS_OBJECT + ".response(m.callbackId, str(r)); });"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  registerHandler: function (name, fn) {"
            + "    handlers[name] = fn; var q = waiting[name] || []; delete waiting[name];"
            + "    for (var i = 0; i < q.length; i++) deliver(q[i]);"
            + "  },"
            + "  callHandler: function (name, data, cb) {"
            + "    var id = ''; if (cb) { id = 'js_cb_' + (++seq); replies[id] = cb; }"
            + "    " + JS_OBJECT + ".send(name, str(data), id);"
            + "  },"
            + "  _handleMessageFromNative: deliver,"
            + "  _handleResponseFromNative: function (id, data) { var cb = replies[id]; delete replies[id]; if (cb) cb(data); }"
            + "};"
            + "var e = document.createEvent('Events'); e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge = window.WebViewJavascriptBridge; document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> pendingScripts = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean bridgeReady;
    private long callbackSeq;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageSide(), JS_OBJECT);
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                bridgeReady = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                injectBridge();
            }
        });
    }

    /** A handler the page reaches with WebViewJavascriptBridge.callHandler(handlerName, ...). */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Hands handlerName and data to the page handler registered under that name. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "native_cb_" + (++callbackSeq);
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String script = "WebViewJavascriptBridge._handleMessageFromNative(" + message + ");";
        if (bridgeReady) {
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }

    private void injectBridge() {
        StringBuilder script = new StringBuilder(BRIDGE_JS);
        for (String pending : pendingScripts) {
            script.append(pending);
        }
        pendingScripts.clear();
        bridgeReady = true;
        evaluateJavascript(script.toString(), null);
    }

    private static String jsString(String s) {
        return s == null ? "null" : JSONObject.quote(s);
    }

    /** What the page side calls; the JS thread hands over to the main thread. */
    public final class PageSide {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    return;
                }
                handler.handle(data, responseData -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        evaluateJavascript("WebViewJavascriptBridge._handleResponseFromNative("
                                + jsString(callbackId) + "," + jsString(responseData) + ");", null);
                    }
                });
            });
        }

        @JavascriptInterface
        public void response(final String callbackId, final String data) {
            mainHandler.post(() -> {
                CallBackFunction callBack = callbacks.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
