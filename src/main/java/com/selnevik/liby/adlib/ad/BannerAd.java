/*
 * Builds a fixed-height banner view and fills it once ad data arrives. The constructor creates
 * three image views and, on the main thread, places them in a relative layout that it adds to the
 * parent container: the ad image spans the full width, while a close button and a label stay
 * hidden. The base class's request flow calls showAd, which downloads the image on a background
 * thread and posts the result back to the main thread. There a missing bitmap reports the ad as
 * closed; a valid one is shown, reported as exposed, reveals the close button and label, and fires
 * impression tracking.
 */
package com.selnevik.liby.adlib.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selnevik.liby.adlib.callback.AdEventListener;
import com.selnevik.liby.adlib.model.AdResponse;
import com.selnevik.liby.adlib.util.ApkPathResolver;
import com.selnevik.liby.adlib.util.HttpClient;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.mob.adsdk.R;

import java.io.IOException;

/**
 * 横幅广告类
 * 负责创建和管理横幅广告的显示和交互
 */
public class BannerAd extends BaseAd {
    
    /**
     * Holds the integer spaceId argument, not the string slotId, which goes to the base class.
     */
    private int slotId; // 广告位ID
    /**
     * Volatile because these views are created on the constructor's thread but configured later
     * inside main-thread runnables.
     */
    private volatile ImageView adImage; // 广告图片视图
    private volatile ImageView closeButton; // 关闭按钮（图片加载完成后显示）
    private volatile ImageView logoImage; // 广告Logo（图片加载完成后显示）
    /**
     * Height in dp, used for both the ad image and the container. For example, a maxWidth of 0
     * gives 54dp and a maxWidth of 80 gives 80dp.
     */
    private int bannerHeight; // 横幅高度（dp）

    /**
     * 构造函数
     * @param context 上下文
     * @param parentContainer 父容器
     * @param slotId 广告位ID
     * @param spaceId 空间ID
     * @param maxWidth 横幅高度（dp），小于等于0时使用默认值
     * @param listener 广告事件监听器
     */
    public BannerAd(final Context context, final ViewGroup parentContainer, final String slotId,
                    final int spaceId, final int maxWidth, final AdEventListener listener) {
        // The base constructor registers the touch listener and throws if the app id or the string
        // slot id is empty, so a failed check stops construction before any view is built.
        super(context, parentContainer, slotId, listener);
        
        this.slotId = spaceId;
        // 如果高度小于等于0，使用默认高度54dp
        this.bannerHeight = maxWidth > 0 ? maxWidth : 54;
        
        // 初始化各个UI组件
        adImage = new ImageView(context);
        // All three views exist before the main-thread runnable runs, so showAd can reference them
        // even if layout has not finished.
        closeButton = new ImageView(context);
        logoImage = new ImageView(context);
        
        // 在主线程中创建UI布局
        AppEnvironment.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // 创建相对布局容器
                RelativeLayout relativeLayout = new RelativeLayout(context);
                
                // 设置广告图片（宽度铺满）
                adImage.setScaleType(ImageView.ScaleType.FIT_XY);
                // Taps on the image go to BaseAd.onClick, which sends click tracking and performs
                // the ad's interaction type.
                adImage.setOnClickListener(BannerAd.this);
                // dpToPx converts the dp height to pixels for the current screen, so the image
                // fills the width at exactly the banner height.
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ApkPathResolver.dpToPx(context, bannerHeight));
                relativeLayout.addView(adImage, imageParams);
                
                // 设置关闭按钮（右上角，暂时隐藏）
                closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
                        ApkPathResolver.dpToPx(context, 16),
                        ApkPathResolver.dpToPx(context, 16));
                // The close button sits 5dp from the top-right corner and is 16dp square.
                closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                closeParams.rightMargin = ApkPathResolver.dpToPx(context, 5);
                closeParams.topMargin = ApkPathResolver.dpToPx(context, 5);
                closeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.madsdk_ic_close));
                relativeLayout.addView(closeButton, closeParams);
                // Stays hidden until the image downloads, so a banner with no image never shows a
                // close control.
                closeButton.setVisibility(View.GONE); // 暂时隐藏关闭按钮
                
                // 设置关闭按钮的点击事件
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 如果关闭按钮被点击，触发广告关闭事件
                        if(null != listener){
                            // Closing only notifies the listener; removing the banner from the
                            // container is left to the listener.
                            listener.onAdClosed();
                        }
                    }
                });
                
                // 设置广告Logo（右下角，暂时隐藏）
                logoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(
                        ApkPathResolver.dpToPx(context, 48),
                        ApkPathResolver.dpToPx(context, 16));
                // The label is pinned to the bottom-right corner, below the close button.
                logoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                logoImage.setImageDrawable(context.getResources().getDrawable(R.drawable.madsdk_ic_ad));
                relativeLayout.addView(logoImage, logoParams);
                logoImage.setVisibility(View.GONE); // 暂时隐藏Logo

                // 将布局添加到父容器
                ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ApkPathResolver.dpToPx(context, bannerHeight));
                // The container uses the same pixel height as the image, so the banner takes
                // exactly that space in the parent.
                parentContainer.addView(relativeLayout, containerParams);
            }
        });
    }

    /**
     * 显示横幅广告
     * @param adItem 广告项目数据
     */
    @Override
    protected void showAd(AdResponse.AdItem adItem) {
        // 加载并显示广告图片
        loadImage(adItem.imageUrl, adImage, true);
    }

    /**
     * 加载图片到ImageView
     * @param imageUrl 图片URL
     * @param imageView 目标ImageView
     * @param isBanner 是否为横幅广告
     */
    @Override
    protected void loadImage(final String imageUrl, final ImageView imageView, final boolean isBanner) {
        // Unlike the base version, this override treats a null bitmap as a close rather than an
        // exposure; the isBanner flag is not read.
        try {
            // 在新线程中下载图片
            new Thread() {
                @Override
                public void run() {
                    try {
                        // 下载位图
                        final Bitmap bitmap = HttpClient.downloadBitmap(imageUrl);
                        // 在主线程中更新UI
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        // View updates and listener calls are posted to the main looper because
                        // the download runs on a worker thread.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 如果位图下载成功，设置到ImageView
                                if (null == bitmap) {
                                    // A null bitmap reports the ad as closed and skips exposure,
                                    // the visibility changes and impression tracking.
                                    if (adListener != null) {
                                        adListener.onAdClosed();
                                    }
                                    return;
                                }
                                imageView.setImageBitmap(bitmap);
                                // 触发广告曝光事件
                                if(adListener != null){
                                    adListener.onAdExposed();
                                }
                                // 显示关闭按钮和Logo
                                closeButton.setVisibility(View.VISIBLE);
                                logoImage.setVisibility(View.VISIBLE);

                                // 广告曝光上报
                                trackClickUrls(adData.ads.get(0).impressionUrls);
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An IOException during download is reported as a close, posted to the
                        // main thread by postAdClosed.
                        postAdClosed();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
