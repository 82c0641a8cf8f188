/*
 * Plain stand-in for the Baidu content-ads SDK's CpuAdView (com.baidu.mobads.sdk.api, not served): no content feed
 * is fetched. On requestData() the view shows a plain page naming its channel (in the requested dark mode) and,
 * once shown, reports one content and one ad impression through the listener.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends TextView {

    private final String mAppId;
    private final int mChannel;
    private final CPUWebAdRequestParam mParam;
    private final CpuAdViewInternalStatusListener mListener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String msg);

        void onAdClick();

        void onAdImpression(String impressionNums);

        void onContentClick();

        void onContentImpression(String impressionNums);

        void onLpContentStatus(Map<String, Object> map);

        void onExitLp();
    }

    public CpuAdView(Context context, String appId, int channel, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        mAppId = appId;
        mChannel = channel;
        mParam = param;
        mListener = listener;
        setGravity(Gravity.CENTER);
        setPadding(32, 32, 32, 32);
    }

    public void requestData() {
        setText("内容频道 " + mChannel + "\n(content stand-in, app " + mAppId + ")");
        setTextColor(mParam.lpDarkMode ? Color.WHITE : Color.DKGRAY);
        setBackgroundColor(mParam.lpDarkMode ? Color.BLACK : 0xFFF2F2F2);
        post(() -> {
            if (mListener != null) {
                mListener.onContentImpression("1");
                mListener.onAdImpression("1");
            }
        });
    }
}
