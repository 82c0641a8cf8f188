/*
 * Shows one news channel as a content ad view inside a tab page. newInstance stores the tab title
 * and numeric channel id in the arguments; onCreateView reads them back, builds the request
 * parameters, creates the ad view for that channel, starts its data request and centers it in the
 * layout's container. When that view reports an ad impression on the first tab, the fragment
 * reaches its parent NewsFragment and dismisses the loading dialog the parent showed. The other
 * lifecycle overrides only log.
 */
package com.quavolia.weather.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.quavolia.weather.R;

import java.util.Map;

/**
 * 一个用于单个页签显示的Fragment
 *
 */
public class SimpleTabFragment extends Fragment {
    private static final String TAG = "SimpleTabFragment";
    private static final String KEY_TITLE = "title";
    private static final String KEY_TITLE_VALUES = "values";
    /**
     * Shared by all instances and overwritten by every newInstance call; only logged. onCreateView
     * takes the channel id from the fragment's own arguments.
     */
    private static String getValues = "1001";
    /**
     * Only the page with this title dismisses the parent's progress dialog.
     */
    private final String firstTabTitle = "娱乐频道";
    String title;
    String values;
    /**
     * Filled from the arguments in onCreateView; if no arguments were set it stays empty, which
     * keeps the dismiss check false.
     */
    private String currentTitle = "";

    public SimpleTabFragment() {
    }

    /**
     * Title and channel id travel in the arguments bundle, so a fragment the system recreates from
     * saved state gets them back.
     */
    public static SimpleTabFragment newInstance(String title, String values) {
        Bundle args = new Bundle();
        SimpleTabFragment fragment = new SimpleTabFragment();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_TITLE_VALUES, values);
        fragment.setArguments(args);
        getValues = values;
        Log.e(TAG, "onSimpleTabFragmentStop:" + title);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG, "onAttach:" + title);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG, "onDetach:" + title);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume:" + title);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop:" + title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_simple_tab, container, false);


        // Landing-page settings passed to the ad view: regular font size, dark mode off, the city
        // used when the local channel is shown, and a custom user id.
        CpuLpFontSize fontSize = CpuLpFontSize.REGULAR;
        boolean lpDarkMode = false;
        String cityIfLocalChannel = "北京";
        String customUserId = "YOUR_CUSTOM_USER_ID";
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(fontSize)
                .setLpDarkMode(lpDarkMode)
                .setCityIfLocalChannel(cityIfLocalChannel)
                .setCustomUserId(customUserId)
                .build();

        Log.d(TAG, "getValues: " + getValues);
        Log.d(TAG, "values: " + this.values);
        Log.d(TAG, "values: " + this.title);


        // Arguments must be read before the ad view is built, since values supplies its channel
        // id; without arguments values stays null and the parse below throws
        // NumberFormatException.
        if (getArguments() != null) {
            currentTitle = getArguments().getString(KEY_TITLE);
            values = getArguments().getString(KEY_TITLE_VALUES);
        }
        // A static setting, so it applies to the SDK as a whole rather than to this view alone.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        // Integer.parseInt throws NumberFormatException if values is empty or not numeric.
        CpuAdView mCpuAdView = new CpuAdView(getActivity(), "YOUR_APP_ID", Integer.parseInt(values), requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String msg) {
                Log.d(TAG, "loadDataError: " + msg);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick: ");
            }

            @Override
            public void onAdImpression(String impressionNums) {
                // requireParentFragment throws IllegalStateException if this fragment is not
                // hosted inside a parent fragment.
                Fragment parentFragment = requireParentFragment();
                // Only the first tab's page dismisses the dialog; impressions on other pages leave
                // it showing.
                if (parentFragment instanceof NewsFragment && TextUtils.equals(firstTabTitle, currentTitle)) {
                    NewsFragment newsFragment = (NewsFragment) parentFragment;
                    newsFragment.dismissProgress();
                }
                Log.d(TAG, "impressionAdNums =  " + impressionNums);
            }

            @Override
            public void onContentClick() {
                Log.d(TAG, "onContentClick: ");
            }

            @Override
            public void onContentImpression(String impressionNums) {
                Log.d(TAG, "impressionContentNums =  " + impressionNums);

            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                Log.d(TAG, "onLpContentStatus =  " + map);

            }

            @Override
            public void onExitLp() {
                Log.d(TAG, "onExitLp");
            }
        });

        mCpuAdView.requestData();
        Log.d(TAG, "call requestData");

        RelativeLayout ll = mView.findViewById(R.id.view_ll);
        // Wrap-content size in both directions, centered inside view_ll by the rule below.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        ll.addView(mCpuAdView, lp);
        initView();

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView:" + this.title);
    }

    private void initView() {
    }

}
