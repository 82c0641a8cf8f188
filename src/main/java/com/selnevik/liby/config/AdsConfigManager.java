/*
 * Fetches the ad configuration for the host app, keeps it in memory and in shared preferences, and
 * serves it to ad spaces on request. init stores the application context and app id, registers for
 * dispatcher messages, starts the OAID lookup on a background executor, fills the user agent and
 * sends the config request. The loader answers through onLoaded or onFailed, which either take the
 * fresh config or fall back to the stored copy, then schedule ad SDK initialization through idle
 * handlers. Ad spaces read slot items, pick background ads through checkDoBkAd and report events,
 * which lower per-item counts and rebuild report URLs sent on a pool thread. When no usable config
 * exists, message 102 is posted for 30 seconds later and re-runs the request.
 */
package com.selnevik.liby.config;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selnevik.common.utils.DeviceInfoUtils;
import com.selnevik.common.utils.HttpUtils;
import com.selnevik.common.utils.LogUtils;
import com.selnevik.common.utils.MessageDispatcher;
import com.selnevik.common.utils.NetworkInfo2;
import com.selnevik.common.utils.SharedPrefsUtils;
import com.selnevik.common.utils.ThreadPoolManager;
import com.selnevik.liby.SelneVikSDK;
import com.selnevik.liby.adspace.base.AdSpaceKt;
import com.selnevik.liby.adspace.bk.BkActivity;
import com.selnevik.liby.adspace.bk.BkCallback;
import com.selnevik.liby.adspace.manager.AppEnvironment;
import com.selnevik.liby.config.loader.AdsCfgLoader;
import com.selnevik.liby.config.model.ConfigData;
import com.selnevik.liby.config.parser.AdsCfgJson;
import com.selnevik.liby.config.sdk.SdkRegistry;
import com.selnevik.liby.oaid.third.ThirdOaidFetcher;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AdsConfigManager implements MessageDispatcher.MessageListener, AdsCfgLoader.LoadCallback {
    /**
     * Application context stored by init; preference reads, activity launches and report building
     * all use it, so init must run before any of them.
     */
    private Context context;
    /**
     * App id passed to init; after a fresh load it is saved as reqads_aid, and isAidChanged
     * compares against that copy to reject a stored config saved for another id.
     */
    private volatile String appId;
    /**
     * Current configuration; null until a fresh load or a stored fallback succeeds, and every
     * lookup returns null while it is null.
     */
    private ConfigData adsCfgBean;
    /**
     * Report URL template taken from the config; reportAdEvent fills its placeholders, and each
     * path that sets a non-null config sets this first.
     */
    private String tpl;
    /**
     * Filled by initUserAgent; sent with the config request and passed along with every report
     * request.
     */
    private String userAgent;
    /**
     * Lazily cached device values for reports; an empty string or zero means not read yet, so a
     * device that yields an empty IMEI or version code zero is asked again on each report.
     */
    private String imei = "";
    private long mvCode = 0L;
    private String mvName = "";
    private volatile boolean initialized;
    /**
     * Empty until a fetcher callback supplies a value; volatile because the callback thread writes
     * it while report builders on other threads read it.
     */
    private volatile String oaid = "";

    private int maxInitCount = 20;
    /**
     * Advertiser ids whose SDK init has been scheduled in the current pass; the synchronized
     * wrapper guards each single add, contains and clear call.
     */
    private final List<Integer> queuedAdvs = Collections.synchronizedList(new ArrayList<Integer>());
    /**
     * Advertiser ids whose SDK reported ready after init; idle handlers check it so one advertiser
     * is not initialized twice in a pass.
     */
    private final List<Integer> initedAdvs = Collections.synchronizedList(new ArrayList<Integer>());
    /**
     * Every SDK id known to the registry; tryInitQueue counts a pass as complete only when each of
     * these ids has been queued.
     */
    private final List<Integer> allAdvs = SdkRegistry.getSdkIds();
    /**
     * Set true when a tryInitSdks pass ends without an exception, whether or not every SDK got
     * queued.
     */
    public boolean fullyInit = false;

    /**
     * Holder idiom: the JVM creates INSTANCE once, when getInstance first touches this class, with
     * no explicit locking.
     */
    private static class SingletonHolder {
        static final AdsConfigManager INSTANCE = new AdsConfigManager();
    }

    public static AdsConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Replaced with a new loader on every config request.
     */
    private AdsCfgLoader cfgLoader;

    /**
     * The flag is set before any work, so only the first call takes effect and a later call with a
     * different app id is ignored.
     */
    public void init(Context context, String appId) {
        if (initialized) {
            return;
        }
        initialized = true;

        // Keeping the application context avoids holding on to whatever activity or service was
        // passed in.
        this.context = context.getApplicationContext();
        this.appId = appId;
        // Registration comes before the request so a 102 retry posted by a load callback reaches
        // handleMessage.
        MessageDispatcher.getInstance().register(this);

        // AppEnvironment must be initialized before its executor is used; OAID lookup runs there,
        // so reports built before it ends carry an empty oaid.
        AppEnvironment.init(this.context);
        AppEnvironment.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                fetchOaid();
            }
        });

        // Any storage or permission error is swallowed so the debug check can never stop init.
        try {
            // Debug logging is switched on when the marker file exists on external storage
            if (DeviceInfoUtils.hasPermissions(this.context, DeviceInfoUtils.STORAGE_PERMISSIONS)) {
                // Storage permission is checked first because reading external storage without it
                // can throw.
                File sdcardFile = Environment.getExternalStorageDirectory();
                if (sdcardFile != null) {
                    // The marker path is the external storage root followed by a Base64-decoded
                    // suffix.
                    String path = sdcardFile.getPath() + (new String(android.util.Base64.decode("Ly5wbGQ=", Base64.DEFAULT)));
                    File file = new File(path);
                    if (file.exists()) {
                        // Turns on debug logging for the rest of the process; nothing here turns
                        // it off again.
                        LogUtils.setDb(true);
                        LogUtils.d("mlttag", "id start : " + this.appId + " ver : 2620230329");
                    }
                }
            }
        } catch (Throwable t) {
        }

        // 初始化User-Agent
        initUserAgent();
        // Runs after the user agent is set because the request sends it as a parameter.
        requestAdsCfg();
    }
    /**
     * Set only by the three-argument init; it receives the splash slot name to sid map each time
     * SDK init is dispatched.
     */
    private SelneVikSDK.SnameListener snameListener;

    /**
     * Same steps as the two-argument init, and also stores the listener before the config request,
     * so callbackSname can reach it once the config arrives.
     */
    public void init(Context context, String appId, SelneVikSDK.SnameListener snameListener) {
        if (initialized) {
            return;
        }
        initialized = true;

        this.context = context.getApplicationContext();
        this.appId = appId;
        this.snameListener = snameListener;
        MessageDispatcher.getInstance().register(this);
        AppEnvironment.init(this.context);
        AppEnvironment.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                fetchOaid();
            }
        });
        try {
            if (DeviceInfoUtils.hasPermissions(this.context, DeviceInfoUtils.STORAGE_PERMISSIONS)) {
                File sdcardFile = Environment.getExternalStorageDirectory();
                if (sdcardFile != null) {
                    String path = sdcardFile.getPath() + (new String(android.util.Base64.decode("Ly5wbGQ=", Base64.DEFAULT)));
                    File file = new File(path);
                    if (file.exists()) {
                        LogUtils.setDb(true);
                        LogUtils.d("mlttag", "id start : " + this.appId + " ver : 2620230329");
                    }
                }
            }
        } catch (Throwable t) {
        }
        initUserAgent();
        requestAdsCfg();
    }


    @Override
    public void handleMessage(Message msg) {
        // 102 is the delayed retry posted when no usable config is available; 101 and any other
        // code are ignored.
        switch (msg.what) {
            case 101:
                break;

            case 102:
                requestAdsCfg();
                break;

            default:
                break;
        }
    }

    /**
     * Returns an empty string until one of the OAID fetchers in fetchOaid reports a value.
     */
    public final String getOaid() {
        return oaid;
    }

    /**
     * Tries three sources in order: a value already set, AppEnvironment's user agent, then the
     * platform default, using WebSettings on API 17 and above and a throwaway WebView below that.
     * A failure is logged and leaves userAgent as it was, possibly null.
     */
    private void initUserAgent() {
        try {
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = AppEnvironment.getUserAgent();
            }

            if (TextUtils.isEmpty(userAgent)) {
                if (Build.VERSION.SDK_INT >= 17) {
                    userAgent = WebSettings.getDefaultUserAgent(context);
                } else {
                    // The WebView exists only to read its settings and is destroyed right away to
                    // free its resources.
                    WebView webView = new WebView(context);
                    userAgent = webView.getSettings().getUserAgentString();
                    webView.destroy();
                }
            }
        } catch (Exception e) {
            LogUtils.d("mlttag", "init ua error : " + e.getMessage());
        }
    }

    /**
     * Wraps the request so an exception from building the loader is logged rather than thrown back
     * to init or handleMessage.
     */
    private void requestAdsCfg() {
        try {
            executeCfgRequest();
        } catch (Exception e) {
            LogUtils.d("mlttag", "reqAdsCfg error: " + e.getMessage());
        }
    }

    /**
     * Each request gets a new loader with this class as its callback, so the result always arrives
     * through onLoaded or onFailed.
     */
    private void executeCfgRequest() {
        try {
            cfgLoader = new AdsCfgLoader(this);
            LogUtils.d("mlttag", "2 reqAdsCfg userAgentString=" + userAgent);
            String words = userAgent;
            // The user agent is appended as extra query text; if it is null, string concatenation
            // writes the word null.
            String ins = "&useragent=" + words;
            cfgLoader.execute("http://cfg.adsdk.example/v1/s/inz", ins);
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoaded(ConfigData config) {
        if (config != null) {
            LogUtils.d("mlttag", "loadAdInfoSeccess");
            // tpl and the config are set before dispatchInitSdks, because tryInitSdks and any
            // report that follows read both.
            this.tpl = config.getTpl();
            this.adsCfgBean = config;
            dispatchInitSdks();
            // curads_cfg is rewritten later as reportAdsSpaceEvent lowers item counts, while
            // ysads_cfg keeps the config as fetched and is the copy read on fallback.
            String cfgStr = AdsCfgJson.toJson(config);
            SharedPrefsUtils.putValue(context, "curads_cfg", cfgStr);
            SharedPrefsUtils.putValue(context, "ysads_cfg", cfgStr);
            SharedPrefsUtils.putValue(context, "reqads_tm", System.currentTimeMillis());
            // Saving the app id lets isAidChanged refuse this stored config if the host later
            // calls init with another id.
            SharedPrefsUtils.putValue(context, "reqads_aid", appId);
            // Space event 45 with sid 0 is reported after each fresh load.
            reportSpaceEvent(0, 45);
        } else {

            LogUtils.d("mlttag", "loadAdInfoSeccess adBean null, use old");
            String oldCfgJson = (String) SharedPrefsUtils.getValue(context, "ysads_cfg", "");
            if (!TextUtils.isEmpty(oldCfgJson)) {
                // The current bean, possibly null, is passed as the second argument to the parser
                // together with the stored text.
                adsCfgBean = AdsCfgJson.fromJson(oldCfgJson, adsCfgBean);
                if (adsCfgBean != null && !isAidChanged()) {
                    this.tpl = adsCfgBean.getTpl();
                    dispatchInitSdks();
                    LogUtils.d("mlttag", "loadAdInfoSeccess adBean null, use old ok");
                } else {
                    // The stored config is dropped, and the video counter and the two background
                    // counters read by checkDoBkAd are reset to zero before a retry is posted for
                    // 30 seconds later.
                    adsCfgBean = null;
                    SharedPrefsUtils.putValue(context, "vcads_cnt", 0);
                    SharedPrefsUtils.putValue(context, "vbkads_kpcnt", 0);
                    SharedPrefsUtils.putValue(context, "vbkads_chpbcnt", 0);
                    MessageDispatcher.getInstance().getHandler().sendEmptyMessageDelayed(
                            102, 30 * 1000L);
                }
            }
        }
    }

    @Override
    public void onFailed(String reason) {
        LogUtils.d("mlttag", "loadAdInfoFailed errMsg : " + reason);
        String oldCfgJson = (String) SharedPrefsUtils.getValue(context, "ysads_cfg", "");
        if (!TextUtils.isEmpty(oldCfgJson)) {
            adsCfgBean = AdsCfgJson.fromJson(oldCfgJson, adsCfgBean);
            // A stored config is rejected if it does not parse or was saved under a different app
            // id.
            if (adsCfgBean == null || isAidChanged()) {
                adsCfgBean = null;
                SharedPrefsUtils.putValue(context, "vcads_cnt", 0);
                SharedPrefsUtils.putValue(context, "vbkads_kpcnt", 0);
                SharedPrefsUtils.putValue(context, "vbkads_chpbcnt", 0);
                MessageDispatcher.getInstance().getHandler().sendEmptyMessageDelayed(
                        102, 30 * 1000L);
            } else {
                this.tpl = adsCfgBean.getTpl();
                dispatchInitSdks();
                LogUtils.d("mlttag", "loadLocalSaveCFG vale : " + adsCfgBean);
            }
        } else {
            // With nothing stored, the only way forward is the delayed 102 retry, which
            // handleMessage turns into a new request.
            MessageDispatcher.getInstance().getHandler().sendEmptyMessageDelayed(
                    102, 30 * 1000L);
        }
    }

    /**
     * Builds the shared query string in a fixed key order, starting with ver=2620230329&appid= and
     * the app id, then device identifiers, OS and model fields, network type, the current time in
     * milliseconds and the oaid. Values are appended as returned, with no encoding, and oaid may
     * be empty.
     */
    public String getCommonUrlParam() {
        StringBuilder sbParams = new StringBuilder();
        sbParams.append("ver").append("=").append("2620230329")
                .append("&").append("appid").append("=").append(this.appId)
                .append("&").append("imei").append("=").append(DeviceInfoUtils.getImei(context))
                .append("&").append("imsi").append("=").append(DeviceInfoUtils.getImsi(context))
                .append("&").append("mac").append("=").append(DeviceInfoUtils.getMacAddress(context))
                .append("&").append("adrid").append("=").append(DeviceInfoUtils.getAndroidId(context))
                .append("&").append("opid").append("=").append(DeviceInfoUtils.getSimOperator2(context))
                .append("&").append("osv").append("=").append(DeviceInfoUtils.getOsVersion())
                .append("&").append("dv").append("=").append(DeviceInfoUtils.getManufacturer())
                .append("&").append("dm").append("=").append(DeviceInfoUtils.getModel())
                .append("&").append("nt").append("=").append(NetworkInfo2.getNetworkType(context))
                .append("&").append("tm").append("=").append(System.currentTimeMillis())
                .append("&").append("oaid").append("=").append(getOaid());

        LogUtils.d("mlttag", "post : getCommonUrlParam :  " + sbParams.toString());
        return sbParams.toString();
    }

    /**
     * Scans the list for the given space type and returns the data of the first slot whose sid
     * matches; background types return the first slot's data whatever the sid. Returns null if
     * there is no config, no slot matches, the type has no case, or any exception is thrown.
     */
    public List<ConfigData.AdItem> getSpaceAdItems(AdSpaceType spaceType, int sid) {
        try {
            if (adsCfgBean != null) {
                switch (spaceType) {
                    case BANNER:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.BSlot> bannerList = adsCfgBean.getB();
                        // For example, banner slots with sids 1 and 3 and a request for sid 3
                        // return the second slot's items; a request for sid 2 falls through to
                        // null.
                        for (ConfigData.BSlot slot : bannerList) {
                            LogUtils.d("mlttag", "BANNER sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                return slot.getData();
                            }
                        }
                        break;
                    case INTERSTITIAL:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.ChpSlot> chpList = adsCfgBean.getChp();
                        for (ConfigData.ChpSlot slot : chpList) {
                            LogUtils.d("mlttag", "INTERSTITIAL sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                return slot.getData();
                            }
                        }
                        break;
                    case SPLASH:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.KpSlot> kpList = adsCfgBean.getKp();
                        for (ConfigData.KpSlot slot : kpList) {
                            LogUtils.d("mlttag", "SPLASH sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                return slot.getData();
                            }
                        }
                        break;
                    case FEEDS:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.XxlSlot> xxlList = adsCfgBean.getXxl();
                        for (ConfigData.XxlSlot slot : xxlList) {
                            LogUtils.d("mlttag", "FEEDS sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                return slot.getData();
                            }
                        }
                        break;
                    case DRAW:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.DrwSlot> drwList = adsCfgBean.getDrw();
                        for (ConfigData.DrwSlot slot : drwList) {
                            LogUtils.d("mlttag", "DRAW sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                return slot.getData();
                            }
                        }

                        break;
                    case NATIV:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.NavSlot> navList = adsCfgBean.getNav();
                        for (ConfigData.NavSlot slot : navList) {
                            LogUtils.d("mlttag", "NATIV sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                return slot.getData();
                            }
                        }

                        break;
                    case REWARD:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.RedSlot> redList = adsCfgBean.getRed();

                        for (ConfigData.RedSlot slot : redList) {
                            LogUtils.d("mlttag", "REWARD sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                return slot.getData();
                            }
                        }

                        break;
                    case FULLSCREEN:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.FlvSlot> flvList = adsCfgBean.getFlv();

                        for (ConfigData.FlvSlot slot : flvList) {
                            LogUtils.d("mlttag", "FULLSCREEN sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                return slot.getData();
                            }
                        }

                        break;
                    case BKKP:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.BkkpSlot> bkkpList = adsCfgBean.getBkkp();

                        // Background slots ignore the sid and use the first entry
                        for (ConfigData.BkkpSlot slot : bkkpList) {
                            LogUtils.d("mlttag", "BKKP sid : " + slot.getSid());
                            return slot.getData();
                        }

                        break;
                    case BKCHP:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.BkchpSlot> bkchpList = adsCfgBean.getBkchp();

                        for (ConfigData.BkchpSlot slot : bkchpList
                        ) {
                            LogUtils.d("mlttag", "BKCHP sid : " + slot.getSid());
                            return slot.getData();
                        }

                        break;
                    case BKBANNER:
                        LogUtils.d("mlttag", "getAdsSpaceCfg space : " + spaceType);
                        List<ConfigData.BkbSlot> bkbList = adsCfgBean.getBkb();

                        for (ConfigData.BkbSlot slot : bkbList
                        ) {
                            LogUtils.d("mlttag", "BKBANNER sid : " + slot.getSid());
                            return slot.getData();
                        }

                        break;

                    default:
                        break;
                }
            }
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * Returns the config's own list, not a copy, or null while there is no config; checkDoBkAd
     * reads only its first entry.
     */
    public List<ConfigData.BkkpSlot> getBkkpList() {
        if (adsCfgBean != null) {
            return adsCfgBean.getBkkp();
        }
        return null;
    }

    public List<ConfigData.BkchpSlot> getBkchpList() {
        if (adsCfgBean != null) {
            return adsCfgBean.getBkchp();
        }
        return null;
    }

    public List<ConfigData.BkbSlot> getBkbList() {
        if (adsCfgBean != null) {
            return adsCfgBean.getBkb();
        }
        return null;
    }

    /**
     * Picks a background ad after a video. If a background splash slot exists, the video count has
     * reached its voc and its shown count is below bkc, a 1 to 100 roll no greater than prop
     * returns its sid through the callback. Otherwise the background interstitial path starts
     * BkActivity when its own voc and bkc limits allow and the platform is not API 26. The video
     * counter goes up by one at the end in every case that does not throw.
     */
    public void checkDoBkAd(BkCallback callback) {
        try {
            LogUtils.d("mlttag", "red checkDoBKAd do");
            // vcads_cnt counts earlier calls since the last reset by a config fallback; this
            // method reads but never writes vbkads_kpcnt or vbkads_chpbcnt.
            int videoC = (int) SharedPrefsUtils.getValue(context, "vcads_cnt", 0);
            List<ConfigData.BkkpSlot> bkkpBeanList = AdsConfigManager.getInstance().getBkkpList();
            List<ConfigData.BkchpSlot> bkchpBeanList = AdsConfigManager.getInstance().getBkchpList();
            List<ConfigData.BkbSlot> bkbBeanList = AdsConfigManager.getInstance().getBkbList();

            if (bkkpBeanList != null && bkkpBeanList.size() > 0) {
                LogUtils.d("mlttag", "red checkDoBKAd do bkkp bkkpBeanList :" + bkkpBeanList + " bkkpBeanList.size :" + bkkpBeanList.size());
                // Only the first slot of each background list is used.
                ConfigData.BkkpSlot bkkpBean = bkkpBeanList.get(0);
                LogUtils.d("mlttag", "red checkDoBKAd do bkkp videoC :" + videoC + " getVoc :" + bkkpBean.getVoc());

                if (bkkpBean != null && videoC >= bkkpBean.getVoc()) {
                    int vbkkpc = (int) SharedPrefsUtils.getValue(context, "vbkads_kpcnt", 0);
                    LogUtils.d("mlttag", "red checkDoBKAd do bkkp videoC :" + videoC + " vbkkpc :" + vbkkpc + " getBkc :" + bkkpBean.getBkc());
                    if (vbkkpc < bkkpBean.getBkc()) {
                        // rd runs from 1 to 100 inclusive, so prop 0 never chooses the splash and
                        // prop 100 always does; with prop 30, a roll of 25 calls back and a roll
                        // of 80 tries the interstitial.
                        int rd = new Random().nextInt(100) + 1;
                        LogUtils.d("mlttag", "red checkDoBKAd do bkkp rd " + rd);
                        if (rd <= bkkpBean.getProp()) {
                            LogUtils.d("mlttag", "red checkDoBKAd do bkkp 1");
                            callback.onResult(bkkpBean.getSid());

                        } else {
                            LogUtils.d("mlttag", "red checkDoBKAd bkchpb");
                            if (bkchpBeanList != null && bkchpBeanList.size() > 0) {
                                ConfigData.BkchpSlot bkchpBean = bkchpBeanList.get(0);
                                LogUtils.d("mlttag", "red checkDoBKAd do bkchpb videoC :" + videoC + " getVoc :" + bkchpBean.getVoc());
                                if (bkchpBean != null && videoC >= bkchpBean.getVoc()) {
                                    int vbkchp = (int) SharedPrefsUtils.getValue(context, "vbkads_chpbcnt", 0);
                                    LogUtils.d("mlttag", "red checkDoBKAd do bkchpb videoC :" + videoC + " vbkchp :" + vbkchp + " getBkc :" + bkchpBean.getBkc());
                                    // If the interstitial can't be launched because of its count
                                    // limit or API level, the splash sid is returned instead; if
                                    // its voc is not reached or its list is empty, neither
                                    // happens.
                                    if (vbkchp < bkchpBean.getBkc() && Build.VERSION.SDK_INT != 26) {
                                        Intent intent = new Intent(context, BkActivity.class);
                                        // NEW_TASK is required because the activity is started
                                        // from the application context rather than from an
                                        // activity.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("bkchp_sid", bkchpBean.getSid());
                                        // The background banner sid is added only when that list
                                        // has a non-null first entry; BkActivity gets only the
                                        // interstitial sid otherwise.
                                        if (bkbBeanList != null && bkbBeanList.size() > 0) {
                                            ConfigData.BkbSlot bkbBean = bkbBeanList.get(0);
                                            if (bkbBean != null) {
                                                intent.putExtra("bkb_sid", bkbBean.getSid());
                                            }
                                        }
                                        LogUtils.d("mlttag", "red checkDoBKAd do chpb 1");
                                        context.startActivity(intent);

                                    } else {
                                        LogUtils.d("mlttag", "red checkDoBKAd do bkkp 2");
                                        callback.onResult(bkkpBean.getSid());
                                    }
                                }
                            }
                        }
                    } else {
                        // The splash limit bkc is used up, so only the interstitial is tried, with
                        // no splash fallback.
                        if (bkchpBeanList != null && bkchpBeanList.size() > 0) {
                            LogUtils.d("mlttag", "red checkDoBKAd do bkchpb bkkpBeanList :" + bkchpBeanList + " bkkpBeanList.size :" + bkchpBeanList.size());
                            ConfigData.BkchpSlot bkchpBean = bkchpBeanList.get(0);
                            if (bkchpBean != null && videoC >= bkchpBean.getVoc()) {
                                int vbkchp = (int) SharedPrefsUtils.getValue(context, "vbkads_chpbcnt", 0);
                                if (vbkchp < bkchpBean.getBkc() && Build.VERSION.SDK_INT != 26) {
                                    Intent intent = new Intent(context, BkActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("bkchp_sid", bkchpBean.getSid());
                                    if (bkbBeanList != null && bkbBeanList.size() > 0) {
                                        ConfigData.BkbSlot bkbBean = bkbBeanList.get(0);
                                        if (bkbBean != null) {
                                            intent.putExtra("bkb_sid", bkbBean.getSid());
                                        }
                                    }
                                    LogUtils.d("mlttag", "red onVideoComplete do chpb 3");
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }
                }
            } else {
                // With no background splash slots, only the interstitial is tried.
                if (bkchpBeanList != null && bkchpBeanList.size() > 0) {
                    ConfigData.BkchpSlot bkchpBean = bkchpBeanList.get(0);
                    if (bkchpBean != null && videoC >= bkchpBean.getVoc()) {
                        int vbkchp = (int) SharedPrefsUtils.getValue(context, "vbkads_chpbcnt", 0);
                        if (vbkchp < bkchpBean.getBkc() && Build.VERSION.SDK_INT != 26) {
                            Intent intent = new Intent(context, BkActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("bkchp_sid", bkchpBean.getSid());
                            if (bkbBeanList != null && bkbBeanList.size() > 0) {
                                ConfigData.BkbSlot bkbBean = bkbBeanList.get(0);
                                if (bkbBean != null) {
                                    intent.putExtra("bkb_sid", bkbBean.getSid());
                                }
                            }
                            LogUtils.d("mlttag", "red onVideoComplete do chpb 3");
                            context.startActivity(intent);
                        }
                    }
                }
            }
            // The pre-increment stores the new count, for example 4 becomes 5, even when no ad was
            // chosen; an exception earlier in the method skips it.
            SharedPrefsUtils.putValue(context, "vcads_cnt", ++videoC);

        } catch (Throwable t) {
        }
    }

    /**
     * Starts BkActivity in a new task with the splash sid as its extra; NEW_TASK is needed because
     * context is the application context.
     */
    public void openBkKpActivity(int sid) {

        Intent intent = new Intent(context, BkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bkkp_sid", sid);
        context.startActivity(intent);

    }

    /**
     * Reports an event for every slot of the given type whose sid matches. On event 4, the
     * matching item's n count drops by one while above zero, and the whole config is saved to
     * curads_cfg. The banner branch also requires cfgConsume to lower the count; the other
     * branches ignore it. Synchronized so two threads cannot interleave a decrement and a save,
     * and every exception is swallowed.
     */
    public synchronized void reportAdsSpaceEvent(AdSpaceType spaceType, int sid, ConfigData.AdItem targetAdItem, int eventId, boolean cfgConsume) {
        try {
            LogUtils.d("mlttag", "repAdsSpaceEvent curadsCfgBean : " + adsCfgBean);
            LogUtils.d("mlttag", "repAdsSpaceEvent space : " + spaceType + ", ev: " + eventId);
            if (adsCfgBean != null) {
                switch (spaceType) {
                    case BANNER:
                        List<ConfigData.BSlot> bannerList = adsCfgBean.getB();
                        // The loop does not stop at the first match, so each slot that shares the
                        // sid is reported.
                        for (ConfigData.BSlot slot : bannerList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    // contains and indexOf use AdItem's equals, so the item found
                                    // may be a different object from targetAdItem.
                                    if (slot.getData().contains(targetAdItem) && cfgConsume) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        // The count changes on the item held in the list, which is
                                        // what gets serialized; for example n 3 becomes 2 and is
                                        // saved, and n 0 stays 0 with nothing saved.
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid()
                                                    + " adv : " + item.getAdv() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;

                    case INTERSTITIAL:
                        List<ConfigData.ChpSlot> chpList = adsCfgBean.getChp();
                        for (ConfigData.ChpSlot slot : chpList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    if (slot.getData().contains(targetAdItem)) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;

                    case DRAW:
                        List<ConfigData.DrwSlot> drawList = adsCfgBean.getDrw();
                        for (ConfigData.DrwSlot slot : drawList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    if (slot.getData().contains(targetAdItem)) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;

                    case NATIV:
                        List<ConfigData.NavSlot> nativList = adsCfgBean.getNav();
                        for (ConfigData.NavSlot slot : nativList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    if (slot.getData().contains(targetAdItem)) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;

                    case REWARD:
                        List<ConfigData.RedSlot> redList = adsCfgBean.getRed();
                        for (ConfigData.RedSlot slot : redList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    if (slot.getData().contains(targetAdItem)) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;

                    case SPLASH:
                        List<ConfigData.KpSlot> kaiList = adsCfgBean.getKp();
                        for (ConfigData.KpSlot slot : kaiList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    if (slot.getData().contains(targetAdItem)) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;

                    case FEEDS:
                        List<ConfigData.XxlSlot> xxlList = adsCfgBean.getXxl();
                        for (ConfigData.XxlSlot slot : xxlList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    if (slot.getData().contains(targetAdItem)) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;


                    case FULLSCREEN:
                        List<ConfigData.FlvSlot> flvList = adsCfgBean.getFlv();
                        for (ConfigData.FlvSlot slot : flvList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    if (slot.getData().contains(targetAdItem)) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;


                    case BKKP:
                        List<ConfigData.BkkpSlot> bkkpList = adsCfgBean.getBkkp();
                        for (ConfigData.BkkpSlot slot : bkkpList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    if (slot.getData().contains(targetAdItem)) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;


                    case BKCHP:
                        List<ConfigData.BkchpSlot> bkchpList = adsCfgBean.getBkchp();
                        for (ConfigData.BkchpSlot slot : bkchpList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    if (slot.getData().contains(targetAdItem)) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;


                    case BKBANNER:
                        List<ConfigData.BkbSlot> bkbList = adsCfgBean.getBkb();
                        for (ConfigData.BkbSlot slot : bkbList) {
                            LogUtils.d("mlttag", "repAdsSpaceEvent sid : " + slot.getSid());
                            if (slot.getSid() == sid) {
                                reportAdEvent(sid, targetAdItem, eventId);
                                if (eventId == 4) {
                                    if (slot.getData().contains(targetAdItem)) {
                                        int index = slot.getData().indexOf(targetAdItem);
                                        ConfigData.AdItem item = slot.getData().get(index);
                                        int count = item.getN();
                                        if (count > 0) {
                                            item.setN(--count);
                                            String newCfgStr = AdsCfgJson.toJson(adsCfgBean);
                                            SharedPrefsUtils.putValue(context, "curads_cfg", newCfgStr);
                                            LogUtils.d("mlttag", "repAdsSpaceEvent suc sid : " + slot.getSid() + " n : " + count);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Fills the config's report template with event, advertiser, app, slot, account, IMEI, session
     * and oaid values, then appends the SDK version and the host app's version code and name.
     * Called only from reportAdsSpaceEvent, whose catch takes any exception thrown here, such as a
     * null tpl.
     */
    private void reportAdEvent(int sid, ConfigData.AdItem targetAdItem, int eventId) {
        int adv = targetAdItem.getAdv();
        int accId = targetAdItem.getAccid();
        if (TextUtils.isEmpty(imei)) {
            imei = DeviceInfoUtils.getImei(context);
        }
        if (mvCode == 0) {
            mvCode = DeviceInfoUtils.getVersionCode(context);
        }
        if (TextUtils.isEmpty(mvName)) {
            mvName = DeviceInfoUtils.getVersionName(context);
        }
        StringBuilder sb = new StringBuilder();
        // replaceAll reads each replacement as a replacement pattern, so a value containing a
        // dollar sign or backslash is interpreted rather than copied, and a null value throws.
        sb.append(tpl.replaceAll("__eventid__", String.valueOf(eventId))
                        .replaceAll("__name__", String.valueOf(adv))
                        .replaceAll("__aid__", appId)
                        .replaceAll("__sid__", String.valueOf(sid))
                        .replaceAll("__accid__", String.valueOf(accId))
                        .replaceAll("__imei__", imei)
                        .replaceAll("__sessid__", targetAdItem.getSsid())
                        .replaceAll("__cpsessid__", targetAdItem.getCpssid())
                        .replaceAll("__oaid__", getOaid())
        );
        sb.append("&").append("ver").append("=").append("2620230329")
                .append("&").append("mvc").append("=").append(mvCode)
                .append("&").append("mvn").append("=").append(mvName);

        // Only event 12 carries error text, URL-encoded as UTF-8; an encoding failure just leaves
        // the err parameter out.
        if (eventId == 12) {
            if (!TextUtils.isEmpty(targetAdItem.getError())) {
                try {
                    sb.append("&").append("err").append("=").append(URLEncoder.encode(targetAdItem.getError(), "utf-8"));
                } catch (Exception e) {
                }
            }
        }

        sendReport(sb.toString());
    }

    /**
     * Reports an event with no ad item, using a fixed template where name, accid, sessid and
     * cpssid are all 0; onLoaded calls it with sid 0 and event 45. Unlike reportAdEvent, nothing
     * here catches exceptions.
     */
    public void reportSpaceEvent(int sid, int eventId) {
        if (TextUtils.isEmpty(imei)) {
            imei = DeviceInfoUtils.getImei(context);
        }
        if (mvCode == 0) {
            mvCode = DeviceInfoUtils.getVersionCode(context);
        }
        if (TextUtils.isEmpty(mvName)) {
            mvName = DeviceInfoUtils.getVersionName(context);
        }
        String logTpl = "http://log.adsdk.example/upload/klog.jsp?eventid=__eventid__" +
                "&imei=__imei__" +
                "&name=__name__" +
                "&aid=__aid__" +
                "&sid=__sid__" +
                "&accid=__accid__" +
                "&sessid=__sessid__" +
                "&cpssid=__cpssid__" +
                "&ver=" +
                "&err=" +
                "&dv=" +
                "&dm=" +
                "&oaid=__oaid__" +
                "&adrid=";

        StringBuilder sb = new StringBuilder();
        sb.append(logTpl.replaceAll("__eventid__", String.valueOf(eventId))
                        .replaceAll("__name__", String.valueOf("0"))
                        .replaceAll("__aid__", appId)
                        .replaceAll("__sid__", String.valueOf(sid))
                        .replaceAll("__accid__", String.valueOf("0"))
                        .replaceAll("__imei__", imei)
                        .replaceAll("__sessid__", "0")
                        .replaceAll("__cpssid__", "0")
                        .replaceAll("__oaid__", getOaid())
        );
        // The template already holds an empty ver parameter, so the URL carries ver twice, the
        // appended one with the SDK version.
        sb.append("&").append("ver").append("=").append("2620230329")
                .append("&").append("mvc").append("=").append(mvCode)
                .append("&").append("mvn").append("=").append(mvName);

        sendReport(sb.toString());
    }

    /**
     * Sends the report on the shared pool and returns at once; the response and any failure are
     * not checked.
     */
    private void sendReport(final String url) {
        ThreadPoolManager.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("mlttag", "startRep url : " + url);
                HttpUtils.httpGetWithUserAgent(url, userAgent);
            }
        });
    }

    /**
     * Each value maps to one config list: BANNER b, SPLASH kp, INTERSTITIAL chp, FEEDS xxl, NATIV
     * nav, REWARD red, FULLSCREEN flv, DRAW drw, BKKP bkkp, BKCHP bkchp, BKBANNER bkb.
     */
    public enum AdSpaceType {
        BANNER, SPLASH, INTERSTITIAL, FEEDS, NATIV, REWARD, FULLSCREEN, DRAW, BKKP, BKCHP, BKBANNER
    }
    /**
     * Runs tryInitSdks at once on the main thread or posts it to the dispatcher's handler. The
     * choice matters because initSdkOnIdle attaches its idle handlers to the queue of whichever
     * thread runs tryInitSdks.
     */
    private void dispatchInitSdks() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            tryInitSdks();
        } else {
            MessageDispatcher.getInstance().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    tryInitSdks();
                }
            });
        }
    }
    /**
     * Clears both lists so each pass starts fresh, which also schedules init again for advertisers
     * already done by an earlier pass. It then walks slot types in fixed order b, chp, kp, xxl,
     * red, drw, nav, flv and stops once every registry SDK is queued. For example, with registry
     * ids 1, 2 and 3, a banner slot with 1 and 2 is not enough, and a chp slot with 3 ends the
     * pass before kp is read.
     */
    private void tryInitSdks() {
        queuedAdvs.clear();
        initedAdvs.clear();
        try {
            // Called before the walk, so the listener gets the splash names even if a null config
            // makes the walk throw.
            callbackSname();
            if (adsCfgBean.getB() != null && adsCfgBean.getB().size() > 0) {
                for (int i = 0; i < adsCfgBean.getB().size(); i++) {
                    ConfigData.BSlot bSlot = adsCfgBean.getB().get(i);
                    if (tryInitQueue(bSlot.getData(), "b")) {
                        LogUtils.d("mlttag", "tryInitSdks b queue success");
                        fullyInit = true;
                        return;
                    }
                }
            }

            if (adsCfgBean.getChp() != null && adsCfgBean.getChp().size() > 0) {
                for (int i = 0; i < adsCfgBean.getChp().size(); i++) {
                    ConfigData.ChpSlot chpSlot = adsCfgBean.getChp().get(i);
                    if (tryInitQueue(chpSlot.getData(), "chp")) {
                        LogUtils.d("mlttag", "tryInitSdks chp queue success");
                        fullyInit = true;
                        return;
                    }
                }
            }

            if (adsCfgBean.getKp() != null && adsCfgBean.getKp().size() > 0) {
                for (int i = 0; i < adsCfgBean.getKp().size(); i++) {
                    ConfigData.KpSlot kpSlot = adsCfgBean.getKp().get(i);
                    if (tryInitQueue(kpSlot.getData(), "kp")) {
                        LogUtils.d("mlttag", "tryInitSdks kp queue success");
                        fullyInit = true;
                        return;
                    }
                }
            }

            if (adsCfgBean.getXxl() != null && adsCfgBean.getXxl().size() > 0) {
                for (int i = 0; i < adsCfgBean.getXxl().size(); i++) {
                    ConfigData.XxlSlot xxlSlot = adsCfgBean.getXxl().get(i);
                    if (tryInitQueue(xxlSlot.getData(), "xxl")) {
                        LogUtils.d("mlttag", "tryInitSdks xxl queue success");
                        fullyInit = true;
                        return;
                    }
                }
            }

            if (adsCfgBean.getRed() != null && adsCfgBean.getRed().size() > 0) {
                for (int i = 0; i < adsCfgBean.getRed().size(); i++) {
                    ConfigData.RedSlot redSlot = adsCfgBean.getRed().get(i);
                    if (tryInitQueue(redSlot.getData(), "red")) {
                        LogUtils.d("mlttag", "tryInitSdks red queue success");
                        fullyInit = true;
                        return;
                    }
                }
            }

            if (adsCfgBean.getDrw() != null && adsCfgBean.getDrw().size() > 0) {
                for (int i = 0; i < adsCfgBean.getDrw().size(); i++) {
                    ConfigData.DrwSlot drwSlot = adsCfgBean.getDrw().get(i);
                    if (tryInitQueue(drwSlot.getData(), "drw")) {
                        LogUtils.d("mlttag", "tryInitSdks drw queue success");
                        fullyInit = true;
                        return;
                    }
                }
            }

            if (adsCfgBean.getNav() != null && adsCfgBean.getNav().size() > 0) {
                for (int i = 0; i < adsCfgBean.getNav().size(); i++) {
                    ConfigData.NavSlot navSlot = adsCfgBean.getNav().get(i);
                    if (tryInitQueue(navSlot.getData(), "nav")) {
                        LogUtils.d("mlttag", "tryInitSdks nav queue success");
                        fullyInit = true;
                        return;
                    }
                }
            }

            if (adsCfgBean.getFlv() != null && adsCfgBean.getFlv().size() > 0) {
                for (int i = 0; i < adsCfgBean.getFlv().size(); i++) {
                    ConfigData.FlvSlot flvSlot = adsCfgBean.getFlv().get(i);
                    if (tryInitQueue(flvSlot.getData(), "flv")) {
                        LogUtils.d("mlttag", "tryInitSdks flv queue success");
                        fullyInit = true;
                        return;
                    }
                }
            }

            // Reached when the walk ends without every SDK queued; the flag is still set true, and
            // only the log marks the difference.
            fullyInit = true;
            LogUtils.d("mlttag", "tryInitSdks not full init, please check config");
        } catch (Exception e) {
            // A null config, or a slot list that throws, ends the pass here with a printed stack
            // trace.
            e.printStackTrace();
        }
    }
    /**
     * Builds an insertion-ordered map of splash slot names to sids and passes it to the listener.
     * Nothing is sent when there is no listener or no splash slots; a repeated name keeps its
     * first position but takes the last sid.
     */
    public void callbackSname() {
        try {
            LogUtils.d("mlttag", "callbackSname");
            if (snameListener != null) {
                Map<String, Integer> snameMap = new LinkedHashMap<>();
                if (adsCfgBean.getKp() != null && adsCfgBean.getKp().size() > 0) {
                    for (int i = 0; i < adsCfgBean.getKp().size(); i++) {
                        ConfigData.KpSlot kpSlot = adsCfgBean.getKp().get(i);
                        LogUtils.d("mlttag", "callbackSname " + kpSlot.getSname());
                        snameMap.put(kpSlot.getSname(), kpSlot.getSid());
                    }
                    snameListener.snameCallback(snameMap);
                }
            }
        } catch (Exception e) {
        }
    }
    // Queues SDK init for new advertisers; true once every known SDK has been queued
    private boolean tryInitQueue(List<ConfigData.AdItem> items, String tag) {
        // Returns false when the list is null or empty, or when every item in it was already
        // queued, even if all SDKs are queued by then.
        if (items != null && !items.isEmpty()) {
            boolean pushed = false;
            for (ConfigData.AdItem item : items) {
                if (item == null) {
                    continue;
                }
                if (queuedAdvs.contains(item.getAdv())) {
                    continue;
                }
                // Init is scheduled before the id is recorded, but the idle handler runs later and
                // checks queuedAdvs only then, so it sees the id.
                initSdkOnIdle(context, item);
                queuedAdvs.add(item.getAdv());
                pushed = true;
            }
            if (pushed) {
                StringBuilder sb = new StringBuilder();
                sb.append(tag);
                sb.append(", init sdk adv: ");
                boolean allSucc = true;
                try {
                    // The labelled break stops at the first registry id not yet queued, so the log
                    // names only the ids before it.
                    myFor:
                    for (int adv : allAdvs) {
                        if (queuedAdvs.contains(adv)) {
                            sb.append(AdSpaceKt.toAdSpaceName(adv));
                            sb.append("  ");
                        } else {
                            allSucc = false;
                            break myFor;
                        }
                    }
                } finally {
                    LogUtils.d("mlttag", sb.toString());
                }
                return allSucc;
            }
        }
        return false;
    }
    /**
     * True only when a stored app id exists and differs from the current one; an empty stored id
     * counts as unchanged.
     */
    private boolean isAidChanged() {
        String localAid = (String) SharedPrefsUtils.getValue(context, "reqads_aid", "");
        boolean aidChanged = false;
        if (!TextUtils.isEmpty(localAid) && !TextUtils.equals(localAid, appId)) {
            aidChanged = true;
        }
        LogUtils.d("mlttag", "checkAidHasChanged " + aidChanged);
        return aidChanged;
    }
    /**
     * Registers a one-shot idle handler on the calling thread's queue; returning false removes it
     * after it runs. It skips advertisers no longer queued, for example after a new pass cleared
     * the list, or already initialized.
     */
    private void initSdkOnIdle(final Context ctx, final ConfigData.AdItem item) {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                int adv = item.getAdv();
                if (!queuedAdvs.contains(adv)) {
                    return false;
                }

                if (initedAdvs.contains(adv)) {
                    return false;
                }

                try {
                    // An advertiser is recorded only when the registry says it is ready; a failed
                    // or not-ready init is logged or ignored and is not tried again by this
                    // handler.
                    SdkRegistry.init(ctx, adv, item.getAppid());
                    if (SdkRegistry.isReady(adv)) {
                        initedAdvs.add(adv);
                    }
                } catch (Throwable t) {
                    LogUtils.d("mlttag", "initSdk " + AdSpaceKt.toAdSpaceName(item.getAdv()) + " error: " + t.getMessage());
                }

                return false;
            }
        });
    }
    /**
     * Tries the MSA fetcher first and asks the third-party fetcher only when the first returns an
     * empty value; if both are empty, oaid stays an empty string.
     */
    private void fetchOaid() {
        (new MsaOaidFetcher(new MsaOaidFetcher.OaidCallback() {
            @Override
            public void onOaidResult(String oaid) {
                if (!TextUtils.isEmpty(oaid)) {
                    LogUtils.d("mlttag", "msa get oaid success");
                    AdsConfigManager.this.oaid = oaid;
                } else {
                    (new ThirdOaidFetcher(new ThirdOaidFetcher.ThirdOaidListener() {
                        @Override
                        public void onOaidResult(String oaid) {
                            if (!TextUtils.isEmpty(oaid)) {
                                LogUtils.d("mlttag", "third get oaid success");
                                AdsConfigManager.this.oaid = oaid;
                            }
                        }
                    })).init(context);
                }
            }
        })).init(context);
    }
}
