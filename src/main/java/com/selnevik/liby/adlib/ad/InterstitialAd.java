/*
 * Implements an interstitial ad as a RelativeLayout that fetches, draws and tracks its own ad.
 * getAd starts an AsyncTask that posts the ad request off the main thread, then parses the reply
 * and reports onAdLoaded or onAdFailed. On success it builds the title, image, button and close
 * views for the first ad item. Touch dispatch records press coordinates and times, onClick acts on
 * the item's interaction type, and background threads load the image and send tracking URLs.
 * Location, click point, press times and click id are kept in fields for macro replacement in
 * tracking URLs and are also written to the adsdk SharedPreferences.
 */
package com.selnevik.liby.adlib.ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnevik.liby.adlib.AdPackageManager;
import com.selnevik.liby.adlib.activity.WebActivity;
import com.selnevik.liby.adlib.callback.AdEventListener;
import com.selnevik.liby.adlib.model.AdResponse;
import com.selnevik.liby.adlib.model.AdResponse.AdItem;
import com.selnevik.liby.adlib.model.AdResponse.AdItem.TrackingUrl;
import com.selnevik.liby.adlib.model.ClickResponse;
import com.selnevik.liby.adlib.util.ApkPathResolver;
import com.selnevik.liby.adlib.util.AdJsonParser;
import com.selnevik.liby.adlib.util.HttpClient;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.mob.adsdk.R;

import java.io.IOException;
import java.util.List;

/**
 * <b>插屏广告</b>
 */
public class InterstitialAd extends RelativeLayout implements View.OnClickListener {
    /**
     * Ad space id sent with every request made by getAd.
     */
    private final String adSpaceId;
    private final AdEventListener adListener;
    private final Context context;

    /**
     * Parsed reply from the last fetch; onClick and the image loader both read ads.get(0) from it,
     * so they expect a fetch to have succeeded first.
     */
    private AdResponse adData;

    //点击相关
    private float downX;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, kept until ACTION_UP to decide whether the
     * gesture was a tap.
     */
    private float downY;
    /**
     * Press point of the last gesture that counted as a tap, filled into __OFFSET_X__ and
     * __OFFSET_Y__; both stay 0 until a tap happens.
     */
    private float clickX;
    private float clickY;

    /**
     * Wall-clock millis of the last press and release, filled into __EVENT_TIME_START__ and
     * __EVENT_TIME_END__.
     */
    private long startTime;
    private long endTime;

    /**
     * Last known GPS fix read in the constructor; both stay 0.0 when none could be read.
     */
    private double longitude;
    private double latitude;
    /**
     * Click id returned by the type 4 click request; null until one arrives, and written as an
     * empty string into __CLICK_ID__ while null.
     */
    private String clickId;
    private final SharedPreferences prefs;

    /*
     * adSpaceId  广告位ID
     */
    public InterstitialAd(Context context, String adSpaceId, AdEventListener listener) {
        super(context);
        this.context = context;
        this.adSpaceId = adSpaceId;
        this.adListener = listener;
        // Private preferences file named adsdk; every instance writes to the same keys, so later
        // events overwrite earlier values.
        prefs = context.getSharedPreferences("adsdk", Context.MODE_PRIVATE);

        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation can return null or throw without location permission; either way
        // the catch leaves latitude and longitude at 0.0 and nothing is stored.
        try {
            Location location = locationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            prefs.edit().putString("latitude", String.valueOf(latitude)).apply();
            prefs.edit().putString("longitude", String.valueOf(longitude)).apply();
        } catch (Exception e) {

        }
    }

    /**
     * Each call starts a new fetch; the view only gains content when the reply carries at least
     * one ad.
     */
    public void getAd() {
        AdFetchTask task = new AdFetchTask();
        task.execute();
    }

