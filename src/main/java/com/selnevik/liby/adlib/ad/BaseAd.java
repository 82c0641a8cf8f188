/*
 * Shared base for ad formats. It holds the context, the listener, the parsed ad response and a
 * private "adsdk" preferences file. The constructor reads the last GPS location, registers itself
 * as the container's touch listener and rejects an empty app id or space id. requestAd runs an
 * AsyncTask that sends the request in the background, then parses the reply on the main thread and
 * either calls onAdLoaded and the subclass's showAd with the first ad item, or calls onAdFailed.
 * The touch handler records down and up coordinates and timestamps; onClick reports the click and
 * performs the interaction by type. trackClickUrls fills those recorded values into URL
 * placeholders and sends each URL from a background thread.
 */
package com.selnevik.liby.adlib.ad;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adlib.AdPackageManager;
import com.selnevik.liby.adlib.activity.WebActivity;
import com.selnevik.liby.adlib.callback.AdEventListener;
import com.selnevik.liby.adlib.model.AdResponse;
import com.selnevik.liby.adlib.model.ClickResponse;
import com.selnevik.liby.adlib.util.AdJsonParser;
import com.selnevik.liby.adlib.util.HttpClient;
import com.selnevik.liby.adspace.manager.AppEnvironment;

import java.io.IOException;
import java.util.List;

/**
 * 广告基类
 * 提供广告的基础功能，包括广告请求、触摸事件处理、点击事件处理等
 */
public abstract class BaseAd implements View.OnClickListener, View.OnTouchListener {

    protected Context context; // 上下文
    protected AdEventListener adListener; // 广告事件监听器
    protected AdResponse adData; // 广告数据
    /**
     * Location, click coordinates, touch timestamps and the click id are mirrored into this file;
     * the fields themselves are what tracking reads.
     */
    private final SharedPreferences prefs; // 共享偏好设置

    /**
     * Stay 0.0 when no GPS fix exists or reading the location fails, and that is the value
     * substituted into tracking URLs.
     */
    private double latitude = 0.0; // 纬度
    private double longitude = 0.0; // 经度
    /**
     * -999 marks that no touch has been recorded yet; tracking URLs receive -999.0 if a
     * placeholder is filled before any touch.
     */
    private float downX = -999; // 按下位置X坐标
    private float downY = -999; // 按下位置Y坐标
    private float downRawX = -999; // 按下位置原始X坐标
    private float downRawY = -999; // 按下位置原始Y坐标
    private float upX = -999; // 抬起位置X坐标
    private float upY = -999; // 抬起位置Y坐标
    private float upRawX = -999; // 抬起位置原始X坐标
    private float upRawY = -999; // 抬起位置原始Y坐标
    /**
     * Updated only when an up event lands within 20px of its down event, so these keep the last
     * qualifying tap (initially 0).
     */
    private float clickX; // 点击位置X坐标
    private float clickY; // 点击位置Y坐标
    private long startTime;  // 开始时间
    private long endTime; // 结束时间

    protected String spaceId; // 广告位ID
    protected String appId; // 应用ID
    
    /**
     * Set only by interaction type 4; while it is null, __CLICK_ID__ placeholders are left
     * unreplaced.
     */
    private String clickId;// 点击请求点击id

    /**
     * 构造函数
     * @param context 上下文
     * @param parentContainer 父容器
     * @param spaceId 广告位ID
     * @param listener 广告事件监听器
     */
    public BaseAd(Context context, ViewGroup parentContainer, String spaceId, AdEventListener listener) {
        this.context = context;

        prefs = context.getSharedPreferences("adsdk", Context.MODE_PRIVATE);
        
        // 获取地理位置信息
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation can throw without location permission; any exception is swallowed
        // and the coordinates stay at 0.0.
        try {
            // 尝试获取GPS位置
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (null != location) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // Saved as strings, so readers of the preferences file must parse them back.
                prefs.edit().putString("latitude", String.valueOf(latitude)).apply();
                prefs.edit().putString("longitude", String.valueOf(longitude)).apply();
            }

        } catch (Exception e) {
            // 无定位权限等情况下忽略位置信息
        }

        // 设置父容器的触摸监听器
        parentContainer.setOnTouchListener(this);

        this.spaceId = spaceId;
        // 获取应用ID
        appId = AdPackageManager.getInstance().getChannel();
        this.adListener = listener;

