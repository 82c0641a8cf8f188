/*
 * Drives the home tab of MainActivity end to end against the local servers, comparing what each
 * city page shows with the same JSON data file the weather server answers from. home() writes
 * consent and two saved cities and then launches MainActivity. page() finds a city's
 * HomeWeatherFragment inside the "radio_Home" host, and binding() reaches that page's views.
 * bridgeJs() fires the web view's page-finished callback by hand so the script the bridge
 * evaluates can be inspected. The tests cover rendered weather, the 24 h bridge, feed and
 * interstitial ads with their reports, the one-hour cache, pages following an edited list, and the
 * longer-forecast screen.
 */
package com.quavolia.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.bradevik.commonlib.base.BaseFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavolia.weather.databinding.FragmentWeatherHmBinding;
import com.quavolia.weather.fragment.HomeWeatherFragment;
import com.quavolia.weather.fragment.WeatherHomeFragment;
import com.quavolia.weather.ui.WeatherMoreActivity;
import com.ycbjie.webviewlib.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import standin.AdServerStandIn;
import standin.StandInServer;
import standin.WeatherApiStandIn;

/** Home (one page per saved city, its weather, 1 h cache, feed and interstitial ads) and the longer forecast. */
public class HomeJobsTest extends AppJobTest {
    /**
     * Host that server.received filters on when counting weather requests, for example the "/v7/"
     * prefix used in the cache test.
     */
    private static final String W = WeatherApiStandIn.WEATHER_HOST;

    /** A city of the weather stand-in's data file. */
    private static JsonObject city(int i) throws Exception {
        // The path is relative to the working directory, so the tests must run where stubs/server
        // resolves, and the file is read again on every call.
        String json = new String(Files.readAllBytes(new File("stubs/server/standin/weather-data.json").toPath()), "UTF-8");
        // Index i follows the order of the "cities" array, and the tests pair city(0) with the
        // page for 101010100; an index past the end throws from get(i).
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("cities").get(i).getAsJsonObject();
    }

    private MainActivity home() {
        // Consent and the saved list are written before launch so MainActivity reads them when it
        // is created; two cities give two pages.
        consented();
        savedCities("101010100", "北京", "101020100", "上海");
        return launch(MainActivity.class, new Intent());
    }

