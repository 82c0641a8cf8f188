/*
 * Exercises the selnevik ad library on its own, in a bare Application and Activity, against
 * AdServerStandIn installed on a StandInServer. setUp resets the singleton AdsConfigManager's
 * initialized flag and config so each test's init fetches config again. initSdk then waits until
 * splash slot 20935 has config items and the AdPackageManager channel is set, the state the ad
 * tests wait for before loading. Events records listener callbacks as strings in a thread-safe
 * list that tests poll with waitFor, and loadFeed and reported wrap the common feed load and log
 * lookup. Tests cover config fetch, fallback and retry, the splash, feed and interstitial formats,
 * clicks to web, deeplink and download, and failover between slot items.
 */
package com.selnevik.liby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.quavolia.weather.AppJobTest.set;
import static com.quavolia.weather.AppJobTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.selnevik.common.utils.MessageDispatcher;
import com.selnevik.liby.adlib.activity.WebActivity;
import com.selnevik.liby.adlib.util.HttpClient;
import com.selnevik.liby.adspace.base.MltErrorCode;
import com.selnevik.liby.adspace.base.MltNativeAd;
import com.selnevik.liby.adspace.base.SelneVikListener;
import com.selnevik.liby.adspace.feeds.MltFeedAd;
import com.selnevik.liby.adspace.feeds.MltFeedAdListener;
import com.selnevik.liby.adspace.feeds.MltFeedAdLoader;
import com.selnevik.liby.adspace.interstitial.MltInterstitialAdLoader;
import com.selnevik.liby.adspace.splash.MltSplashAdLoader;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.AdsConfigManager.AdSpaceType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.AdServerStandIn;
import standin.StandInServer;

