/*
 * Fills one ad space by walking its config's ad items in order, one AdUnit at a time. loadAd
 * resets the walk under a fresh session id and starts the first unit createDelegate yields; when a
 * unit fails, stepToNext advances and returns the next unit, or reports ALL_FAILED once none
 * remains. items, index, current and sessionId change only under the loader's monitor, while
 * loading, destroying units and calling the listener happen outside it. destroy is one-way:
 * afterwards loadAd and stepToNext do nothing and no error reaches the listener.
 */
package com.selnevik.liby.adspace.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * An ad space: takes its ad items from the config (AdsConfigManager.getSpaceAdItems) and walks
 * them in order. Each item gets a unit from createDelegate; when a unit fails, stepToNext moves on
 * to the next item, and when none is left (or there is no config) the listener's onError is told.
 */
public abstract class BaseAdLoader<L extends ErrorListener> implements AdSpace {
    private final int sid;
    protected Activity activity;
    private final L listener;
    private final List<ConfigData.AdItem> items = new ArrayList<>();
    /**
     * Index of the item whose unit is current; it equals items.size() once the list is used up.
     */
    private int index;
    private AdUnit current;
    /**
     * One id per loadAd call, shared as ssid by every item tried in that walk.
     */
    private String sessionId;
    private volatile boolean destroyed;

    public BaseAdLoader(int sid, Activity activity, L listener) {
        this.sid = sid;
        this.activity = activity;
        this.listener = listener;
    }

    protected abstract AdsConfigManager.AdSpaceType getAdSpace();

    protected abstract AdUnit createDelegate(ConfigData.AdItem item);

    public L getListener() {
        return listener;
    }

    @Override
    public int getSid() {
        return sid;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public synchronized AdUnit getCurrent() {
        return current;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        // Fetched outside the lock; a null and an empty list are treated alike below.
        List<ConfigData.AdItem> list = AdsConfigManager.getInstance().getSpaceAdItems(getAdSpace(), sid);
        AdUnit first;
        AdUnit old;
        synchronized (this) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            index = 0;
            // The previous unit is taken out under the lock but destroyed after it, so its release
            // code runs without the loader's monitor.
            old = current;
            current = null;
            sessionId = UUID.randomUUID().toString();
            first = items.isEmpty() ? null : nextUnit();
        }
        if (old != null) {
            old.destroy();
        }
        // No items gives NO_CONFIG; items that yield no unit, e.g. two items whose delegates both
        // throw or a list holding only nulls, give ALL_FAILED; otherwise the first unit starts
        // loading.
        if (list == null || list.isEmpty()) {
            LogUtils.d("mlttag", getAdSpace() + " " + sid + " no config");
            notifyError(MltErrorCode.NO_CONFIG, MltErrorCode.getErrorMessage(MltErrorCode.NO_CONFIG));
        } else if (first == null) {
            notifyError(MltErrorCode.ALL_FAILED, MltErrorCode.getErrorMessage(MltErrorCode.ALL_FAILED));
        } else {
            first.loadAd();
        }
    }

    @Override
    public AdUnit stepToNext(String err) {
        AdUnit next;
        synchronized (this) {
            // Once exhausted, index equals items.size(), so a repeated failure report returns null
            // here without sending ALL_FAILED a second time.
            if (destroyed || index >= items.size()) {
                return null;
            }
            LogUtils.d("mlttag", getAdSpace() + " " + sid + " item " + index + " failed: " + err);
            // Skips the failed item; nextUnit also skips null items and ones whose delegate cannot
            // be built, e.g. with [A, B, C], A fails and B throws, so C at index 2 becomes
            // current.
            index++;
            next = nextUnit();
        }
        if (next == null) {
            notifyError(MltErrorCode.ALL_FAILED, err != null ? err : MltErrorCode.getErrorMessage(MltErrorCode.ALL_FAILED));
        }
        return next;
    }

    /**
     * The unit of the item at index, or of the first later item that yields one. The item's
     * session ids (ssid for this load of the space, cpssid for this item's request) are set here,
     * where its request starts.
     */
    private AdUnit nextUnit() {
        // Cleared first so that when no item yields a unit, current ends as null rather than
        // keeping the previous unit.
        current = null;
        for (; index < items.size(); index++) {
            ConfigData.AdItem item = items.get(index);
            if (item == null) {
                continue;
            }
            item.setSsid(sessionId);
            // Each attempt gets its own cpssid, while ssid ties it to this walk.
            item.setCpssid(UUID.randomUUID().toString());
            try {
                current = createDelegate(item);
            } catch (RuntimeException e) {
                // e.g. the ad source is not initialised yet (no channel)
                LogUtils.d("mlttag", getAdSpace() + " " + sid + " item " + index + ": " + e);
            }
            if (current != null) {
                return current;
            }
        }
        return null;
    }

    private void notifyError(int code, String message) {
        // The volatile flag is read without the lock, so an error arriving after destroy is
        // dropped.
        if (listener != null && !destroyed) {
            listener.onError(code, message);
        }
    }

    public void destroy() {
        AdUnit unit;
        synchronized (this) {
            if (destroyed) {
                return;
            }
            // Guards against a double destroy; the unit is released outside the lock.
            destroyed = true;
            unit = current;
            current = null;
        }
        if (unit != null) {
            unit.destroy();
        }
    }

    /**
     * Destroys the loader when the activity is destroyed.
     */
    protected void registerLifecycle(final Activity activity, final BaseAdLoader<?> loader) {
        // Without an application nothing is registered, and the loader is destroyed only by an
        // explicit destroy call.
        if (activity == null || activity.getApplication() == null) {
            return;
        }
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // Only the owning activity's destruction counts; unregistering first means the
                // Application no longer holds this callback, or the activity it references, after
                // it fires.
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    loader.destroy();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }
}
