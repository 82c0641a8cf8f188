/*
 * Hosts three bottom tabs (home, news, mine) in one content container and switches between them
 * through a RadioGroup. onResume builds the three fragments once, each with the same two string
 * arguments. It then registers this activity as the group's listener and checks the home button,
 * which fires onCheckedChanged for the first tab. onCheckedChanged maps the checked id to an index
 * and a tag, applies i to the other two tabs it finds by tag, and passes the chosen fragment
 * either to b or to e. A second back press within two seconds ends the whole process.
 */
package com.quavolia.weather.main;

import text.StringUtil;
import base.BaseActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.v_2;

import com.quavolia.weather.R;

import homepage.HomeFragment;

import mine.MineFragment;

import news.NewsFragment;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Indexed 0 home, 1 news, 2 mine; it stays null until the first onResume, and that null check
     * is the one-time setup guard.
     */
    public Fragment[] fragments;
    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    public long lastBackPressTime = 0;
    public boolean fatherFlag = false;
    public boolean motherFlag = false;


    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment bottomFragment;
        int index = 0;
        String tag = "radio_Home";
        // Any id other than the mine or news buttons falls to the home tab, so an unexpected id
        // selects index 0.
        switch (checkedId) {
            case R.id.radio_Mine:
                bottomFragment = fragments[2];
                index = 2;
                tag = "radio_Mine";
                break;
            case R.id.radio_News:
                bottomFragment = fragments[1];
                index = 1;
                tag = "radio_News";
                break;
            default:
                bottomFragment = fragments[0];
                index = 0;
                tag = "radio_Home";
                break;
        }

        v_2 fm = k();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        // Fragments are looked up by the same tags they are given when passed to e below, so a tab
        // that was never shown yields null and is skipped.
        Fragment one = k().D("radio_Home");
        Fragment two = k().D("radio_News");
        Fragment three = k().D("radio_Mine");
        if (index == 1) {
            if (one != null) transaction.i(one);
            if (three != null) transaction.i(three);
        } else if (index == 2) {
            if (one != null) transaction.i(one);
            if (two != null) transaction.i(two);
        } else {
            if (two != null) transaction.i(two);
            if (three != null) transaction.i(three);
        }

        // The fragment counts as already present only when t is non-null and l is true; otherwise
        // it goes to e with the container id and its tag.
        if (bottomFragment.t != null && bottomFragment.l) {
            // 已添加过的 Fragment 直接显示
            FragmentManager fragmentManager = bottomFragment.s;
            // A fragment whose s is non-null and differs from the transaction's p makes this throw
            // instead of continuing; a null s passes.
            if (fragmentManager != null && fragmentManager != transaction.p) {
                throw new IllegalStateException(StringUtil.newBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ")
                        .append(bottomFragment.toString()).append(" is already attached to a FragmentManager.").toString());
            }
            transaction.b(new b0_2.a_2(5, bottomFragment));
        }
        else transaction.e(R.id.fl_main_content, bottomFragment, tag, 1);
        // 提交事务
        transaction.d(false);
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (fragments == null) {
            fragments = new Fragment[3];
            HomeFragment one = new HomeFragment();
            Bundle args = new Bundle();
            args.putString("param1", "RadioGroup Tab");
            args.putString("param2", "MainActivity");
            one.N(args);
            fragments[0] = one;
            NewsFragment two = new NewsFragment();
            Bundle args2 = new Bundle();
            args2.putString("param1", "RadioGroup Tab");
            args2.putString("param2", "MainActivity");
            two.N(args2);
            fragments[1] = two;
            MineFragment three = new MineFragment();
            Bundle args3 = new Bundle();
            args3.putString("param1", "RadioGroup Tab");
            args3.putString("param2", "MainActivity");
            three.N(args3);
            fragments[2] = three;
            RadioGroup radioGroup = findViewById(R.id.radio_Group);
            radioGroup.setOnCheckedChangeListener(this);
            RadioButton btnHome = findViewById(R.id.radio_Home);
            // Checking home fires onCheckedChanged, which shows the first tab; this only works
            // because the listener was set just before.
            btnHome.setChecked(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10,000 ms and 11,500 ms are 1,500 apart, not over 2000, so the
            // second one exits; presses 2,500 ms apart show the toast again and reset the
            // timestamp.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // finish is followed by System.exit(0), so the whole process stops, not only this
                // activity.
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
