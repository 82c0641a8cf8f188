/*
 * Shows a full-screen splash ad over a caller-supplied container. The constructor creates the
 * views, then builds a frame on the main thread holding the ad image, a bottom click button and a
 * hidden skip label, and adds that frame to the container. showAd fetches the image on a
 * background thread, then sets it and reveals the skip label on the main thread. Attaching the
 * frame to a window reports the first ad's impression URLs, starts a countdown for this ad space
 * and tells the listener the ad was exposed. Clicking the skip label or reaching the end of the
 * countdown reports the close through the listener.
 */
package com.selnevik.liby.adlib.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adlib.callback.AdEventListener;
import com.selnevik.liby.adlib.model.AdResponse;
import com.selnevik.liby.adlib.util.ApkPathResolver;
import com.selnevik.liby.adlib.util.HttpClient;
import com.selnevik.liby.adspace.manager.ActivityCountdown;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.selnevik.liby.video.net.DeviceInfo;
import com.mob.adsdk.R;

import java.io.IOException;

public class SplashAd extends BaseAd {
    /**
     * The views are touched by the constructing thread, the main thread and the image-loading
     * thread, so these fields are volatile.
     */
    private volatile ImageView imageView;
    private volatile ImageView clickImage;
    private volatile TextView skipText;
    private volatile int adSpaceId;

    public SplashAd(Context context, ViewGroup container, String adSpaceName, int adSpaceId, AdEventListener adListener) {
        super(context, container, adSpaceName, adListener);
        this.adSpaceId = adSpaceId;

        // The views are created here rather than inside the runnable, so the fields are non-null
        // as soon as the constructor returns, even if the main-thread layout work has not run yet.
        imageView = new ImageView(context);
        clickImage = new ImageView(context);
        skipText = new TextView(context);

        // The frame's onAttachedToWindow runs only after this runnable adds the frame to the
        // container. The impression report and the countdown therefore follow from this step.
        AppEnvironment.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AdFrameLayout adFrame = new AdFrameLayout(context);

                Log.d("mlttag", "AdFrameLayout init");

                // Image
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ViewGroup.LayoutParams imageLayout = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                adFrame.addView(imageView, imageLayout);

                // Click button
                clickImage.setScaleType(ImageView.ScaleType.FIT_XY);
                clickImage.setBackgroundResource(R.drawable.sp_click);
                int width = DeviceInfo.getScreenWidth(context);
                int height = DeviceInfo.getScreenHeight(context);
                // The button is sized from the screen: on a 1080x1920 screen it is 756 wide and
                // 192 high.
                FrameLayout.LayoutParams clickLayout = new FrameLayout.LayoutParams(
                        (int)(width * 0.7),
                        (int)(height * 0.1)
                );
                clickLayout.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // At 1920 high the margin is (int) 153.6 = 153 px. This keeps the button above the
                // bottom edge.
                clickLayout.bottomMargin = (int)(height * 0.08);
                adFrame.addView(clickImage, clickLayout);
                clickImage.setOnClickListener(SplashAd.this);

                // Skip text
                FrameLayout.LayoutParams skipLayout = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // The margins are converted from dp, so the label keeps the same physical inset
                // from the top-right corner on any density.
                skipLayout.gravity = Gravity.RIGHT;
                skipLayout.topMargin = ApkPathResolver.dpToPx(context, 36);
                skipLayout.rightMargin = ApkPathResolver.dpToPx(context,36);

                adFrame.addView(skipText, skipLayout);
                // The label stays hidden until loadImage's main-thread step makes it visible and
                // styles it.
                skipText.setVisibility(View.GONE);

                // Skipping closes the ad immediately through the listener, without waiting for the
                // countdown.
                skipText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }
                });

                // Container
                ViewGroup.LayoutParams containerLayout = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                container.addView(adFrame, containerLayout);
            }
        });
    }

    /**
     * ActivityCountdown drives this callback after onAttachedToWindow starts it. Ticks refresh the
     * skip label, and finishing closes the ad just as a skip click does.
     */
    private ActivityCountdown.CountdownCallback countdownCallback = new ActivityCountdown.CountdownCallback() {
        @Override
        public void onTick(long remainingTime) {
            // Integer division truncates, so 4500 ms remaining shows 4 s and anything under 1000
            // ms shows 0 s.
            skipText.setText("跳过 | " + remainingTime/1000 + " s");
        }

        @Override
        public void onFinish() {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }
    };

    @Override
    protected void showAd(AdResponse.AdItem item) {
        // Only the image URL of the given item is used, and it is always loaded into the
        // full-screen image view.
        loadImage(item.imageUrl, imageView, true);
    }

    @Override
    protected void loadImage(String imageUrl, ImageView imageView, boolean fullScreen) {
        // The outer try covers only creating and starting the thread. Failures inside run() are
        // handled by the inner catch.
        try {
            // 异步加载图片
            new Thread() {
                public void run() {
                    try {
                        Bitmap bitmap = HttpClient.loadBitmap(imageUrl);
                        LogUtils.d("mlttag", "loadImage Suc url : " + imageUrl + " bitmap : " + bitmap);
                        // View changes must happen on the UI thread, so the result is posted to
                        // the main looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                // A null bitmap leaves the image empty, but the skip label below
                                // is still shown and styled.
                                if (bitmap != null) {
                                    imageView.setImageBitmap(bitmap);
                                    LogUtils.d("mlttag", "loadImage Suc url ok");
                                }

                                skipText.setVisibility(View.VISIBLE);
                                skipText.setBackgroundColor(0xdd333333);
                                skipText.setTextSize(16);
                                skipText.setTextColor(0xddcccccc);
                                skipText.setPadding(12, 6, 12, 6);
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only an IOException from the fetch closes the ad through postAdClosed.
                        postAdClosed();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The frame is an inner class so that its attach callback can reach the ad data, the context,
     * the ad space id and the listener of the enclosing SplashAd.
     */
    public class AdFrameLayout extends FrameLayout {

        public AdFrameLayout(Context context) {
            super(context);
        }

        @Override
        public boolean isAttachedToWindow() {
            Log.d("mlttag", "AdFrameLayout isAttachedToWindow");
            // Only adds a log line; the result is the framework's own.
            return super.isAttachedToWindow();
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            Log.d("mlttag", "AdFrameLayout onAttachedToWindow");
            // Impressions are reported when the frame reaches a window, not when the image
            // arrives. This relies on adData holding at least one ad by then.
            trackClickUrls(adData.ads.get(0).impressionUrls);

            // The context passed to the SplashAd constructor must be an Activity, or this cast
            // throws.
            new ActivityCountdown(
                    (Activity) SplashAd.this.context,
                    SplashAd.this.adSpaceId)
                    .setCallback(countdownCallback)
                    .start();

            if (adListener != null) {
                // Exposure is signalled after the countdown starts, once per attach of the frame.
                adListener.onAdExposed();
            }
        }
    }
}
