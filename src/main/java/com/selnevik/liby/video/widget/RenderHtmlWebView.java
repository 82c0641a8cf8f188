package com.selnevik.liby.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnevik.liby.adlib.AdPackageManager;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.net.AdUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the ad's end card HTML. A link followed in the page is the ad click: its landing-page
 * click reports are sent and the click is handled as the ad says (landing page, download, deeplink).
 */
public class RenderHtmlWebView extends WebView {

    private AdResponse.AdInfo adBean;

    public RenderHtmlWebView(Context context) {
        super(context);
    }

    public RenderHtmlWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdBean(AdResponse.AdInfo adBean) {
        this.adBean = adBean;
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return onLinkClicked();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onLinkClicked();
            }
        });
    }

    private boolean onLinkClicked() {
        if (adBean == null) {
            return false;
        }
        List<String> urls = new ArrayList<>();
        if (adBean.getReportLandingPageClickUrl() != null) {
            for (AdResponse.AdInfo.UrlItem item : adBean.getReportLandingPageClickUrl()) {
                urls.add(item.getUrl());
            }
        }
        AdPackageManager.getInstance().getSettings().reportLandingPageClick(urls);
        AdUtils.handleAdClick(this, adBean);
        return true;
    }
}