    private static HomeWeatherFragment page(MainActivity main, String id) {
        // The per-city pages are children of the home host's own fragment manager, not the
        // activity's, so the host is looked up first by its tab tag.
        Fragment host = main.getSupportFragmentManager().findFragmentByTag("radio_Home");
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Matches on the page's public id field; a page that is not yet attached is not found.
            if (f instanceof HomeWeatherFragment && ((HomeWeatherFragment) f).id.equals(id)) return (HomeWeatherFragment) f;
        }
        // Throwing AssertionError turns a missing page into a test failure instead of a null
        // dereference later.
        throw new AssertionError("no page for " + id);
    }

    @SuppressWarnings("unchecked")
    private static FragmentWeatherHmBinding binding(HomeWeatherFragment page) {
        // Casting through the wildcard BaseFragment<?> lets the unchecked cast to the binding type
        // compile; getMBinding returns the binding the fragment inflated.
        return ((BaseFragment<FragmentWeatherHmBinding>) (BaseFragment<?>) page).getMBinding();
    }

    /** The page finishes loading (Robolectric's web view runs no page): the JS the bridge then evaluates. */
    private static String bridgeJs(X5WebView view) {
        // The cast requires X5WebView.getView() to return the platform WebView here, which is what
        // Robolectric shadows.
        WebView system = (WebView) view.getView();
        // The client registered on the view is called with the URL the view last loaded, which is
        // what makes the bridge send its message.
        shadowOf(system).getWebViewClient().onPageFinished(system, shadowOf(system).getLastLoadedUrl());
        // Only the last evaluated script is returned, so an earlier evaluation in the same
        // callback would not be seen.
        return shadowOf(system).getLastEvaluatedJavascript();
    }

    @Test
    public void pagePerCityWithWeather24hPageAndAds() throws Exception {
        MainActivity main = home();
        WeatherHomeFragment host = (WeatherHomeFragment) main.getSupportFragmentManager().findFragmentByTag("radio_Home");
        // Two saved cities give an adapter count of 2, and the first city's page is the current
        // item.
        assertEquals(2, host.getMBinding().viewPager.getAdapter().getCount());
        assertEquals(0, host.getMBinding().viewPager.getCurrentItem());
        HomeWeatherFragment page = page(main, "101010100");
        FragmentWeatherHmBinding b = binding(page);
        // Waits on fields from the top, forecast and life sections so every part has rendered
        // before the values are compared.
        waitFor(() -> b.tvLife3.getText().length() > 0 && b.tvWfWeather2.getText().length() > 0
                && b.tvHomeTopTemperature.getText().length() > 0);
        JsonObject bj = city(0);
        // The shown temperature is now.temp from the data file with a degree sign appended; a temp
        // of "25" shows "25°".
        assertEquals(bj.getAsJsonObject("now").get("temp").getAsString() + "°", b.tvHomeTopTemperature.getText().toString());
        assertEquals("晴", b.tvHomeTopWeather.getText().toString());
        // The icon is identified by the resource id its drawable was created from.
        assertEquals(R.mipmap.icon_weather_qin, shadowOf(b.ivHomeTopWeather.getDrawable()).getCreatedFromResId());
        assertEquals("多云", b.tvWfWeather1.getText().toString());
        assertEquals("23/13°C", b.tvWfTemperature2.getText().toString());
        assertEquals("较易发", b.tvLife0.getText().toString());
        assertEquals("强", b.tvLife3.getText().toString());
        // the overlay hides a second after the forecast
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The check is for GONE, not INVISIBLE.
        assertEquals(View.GONE, b.reLoading.getVisibility());
        // 24 h to timeweather.html through "toWeatherBean"
        String js = bridgeJs(b.webView);
        // The URL is read after bridgeJs, so it is the page the callback was fired for.
        assertTrue(shadowOf((WebView) b.webView.getView()).getLastLoadedUrl().endsWith("/build/timeweather.html"));
        assertTrue(js, js.contains("\"handlerName\":\"toWeatherBean\""));
        // The first hourly entry's windDir appearing in the script shows that the 24 h data went
        // into the bridge message.
        assertTrue(js, js.contains(bj.getAsJsonArray("hourly").get(0).getAsJsonObject().get("windDir").getAsString()));
        // feed ad rows in the list, its report reached the ad server
        waitFor(() -> b.myRecyclerViewAdvertising.getAdapter().getItemCount() > 0);
        // interstitial over the page; closing it sets add_off
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        // getLatestPopupWindow gives the most recent popup shown through the application.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // While the interstitial is still open, add_off has not been written yet.
        assertFalse(prefs().getBoolean("add_off", false));
        ViewGroup ad = (ViewGroup) popup.getContentView();
        // Relies on the close button being the last child of the popup's content view; a change to
        // the ad layout breaks this lookup.
        ad.getChildAt(ad.getChildCount() - 1).performClick(); // its close button
        // Idling runs the posted click handling before the state is checked.
        idle();
        assertFalse(popup.isShowing());
        assertTrue(prefs().getBoolean("add_off", false));
        // reports of both ads reached the ad server (3 loaded)
        assertTrue(reported("20939", 3) && reported("20938", 3));
    }

    @Test
    public void pagesFollowAnEditedListOfTheSameSizeOnResume() {
        consented();
        savedCities("101010100", "北京", "101020100", "上海");
        // Built with Robolectric directly instead of launch() so the same controller can later be
        // paused and resumed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // The list keeps its size of two but replaces the second city, so a check that compared
        // only the count would see no change.
        savedCities("101010100", "北京", "101270101", "成都");
        main.pause().resume();
        idle();
        // page() throws when no page exists for the new id, so finding it is the assertion.
        page(main.get(), "101270101");
    }

    /**
     * True if any recorded request to the ad log host carries both values followed by "&"; for
     * example "eventid=3&" does not match "eventid=30&", and a parameter at the end of the query
     * is not matched.
     */
    private boolean reported(String sid, int event) {
        for (StandInServer.Request r : server.requests) {
            if (r.host.equals(AdServerStandIn.LOG_HOST) && r.query.contains("eventid=" + event + "&")
                    && r.query.contains("sid=" + sid + "&")) return true;
        }
        return false;
    }

    @Test
    public void interstitialOffAfterClose_weatherCachedForAnHour() throws Exception {
        // Setting add_off before launch is meant to stop the interstitial from being requested at
        // all, which the end of the test checks.
        prefs().edit().putBoolean("add_off", true).commit();
        MainActivity first = home();
        // date_weather plus a city id holds that city's last fetch time in milliseconds; waiting
        // for the second city's entry and its 24 h data means both pages have fetched.
        waitFor(() -> prefs().getLong("date_weather101020100", 0) > 0 && prefs().getString("city_24_weather", "").contains("101020100"));
        // Every weather request so far, so the count can be compared after the second visit.
        int asked = server.received(W, "/v7/").size();
        assertTrue(asked >= 8); // now, 7 days, indices, 24 h for each of the two pages
        // a second visit within the hour: from the cache, no request
        FragmentWeatherHmBinding b = binding(page(launch(MainActivity.class, new Intent()), "101020100"));
        idle();
        assertEquals("25°", b.tvHomeTopTemperature.getText().toString());
        // An unchanged count shows that the 25° on the new page came from the cache.
        assertEquals(asked, server.received(W, "/v7/").size());
        // after the hour it asks again (here a day and an hour: whole days count too), for that city alone
        int nows = server.received(W, "/v7/weather/now").size();
        // 25 × 3,600,000 ms backdates the first city's fetch time by 25 h, past both the hour and
        // a whole day.
        prefs().edit().putLong("date_weather101010100", System.currentTimeMillis() - 25 * 3600_000L).commit();
        launch(MainActivity.class, new Intent());
        waitFor(() -> server.received(W, "/v7/weather/now").size() > nows);
        idle();
        // Exactly one more "now" request, and its query names 101010100, so the second city stayed
        // on its cache.
        assertEquals(nows + 1, server.received(W, "/v7/weather/now").size());
        assertTrue(server.received(W, "/v7/weather/now").get(nows).query.contains("101010100"));
        // add_off set: no interstitial was asked for
        for (StandInServer.Request r : server.requests) assertFalse(r.body, r.body.contains("chp-20938"));
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void moreOpensLongerForecastPage() throws Exception {
        MainActivity main = home();
        FragmentWeatherHmBinding b = binding(page(main, "101010100"));
        // The "more" row starts the longer-forecast activity, which next() returns as a
        // WeatherMoreActivity.
        b.rlHomeWeatherMore.performClick();
        WeatherMoreActivity more = next(main, WeatherMoreActivity.class);
        // The city id travels to the new screen in the "id" extra.
        assertEquals("101010100", more.getIntent().getStringExtra("id"));
        // The 7d request count is awaited before the bridge script is read.
        waitFor(() -> server.received(W, "/v7/weather/7d").size() >= 3);
        idle();
        String js = bridgeJs(more.mWebView);
        assertTrue(shadowOf((WebView) more.mWebView.getView()).getLastLoadedUrl().endsWith("/build/15weather.html"));
        // The evaluated script wraps a JSON message in a call; cutting from the to15DayWeatherBean
        // object to the last ");" leaves just that object.
        String data = js.substring(js.indexOf("{\"handlerName\":\"to15DayWeatherBean\""), js.lastIndexOf(");"));
        JsonObject message = JsonParser.parseString(data).getAsJsonObject();
        // The message's data field is itself a JSON string, so it is parsed a second time to reach
        // dailyBeans.
        JsonArray days = JsonParser.parseString(message.get("data").getAsString()).getAsJsonObject().getAsJsonArray("dailyBeans");
        // One bean per daily entry of the first city in the data file.
        assertEquals(city(0).getAsJsonArray("daily").size(), days.size());
        assertEquals("蛾眉月", days.get(1).getAsJsonObject().get("moonPhase").getAsString());
    }
}
