package com.selnevik.liby.adspace.base;

/**
 * One ad source's attempt at filling an ad space.
 */
public interface AdUnit {

    void loadAd();

    void destroy();
}