        // 验证必要参数
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(spaceId)) {
            // Thrown after the touch listener is set, so a failed construction leaves this object
            // attached to the container.
            throw new RuntimeException("aid或者sid不能为空");
        }
    }

    /**
     * 请求广告
     */
    public void requestAd() {
        // A new task per call, because an AsyncTask instance can only be executed once.
        final AdRequestTask adRequestTask = new AdRequestTask();
        // 根据Android版本选择执行方式
        if (Build.VERSION.SDK_INT >= 11 && AppEnvironment.getExecutor() != null) {
            adRequestTask.executeOnExecutor(AppEnvironment.getExecutor(), new String[]{});
        } else {
            adRequestTask.execute(new String[0]);
        }
    }

    /**
     * 触摸事件处理
     * @param v 触摸的视图
     * @param event 触摸事件
     * @return 是否处理了事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only plain down and up actions are matched; pointer and move events fall through to
        // default without being recorded.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时的位置信息
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = event.getX();
                downY = event.getY();

                // Start and end times bracket the whole press and feed the __EVENT_TIME_START__
                // and __EVENT_TIME_END__ placeholders.
                startTime = System.currentTimeMillis();
                prefs.edit().putLong("startTime", startTime).apply();
                break;
            case MotionEvent.ACTION_UP:
                // 记录抬起时的位置信息
                upRawX = event.getRawX();
                upRawY = event.getRawY();
                upX = event.getX();
                upY = event.getY();

                // 判断是否为点击事件（移动距离小于20像素）
                if (Math.abs(upX - downX) < 20 && Math.abs(upY - downY) < 20) {
                    clickX = downX;
                    clickY = downY;

                    prefs.edit().putFloat("clickX", clickX).apply();
                    prefs.edit().putFloat("clickY", clickY).apply();
                }

                endTime = System.currentTimeMillis();
                prefs.edit().putLong("endTime", endTime).apply();
                break;
            default:
                break;
        }

        // Returns the view's own handling so the container keeps its normal touch behaviour; this
        // listener only observes.
        return v.onTouchEvent(event);
    }

    /**
     * 广告点击事件处理
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // 检查广告数据是否有效
        if (null != adData && adData.ads.size() > 0) {
            // Only the first ad item drives the click, matching the item passed to showAd.
            final AdResponse.AdItem adItem = adData.ads.get(0);
            
            if (adItem != null) {
                
                // 回调监听器
                if (adListener != null) {
                    adListener.onAdClicked();
                } 

                // 点击上报
                trackClickUrls(adItem.clickMonitorUrls);

                // 根据交互类型处理点击事件
                switch (adItem.interactionType) {
                    // Type 1 opens the in-SDK WebActivity with the click URL in the "url" extra.
                    case 1: // WEB直接跳转到指定网页
                        Intent browserIntent = new Intent(context, WebActivity.class);
                        browserIntent.putExtra("url", adItem.clickUrl.url);
                        context.startActivity(browserIntent);
                        break;
                    case 2: // APP 链接，启动官方下载器进行下载
                        // 开始下载应用
                        HttpClient.startDownload(context, adItem.clickUrl.url);
                        LogUtils.d("mlttag", "self dl");

                        // 点击上报
                        trackClickUrls(adItem.downloadStartUrls);
                        break;
                    case 3: // APP 通过深度链接唤醒应用

                        // If no activity handles the deeplink, startActivity throws; the catch
                        // then falls back to the web page for fallbackType 1 or a download for
                        // fallbackType 2, and does nothing for any other value.
                        try {
                            // 尝试通过深度链接启动应用
                            Intent intent = new Intent();
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            Uri uri = Uri.parse(adItem.deeplink);
                            intent.setData(uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            // 根据失败回退类型进行相应处理
                            if (adItem.fallbackType == 1) {
                                Intent browserIntent2 = new Intent(context, WebActivity.class);
                                browserIntent2.putExtra("url", adItem.clickUrl.url);
                                context.startActivity(browserIntent2);
                            } else if (adItem.fallbackType == 2) {
                                // 开始下载应用
                                HttpClient.startDownload(context, adItem.clickUrl.url);
                                // 点击上报
                                trackClickUrls(adItem.downloadStartUrls);
                            }
                        }

                        // 深度链接上报
                        trackClickUrls(adItem.deeplinkClickUrls);
                        break;
                    case 4: // 向某个地址发起请求返回结果后，在返回结果中取得下载连接下载
                        // 在新线程中执行请求和下载操作
                        new Thread() {
                            @Override
                            public void run() {
                                // The click URL returns JSON holding the real download link and a
                                // click id; this network call runs on its own thread.
                                final ClickResponse clickResponse = AdJsonParser.parseClickResponse(HttpClient.requestText(adItem.clickUrl.url, AppEnvironment.getUserAgent()));

                                if (clickResponse != null) {
                                    // 开始下载应用
                                    HttpClient.startDownload(context, clickResponse.data.dstLink);
                                    // The click id is stored for later __CLICK_ID__ substitution.
                                    // Download-start tracking is sent right after, from a separate
                                    // thread, and reads it from that thread.
                                    clickId = clickResponse.data.clickId;
                                    prefs.edit().putString("clickid", clickId).apply();

                                    // 点击上报
                                    trackClickUrls(adItem.downloadStartUrls);
                                }
                            }
                        }.start();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 广告请求异步任务
     */
    private class AdRequestTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] objects) {
            // A raw AsyncTask whose parameter array is cast to String[]; requestAd always passes
            // an empty String array.
            return fetch((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            // Runs on the main thread, so the parsing, listener callbacks and showAd in
            // handleResponse all happen on the UI thread.
            handleResponse((String) o);
        }

        /**
         * 发起广告请求
         * @param s 参数
         * @return 广告数据
         */
        protected String fetch(String... s) {
            // 发起广告请求
            return HttpClient.postAdRequest(context, appId, spaceId, AppEnvironment.getUserAgent());
        }

        /**
         * 处理广告响应
         * @param httpResponse HTTP响应
         */
        protected void handleResponse(String httpResponse) {
            super.onPostExecute(httpResponse);

            LogUtils.d("mlttag", "self req ad suc : " + httpResponse);

            // 解析广告响应数据
            adData = AdJsonParser.parseAdResponse(httpResponse);
            // 将广告数据保存到广告包管理器中
            AdPackageManager.getInstance().setCallback(adData);

            // An empty or null response calls onAdFailed; a non-empty list whose first item is
            // null produces no callback at all.
            if (adData != null && adData.ads.size() > 0) {
                // 获取第一个广告项
                AdResponse.AdItem adItem = adData.ads.get(0);

                if (adItem != null) {
                    // 通知广告加载完成
                    if(adListener != null){
                        adListener.onAdLoaded();
                    }

                    // 显示广告
                    showAd(adItem);

                }
            } else {
                // 没有广告时回调监听器
                if(adListener != null){
                    adListener.onAdFailed();
                }
            }
        }
    }

    /**
     * 显示广告的抽象方法，由子类实现
     * @param adItem 广告项目数据
     */
    protected abstract void showAd(AdResponse.AdItem adItem);

    /**
     * 在主线程中触发广告关闭事件
     */
    protected void postAdClosed() {
        // Posted to the main looper so worker threads can notify the listener on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    /**
     * 加载图片到ImageView
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param isSplashAd 是否为开屏广告
     */
    protected void loadImage(final String url, final ImageView imageView, boolean isSplashAd) {
        // Here a null bitmap is still reported as exposed and tracked; only an IOException leads
        // to a close.
        try {
            // 在新线程中下载图片
            new Thread() {
                @Override
                public void run() {
                    try {
                        // 下载位图
                        final Bitmap bitmap = HttpClient.downloadBitmap(url);
                        // 在主线程中更新UI
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 如果位图下载成功，设置到ImageView
                                if (null != bitmap) {
                                    imageView.setImageBitmap(bitmap);
                                }
                                // 触发广告曝光事件
                                if(adListener != null){
                                    adListener.onAdExposed();
                                }

                                // 广告曝光上报
                                trackClickUrls(adData.ads.get(0).impressionUrls);

                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A download IOException reports a close instead of an exposure.
                        postAdClosed();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报点击事件URL
     * @param urls 点击上报URL列表
     */
    protected void trackClickUrls(final List<AdResponse.AdItem.TrackingUrl> urls) {
        // A null list sends nothing; each non-null list gets one thread that sends its URLs one
        // after another.
        if (urls != null) {
            // 在新线程中执行上报操作
            new Thread() {
                @Override
                public void run() {
                    for (AdResponse.AdItem.TrackingUrl trackingUrl : urls) {
                        if (trackingUrl != null) {
                            // 获取点击上报URL
                            String clickHttpUrl = trackingUrl.url;
                            LogUtils.d("mlttag", "self click old url : " + clickHttpUrl);
                            // 替换URL中的占位符为实际值
                            if (clickHttpUrl.contains("__LONGITUDE__")) {
                                clickHttpUrl = clickHttpUrl.replace("__LONGITUDE__", String.valueOf(longitude))
                                        .replace("__LATITUDE__", String.valueOf(latitude));
                            }
                            if (clickHttpUrl.contains("__OFFSET_X__")) {
                                clickHttpUrl = clickHttpUrl.replace("__OFFSET_X__", String.valueOf(clickX))
                                        .replace("__OFFSET_Y__", String.valueOf(clickY));
                            }
                            // Start and end times are replaced together, keyed on the start
                            // placeholder; a lone end placeholder is left as it is.
                            if (clickHttpUrl.contains("__EVENT_TIME_START__")) {
                                clickHttpUrl = clickHttpUrl.replace("__EVENT_TIME_START__", String.valueOf(startTime))
                                        .replace("__EVENT_TIME_END__", String.valueOf(endTime));
                            }

                            // 点击id
                            if (clickId != null && clickHttpUrl.contains("__CLICK_ID__")) {
                                clickHttpUrl = clickHttpUrl.replace("__CLICK_ID__", clickId);
                            }
                            // 经度
                            if (clickHttpUrl.contains("__LONGITUDE__")) {
                                clickHttpUrl = clickHttpUrl.replace("__LONGITUDE__", String.valueOf(longitude));
                            }
                            // 纬度
                            if (clickHttpUrl.contains("__LATITUDE__")) {
                                clickHttpUrl = clickHttpUrl.replace("__LATITUDE__", String.valueOf(latitude));
                            }
                            // 按下时位置X
                            if (clickHttpUrl.contains("__ST_DX_A__")) {
                                clickHttpUrl = clickHttpUrl.replace("__ST_DX_A__", String.valueOf(downRawX));
                            }
                            // 按下时位置Y
                            if (clickHttpUrl.contains("__ST_DY_A__")) {
                                clickHttpUrl = clickHttpUrl.replace("__ST_DY_A__", String.valueOf(downRawY));
                            }
                            // 抬起时位置X
                            if (clickHttpUrl.contains("__ST_UX_A__")) {
                                clickHttpUrl = clickHttpUrl.replace("__ST_UX_A__", String.valueOf(upRawX));
                            }
                            // 抬起时位置Y
                            if (clickHttpUrl.contains("__ST_UY_A__")) {
                                clickHttpUrl = clickHttpUrl.replace("__ST_UY_A__", String.valueOf(upRawY));
                            }
                            // 相对于滑动区域, 按下时位置X
                            if (clickHttpUrl.contains("__ST_DX_R__")) {
                                clickHttpUrl = clickHttpUrl.replace("__ST_DX_R__", String.valueOf(downX));
                            }
                            // 相对于滑动区域, 按下时位置Y
                            if (clickHttpUrl.contains("__ST_DY_R__")) {
                                clickHttpUrl = clickHttpUrl.replace("__ST_DY_R__", String.valueOf(downY));
                            }
                            // 相对于滑动区域, 抬起时位置X
                            if (clickHttpUrl.contains("__ST_UX_R__")) {
                                clickHttpUrl = clickHttpUrl.replace("__ST_UX_R__", String.valueOf(upX));
                            }
                            // 相对于滑动区域, 抬起时位置Y
                            if (clickHttpUrl.contains("__ST_UY_R__")) {
                                clickHttpUrl = clickHttpUrl.replace("__ST_UY_R__", String.valueOf(upY));
                            }
                            // 事件发生时间 单位：毫秒
                            long currentTimeMillis = System.currentTimeMillis();
                            if (clickHttpUrl.contains("__EVENT_MS_TIME__")) {
                                clickHttpUrl = clickHttpUrl.replace("__EVENT_MS_TIME__", String.valueOf(currentTimeMillis));
                            }
                            // 事件发生时间 单位：秒
                            if (clickHttpUrl.contains("__EVENT_SS_TIME__")) {
                                clickHttpUrl = clickHttpUrl.replace("__EVENT_SS_TIME__", String.valueOf(currentTimeMillis / 1000));
                            }

                            LogUtils.d("mlttag", "self click new url : " + clickHttpUrl);

                            // 发送点击上报请求
                            HttpClient.requestText(clickHttpUrl, AppEnvironment.getUserAgent());
                        }
                    }
                }
            }.start();
        }
    }
}
