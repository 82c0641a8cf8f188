/*
 * Hosts the tabbed main screen: a RadioGroup picks which fragment is shown in
 * R.id.fl_main_content, and Back needs a second press to leave. onCreate stores the launch
 * intent's extras, gets the tab fragments from DataGenerator, registers the listener and only then
 * checks the home button, which fires onCheckedChanged for the first tab. onCheckedChanged turns
 * the checked button into an index, fragment and tag for switchFragment, which hides other tagged
 * fragments and shows or adds the chosen one.
 */
package com.quavolia.weather;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quavolia.weather.http.base.BaseActivity;
import com.quavolia.weather.utils.DataGenerator;
import com.quavolia.weather.utils.XToastUtils;
import com.xuexiang.xutil.common.ClickUtils;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        ClickUtils.OnClick2ExitListener {
    private static final String TAG = "MainActivity";
    private RadioGroup radioGroup;
    private Fragment[] mFragments;
    /**
     * Set in onCreate to the most recently created instance so other classes can reach the
     * activity statically.
     */
    public static MainActivity mainActivity;
    private RadioButton mRadioButtonHome;
    /**
     * Copied from the launch intent in onCreate and passed to the home fragment's arguments.
     * getStringExtra gives null when the extra is absent, and position defaults to 0.
     */
    private String select = "";
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;
        Intent intent = getIntent();
        select = intent.getStringExtra("view_pager_item");
        position = intent.getIntExtra("view_position", 0);
        Log.d(TAG, "onCreate: " + select);
        Log.d(TAG, "position: " + position);
        mFragments = DataGenerator.getFragments("RadioGroup Tab", TAG);
        radioGroup = findViewById(R.id.radio_Group);
        radioGroup.setOnCheckedChangeListener(this);
        mRadioButtonHome = findViewById(R.id.radio_Home);
        // Must follow setOnCheckedChangeListener, because checking the button is what triggers the
        // first onCheckedChanged and so the first fragment transaction.
        mRadioButtonHome.setChecked(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {     //重写该方法——拦截按键处理
        // 双击退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes Back, so the default finish never runs. ClickUtils gets a
            // 2000 ms window and this activity as the listener for onRetry and onExit.
            ClickUtils.exitBy2Click(2000, this);
            return true;
        }
        // Other key codes go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Kept between selections. The radio_News2 branch does not assign it, so that tab reuses
     * whatever tag the previous selection left here.
     */
    private String selectTag = "";
    private Fragment currentFragment = null;

    /**
     * Fragments are looked up by the tags radio_Home, radio_News and radio_Mine. Index 1 hides
     * home and mine, index 3 hides home and news, and any other index, including 0 and 2, hides
     * news and mine.
     */
    public void switchFragment(int index, Fragment switchFragment, String fragmentTag) {
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        Fragment homeFragment = this.getSupportFragmentManager().findFragmentByTag("radio_Home");
        Fragment markgradeFragment = this.getSupportFragmentManager().findFragmentByTag("radio_News");
        Fragment mineFragment = this.getSupportFragmentManager().findFragmentByTag("radio_Mine");
        switch (index) {
            case 1:
                if (homeFragment != null) {
                    fragmentTransaction.hide(homeFragment);
                }
                if (mineFragment != null) {
                    fragmentTransaction.hide(mineFragment);
                }
                break;
            case 3:
                if (homeFragment != null) {
                    fragmentTransaction.hide(homeFragment);
                }
                if (markgradeFragment != null) {
                    fragmentTransaction.hide(markgradeFragment);
                }
                break;
            default:
                if (markgradeFragment != null) {
                    fragmentTransaction.hide(markgradeFragment);
                }
                if (mineFragment != null) {
                    fragmentTransaction.hide(mineFragment);
                }
                break;
        }
        // A fragment is added once under fragmentTag and only shown on later selections, so its
        // views and state survive tab switches.
        if (switchFragment.isAdded()) {
            fragmentTransaction.show(switchFragment);
        } else {
            fragmentTransaction.add(R.id.fl_main_content, switchFragment, fragmentTag);
        }
        fragmentTransaction.commit();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // These locals shadow the fields of the same names, so the launch position is read below
        // through this.position.
        int position;
        Fragment currentFragment;
        switch (checkedId) {
            case R.id.radio_Home:
                position = 0;
                currentFragment = mFragments[0];
                selectTag = "radio_Home";
                Bundle bundle = new Bundle();
                bundle.putString("view_pager_item", select);
                bundle.putInt("view_position", this.position);
                currentFragment.setArguments(bundle);
                break;
            case R.id.radio_News:
                selectTag = "radio_News";
                position = 1;
                currentFragment = mFragments[1];
                break;
            case R.id.radio_News2:
                position = 2;
                currentFragment = mFragments[2];
                break;
            case R.id.radio_Mine:
                selectTag = "radio_Mine";
                position = 3;
                currentFragment = mFragments[3];
                break;
            // Unknown ids fall back to the home tab, but without the arguments bundle that the
            // radio_Home case sets.
            default:
                selectTag = "radio_Home";
                position = 0;
                currentFragment = mFragments[0];
                break;
        }
        if (mFragments != null && currentFragment != null) {
            switchFragment(position, currentFragment, selectTag);
        }

    }


    @Override
    public void onRetry() {
        XToastUtils.toast("再按一次退出程序");
    }

    @Override
    public void onExit() {
        // Moves the whole task to the background instead of finishing the activity, so it resumes
        // with its fragments intact.
        moveTaskToBack(true);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