    private class AdFetchTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            return fetchAd(params);
        }

        @Override
        protected void onPostExecute(String response) {
            handleAdResponse(response);
        }

        /**
         * 请求广告
         */
        protected String fetchAd(String... params) {
            String channel = AdPackageManager.getInstance().getChannel();
            String ua = AppEnvironment.getUserAgent();
            // Channel comes from the shared AdPackageManager and the user agent from
            // AppEnvironment; the raw reply string goes on to onPostExecute on the main thread.
            return HttpClient.postAdRequest(context, channel, adSpaceId, ua);
        }

        /**
         * 处理广告返回值
         */
        protected void handleAdResponse(String content) {
            super.onPostExecute(content);
            adData = AdJsonParser.parseAdResponse(content);
            // The parsed reply, possibly null, is handed to AdPackageManager before it is checked.
            AdPackageManager.getInstance().setCallback(adData);
            // Only the first ad is used. A non-empty list whose first entry is null fires neither
            // onAdLoaded nor onAdFailed.
            if (adData != null && adData.ads.size() > 0) {
                AdItem item = adData.ads.get(0);
                if (item != null) {
                    // 广告拉取成功
                    if (adListener != null) {
                        // onAdLoaded fires before buildAdView runs, so at that moment the layout
                        // is still empty.
                        adListener.onAdLoaded();
                    }

                    //创建广告
                    buildAdView(item);
                }
            } else {
                // 没有可用广告
                if (adListener != null) {
                    adListener.onAdFailed();
                }
            }
        }
    }

    /**
     * 获取点击坐标 开始时间  结束时间
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Touch bookkeeping happens before children see the event; super.dispatchTouchEvent is
        // still called, so the image and button receive their clicks.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下坐标
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                startTime = System.currentTimeMillis();
                prefs.edit().putLong("startTime", startTime).apply();
                break;
            case MotionEvent.ACTION_UP:
                // 移动距离小于20像素时视为点击
                float upx = motionEvent.getRawX();
                float upy = motionEvent.getRawY();
                // Tap test: both axes must move under 20 pixels. For example, down (100, 200) and
                // up (110, 215) differ by 10 and 15, so the click point becomes 100/200; up at
                // (125, 200) differs by 25 on x, so the previous click point stays.
                if (Math.abs((upx - downX)) < 20 && Math.abs((upy - downY)) < 20) {
                    clickX = downX;
                    clickY = downY;
                    prefs.edit().putFloat("clickX", clickX).apply();
                    prefs.edit().putFloat("clickY", clickY).apply();
                }
                // End time is recorded on every release, tap or not.
                endTime = System.currentTimeMillis();
                prefs.edit().putLong("endTime", endTime).apply();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onClick(View view) {
        if (adData != null && adData.ads.size() > 0) {
            final AdItem item = adData.ads.get(0);
            if (item != null) {
                // Type 1 opens WebActivity on the click URL, 2 opens it through HttpClient and
                // reports download-start URLs, 3 launches it as a deep link, and 4 resolves it
                // through a server request first. Any other value only fires the click callback
                // and click monitors below.
                switch (item.interactionType) {
                    case 1:
                        // 跳转专一个页面
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url", item.clickUrl.url);
                        context.startActivity(intent);
                        break;
                    case 2:
                        HttpClient.openUrl(context, item.clickUrl.url);
                        reportTrackingUrls(item.downloadStartUrls);
                        break;
                    case 3:
                        // Clearing component and selector and adding CATEGORY_BROWSABLE leaves
                        // resolution to apps that accept browsable links; if none does, the
                        // ActivityNotFoundException is caught and deeplinkClickUrls are not
                        // reported.
                        Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.clickUrl.url));
                        deeplinkIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        deeplinkIntent.setComponent(null);
                        deeplinkIntent.setSelector(null);
                        try {
                            context.startActivity(deeplinkIntent);
                            reportTrackingUrls(item.deeplinkClickUrls);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        // Network work runs on a new thread. When the reply parses, its dstLink is
                        // opened, its clickId is kept and stored under clickid, and
                        // downloadStartUrls are reported afterwards so they can carry that id; a
                        // null parse result skips all three.
                        new Thread() {
                            @Override
                            public void run() {
                                // 先请求点击地址，再打开返回的链接
                                String clickResponse = HttpClient.httpGet(item.clickUrl.url, AppEnvironment.getUserAgent());
                                ClickResponse response = AdJsonParser.parseClickResponse(clickResponse);
                                if (response != null) {
                                    HttpClient.openUrl(context, response.data.dstLink);
                                    clickId = response.data.clickId;
                                    prefs.edit().putString("clickid", clickId).apply();
                                    reportTrackingUrls(item.downloadStartUrls);
                                }
                            }
                        }.start();
                        break;
                    default:
                        break;
                }

                // These run right after the switch without waiting for the type 4 thread, so
                // clickMonitorUrls get whatever clickId was held before this click.
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                reportTrackingUrls(item.clickMonitorUrls);
            }
        }
    }

    /**
     * <b>构造广告界面</b></p>
     * <b>标题、图片、查看按钮和关闭按钮</b></p>
     */
    private void buildAdView(final AdItem item) {
        this.setBackgroundColor(Color.WHITE);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Sizes below are fractions of the screen in pixels. On a 1080x1920 screen the title gets
        // 60 left and 55 top margins, the image is 599 tall with 45 px side margins, and the
        // button is 90 tall with 138 px side margins and 59 above and below.
        wm.getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;        //屏幕宽带（像素）  
        int mScreenHeigh = dm.heightPixels;        //屏幕高度（像素）  

        //广告标题
        TextView titleTextView = new TextView(context);
        titleTextView.setText(item.title);
        titleTextView.setTextColor(Color.parseColor("#3E3E3E"));
        titleTextView.setTextSize(14);
        // Ids 1 and 2 chain the layout: the image sits below the title, and the button sits below
        // the image.
        titleTextView.setId(1);
        LayoutParams titleLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLayoutParams.leftMargin = (int) (mScreenWidth * 0.056);
        titleLayoutParams.topMargin = (int) (mScreenHeigh * 0.029);
        this.addView(titleTextView, titleLayoutParams);

        //图片
        ImageView bannerImage = new ImageView(context);
        bannerImage.setId(2);
        LayoutParams bannerLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, (int) (mScreenHeigh * 0.312));
        bannerLayoutParams.leftMargin = (int) (mScreenWidth * .042);
        bannerLayoutParams.rightMargin = (int) (mScreenWidth * .042);
        bannerLayoutParams.topMargin = (int) (mScreenHeigh * .017);
        bannerLayoutParams.addRule(RelativeLayout.BELOW, 1);
        bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image load starts before the view is added; exposure and impression reporting wait
        // until that load finishes.
        loadImage(item.imageUrl, bannerImage);

        this.addView(bannerImage, bannerLayoutParams);
        // Image and button share this class's onClick, so both lead to the same interaction and
        // tracking.
        bannerImage.setOnClickListener(this);

        //点击查按钮
        TextView clickTextView = new TextView(context);
        clickTextView.setTextSize(14);
        clickTextView.setText("点击查看");
        clickTextView.setTextColor(Color.WHITE);
        clickTextView.setGravity(Gravity.CENTER);
        clickTextView.setBackgroundColor(Color.parseColor("#1C89ED"));
        LayoutParams clickLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, (int) (mScreenHeigh * 0.047));
        clickLayoutParams.leftMargin = (int) (mScreenWidth * .128);
        clickLayoutParams.rightMargin = (int) (mScreenWidth * .128);
        clickLayoutParams.topMargin = (int) (mScreenHeigh * .031);
        clickLayoutParams.bottomMargin = (int) (mScreenHeigh * .031);
        clickLayoutParams.addRule(RelativeLayout.BELOW, 2);
        this.addView(clickTextView, clickLayoutParams);
        clickTextView.setOnClickListener(this);


        ImageView closeButton = new ImageView(context);
        closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams closeLayoutParams = new LayoutParams(ApkPathResolver.dpToPx(context, 21), ApkPathResolver.dpToPx(context, 21));
        closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeLayoutParams.rightMargin = ApkPathResolver.dpToPx(context, 8);
        closeLayoutParams.topMargin = ApkPathResolver.dpToPx(context, 8);
        closeButton.setImageDrawable(context.getResources().getDrawable(R.drawable.madsdk_ic_close));
        addView(closeButton, closeLayoutParams);
        // Closing only notifies the listener; this view stays on screen until the listener removes
        // or hides it.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });

    }

    /**
     * Downloads on a new thread and posts the result to the main looper. A finished download, even
     * one that returns null, fires onAdExposed and reports the first ad's impressionUrls; an
     * IOException fires onAdClosed instead.
     */
    private void loadImage(final String imageUrl, final ImageView imageView) {
        // 后台线程下载图片
        try {
            new Thread() {
                public void run() {
                    Bitmap bitmap = null;
                    try {
                        bitmap = HttpClient.downloadBitmap(imageUrl);
                        final Bitmap finalBitmap = bitmap;

                        // 设置图片到图片控件
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                if (finalBitmap != null) {
                                    imageView.setImageBitmap(finalBitmap);
                                }

                                if (adListener != null) {
                                    adListener.onAdExposed();
                                }

                                // Impressions are taken from the first ad of whatever adData holds
                                // when the posted runnable runs.
                                reportTrackingUrls(adData.ads.get(0).impressionUrls);
                            }
                        });


                    } catch (IOException e) {
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                            }
                        });
                    }
                }
            }.start();
        } catch (Exception e) {
            // Only failures while creating or starting the thread reach here; download errors are
            // handled inside the thread.
            e.printStackTrace();
        }
    }

    /**
     * 上报tracking
     */
    private void reportTrackingUrls(final List<AdItem.TrackingUrl> urlList) {
        // A null list does nothing, and null entries inside a list are skipped.
        if (urlList == null) {
            return;
        }

        // 后台线程上报tracking
        new Thread() {
            public void run() {
                for (TrackingUrl trackingUrl : urlList) {
                    if (trackingUrl != null) {
                        String url = trackingUrl.url;

                        // Macros come in pairs, and the second of a pair is replaced only if the
                        // first appears, so __LATITUDE__ is left untouched in a URL without
                        // __LONGITUDE__. Values are read when this thread runs; for example, a
                        // clickX of 100f is written as 100.0.
                        if (url.contains("__LONGITUDE__")) {
                            url = url.replace("__LONGITUDE__", String.valueOf(longitude));
                            url = url.replace("__LATITUDE__", String.valueOf(latitude));
                        }

                        if (url.contains("__OFFSET_X__")) {
                            url = url.replace("__OFFSET_X__", String.valueOf(clickX));
                            url = url.replace("__OFFSET_Y__", String.valueOf(clickY));
                        }

                        if (url.contains("__EVENT_TIME_START__")) {
                            url = url.replace("__EVENT_TIME_START__", String.valueOf(startTime));
                            url = url.replace("__EVENT_TIME_END__", String.valueOf(endTime));
                        }

                        if (url.contains("__CLICK_ID__")) {
                            // A missing click id is written as an empty string.
                            url = url.replace("__CLICK_ID__", clickId != null ? clickId : "");
                        }

                        // Each URL is sent as a GET with the app user agent, and the reply is
                        // ignored.
                        HttpClient.httpGet(url, AppEnvironment.getUserAgent());
                    }
                }

            }
        }.start();
    }
}
