/*
 * Runs the ad SDK under Robolectric against a local StandInServer that AdServerStandIn installs.
 * setUp resets the AdsConfigManager singleton and initialises the SDK again, so every test starts
 * from a freshly loaded config. The first test loads, caches and shows fullscreen video ad 20940.
 * It then steps the player activity's main looper until the video completes, and checks the
 * listener events, the tracking requests and the log upload. The second test follows the BK config
 * into BkActivity and checks its popup, banner image fetch and SharedPrefs counters. The third
 * test only parses a checkpoint list. Server-side effects are polled through server.received
 * inside waitFor.
 */
package com.selnevik.liby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quavolia.weather.AppJobTest.set;
import static com.quavolia.weather.AppJobTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mob.adsdk.R;
import com.selnevik.common.utils.SharedPrefsUtils;
import com.selnevik.liby.adspace.bk.BkActivity;
import com.selnevik.liby.adspace.fullscreen.MltFullScreenVideoLoader;
import com.selnevik.liby.adspace.fullscreen.MltFullscreenOption;
import com.selnevik.liby.adspace.fullscreen.MltFullscreenVideo;
import com.selnevik.liby.adspace.fullscreen.MltFullscreenVideoListener;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.AdsConfigManager.AdSpaceType;
import com.selnevik.liby.video.activity.MltFullScreenVideoActivity;
import com.selnevik.liby.video.model.AdResponse;
import com.selnevik.liby.video.net.AdParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.AdServerStandIn;
import standin.StandInServer;

