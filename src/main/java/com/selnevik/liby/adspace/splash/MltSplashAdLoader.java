/*
 * Entry point for loading a splash ad for a slot id. The shorter constructors fill in defaults: no
 * explicit size, no container and a 5000 ms fetch delay. After setting its fields, the full
 * constructor registers the loader with the activity lifecycle. createDelegate turns a config ad
 * item into a delegate, and only adv value 100030 is supported. That value yields a
 * SplashAdContainer, which gets the caller's listener wrapped in an AdListenerWrapper, plus the
 * size, container and fetch delay. A null item or any other adv value yields null.
 */
package com.selnevik.liby.adspace.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.selnevik.liby.adspace.base.AdListenerWrapper;
import com.selnevik.liby.adspace.base.AdUnit;
import com.selnevik.liby.adspace.base.BaseAdLoader;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.base.SelneVikSize;
import com.selnevik.liby.adspace.splash.nativead.SplashAdContainer;
import com.selnevik.liby.config.model.ConfigData;
import com.selnevik.liby.config.AdsConfigManager.AdSpaceType;

public final class MltSplashAdLoader extends BaseAdLoader<SelneVikListener> {
    private final SelneVikSize adSize;
    /**
     * Stored exactly as given, with no check for zero or negative values, and handed unchanged to
     * the delegate.
     */
    private final int fetchDelay;
    private ViewGroup container;

    public MltSplashAdLoader(int slotId, Activity activity, SelneVikListener listener) {
        this(slotId, activity, null, null, listener, 5000);
    }

    public MltSplashAdLoader(int slotId, Activity activity, ViewGroup container, SelneVikListener listener) {
        this(slotId, activity, null, container, listener, 5000);
    }

    public MltSplashAdLoader(int slotId, Activity activity, ViewGroup container, SelneVikListener listener, int fetchDelay) {
        this(slotId, activity, null, container, listener, fetchDelay);
    }

    public MltSplashAdLoader(int slotId, Activity activity, SelneVikSize adSize, ViewGroup container, SelneVikListener listener, int fetchDelay) {
        super(slotId, activity, listener);
        this.container = container;
        this.adSize = adSize;
        this.fetchDelay = fetchDelay;

        // Registration comes last, so every field is already set when the loader is handed to the
        // lifecycle.
        registerLifecycle(activity, this);
    }


    public final int getFetchDelay() {
        return fetchDelay;
    }

    @Override
    protected AdSpaceType getAdSpace() {
        return AdSpaceType.SPLASH;
    }

    @Override
    protected AdUnit createDelegate(ConfigData.AdItem adItem) {
        if (adItem == null) {
            return null;
        }

        // The wrapper bundles the ad space type, this loader and the ad item with the caller's
        // listener. The delegate reports to the wrapper rather than to the raw listener.
        AdListenerWrapper decorator = new AdListenerWrapper(getAdSpace(), this, adItem, getListener());
        switch (adItem.getAdv()) {
            case 100030:
                return new SplashAdContainer(adItem, this, activity, adSize, container, decorator, fetchDelay);
            default:
                return null;
        }
    }


}