/** The ad library driven through its public entry points from an activity, against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLibraryTest {
    private StandInServer server;
    private AdServerStandIn adServer;
    private Application app;
    private Activity activity;
    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty Events.
     */
    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Clearing the recorded requests lets counts such as exactly one config fetch start from
        // zero.
        server.requests.clear();
        // The returned handle's ads, slots and configUp fields are what the tests change to steer
        // the server's answers.
        adServer = AdServerStandIn.install(server);
        app = RuntimeEnvironment.getApplication();
        // A plain Activity supplies the context for the loaders and records the activities they
        // start.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the library is a process-wide singleton that initialises once: let each test start it afresh
        AdsConfigManager manager = AdsConfigManager.getInstance();
        set(manager, "initialized", false);
        set(manager, "adsCfgBean", null);
    }

    @Test
    public void initFetchesAndStoresConfig() {
        initSdk();
        List<StandInServer.Request> cfg = server.received(AdServerStandIn.CFG_HOST, "/v1/s/inz");
        // One init makes exactly one config request.
        assertEquals(1, cfg.size());
        assertTrue(cfg.get(0).query.contains("appid=test-app"));
        // The fetched config is kept under curads_cfg in the selnevik_ads preferences, and the
        // check looks for two slot names in it.
        String stored = app.getSharedPreferences("selnevik_ads", Context.MODE_PRIVATE).getString("curads_cfg", "");
        assertTrue(stored, stored.contains("kp-20935") && stored.contains("xxl-20939"));
        // A klog upload reaches the log host after init.
        waitFor(() -> !server.received(AdServerStandIn.LOG_HOST, "/upload/klog.jsp").isEmpty());
    }

    @Test
    public void splashShowsImageAdThenCloses() {
        initSdk();
        FrameLayout container = new FrameLayout(activity);
        // The container becomes the content view, so the ad view added to it is attached to the
        // activity's window.
        activity.setContentView(container);
        new MltSplashAdLoader(20935, activity, events).loadAd();
        waitFor(() -> events.nativeAd != null);
        // The loader hands over the splash view in onLoaded, and the test is the one that adds it
        // to the screen.
        container.addView(events.nativeAd.getAdView());
        waitFor(() -> events.has("exposure"));
        // Six simulated seconds are enough for the splash ad to close on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(events.list.toString(), events.has("closed"));
        waitFor(() -> !server.received(AdServerStandIn.API_HOST, "/img/kp-20935.png").isEmpty());
    }

    @Test
    public void feedAdViewLoads() {
        initSdk();
        new MltFeedAdLoader(20939, activity, events).loadAd();
        waitFor(() -> events.has("exposure"));
        ViewGroup view = (ViewGroup) events.feedAd.getAdView();
        // The feed ad's view has been filled with children by the time exposure is reported.
        assertTrue(view.getChildCount() > 0);
    }

    @Test
    public void interstitialShowsAndCloses() {
        initSdk();
        new MltInterstitialAdLoader(20938, activity, events).loadAd();
        waitFor(() -> events.has("exposure"));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup ad = (ViewGroup) popup.getContentView();
        // The close button is found as the last child of the popup's content view, as in the home
        // tests.
        ad.getChildAt(ad.getChildCount() - 1).performClick(); // the close button
        waitFor(() -> events.has("closed"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void clicksOpenWebOrDownloadAndAreReported() throws Exception {
        initSdk();
        View feed = loadFeed();
        ((ViewGroup) feed).getChildAt(0).performClick();
        // With the server's default answer, a click on the feed view's first child opens
        // WebActivity with the landing URL.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api.adsdk.example/landing/xxl-20939.html", web.getStringExtra("url"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The web view is the first child of the activity's content frame.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(web.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
        // Log events 3, 4 and 5 for sid 20939, plus the imp and click tracking calls, must all
        // reach the server.
        waitFor(() -> reported(3) && reported(4) && reported(5)
                && !server.received(AdServerStandIn.API_HOST, "/track/imp").isEmpty()
                && !server.received(AdServerStandIn.API_HOST, "/track/click").isEmpty());

        // Answering the feed slot with 3 makes the click start the ad's own URI instead of
        // WebActivity.
        adServer.ads.put("xxl-20939", 3);
        ((ViewGroup) loadFeed()).getChildAt(0).performClick();
        Intent deeplink = shadowOf(activity).getNextStartedActivity();
        assertEquals("standin://ad/xxl-20939", deeplink.getDataString());
        // Masking with both flags requires each of them to be set while allowing any others.
        int tasks = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        assertEquals(tasks, deeplink.getFlags() & tasks);

        // Answering with 2 makes the click enqueue a download; HttpClient.downloadId holds the id
        // the request is looked up by.
        adServer.ads.put("xxl-20939", 2);
        feed = loadFeed();
        ((ViewGroup) feed).getChildAt(0).performClick();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://api.adsdk.example/dl/xxl-20939.apk",
                shadowOf(shadowOf(dm).getRequest(HttpClient.downloadId)).getUri().toString());
        waitFor(() -> !server.received(AdServerStandIn.API_HOST, "/track/dlstart").isEmpty());

        // the download service's part: fetch the APK into the request's destination, mark it done, tell the app
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(HttpClient.downloadId));
        // The parent directory is created because Files.copy does not create it.
        File apk = new File(request.getDestination().getPath());
        apk.getParentFile().mkdirs();
        // The APK bytes come from the same server, through the URL the library enqueued.
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, HttpClient.downloadId));
        // Idling delivers the completion broadcast to the library's receiver, which then starts
        // the install.
        shadowOf(Looper.getMainLooper()).idle();
        // The install intent was started from the application context, so it is read from the
        // app's shadow, not the activity's.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.quavolia.weather.adsdk.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().toString(), install.getData().getPath().endsWith("/xxl-20939.apk"));
        assertEquals("application/vnd.android.package-archive", install.getType());
        waitFor(() -> !server.received(AdServerStandIn.API_HOST, "/track/dldone").isEmpty());
    }

    @Test
    public void configFailureFallsBackToStoredConfigOfTheSameAppElseRetriesIn30s() throws Exception {
        // With configUp false, the config fetch fails.
        adServer.configUp = false;
        AdsConfigManager.getInstance().init(app, "test-app");
        // Message 102 on the dispatcher's handler is the pending retry.
        waitFor(() -> MessageDispatcher.getInstance().getHandler().hasMessages(102)); // the retry, in 30 s
        // No fetched and no stored config, so the slot has no items.
        assertEquals(null, AdsConfigManager.getInstance().getSpaceAdItems(AdSpaceType.SPLASH, 20935));
        adServer.configUp = true;
        // Thirty seconds of main-looper time deliver the retry, now with the server up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> AdsConfigManager.getInstance().getSpaceAdItems(AdSpaceType.SPLASH, 20935) != null);

        // now stored: a failing fetch falls back to it
        set(AdsConfigManager.getInstance(), "initialized", false);
        set(AdsConfigManager.getInstance(), "adsCfgBean", null);
        adServer.configUp = false;
        AdsConfigManager.getInstance().init(app, "test-app");
        waitFor(() -> AdsConfigManager.getInstance().getSpaceAdItems(AdSpaceType.FEEDS, 20939) != null);
        // Three fetches in total: the failed one, the retry, and this failing one whose stored
        // config was used.
        assertEquals(3, server.received(AdServerStandIn.CFG_HOST, "/v1/s/inz").size());

        // the stored config is another app id's: it serves no slots, and the fetch is retried in 30 s, not at once
        set(AdsConfigManager.getInstance(), "initialized", false);
        set(AdsConfigManager.getInstance(), "adsCfgBean", null);
        // A different app id, so the stored config of test-app is not used.
        AdsConfigManager.getInstance().init(app, "other-app");
        waitFor(() -> MessageDispatcher.getInstance().getHandler().hasMessages(102));
        assertEquals(null, AdsConfigManager.getInstance().getSpaceAdItems(AdSpaceType.FEEDS, 20939));
        // Only one more fetch: the retry waits 30 s instead of running at once.
        assertEquals(4, server.received(AdServerStandIn.CFG_HOST, "/v1/s/inz").size());
    }

    @Test
    public void failsOverToNextItemAndTellsTheAppWhenNoneIsLeft() {
        // Slot 20935 now lists kp-none before kp-20935, and the line below makes kp-none fail, so
        // the loader must move on to the second item.
        adServer.slots.set(0, new AdServerStandIn.Slot("kp", 20935, "kp-none", "kp-20935"));
        adServer.slots.add(new AdServerStandIn.Slot("chp", 777, "chp-none-1", "chp-none-2"));
        adServer.ads.put("kp-none", 0);
        adServer.ads.put("chp-none-1", 0);
        adServer.ads.put("chp-none-2", 0);
        initSdk();
        new MltSplashAdLoader(20935, activity, events).loadAd();
        waitFor(() -> events.nativeAd != null);
        assertFalse(events.list.toString(), events.list.toString().contains("error"));
        // Two ad requests, one per item tried, and no error reached the app.
        assertEquals(2, server.received(AdServerStandIn.API_HOST, "/v1/s/ad").size());

        new MltInterstitialAdLoader(777, activity, events).loadAd();
        waitFor(() -> events.has("error " + MltErrorCode.ALL_FAILED));
        // Slot 777 has two items, both failing, so 2 + 2 = 4 requests in total, after which
        // ALL_FAILED is reported.
        assertEquals(4, server.received(AdServerStandIn.API_HOST, "/v1/s/ad").size());

        new MltInterstitialAdLoader(999, activity, events).loadAd();
        // Slot 999 is not in the config, so NO_CONFIG arrives during loadAd itself and is asserted
        // without waiting.
        assertTrue(events.has("error " + MltErrorCode.NO_CONFIG));
    }

    private View loadFeed() {
        // Cleared first so the wait sees this load's ad, not the previous one.
        events.feedAd = null;
        new MltFeedAdLoader(20939, activity, events).loadAd();
        waitFor(() -> events.feedAd != null);
        return events.feedAd.getAdView();
    }

    private boolean reported(int eventId) {
        for (StandInServer.Request r : server.received(AdServerStandIn.LOG_HOST, "/upload/alog.jsp")) {
            // Only klog's sibling alog uploads are searched; eventid must be the first query
            // parameter, and sid=20939 may appear anywhere in the query.
            if (r.query.startsWith("eventid=" + eventId + "&") && r.query.contains("sid=20939")) return true;
        }
        return false;
    }

    private void initSdk() {
        SelneVikSDK.init(app, "test-app");
        // Config for the splash slot and the channel must both be ready before a loader is used.
        waitFor(() -> AdsConfigManager.getInstance().getSpaceAdItems(AdSpaceType.SPLASH, 20935) != null
                && com.selnevik.liby.adlib.AdPackageManager.getInstance().getChannel() != null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }



    /** What the app's listener heard. */
    private static final class Events implements SelneVikListener, MltFeedAdListener {
        /**
         * Callbacks write and waitFor conditions read, possibly from different threads, hence the
         * concurrent list and volatile fields.
         */
        final List<String> list = new CopyOnWriteArrayList<>();
        volatile MltNativeAd nativeAd;
        volatile MltFeedAd feedAd;

        /**
         * Exact string match, so an error must be looked up with its code, as "error " followed by
         * the code.
         */
        boolean has(String event) {
            return list.contains(event);
        }

        @Override
        public void onLoaded(MltNativeAd ad) {
            nativeAd = ad;
            list.add("loaded");
        }

        @Override
        public void onFeedAdLoad(MltFeedAd ad) {
            feedAd = ad;
            // Feed and native loads both record "loaded", so that entry does not tell the two
            // formats apart.
            list.add("loaded");
        }

        @Override
        public void onError(int code, String message) {
            // Only the code is kept; the message is dropped.
            list.add("error " + code);
        }

        @Override
        public void onAdExposure() {
            list.add("exposure");
        }

        @Override
        public void onAdClicked() {
            list.add("clicked");
        }

        @Override
        public void onAdClosed() {
            list.add("closed");
        }
    }
}
