package com.selnevik.liby.oaid.third;

import android.content.Context;

import com.selnevik.common.utils.LogUtils;

/**
 * OAID from a source other than the MSA SDK. This build bundles no such source (no vendor OAID
 * SDK), so init reports no OAID (null) and the config is fetched without one.
 */
public final class ThirdOaidFetcher {
    private final ThirdOaidListener listener;

    public ThirdOaidFetcher(ThirdOaidListener listener) {
        this.listener = listener;
    }

    public void init(Context context) {
        LogUtils.d("mlttag", "third oaid: no provider");
        if (listener != null) {
            listener.onOaidResult(null);
        }
    }

    public interface ThirdOaidListener {
        void onOaidResult(String oaid);
    }
}
