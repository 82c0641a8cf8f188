/*
 * Replacement for XUI's WidgetUtils (com.xuexiang.xui, not served), written from this project's calls: puts the
 * tab titles of a TabLayout in XUI's typeface.
 */
package com.xuexiang.xui.utils;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.XUI;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    public static void setTabLayoutTextFont(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            ViewGroup tabView = tab.view;
            for (int j = 0; j < tabView.getChildCount(); j++) {
                if (tabView.getChildAt(j) instanceof TextView) {
                    ((TextView) tabView.getChildAt(j)).setTypeface(XUI.getDefaultTypeface());
                }
            }
        }
    }
}