/** Fullscreen video and background ads, from the config of the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoAndBkAdTest {
    private StandInServer server;
    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Clearing the recorded requests lets each received() check below count only what this
        // test caused, which matters for the exact size 1 check on the banner image.
        server.requests.clear();
        AdServerStandIn.install(server);
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The singleton outlives a single test, so its initialized flag and adsCfgBean are cleared
        // through AppJobTest.set before SelneVikSDK.init runs again.
        AdsConfigManager manager = AdsConfigManager.getInstance();
        set(manager, "initialized", false);
        set(manager, "adsCfgBean", null);
        SelneVikSDK.init(app, "test-app");
        // Both tests need the FULLSCREEN items of space 20940 and a channel, so setup polls until
        // both are non-null before any test body runs.
        waitFor(() -> manager.getSpaceAdItems(AdSpaceType.FULLSCREEN, 20940) != null
                && com.selnevik.liby.adlib.AdPackageManager.getInstance().getChannel() != null);
    }

    @Test
    public void fullscreenVideoLoadsPlaysReportsAndShowsEndCard() {
        // Robolectric's player does not decode the cached clip: it plays 1 s and renders from the start
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // MediaInfo(1000, 0) gives a 1000 ms clip with no preparation delay. Info code 3 is
            // MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, scheduled at 100 ms.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
            info.scheduleInfoAtOffset(100, 3, 0);
            return info;
        });
        VideoEvents events = new VideoEvents();
        new MltFullScreenVideoLoader(20940, activity, events, new MltFullscreenOption(1)).loadAd();
        // showFullscreenVideo is called only after onVideoCached, and events.video was already set
        // by onFullScreenVideoAdLoad, which comes first in the expected order.
        waitFor(() -> events.list.contains("cached"));
        events.video.showFullscreenVideo();
        // Robolectric records the started activity instead of launching it, so the test builds
        // MltFullScreenVideoActivity itself from the same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MltFullScreenVideoActivity.class.getName(), intent.getComponent().getClassName());

        Activity player = Robolectric.buildActivity(MltFullScreenVideoActivity.class, intent).setup().get();
        // At most 8 steps of 250 ms gives 2000 ms of looper time, twice the 1000 ms clip, and the
        // loop stops early once "complete" arrives.
        for (int i = 0; i < 8 && !events.list.contains("complete"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // (the shadow player fires the rendering-start info twice when start() is called from onPrepared)
        assertEquals("[loaded, cached, show, complete]", new LinkedHashSet<>(events.list).toString());
        // Each name is a path under /track/video/ on API_HOST, and all seven must have been
        // requested at least once.
        waitFor(() -> reported("VideoLoadSuccess") && reported("VideoShow") && reported("VideoStart")
                && reported("CheckPoint") && reported("VideoClose") && reported("VideoEnd") && reported("LandingPageShow"));
        TextView title = player.findViewById(R.id.tv_jl_end_title);
        assertEquals("Stand-in video flv-20940", title.getText().toString());

        // The "closed" event is asserted right after finish with no waiting. The log upload is
        // then polled until one body carries eventid=17.
        player.finish();
        assertTrue(events.list.contains("closed"));
        waitFor(() -> !server.received(AdServerStandIn.LOG_HOST, "/upload/alog.jsp").isEmpty()
                && server.received(AdServerStandIn.LOG_HOST, "/upload/alog.jsp").toString().contains("eventid=17&"));
    }

    @Test
    public void bkConfigRunsBkActivityWithInterstitialAndBanner() {
        // The list is a CopyOnWriteArrayList, so it can be read while the callback appends without
        // a ConcurrentModificationException.
        List<Integer> splashSids = new CopyOnWriteArrayList<>();
        // the stand-in's BK splash has prop 0, so the draw goes on to the BK interstitial and banner
        AdsConfigManager.getInstance().checkDoBkAd(splashSids::add);
        // The BK activity is started from the application, so its intent is looked up on
        // shadowOf(app), not on the test activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BkActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splashSids.isEmpty());

        BkActivity bk = Robolectric.buildActivity(BkActivity.class, intent).setup().get();
        // A showing popup window plus vbkads_chpbcnt reaching exactly 1 marks the interstitial as
        // shown once.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing()
                && (int) SharedPrefsUtils.getValue(app, "vbkads_chpbcnt", 0) == 1);
        // The banner is the first child of the content view. Its second child holds the ad, which
        // counts as loaded when it has one view and the PNG was fetched exactly once.
        ViewGroup banner = (ViewGroup) ((ViewGroup) bk.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> ((ViewGroup) banner.getChildAt(1)).getChildCount() == 1
                && server.received(AdServerStandIn.API_HOST, "/img/bkb-20943.png").size() == 1);
        assertEquals(1, (int) SharedPrefsUtils.getValue(app, "vcads_cnt", 0));
    }

    @Test
    public void checkPointWithoutValueKeepsTheAd() {
        // The first checkpoint entry has no CheckPoint value, yet the ad is kept. The 0.5 entry
        // stays at index 1, so the entry without a value is not dropped from the list.
        AdResponse res = AdParser.parseAdResponse("{\"res\":0,\"ads\":[{\"videourl\":\"v.mp4\",\"VideoCheckPointList\":"
                + "[{\"Urls\":[]},{\"CheckPoint\":0.5,\"Urls\":[]}]}]}");
        assertEquals(1, res.getAds().size());
        assertEquals(0.5f, res.getAds().get(0).getVideoCheckPointList().get(1).getCheckPoint(), 0f);
    }

    /**
     * True as soon as one request to /track/video/<report> on API_HOST has been recorded.
     */
    private boolean reported(String report) {
        return !server.received(AdServerStandIn.API_HOST, "/track/video/" + report).isEmpty();
    }



    private static final class VideoEvents implements MltFullscreenVideoListener {
        /**
         * Events are appended in arrival order, and the video test collapses duplicates through a
         * LinkedHashSet before comparing.
         */
        final List<String> list = new CopyOnWriteArrayList<>();
        volatile MltFullscreenVideo video;

        @Override public void onFullScreenVideoAdLoad(MltFullscreenVideo data) { video = data; list.add("loaded"); }
        @Override public void onVideoCached() { list.add("cached"); }
        @Override public void onAdShow() { list.add("show"); }
        @Override public void onAdVideoBarClick() { list.add("click"); }
        @Override public void onAdClose() { list.add("closed"); }
        @Override public void onVideoComplete() { list.add("complete"); }
        @Override public void onSkippedVideo() { list.add("skipped"); }
        /**
         * Code and message go into the entry, so an error shows up in the failed assertEquals
         * output.
         */
        @Override public void onError(int code, String message) { list.add("error " + code + " " + message); }
    }
}
