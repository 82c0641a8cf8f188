package com.selnevik.liby.adspace.base;

/**
 * An ad space (slot) that walks its configured ad items in order.
 */
public interface AdSpace {

    int getSid();

    /**
     * Drops the current unit and returns the unit of the next ad item, or null when none is left
     * (the space's listener is then told through onError).
     */
    AdUnit stepToNext(String err);

    boolean isDestroyed();

    AdUnit getCurrent();
}
