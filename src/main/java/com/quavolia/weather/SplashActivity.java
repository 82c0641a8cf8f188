/*
 * Shows the launch screen and routes the user to MainActivity. On a fresh install it only shows
 * the privacy consent dialog; once consent is stored, onCreate goes straight to loadSplashAd.
 * loadSplashAd may ask for location, storage and phone-state permissions, at most once per
 * calendar day. It then starts a splash ad load and posts a three-second timeout message. Either
 * SplashHandler's timeout or startMainActivity (called from the permission interceptor) opens
 * MainActivity and finishes this screen, and onDestroy drops pending messages and releases the
 * container views and ad loader.
 */
package com.quavolia.weather;

import util.DrawUtil;
import base.BaseActivity;
import dialog.AgreeDialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.v_2;

import com.gyf.immersionbar.ImmersionBar;
import com.selnevik.liby.adspace.splash.MltSplashAdLoader;
import com.quavolia.weather.main.MainActivity;
import com.tencent.mmkv.MMKV;

import request.PermissionResultCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import permission.PermissionBuilder;
import permission.PermissionInterceptor;
import permission.PermissionRequest;
import permission.PermissionUtil;
import permission.PermissionLists;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity {

    /**
     * Created in loadSplashAd and null until then, which is why onDestroy checks it before
     * destroying it.
     */
    public MltSplashAdLoader adLoader;


    public SplashHandler splashHandler;
    public FrameLayout splashContainer;
    public static final int REQUEST_CODE = 0;
    /**
     * Set to true only when the daily permission prompt is actually issued in loadSplashAd.
     */
    public boolean permissionRequested = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // 设置沉浸式状态栏
        ImmersionBar.l(this)
                .e();

        splashHandler = new SplashHandler(new WeakReference<>(this));
        splashContainer = findViewById(R.id.splash_container);
        MMKV sharedPreferences = MMKV.mmkvWithID("MyConfig");
        boolean privacyAgreed = sharedPreferences.a("agree_privacy", false);
        // When consent is missing, only the dialog is shown and loadSplashAd is not called from
        // here; when it is present, the ad path starts at once.
        if (!privacyAgreed) {
            // 隐私协议同意弹框
            AgreeDialog agreeDialog = new AgreeDialog();
            agreeDialog.listener = new AgreeDialog.AgreeListener() {

            };
            v_2 fm = k();
            // 以 DialogFragment 显示的方式提交事务
            agreeDialog.l0 = false;
            agreeDialog.m0 = true;
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
            transaction.e(0, agreeDialog, "AgreeDialogShow", 1);
            transaction.d(false);
        }else {
            loadSplashAd();
        }

    }


    /**
     * The permission prompt does not replace the ad flow: when the prompt is issued, the ad load
     * and the timeout below still run right after it. For example, if storage is not granted and
     * the last ask time was yesterday, the prompt runs and the stored time becomes now, so a
     * second launch the same day skips it.
     */
    public final void loadSplashAd() {
        // 电话状态和存储权限未授权，且今天还未询问过时，申请权限
        if (!PermissionUtil.isGranted(this,
                PermissionLists.asList(new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}))
                && !DateUtils.isToday(DrawUtil.getLong("MyConfig", "ads_permission_ask_time"))) {
            // Recording the ask time before the request means a relaunch later that day skips the
            // prompt even if the user never answers it.
            DrawUtil.putValue("MyConfig", "ads_permission_ask_time", System.currentTimeMillis());
            permissionRequested = true;
            PermissionBuilder permissionsBuilder = new PermissionBuilder(this);
            permissionsBuilder.addPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionsBuilder.addPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionsBuilder.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionsBuilder.addPermission(Manifest.permission.READ_PHONE_STATE);
            permissionsBuilder.interceptor = new PermissionInterceptor() {


                @Override
                public void intercept(ArrayList arrayList, boolean doNotAskAgain, PermissionRequest permissionRequest) {
                    startMainActivity();
                }
            };

            permissionsBuilder.request(new PermissionResultCallback(2, this));
        }
        
        SplashAdCallback adListener = new SplashAdCallback(this);
        adLoader = new MltSplashAdLoader(20935, this, adListener);
        adLoader.loadAd();
        MMKV sharedPreferences = MMKV.mmkvWithID("MyConfig");
        // isFirstOpen is only used to write false back on the first pass; this class does nothing
        // else with it.
        boolean isFirstOpen = sharedPreferences.a("is_first_open_key", true);
        if (isFirstOpen) {
            DrawUtil.putValue("MyConfig", "is_first_open_key", Boolean.FALSE);
        }

        //模拟一个等待时间，在等待时间内，如果没有请求到广告，则直接进入主页面
        splashHandler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Acts only on message code 1, which loadSplashAd posts with a 3000 ms delay; any other code
     * is ignored. The activity is resolved from the WeakReference once, at construction.
     */
    public static final class SplashHandler extends Handler {

        public final SplashActivity activity;

        public SplashHandler(WeakReference<SplashActivity> weakReference) {
            activity = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    // 跳转主界面
    public final void startMainActivity() {
        // Removing message 1 first keeps the delayed handler from starting a second MainActivity
        // after this one.
        splashHandler.removeMessages(1);
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping all pending messages keeps the timeout from launching MainActivity once this
        // screen is gone.
        splashHandler.removeCallbacksAndMessages(null);
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }

        if (adLoader != null) {
            adLoader.destroy();
        }

    }

}
