package com.selnevik.liby.video.net;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selnevik.liby.adlib.AdPackageManager;
import com.selnevik.liby.adlib.activity.WebActivity;
import com.selnevik.liby.adlib.util.ApkInstaller;
import com.selnevik.liby.video.download.DownloadListener;
import com.selnevik.liby.video.download.DownloadManager2;
import com.selnevik.liby.video.model.AdResponse;
import com.mob.adsdk.R;

/**
 * Helpers of the video ads: the ad request URL, picking the ad, handling its click by its
 * operation type and keeping the action button in step with the download.
 */
public final class AdUtils {
    /** adOperationType: 1 opens the landing page, 2 downloads the app, 3 opens the deeplink. */
    public static final int OP_LANDING_PAGE = 1;
    public static final int OP_DOWNLOAD = 2;
    public static final int OP_DEEPLINK = 3;

    private static final String VIDEO_AD_URL = "http://api.adsdk.example/v1/s/video";

    public static String buildSelfRewardUrl(int orientation, String slid) {
        return VIDEO_AD_URL + "?aid=" + Uri.encode(AdPackageManager.getInstance().getChannel())
                + "&slid=" + Uri.encode(slid) + "&orientation=" + orientation;
    }

    /**
     * The first ad that has a video, or null.
     */
    public static AdResponse.AdInfo firstValidAd(AdResponse response) {
        if (response == null || response.getAds() == null) {
            return null;
        }
        for (AdResponse.AdInfo ad : response.getAds()) {
            if (ad != null && !TextUtils.isEmpty(ad.getVideourl())) {
                return ad;
            }
        }
        return null;
    }

    /**
     * Reports the click, then: download ads open the installed app, install the file already
     * downloaded or start the download; deeplink ads open their link, or the landing page when
     * nothing takes it; the others open the landing page.
     */
    public static void handleAdClick(View view, AdResponse.AdInfo ad) {
        if (view == null || ad == null) {
            return;
        }
        Context context = view.getContext();
        AdPackageManager.getInstance().getSettings().reportClick(ad);
        switch (ad.getAdOperationType()) {
            case OP_DOWNLOAD:
                if (!tryLaunchApp(context, ad)) {
                    if (ad.isDownloadFileExits()) {
                        ApkInstaller.install(context, ad.genSaveFilePath());
                    } else {
                        DownloadManager2.getInstance().enqueue(ad, new DownloadListener() {
                        });
                    }
                }
                break;
            case OP_DEEPLINK:
                if (!TextUtils.isEmpty(ad.getDeepLinkUrl())
                        && startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getDeepLinkUrl())))) {
                    break;
                }
            default:
                if (!TextUtils.isEmpty(ad.getLandingurl())) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", ad.getLandingurl());
                    startActivity(context, intent);
                }
        }
    }

    /**
     * Button text by the ad's state: open for an installed app, complete for a downloaded file,
     * start while it downloads (disabled), else the ad's own text or download.
     */
    public static void updateDownloadButton(AdResponse.AdInfo ad, Button button) {
        if (ad == null || button == null) {
            return;
        }
        button.setEnabled(true);
        if (ad.getAdOperationType() != OP_DOWNLOAD) {
            if (!TextUtils.isEmpty(ad.getButtontext())) {
                button.setText(ad.getButtontext());
            }
        } else if (isInstalled(button.getContext(), ad.getParsePkgName())) {
            button.setText(R.string.madsdk_video_op_download_open);
        } else if (DownloadManager2.getInstance().isQueued(ad.getFileurl())) {
            button.setText(R.string.madsdk_video_op_download_start);
            button.setEnabled(false);
        } else if (ad.isDownloadFileExits()) {
            button.setText(R.string.madsdk_video_op_download_complete);
        } else if (!TextUtils.isEmpty(ad.getButtontext())) {
            button.setText(ad.getButtontext());
        } else {
            button.setText(R.string.madsdk_video_op_download);
        }
    }

    public static void setTextSafe(TextView view, int resId) {
        if (view != null) {
            view.setText(resId);
        }
    }

    public static void setEnabledSafe(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /**
     * Fills the event-time macros (milliseconds and seconds) of a tracking URL or page.
     */
    public static String fillTrackingMacros(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        long now = System.currentTimeMillis();
        return text.replace("__EVENT_MS_TIME__", String.valueOf(now))
                .replace("__EVENT_SS_TIME__", String.valueOf(now / 1000));
    }

    /**
     * Opens the ad's app when it is installed; false when it is not.
     */
    public static boolean tryLaunchApp(Context context, AdResponse.AdInfo ad) {
        if (context == null || ad == null || TextUtils.isEmpty(ad.getParsePkgName())) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(ad.getParsePkgName());
        return intent != null && startActivity(context, intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        return !TextUtils.isEmpty(packageName)
                && context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    private static boolean startActivity(Context context, Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
