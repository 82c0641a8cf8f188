/*
 * onAdLoaded hands the caller an InterstitialNativeAd that wraps the adapter. onAdExposed shows
 * the adapter's container in a popup before reporting exposure. onAdClosed dismisses that popup,
 * and the popup's dismiss listener is what reports onAdClosed. The popupWindow field is the shared
 * state: any earlier popup is dismissed before a new one opens.
 */
package com.selnevik.liby.adspace.interstitial.self;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adlib.callback.AdEventListener;
import com.selnevik.liby.adspace.base.MltErrorCode;
import com.selnevik.liby.adspace.base.SelneVikListener;

/**
 * Turns ad events into SelneVikListener calls and shows the ad container in a centered popup that
 * dims the activity.
 */
final class InterstitialAdListener implements AdEventListener {
    /**
     * The popup currently on screen. It is null before the first exposure and after a close.
     */
    private AdPopupWindow popupWindow;

    private InterstitialAdAdapter adapter;
    private SelneVikListener listener;

    public InterstitialAdListener(InterstitialAdAdapter adapter, SelneVikListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    @Override
    public void onAdFailed() {
        LogUtils.d("mlttag","self ins onAdFailed");
        // Every failure is reported as NO_AD with the same fixed message, whatever the cause.
        if (listener != null) listener.onError(MltErrorCode.NO_AD,"100030:10011");
    }

    @Override
    public void onAdExposed() {
        showPopup();
        if (listener != null) listener.onAdExposure();
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) listener.onLoaded(new InterstitialNativeAd(adapter));
    }

    @Override
    public void onAdClosed() {
        // The caller's onAdClosed comes only from the popup's dismiss listener, so closing before
        // any popup was shown reports nothing.
        if (popupWindow != null) popupWindow.dismissPopup();
        popupWindow = null;
    }

    private void showPopup() {
        if (adapter == null || adapter.getActivity() == null) {
            return;
        }
        final Activity activity = adapter.getActivity();
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        View contentView = adapter.getAdContainer();
        if (contentView == null) {
            return;
        }
        // A view can have only one parent, so the ad is detached from its current one before the
        // popup takes it as content.
        if (contentView.getParent() != null) {
            ((ViewGroup)contentView.getParent()).removeView(contentView);
        }
        // Dismissing the old popup first restores the window alpha before the new one dims it
        // again.
        if (popupWindow != null) popupWindow.dismissPopup();
        popupWindow = new AdPopupWindow(activity, contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) listener.onAdClosed();
            }
        });
        popupWindow.show();
    }

    private static final class AdPopupWindow extends PopupWindow {
        private Activity activity;

        public AdPopupWindow(Activity activity, View contentView, int width, int height,
                             boolean focusable) {
            super(contentView, width, height, focusable);
            this.activity = activity;
            setOutsideTouchable(false);
            // ColorDrawable(0) is a fully transparent background, and touches outside the popup
            // are not delivered to it as outside touches.
            setBackgroundDrawable(new ColorDrawable(0));
        }

        public void show() {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    // Dimming happens only if showAtLocation returned without throwing. A failure
                    // is logged and the activity keeps its full alpha.
                    setWindowAlpha(0.5f);
                } catch (Throwable t) {
                    Log.e("SelfInterstitial", t.toString());
                }
            }
        }

        public void dismissPopup() {
            super.dismiss();
            if (activity != null) setWindowAlpha(1f);
        }

        /**
         * Calls to dismiss() do nothing, so the popup closes only through dismissPopup, which also
         * restores alpha to 1.
         */
        @Override
        public void dismiss() {
            // 不允许在这里调用
        }

        private void setWindowAlpha(final float alpha) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // Window attributes are changed through runOnUiThread, which runs inline when the
                // caller is already on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Window window = activity.getWindow();
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.alpha = alpha;
                        // Exactly 1f clears FLAG_DIM_BEHIND; any other value, here 0.5f, sets it.
                        // The alpha lands on the activity window's attributes.
                        if (alpha == 1f) {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        } else {
                            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        }
                        window.setAttributes(layoutParams);
                    }
                });
            }
        }
    }
}
