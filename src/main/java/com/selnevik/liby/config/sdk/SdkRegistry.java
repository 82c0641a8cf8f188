package com.selnevik.liby.config.sdk;

import android.content.Context;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.adspace.base.AdSpaceKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Registry of the available ad network sdk loaders, keyed by sdk id.
 */
public final class SdkRegistry {

    /**
     * Keyed by sdk id, with insertion order following createLoaders.
     */
    private final static Map<Integer, SdkLoader> loaders = Collections.synchronizedMap(new LinkedHashMap<Integer, SdkLoader>());
    private final static List<Integer>            loaderIds = Collections.synchronizedList(new LinkedList<Integer>());


    static {
        // A repeated id would replace the earlier loader in the map but be listed twice in
        // loaderIds, so ids must be unique.
        for(final SdkLoader l : createLoaders()) {
            loaderIds.add(l.getSdkId());
            loaders.put(l.getSdkId(), l);
        }
    }


    /**
     * Initialize the loaded sdk referred with adSpaceId, logging any error instead of throwing it.
     *
     * @param context           The application context.
     * @param adSpaceId         The ad space id to init.
     * @param params            The params needed by sdk.
     */
    public static void initSafely(final Context context, int adSpaceId, String params)
    {
        // Catches Throwable. A NullPointerException from a null context, or any error thrown
        // during the sdk init, is only logged.
        try {
            LogUtils.d("mlttag"," initNoException: " + params);
            SdkRegistry.init(context, adSpaceId, params);

        } catch (Throwable t) {
            LogUtils.d("mlttag", AdSpaceKt.toAdSpaceName(adSpaceId) + " init error: "+t);
        }
    }


    /**
     * Initialize the loaded sdk referred with adSpaceId
     *
     * @param context           The application context.
     * @param adSpaceId         The ad space id to init.
     * @param params            The params needed by sdk.
     * @throws NullPointerException If context is null.
     */
    public static synchronized void init(Context context, int adSpaceId, String params)
    {
        // The ad space id is used directly as the sdk id key. An unregistered id is a silent
        // no-op.
        final SdkLoader loader = loaders.get(adSpaceId);

        if(loader != null) {
            // Passes the application context so a loader never keeps an activity alive. context is
            // dereferenced only here, so a null context throws only for a registered id.
            loader.init(context.getApplicationContext(), params);
        }
    }


    /**
     * Check if ad network sdk is ready (initialized).
     *
     * @param adSpaceId The ad space id to check status.
     *
     * @return True if sdk is ready, false otherwise.
     */
    public static synchronized boolean isReady(int adSpaceId)
    {
        final SdkLoader loader = loaders.get(adSpaceId);
        // An unknown id reports false, just like a failed or not yet attempted init.
        return (loader != null && loader.isInitialized());
    }

    /**
     * Check if the referred ads sdk is present in the classpath.
     *
     * @param adSpaceId The ad space id to check status.
     *
     * @return True if sdk is present, false otherwise.
     */
    public static synchronized boolean isSdkIncluded(int adSpaceId)
    {
        final SdkLoader loader = loaders.get(adSpaceId);
        return (loader != null && loader.isSdkIncluded());
    }


    /**
     * Returns the referred sdk name
     *
     * @param adSpaceId The ad space id to check status.
     *
     * @return The sdk name or null when loader is not found.
     */
    public static synchronized String getSdkName(int adSpaceId)
    {
        final SdkLoader loader = loaders.get(adSpaceId);
        return (loader != null) ? loader.getSdkName() : null;
    }


    /**
     * Returns a list with the available sdk ids.
     *
     * @return A sdk list.
     */
    public static List<Integer> getSdkIds()
    {
        // Returns a copy, so callers may modify it without affecting the registry.
        return new ArrayList<Integer>(loaderIds);
    }


    /**
     * The order here sets the order reported by getSdkIds.
     */
    private static List<SdkLoader> createLoaders()
    {
        final List<SdkLoader> ll = new LinkedList<SdkLoader>();

        ll.add(new SelfSdkLoader());

        return ll;
    }
}
