/*
 * A loaded ad, exposing the view the caller places on screen.
 */
package com.selnevik.liby.adspace.base;

import android.view.View;

public interface MltNativeAd {

    View getAdView();
}
