/*
 * Opens MainActivity on its news or mine tab through mainOn, with consent, one saved city and
 * add_off set so no interstitial is requested over the tabs. The news test pairs each tab title
 * with a channel code and finds that code in the matching page's content view, then checks the
 * loading dialog. The mine test lays out the list by hand and reads the header and the text of
 * each row.
 */
package com.quavolia.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobads.sdk.api.CpuAdView;
import com.google.android.material.tabs.TabLayout;
import com.quavolia.weather.view.CustomProgressDialog;
import com.xuexiang.xui.adapter.FragmentAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The news tab and the mine tab of the main screen. */
public class TabJobsTest extends AppJobTest {

    private MainActivity mainOn(int tab) {
        consented();
        savedCities("101010100", "北京");
        prefs().edit().putBoolean("add_off", true).commit();
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(tab).performClick();
        idle();
        return main;
    }

    @Test
    public void newsShowsTenChannelsEachWithItsOwnContentAndClosesTheLoadingDialog() {
        MainActivity main = mainOn(R.id.radio_News);
        TabLayout tabs = main.findViewById(R.id.tab_com);
        String[] names = {"娱乐", "体育", "图片", "手机", "财经", "汽车", "房产", "热点", "本地", "热榜"};
        // channels[i] belongs to names[i], so both arrays must stay in the same order.
        String[] channels = {"1001", "1002", "1003", "1005", "1006", "1007", "1008", "1021", "1080", "1090"};
        assertEquals(10, tabs.getTabCount());
        FragmentAdapter<?> pages = (FragmentAdapter<?>) ((ViewPager) main.findViewById(R.id.viewpager_news)).getAdapter();
        for (int i = 0; i < 10; i++) {
            // Each title is the name followed by "频道".
            assertEquals(names[i] + "频道", tabs.getTabAt(i).getText().toString());
            ViewGroup page = ((Fragment) pages.getItem(i)).requireView().findViewById(R.id.view_ll);
            // The first child of each page's view_ll is taken as its CpuAdView.
            CpuAdView content = (CpuAdView) page.getChildAt(0);
            // The code is followed by "\n" so "1001" cannot match a longer code that starts with
            // it.
            assertTrue(content.getText().toString(), content.getText().toString().contains("内容频道 " + channels[i] + "\n"));
        }
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CustomProgressDialog);
        // The latest dialog is the loading dialog, and it has already been dismissed.
        assertFalse("the first impression closes the loading dialog", loading.isShowing());
    }

    @Test
    public void mineShowsTheUserHeaderAndFourRows() {
        MainActivity main = mainOn(R.id.radio_Mine);
        RecyclerView list = main.findViewById(R.id.myRecyclerView);
        // Measured and laid out by hand at 1080×1920 so the rows exist as children for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("用户", ((TextView) main.findViewById(R.id.my_NameTextView)).getText().toString());
        // "ID:" followed by five digits, the first not 0, for example "ID:40213".
        assertTrue(((TextView) main.findViewById(R.id.my_IdTextView)).getText().toString().matches("ID:[1-9]\\d{4}"));
        List<String> rows = new ArrayList<>();
        // Child 0 is the header, so rows are read from child 1.
        for (int i = 1; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.my_rightTextView)).getText().toString());
        }
        assertEquals(List.of("关于我们", "用户协议", "隐私政策", "SDK列表"), rows);
    }
}
