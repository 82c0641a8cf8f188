/*
 * Shows a web page under a simple title bar. The launching Intent supplies the "url" to load and
 * the "name" shown as the title, and the left image closes the screen. The WebView is built in
 * code and added to fill the rl_mine_web container. It gets JavaScript and fixed zoom and layout
 * settings, then is pointed at the url. onDestroy detaches and destroys that same WebView, so the
 * field is the only link between the two lifecycle calls.
 */
package com.quavolia.weather.main.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.quavolia.weather.R;

public class MineWebActivity extends BaseActivity {

    /**
     * Created in onCreate and released in onDestroy; it stays null when onCreate finishes early,
     * which is why onDestroy checks it.
     */
    public WebView webView;

    public static final int DEFAULT_VALUE = 0;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_web);
        ImmersionBar.with(this).j(findViewById(R.id.rl_toolbar)).e();
        Intent intent = getIntent();
        String url;
        String name;
        // Without an Intent there is no url to show, so the screen closes and returns before any
        // WebView exists.
        if (null != intent) {
            url = intent.getStringExtra("url");
            name = intent.getStringExtra("name");
            TextView textView = findViewById(R.id.text_title);
            textView.setText(name);
            ImageView imageView = findViewById(R.id.left_image);
            imageView.setOnClickListener(v -> finish());
        } else {
            finish();
            return;
        }
        webView = new WebView(this);
        // Remote debugging of the page is switched on only when the app's ApplicationInfo carries
        // the debuggable flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        RelativeLayout rl_mine_web = findViewById(R.id.rl_mine_web);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        rl_mine_web.addView(webView,layoutParams);

        //设置webview属性
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        WebSettings webSettings = webView.getSettings();//获取默认设置
        webSettings.setJavaScriptEnabled(true);//支持JS
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置默认的缓存方式
        webSettings.setAllowUniversalAccessFromFileURLs(false);//不允许文件URL中的页面访问其他来源的内容
        webSettings.setAllowFileAccessFromFileURLs(false);//不允许文件URL中的页面访问其他文件URL内容
        webSettings.setLoadWithOverviewMode(true);//指定加载网页的布局方式 缩放至屏幕的大小
        webSettings.setSupportZoom(false);//设置是否支持缩放操作
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级

        webView.loadUrl(url);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy(), so the layout holds no
        // destroyed view. The field is then cleared so a later call finds null.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        webView = null;
    }
}
