package com.quavolia.weather;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qweather.sdk.view.HeConfig;
import com.quavolia.weather.dialog.LoadingDialog;
import com.quavolia.weather.splash.SplashActivity;
import com.quavolia.weather.ui.ChangeCityActivity;
import com.quavolia.weather.ui.MyProtocolActivity;
import com.quavolia.weather.ui.SearchInputCityActivity;
import com.quavolia.weather.ui.SearchWeatherCityActivity;
import com.quavolia.weather.ui.WeatherMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.WeatherApiStandIn;

/**
 * Temporary scaffolding: every kept screen, fragment and dialog inflates its layout (and its
 * bindings find their views), started from the manifest's MyApplication.
 */
@RunWith(RobolectricTestRunner.class)
public class KeptScreensInflateTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        idle();
        return activity;
    }

    private static void assertShown(View root, int... ids) {
        for (int id : ids) {
            assertNotNull(root.getResources().getResourceName(id), root.findViewById(id));
        }
    }

    private static void assertRows(Activity activity, int list) {
        RecyclerView recycler = activity.findViewById(list);
        assertTrue(activity.getResources().getResourceName(list), recycler.getChildCount() > 0);
    }

    private static View dialogView(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, dialog.getDialog().isShowing());
        return dialog.requireView();
    }

    @Test
    public void everyKeptScreenFragmentAndDialogInflates() throws Exception {
        WeatherApiStandIn.install(StandInServer.start());
        HeConfig.init("public-id", "key");
        HeConfig.switchToDevService();

        SplashActivity splash = start(SplashActivity.class, new Intent());
        assertShown(splash.getWindow().getDecorView(), R.id.iv_logo, R.id.tv_sp_text, R.id.splash_container);
        assertShown(dialogView(splash, "AgreeDialog"), R.id.tv_introduce_one, R.id.tv_agreement, R.id.btn_agree);

        RuntimeEnvironment.getApplication().getSharedPreferences("app_data", Context.MODE_PRIVATE).edit()
                .putString("city_manage", "{\"cityList\":[{\"id\":\"101010100\",\"cityName\":\"北京\","
                        + "\"cityName1\":\"北京市\",\"cityName2\":\"北京\",\"location\":false,\"sort\":0}]}")
                .putString("hot_city", "{\"cityList\":[{\"name\":\"上海\",\"id\":\"101020100\",\"adm2\":\"上海\","
                        + "\"adm1\":\"上海市\",\"isLocation\":false,\"sort\":2,\"isSelect\":false}]}")
                .putBoolean("add_off", true).commit();

        MainActivity main = start(MainActivity.class, new Intent());
        View home = main.getWindow().getDecorView();
        assertShown(home, R.id.view_pager, R.id.tv_home_top_temperature, R.id.tv_line_news, R.id.iv_home_top_news,
                R.id.webView, R.id.myRecyclerView_advertising, R.id.home_loading);
        main.findViewById(R.id.radio_News).performClick();
        idle();
        assertShown(home, R.id.tab_com, R.id.viewpager_news, R.id.view_ll);
        assertShown(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_view), R.id.iv_loading);
        main.findViewById(R.id.radio_Mine).performClick();
        idle();
        assertShown(home, R.id.my_NameTextView, R.id.my_rightTextView, R.id.right_arrow);

        Intent page = new Intent().putExtra("url", "http://weather-app.example/privacy.html").putExtra("name", "隐私协议");
        assertShown(start(MyProtocolActivity.class, page).getWindow().getDecorView(), R.id.mWebView, R.id.tv_title, R.id.imv_back);
        assertShown(start(WeatherMoreActivity.class, new Intent().putExtra("id", "101010100")).getWindow().getDecorView(),
                R.id.mWebView, R.id.tv_title);

        ChangeCityActivity cities = start(ChangeCityActivity.class, new Intent());
        assertRows(cities, R.id.rev_change_city);
        assertShown(cities.getWindow().getDecorView(), R.id.tv_city_info, R.id.iv_add);
        RecyclerView cityRows = cities.findViewById(R.id.rev_change_city);
        ((android.view.ViewGroup) cityRows.getChildAt(0)).getChildAt(2).performClick();
        idle();
        assertShown(dialogView(cities, "ChangeDeleteFragmentDialog"), R.id.tv_title, R.id.tv_cancel, R.id.tv_confirm);

        SearchWeatherCityActivity search = start(SearchWeatherCityActivity.class, new Intent());
        assertRows(search, R.id.rev_hot_city);
        assertShown(search.getWindow().getDecorView(), R.id.tv_tag, R.id.tv_city_name, R.id.tv_location_btn);

        SearchInputCityActivity input = start(SearchInputCityActivity.class, new Intent());
        ((android.widget.EditText) input.findViewById(R.id.input_city_str)).setText("北京");
        for (int i = 0; i < 50 && ((RecyclerView) input.findViewById(R.id.rev_hot_city)).getChildCount() == 0; i++) {
            idle();
        }
        assertShown(input.getWindow().getDecorView(), R.id.tv_city);

        Dialog loading = new LoadingDialog.Builder(main).setMessage("加载中").create();
        loading.show();
        assertShown(loading.findViewById(R.id.root_view), R.id.text_load_tip);
    }
}
