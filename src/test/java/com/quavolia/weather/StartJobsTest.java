/*
 * Covers the start path through SplashActivity and the main shell: the consent dialog on a first
 * run, agreeing, refusing twice, the splash ad and its failure, the protocol web page reached from
 * the consent links and the Mine tab, and MainActivity's tabs and back key. dialog() looks up an
 * AgreeProtocolDialog by fragment tag and requires it to be showing. click() presses a view inside
 * that dialog's window and idles the main looper so posted work finishes before the next
 * assertion. Each test starts either from no stored preferences, for a first run, or from what
 * consented() and savedCities() write.
 */
package com.quavolia.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolia.weather.splash.AgreeProtocolDialog;
import com.quavolia.weather.splash.SplashActivity;
import com.quavolia.weather.ui.MyProtocolActivity;
import com.quavolia.weather.ui.SearchWeatherCityActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

import standin.AdServerStandIn;

/** Start, consent and splash ad; the web page from the consent links and the Mine tab; the main shell. */
public class StartJobsTest extends AppJobTest {

    private AgreeProtocolDialog dialog(Activity splash, String tag) {
        // The splash's own fragment manager holds the dialogs; the first one is tagged
        // "AgreeDialog" and the second "DoubleCheckDialog".
        AgreeProtocolDialog dialog = (AgreeProtocolDialog) ((SplashActivity) splash).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        // Requiring isShowing rejects a fragment that was added but has since been dismissed.
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private static void click(AgreeProtocolDialog dialog, int id) {
        // Looks the id up in the dialog's window, not the activity's.
        dialog.getDialog().findViewById(id).performClick();
        idle();
    }

    @Test
    public void firstStartAgreeStoresConsentStartsTheSdksAndOpensCitySearch() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        click(dialog(splash, "AgreeDialog"), R.id.btn_agree);

        // Defaults opposite to the expected values (false and true) make a missing key fail
        // instead of passing.
        assertTrue(prefs().getBoolean("agree_privacy", false));
        assertFalse(prefs().getBoolean("is_first_open_key", true));
        waitFor(() -> server.received(AdServerStandIn.CFG_HOST, "/v1/s/inz") != null);
        Intent search = shadowOf(splash).getNextStartedActivity();
        assertEquals(SearchWeatherCityActivity.class.getName(), search.getComponent().getClassName());
        // The extra's default is true, so only an extra that was actually set to false passes.
        assertFalse(search.getBooleanExtra("isFirst", true));
        // getNextStartedActivity consumes the intent, so a second null shows that only one
        // activity was started.
        assertNull("only city search is opened", shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTwiceEndsTheApp() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        // Refusing on the first dialog opens a second dialog under another tag instead of ending
        // the app.
        click(dialog(splash, "AgreeDialog"), R.id.tv_not_agree);
        AgreeProtocolDialog doubleCheck = dialog(splash, "DoubleCheckDialog");
        assertTrue(doubleCheck.isDoubleCheck());
        // With a default of true, this passes only if false was actually stored.
        assertFalse(prefs().getBoolean("agree_privacy", true));

        // A one-element array lets the anonymous manager record the status.
        int[] exitStatus = {-1};
        SecurityManager before = System.getSecurityManager();
        // Replacing the security manager intercepts System.exit: the empty checkPermission lets
        // every other check pass, and checkExit records the status and throws so the JVM keeps
        // running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The second refusal reaches the exit call, and the SecurityException thrown by
            // checkExit comes back out of performClick.
            doubleCheck.getDialog().findViewById(R.id.tv_not_agree).performClick();
        } catch (SecurityException expected) {
            // exitProcess(0) asked to end the process
        } finally {
            // Restored in finally so the tests that follow run under the previous manager even if
            // the click fails differently.
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        // The status checkExit recorded must be 0; -1 would mean exit was never reached.
        assertEquals(0, exitStatus[0]);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartShowsTheSplashAdAndOpensTheMainScreenWhenItCloses() {
        consented();
        savedCities("101010100", "北京");
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // The ad view is added to splash_container once it has loaded.
        waitFor(() -> container.getChildCount() > 0);
        assertFalse(server.received(AdServerStandIn.API_HOST, "/v1/s/ad").isEmpty());
        // The logo is hidden while the ad is shown.
        assertEquals(View.GONE, splash.findViewById(R.id.iv_logo).getVisibility());
        assertNull("the ad shows until it closes", shadowOf(splash).getNextStartedActivity());

        // Six simulated seconds are enough for the ad to close on its own, after which
        // MainActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFailedSplashAdGoesOnAtOnceToCitySearchWhenTheSavedListIsEmpty() {
        consented();
        // The server is told to answer the kp-20935 slot with 0, which makes the splash ad fail
        // here.
        adServer.ads.put("kp-20935", 0);
        // A stored list with an empty cityList, so after the failure the next screen is city
        // search, not the main screen.
        prefs().edit().putString("city_manage", "{\"cityList\":[]}").commit();
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        // peek does not consume the intent, so the get on the next line sees the same one.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(SearchWeatherCityActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Nothing was added to the splash container.
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
    }

    @Test
    public void consentLinksAndMineRowsOpenTheWebPageWithTheirTitleAndUrl() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        AgreeProtocolDialog consent = dialog(splash, "AgreeDialog");
        // tv_protocol leads to the agreement page and tv_agreement to the privacy page, as
        // asserted below.
        click(consent, R.id.tv_protocol);
        assertPage(shadowOf(splash).getNextStartedActivity(), "http://weather-app.example/agreement.html", "用户协议");
        click(consent, R.id.tv_agreement);
        // This time the started activity is created, so its web view and title can be checked as
        // well as its intent.
        MyProtocolActivity page = next(splash, MyProtocolActivity.class);
        assertPage(page.getIntent(), "http://weather-app.example/privacy.html", "隐私协议");
        assertEquals("http://weather-app.example/privacy.html", shadowOf((WebView) page.mWebView.getView()).getLastLoadedUrl());
        assertEquals("隐私协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // The Mine tab part needs consent and a saved city, or MainActivity would not show the
        // tabs.
        consented();
        savedCities("101010100", "北京");
        MainActivity main = launch(MainActivity.class, new Intent());
        main.findViewById(R.id.radio_Mine).performClick();
        idle();
        RecyclerView rows = main.findViewById(R.id.myRecyclerView);
        // Position 0 is the header, so position 3 is the third row;
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertPage(shadowOf(main).getNextStartedActivity(), "http://docs.weatherapp.example/uniweatheryinsi.html", "小智天气隐私政策");
    }

    /**
     * Checks only the target class and the url and name extras of the intent.
     */
    private static void assertPage(Intent intent, String url, String name) {
        assertEquals(MyProtocolActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(name, intent.getStringExtra("name"));
    }

    @Test
    public void mainShellSwitchesKeptTabsAndLeavesOnTwoBackPresses() {
        consented();
        savedCities("101010100", "北京");
        MainActivity main = launch(MainActivity.class, new Intent());
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag("radio_Home");
        assertTrue(home.isVisible());

        // A tab click shows that tab's fragment and hides the previous one, so the previous
        // fragment stays in the manager.
        main.findViewById(R.id.radio_News).performClick();
        idle();
        Fragment news = fm.findFragmentByTag("radio_News");
        assertTrue(news.isVisible());
        assertTrue(home.isHidden());
        main.findViewById(R.id.radio_Mine).performClick();
        idle();
        assertTrue(fm.findFragmentByTag("radio_Mine").isVisible());
        assertTrue(news.isHidden());
        main.findViewById(R.id.radio_Home).performClick();
        idle();
        // assertSame shows the kept fragment comes back, not a new instance.
        assertSame(home, fm.findFragmentByTag("radio_Home"));
        assertTrue(home.isVisible());
        main.findViewById(R.id.radio_News).performClick();
        idle();
        assertSame(news, fm.findFragmentByTag("radio_News"));
        assertTrue(news.isVisible() && home.isHidden());
        // Three fragments in total, one per tab, however often the tabs were switched.
        assertEquals(3, fm.getFragments().size());
        // onKeyDown returns false for keys other than back.
        assertFalse("other keys go to the default handling",
                main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press shows the hint toast and does not leave.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        // Three simulated seconds pass the window for a second press, so the press after them
        // counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse("a press after the time asks again", shadowOf(main).isTaskMovedToBack());
        // A press right after a first press leaves by moving the task to the back, and the
        // activity is not finished.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }
}
