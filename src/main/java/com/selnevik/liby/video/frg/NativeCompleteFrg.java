/*
 * Native end-of-video screen that shows the ad's image, icon, title, description and an action
 * button. bindViews fills these from the ad bean and wires the toolbar and action button. A click
 * on the action button reports a bar click to a hosting MltBaseVideoActivity, then hands the click
 * to AdUtils.handleAdClick. handleIntent changes the button's label and enabled state as download
 * broadcasts arrive. releaseViews removes the click listeners.
 */
package com.selnevik.liby.video.frg;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.selnevik.liby.adlib.AdPackageManager;
import com.selnevik.liby.video.activity.MltBaseVideoActivity;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.net.AdUtils;
import com.selnevik.liby.video.net.ImageLoader;
import com.mob.adsdk.R;

/**
 * 原生形式的视频播放结束界面
 */
public class NativeCompleteFrg extends BaseCompleteFrg {
    private ImageView imageView;
    private ImageView iconView;
    private TextView titleView;
    private TextView descView;
    private Button actionButton;
    private Toolbar toolbar;
    private ImageView closeButton;

    public static NativeCompleteFrg newInstance(AdResponse.AdInfo adBean) {
        NativeCompleteFrg frg = new NativeCompleteFrg();
        frg.setAdBean(adBean);
        return frg;
    }

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Each download action sets a label and enabled state; actions not listed leave the button
        // as it is.
        switch (intent.getAction()) {
            case "ACTION_DOWNLOAD_START":
                AdUtils.setTextSafe(actionButton, R.string.madsdk_video_op_download_start);
                // The button is disabled while a download runs, so it cannot start the download
                // again.
                AdUtils.setEnabledSafe(actionButton, false);
                break;
            case "ACTION_DOWNLOAD_COMPLETED":
                AdUtils.setTextSafe(actionButton, R.string.madsdk_video_op_download_complete);
                AdUtils.setEnabledSafe(actionButton, true);
                break;
            case "ACTION_DOWNLOAD_FAIL":
                // After a failed download the plain download label comes back, so the user can
                // retry.
                AdUtils.setTextSafe(actionButton, R.string.madsdk_video_op_download);
                AdUtils.setEnabledSafe(actionButton, true);
                break;
            case "ACTION_DOWNLOAD_INSTALLED":
                // Once installed, the button offers to open the app and stays enabled.
                AdUtils.setTextSafe(actionButton, R.string.madsdk_video_op_download_open);
                AdUtils.setEnabledSafe(actionButton, true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.madsdk_video_complete_native;
    }

    @Override
    protected void bindViews() {
        View view = getView();
        imageView = view.findViewById(R.id.iv_jl_end_image);              //完播页广告图片
        iconView = view.findViewById(R.id.iv_jl_end_icon);
        titleView = view.findViewById(R.id.tv_jl_end_title);
        descView = view.findViewById(R.id.tv_jl_end_desc);
        actionButton = view.findViewById(R.id.btn_end_op);

        // Null checks let a layout leave out the title or description view.
        if (titleView != null) {
            titleView.setText(adBean.getTitle());
        }
        if (descView != null) {
            descView.setText(adBean.getDescription());
        }

        //title
        closeButton = view.findViewById(R.id.iv_title_close);
        if (closeButton != null) {
            // The close button is hidden on this screen, so the toolbar's navigation icon is the
            // way out.
            closeButton.setVisibility(View.GONE);
        }

        //更新 toolbar
        toolbar = view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundDrawable(null);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }

        //操作按钮点击
        if (actionButton != null) {
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Activity context = getActivity();
                    // The bar click is reported only when the host is MltBaseVideoActivity; the
                    // click itself is handled either way.
                    if (context instanceof MltBaseVideoActivity) {
                        ((MltBaseVideoActivity) context).reportVideoBarClick();
                    }
                    AdUtils.handleAdClick(v, adBean);
                }
            });
            // Sets the button's starting label and state from the ad bean before any download
            // broadcast arrives.
            AdUtils.updateDownloadButton(adBean, actionButton);
        }

        //图标与广告图片
        if (iconView != null && !TextUtils.isEmpty(adBean.getIcon_url())) {
            iconView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(adBean.getIcon_url(), iconView);
        } else {
            iconView.setVisibility(View.GONE);
        }
        if (imageView != null && !TextUtils.isEmpty(adBean.getImage_url())) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(adBean.getImage_url(), imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The landing page show is reported on every bind, including after recreation.
        AdPackageManager.getInstance().getSettings().reportLandingPageShow(adBean);
    }

    @Override
    protected void releaseViews() {
        // Clearing the listeners stops these views from keeping a reference to the fragment once
        // its view is destroyed.
        if (actionButton != null) {
            actionButton.setOnClickListener(null);
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(null);
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(null);
        }
    }
}
