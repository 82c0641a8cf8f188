package com.quavolia.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.HeConfig;
import com.qweather.sdk.view.QWeather;
import com.xuexiang.xutil.common.ClickUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import standin.WeatherApiStandIn;

/** The outside code the jobs rest on, reached in the app's own call forms (on a plain Application). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideCodeTest {

    private static void waitFor(List<?> results) throws InterruptedException {
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void weatherOfAKnownCityReachesOnSuccessOnTheMainThreadAndAnUnknownNameTheErrorBranch() throws Exception {
        WeatherApiStandIn.install(StandInServer.start());
        HeConfig.init("public-id", "key");
        HeConfig.switchToDevService();
        List<Object> now = new ArrayList<>();
        QWeather.getWeatherNow(RuntimeEnvironment.getApplication(), "101010100", Lang.ZH_HANS, Unit.METRIC,
                new QWeather.OnResultWeatherNowListener() {
                    public void onError(Throwable e) {
                        now.add(e);
                    }

                    public void onSuccess(WeatherNowBean bean) {
                        now.add(Looper.myLooper() == Looper.getMainLooper() ? bean : "not on the main thread");
                    }
                });
        waitFor(now);
        WeatherNowBean bean = (WeatherNowBean) now.get(0);
        assertSame(Code.OK, bean.getCode());
        assertEquals("22", bean.getNow().getTemp());
        assertEquals("晴", bean.getNow().getText());

        List<Object> lookup = new ArrayList<>();
        QWeather.getGeoCityLookup(RuntimeEnvironment.getApplication(), "无此城", new QWeather.OnResultGeoListener() {
            public void onError(Throwable e) {
                lookup.add(e);
            }

            public void onSuccess(GeoBean geoBean) {
                lookup.add(geoBean);
            }
        });
        waitFor(lookup);
        assertTrue(String.valueOf(lookup), lookup.get(0) instanceof Throwable);
    }

    @Test
    public void twoBackPressesWithinTheTimeLeave() {
        List<String> calls = new ArrayList<>();
        ClickUtils.OnClick2ExitListener listener = new ClickUtils.OnClick2ExitListener() {
            public void onRetry() {
                calls.add("retry");
            }

            public void onExit() {
                calls.add("exit");
            }
        };
        ClickUtils.exitBy2Click(2000, listener);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        ClickUtils.exitBy2Click(2000, listener);
        ClickUtils.exitBy2Click(2000, listener);
        assertEquals(List.of("retry", "retry", "exit"), calls);
    }

    @Test
    public void aPermissionRequestReportsTheGrant() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> granted = new ArrayList<>();
        XXPermissions.with(activity)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request((permissions, all) -> granted.addAll(permissions));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION), granted);
    }
}
