/*
 * Callback contract through which ad lifecycle events are signalled to a listener.
 */
package com.selnevik.liby.adlib.callback;

public interface AdEventListener {
    void onAdClicked();

    void onAdFailed();

    void onAdExposed();

    void onAdLoaded();

    void onAdClosed();
}
