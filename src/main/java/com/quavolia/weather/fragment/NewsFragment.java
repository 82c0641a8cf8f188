/*
 * Builds a tabbed news screen from a fixed list of ten channels, each a display name paired with a
 * numeric channel id. That list supplies both the tab titles and one SimpleTabFragment per tab
 * inside a ViewPager. onCreateView inflates the layout once and keeps it in rootView, then builds
 * the pager adapter from getTitles and getPageNames, which read the same list so titles and
 * channel ids line up by index. The fragment listens to its own TabLayout and shows a progress
 * dialog on the first tab selection, which the first tab's child page dismisses through
 * dismissProgress once its ad view reports an ad impression.
 */
package com.quavolia.weather.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selnevik.liby.adspace.feeds.MltFeedAd;
import com.quavolia.weather.R;
import com.quavolia.weather.adapter.MyFeedAdapter;
import com.quavolia.weather.adapter.NewsTabAdapter;
import com.quavolia.weather.view.CustomProgressDialog;
import com.quavolia.weather.view.LoadMoreRecyclerView;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新闻
 *
 */
public class NewsFragment extends BaseXpageFragment implements TabLayout.OnTabSelectedListener {
    private MyFeedAdapter mAdapter;
    private LoadMoreRecyclerView mRecycleView;
    private MltFeedAd mFeedAd;
    private static final int LIST_ITEM_COUNT = 30;
    private List<MltFeedAd> mData = new ArrayList<>();

    private static final String TAG = "NewsFragment";

    private TabLayout mTabLayout;
    private NewsTabAdapter newsTabAdapter;
    private CustomProgressDialog mProgressDialog;
    private ImageView iv_loading;

    /**
     * The arguments bundle is left empty; title and content are not stored, so the fragment
     * carries no per-instance state from this factory.
     */
    public static NewsFragment newInstance(String title, String content) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a new dialog on each call and replaces the reference, so dismissProgress and
     * isShowProgress only reach the most recent one; requireContext throws if the fragment is not
     * attached.
     */
    public void showProgress() {
        mProgressDialog = new CustomProgressDialog(requireContext());
        mProgressDialog.show();
    }

    /**
     * Returns false before showProgress has ever run, since the dialog field starts null.
     */
    public boolean isShowProgress(){
        if (mProgressDialog != null){
            return mProgressDialog.isShowing();
        }
        return false;
    }

