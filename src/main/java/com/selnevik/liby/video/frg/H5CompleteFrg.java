/*
 * End-of-video screen that renders the ad's HTML in a RenderHtmlWebView. bindViews wires the
 * toolbar and close button, fills the tracking macros into the render HTML, loads it and reports a
 * landing page show. releaseViews detaches the listeners and tears the web view down. Through
 * SkippableFragment, goBackIfPossible lets the host step back through web history before closing.
 */
package com.selnevik.liby.video.frg;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.Toolbar;

import com.selnevik.liby.adlib.AdPackageManager;
import com.selnevik.liby.video.SkippableFragment;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.net.AdUtils;
import com.selnevik.liby.video.widget.RenderHtmlWebView;
import com.mob.adsdk.R;

/**
 * H5 形式的视频播放结束界面
 */
public class H5CompleteFrg extends BaseCompleteFrg implements SkippableFragment {

    private RenderHtmlWebView webView;
    private Toolbar toolbar;
    private ImageView closeButton;

    public static H5CompleteFrg newInstance(AdResponse.AdInfo adBean) {
        H5CompleteFrg frg = new H5CompleteFrg();
        frg.setAdBean(adBean);
        return frg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.madsdk_video_complete_h5;
    }

    @Override
    protected void bindViews() {
        View view = getView();
        webView = view.findViewById(R.id.render_web_view);
        toolbar = view.findViewById(R.id.toolbar);
        closeButton = view.findViewById(R.id.iv_title_close);
        toolbar.setBackgroundDrawable(null);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation first steps back through web history; the activity is finished
                // only when there is no earlier page.
                if (!goBackIfPossible()) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        webView.setAdBean(adBean);
        // Tracking macros in the ad's HTML are filled in by AdUtils before the content is loaded.
        String data = AdUtils.fillTrackingMacros(adBean.getRenderhtml());
        //加载渲染内容
        webView.loadData(data, "text/html;charset=UTF-8", "UTF-8");
        // The landing page show is reported each time views are bound, including after the
        // fragment is recreated.
        AdPackageManager.getInstance().getSettings().reportLandingPageShow(adBean);
    }

    @Override
    protected void releaseViews() {
        if (closeButton != null) {
            closeButton.setOnClickListener(null);
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(null);
        }
        if (webView != null) {
            // The web view is taken out of its parent before it is destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            // Teardown stops loading, turns off JavaScript and detaches the clients before
            // clearing and destroying the view.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public boolean goBackIfPossible() {
        // Returns true when the back step was used for web history, and false when the caller
        // should handle closing.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
