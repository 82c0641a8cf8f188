package com.bradevik.commonlib.util.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.ycbjie.webviewlib.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class X5WebViewBridgeTest {

    @Test
    public void callHandlerReachesThePageOnceLoadedAndThePageReachesNativeHandlers() throws Exception {
        X5WebView webView = X5WebExtension.INSTANCE.initWebSettings(new X5WebView(RuntimeEnvironment.getApplication()));
        String[] answer = {null, null};
        webView.registerHandler("goBack", (data, function) -> {
            answer[1] = data;
            function.onCallBack("done");
        });
        ShadowWebView page = shadowOf((WebView) webView.getView());
        page.performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl("file:///android_asset/build/timeweather.html");
        webView.callHandler("toWeatherBean", "{\"hourly\":[]}", data -> answer[0] = data);
        assertNull("nothing runs before the page has loaded", page.getLastEvaluatedJavascript());

        shadowOf(Looper.getMainLooper()).idle();
        String script = page.getLastEvaluatedJavascript();
        assertTrue(script, script.contains("window.WebViewJavascriptBridge = {"));
        assertTrue(script, script.endsWith("WebViewJavascriptBridge._handleMessageFromNative("
                + "{\"handlerName\":\"toWeatherBean\",\"data\":\"{\\\"hourly\\\":[]}\",\"callbackId\":\"native_cb_1\"});"));

        Object bridge = page.getJavascriptInterface("X5Bridge");
        bridge.getClass().getMethod("response", String.class, String.class).invoke(bridge, "native_cb_1", "ok");
        bridge.getClass().getMethod("send", String.class, String.class, String.class).invoke(bridge, "goBack", "{\"type\":\"h5\"}", "js_cb_1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ok", answer[0]);
        assertEquals("{\"type\":\"h5\"}", answer[1]);
        assertEquals("WebViewJavascriptBridge._handleResponseFromNative(\"js_cb_1\",\"done\");", page.getLastEvaluatedJavascript());
    }
}
