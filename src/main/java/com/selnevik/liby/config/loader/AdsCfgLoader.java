/*
 * Loads the ads configuration through AdsConfigFetcher.fetch and reports to a LoadCallback:
 * onLoaded with the parsed ConfigData, or onFailed when the task was cancelled or the fetch
 * returned null.
 */
package com.selnevik.liby.config.loader;

import com.selnevik.common.utils.WeakAsyncTaskUtils;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

public class AdsCfgLoader extends WeakAsyncTaskUtils<String, String, ConfigData, AdsCfgLoader.LoadCallback> {

    public AdsCfgLoader(LoadCallback target) {
        super(target);
    }

    @Override
    protected ConfigData runInBackground(LoadCallback target, String... params) {
        // Needs at least two params: params[0] is the base URL, and params[1] is appended after
        // the manager's common URL parameters to form the query.
        return AdsConfigFetcher.fetch(params[0], AdsConfigManager.getInstance().getCommonUrlParam() + params[1]);
    }

    @Override
    protected void postExecuteTarget(LoadCallback target, ConfigData result) {
        if (isCancelled()) {
            target.onFailed("load failde : cancel");
            return;
        }
        if (result != null) {
            target.onLoaded(result);
        } else {
            target.onFailed("load failde : no ads data");
        }
    }

    public interface LoadCallback {

        void onLoaded(ConfigData result);

        void onFailed(String errmsg);
    }

}
