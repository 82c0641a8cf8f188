package com.selnevik.common.utils;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * AsyncTask that holds its target weakly: the work and the result go to the target only while it
 * is still alive. A cancelled task reports through postExecuteTarget as well.
 */
public abstract class WeakAsyncTaskUtils<Params, Progress, Result, Target> extends AsyncTask<Params, Progress, Result> {
    private final WeakReference<Target> targetRef;

    public WeakAsyncTaskUtils(Target target) {
        this.targetRef = new WeakReference<>(target);
    }

    protected abstract Result runInBackground(Target target, Params... params);

    protected abstract void postExecuteTarget(Target target, Result result);

    @SafeVarargs
    @Override
    protected final Result doInBackground(Params... params) {
        Target target = targetRef.get();
        return target == null ? null : runInBackground(target, params);
    }

    @Override
    protected final void onPostExecute(Result result) {
        Target target = targetRef.get();
        if (target != null) {
            postExecuteTarget(target, result);
        }
    }

    @Override
    protected final void onCancelled(Result result) {
        onPostExecute(result);
    }
}
