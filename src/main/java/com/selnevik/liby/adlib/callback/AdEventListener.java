package com.selnevik.liby.adlib.callback;

public interface AdEventListener {
    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdComplete();

    void onAdError();
}