    /**
     * Does nothing if no dialog was ever created; SimpleTabFragment calls this from its ad
     * impression callback.
     */
    public void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated tree is kept across view recreations and reused; views are still looked up
        // and the adapter rebuilt on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_news, container, false);
        }
        ViewPager vp = rootView.findViewById(R.id.viewpager_news);
        iv_loading = rootView.findViewById(R.id.iv_loading);
        mTabLayout = rootView.findViewById(R.id.tab_com);
        Log.d("1111111", "impressionContentNums =  ");
        FragmentAdapter fragmentAdapters = new FragmentAdapter<>(getChildFragmentManager());
        String[] strings = getPageNames();
        // i walks getTitles in step with the names array; both come from the same ten-entry list,
        // so index 0 pairs the first name with channel 1001.
        int i = 0;
        for (String titleTag : strings) {
            // getTitles builds a fresh list on each call, so one is built per page here.
            String channel = (String) getTitles().get(i++).get("channel");
            fragmentAdapters.addFragment(SimpleTabFragment.newInstance(titleTag, channel), titleTag);
            Log.d("1111111", "impressionContentNums =  " + titleTag);
        }
        mTabLayout.addOnTabSelectedListener(this);
        vp.setAdapter(fragmentAdapters);
        // With the limit equal to the page count (10), every page stays loaded beside the current
        // one, so its views are not torn down when swiping away.
        vp.setOffscreenPageLimit(getPageNames().length);
        // setupWithViewPager takes the tab texts from the adapter's page titles, which
        // onTabSelected later matches against.
        mTabLayout.setupWithViewPager(vp);
        WidgetUtils.setTabLayoutTextFont(mTabLayout);
        return rootView;
    }

    @Override
    protected void initViews() {
        // Builds the same pager as onCreateView but gives every page channel 1001 and sets no
        // offscreen limit; rootView must already be set.
        ViewPager vp = rootView.findViewById(R.id.viewpager_news);
        mTabLayout = rootView.findViewById(R.id.tab_com);
        Log.d("1111111", "impressionContentNums =  ");
        FragmentAdapter fragmentAdapters = new FragmentAdapter<>(getChildFragmentManager());
        String[] strings = getPageNames();
        for (String titleTag : strings) {
            fragmentAdapters.addFragment(SimpleTabFragment.newInstance(titleTag, "1001"), titleTag);
            Log.d("1111111", "impressionContentNums =  " + titleTag);
        }
        mTabLayout.addOnTabSelectedListener(this);
        vp.setAdapter(fragmentAdapters);
        mTabLayout.setupWithViewPager(vp);
        WidgetUtils.setTabLayoutTextFont(mTabLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Each entry holds the keys name and channel; the order here sets the tab order and the index
     * pairing used in onCreateView.
     */
    private List<Map> getTitles() {
        List<Map> mValueList = new ArrayList<>();
        mValueList.add(getTC("娱乐频道", "1001"));
        mValueList.add(getTC("体育频道", "1002"));
        mValueList.add(getTC("图片频道", "1003"));
        mValueList.add(getTC("手机频道", "1005"));
        mValueList.add(getTC("财经频道", "1006"));
        mValueList.add(getTC("汽车频道", "1007"));
        mValueList.add(getTC("房产频道", "1008"));
        mValueList.add(getTC("热点频道", "1021"));
        mValueList.add(getTC("本地频道", "1080"));

        mValueList.add(getTC("热榜频道", "1090"));
        return mValueList;
    }

    /**
     * Reads the name key of each entry into an array of ten titles, in the same order as
     * getTitles.
     */
    public String[] getPageNames() {
        List<Map> mValueList = getTitles();
        String[] mTitles = new String[mValueList.size()];
        for (int i = 0; i < mValueList.size(); i++) {
            Map names = mValueList.get(i);
            mTitles[i] = (String) names.get("name");
        }
        return mTitles;
    }

    /**
     * Both values are stored as strings, so callers cast their reads back to String.
     */
    private Map<String, String> getTC(String name, String value) {
        Map<String, String> map1 = new HashMap<>();
        map1.put("name", name);
        map1.put("channel", value);
        return map1;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String title;
        String channel = "";
        // A tab without text gets no channel lookup and cannot trigger the progress dialog.
        if (tab.getText() == null) {
            return;
        }
        title = tab.getText().toString();
        // Maps the visible title back to its channel id, mirroring getTitles; an unknown title
        // leaves channel empty. Example: selecting 财经频道 gives 1006.
        switch (title) {
            case "娱乐频道":
                channel = "1001";
                break;
            case "体育频道":
                channel = "1002";
                break;
            case "图片频道":
                channel = "1003";
                break;
            case "手机频道":
                channel = "1005";
                break;
            case "财经频道":
                channel = "1006";
                break;
            case "汽车频道":
                channel = "1007";
                break;
            case "房产频道":
                channel = "1008";
                break;
            case "热点频道":
                channel = "1021";
                break;
            case "本地频道":
                channel = "1080";
                break;
            case "热榜频道":
                channel = "1090";
                break;
            default:
                break;
        }
        SimpleTabFragment.newInstance(title, channel);
        // isFirstLoad turns false after the first showing, so the dialog appears at most once per
        // fragment instance.
        if (!isShowProgress() && isFirstLoad) {
            showProgress();
            isFirstLoad = false;
        }
    }

    /**
     * Starts true and is only cleared in onTabSelected.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
