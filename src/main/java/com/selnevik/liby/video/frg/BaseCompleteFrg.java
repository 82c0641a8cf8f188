/*
 * Base end-of-video screen that holds the ad info and drives its subclasses' view lifecycle. The
 * ad bean is set through setAdBean and saved under "AD_BEAN" when state is saved. On recreation it
 * is restored from that key. bindViews runs only when an ad bean exists; otherwise the host
 * activity is finished. Subclasses supply the layout and the bind and release steps, and may
 * override handleIntent.
 */
package com.selnevik.liby.video.frg;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnevik.liby.video.model.AdResponse;

/**
 * 视频播放结束界面
 */
public abstract class BaseCompleteFrg extends Fragment {

    protected AdResponse.AdInfo adBean;

    public void setAdBean(AdResponse.AdInfo adBean) {
        this.adBean = adBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment the system recreates never receives setAdBean, so the bean must come back
        // from the saved state.
        if (adBean == null && savedInstanceState != null) {
            adBean = (AdResponse.AdInfo) savedInstanceState.getSerializable("AD_BEAN");
        }
        // A layout id of 0 means no layout, and the default Fragment view is used instead.
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without ad data there is nothing to show, so the whole screen is closed instead of
        // leaving it empty.
        if (null == adBean) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            bindViews();
        }
    }

    @Override
    public void onDestroyView() {
        // Subclass views are released before the framework tears the view down.
        releaseViews();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adBean != null) {
            outState.putSerializable("AD_BEAN", adBean);
        }
    }

    public void handleIntent(Intent intent) {

    }

    protected abstract int getLayoutId();

    protected abstract void bindViews();

    protected abstract void releaseViews();
}
