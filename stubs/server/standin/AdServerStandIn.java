/*
 * Stand-in for the ad library's ad server (com.selnevik.liby): not that server, a plain stand-in on the loopback
 * StandInServer that lets the library run. It answers
 *  - the config request  GET  http://cfg.adsdk.example/v1/s/inz?...  with the slots below, as the library reads
 *    it: JSON, AES/CBC/PKCS5 with the library's key/IV placeholders, Base64, URL-encoded;
 *  - the ad request      POST http://api.adsdk.example/v1/s/ad  (form: aid, slid, device parameters) with one ad
 *    for the slid, or none;
 *  - what those ads name on api.adsdk.example: images (/img/), landing pages (/landing/), APKs (/dl/), the
 *    interaction type 4 click request (/v1/s/click), the tracking URLs (/track/...);
 *  - the reports on log.adsdk.example (the config's tpl and the library's klog.jsp);
 *  - the video ad request GET http://api.adsdk.example/v1/s/video?aid&slid&orientation with one video ad (as
 *    video.net.AdParser reads it): its short MP4 (/video/, a 1 s clip shipped with the tests), end-card image and
 *    HTML, video report and check-point URLs (/track/video/...).
 * Every request stays in StandInServer.requests. The slots and the ads are plain data: add a slot (e.g. flv, bkkp,
 * bkchp, bkb) to slots, or set the interaction type of a slid in ads.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AdServerStandIn implements StandInServer.Host {
    public static final String CFG_HOST = "cfg.adsdk.example";
    public static final String API_HOST = "api.adsdk.example";
    public static final String LOG_HOST = "log.adsdk.example";
    /** The library's placeholders (AdsConfigFetcher): the config is encrypted with these and nothing else. */
    static final String AES_KEY = "YOUR_AES_KEY_16B", AES_IV = "YOUR_AES_IV_16BT";
    /** The self-served ad source (SdkRegistry) and the channel (appid) its items carry. */
    public static final int ADV_SELF = 100030;
    public static final String CHANNEL = "standin-channel";

    /** One slot of the config: its section (b chp kp xxl nav red flv drw bkkp bkchp bkb), sid, the slids of its
     *  ad items in waterfall order, and the section's own fields (sname, lb, intv, voc, bkc, prop). */
    public static final class Slot {
        public final String section;
        public final int sid;
        public final List<String> slids;
        public final Map<String, Object> fields = new LinkedHashMap<>();

        public Slot(String section, int sid, String... slids) {
            this.section = section;
            this.sid = sid;
            this.slids = Arrays.asList(slids);
        }

        public Slot with(String field, Object value) {
            fields.put(field, value);
            return this;
        }
    }

    /** The app's slots: splash 20935, interstitial 20938, feed 20939. */
    public final List<Slot> slots = new CopyOnWriteArrayList<>(Arrays.asList(
            new Slot("kp", 20935, "kp-20935").with("sname", "splash"),
            new Slot("chp", 20938, "chp-20938"),
            new Slot("xxl", 20939, "xxl-20939")));
    /** slid -> interaction type of the ad it answers (1 web, 2 download, 3 deeplink, 4 click request, 0 no ad);
     *  the slids of the slots default to 1, any other slid gets no ad. */
    public final Map<String, Integer> ads = new ConcurrentHashMap<>();
    /** The fullscreen video slot and the background ("BK") slots: splash (prop 0: checkDoBkAd never draws it, it goes
     *  on to the BK interstitial), interstitial and banner, each due from the first video on (voc 0), twice (bkc 2). */
    {
        slots.add(new Slot("flv", 20940, "flv-20940"));
        slots.add(new Slot("bkkp", 20941, "bkkp-20941").with("voc", 0).with("bkc", 2).with("prop", 0));
        slots.add(new Slot("bkchp", 20942, "bkchp-20942").with("voc", 0).with("bkc", 2));
        slots.add(new Slot("bkb", 20943, "bkb-20943").with("voc", 0).with("bkc", 2));
    }
    /** End card of the video ads: 1 native (image, icon, title, button), 2 HTML. */
    public volatile int videoMaterialType = 1;
    /** When false the config request gets HTTP 500. */
    public volatile boolean configUp = true;

    /** Registers a fresh stand-in (default slots and ads) for its hosts and returns it. */
    public static AdServerStandIn install(StandInServer server) {
        AdServerStandIn standIn = new AdServerStandIn();
        server.host(CFG_HOST, standIn);
        server.host(API_HOST, standIn);
        server.host(LOG_HOST, standIn);
        return standIn;
    }

    @Override
    public StandInServer.Response answer(StandInServer.Request r) throws IOException {
        if (r.host.equals(CFG_HOST) && r.path.equals("/v1/s/inz")) {
            if (!configUp) return StandInServer.Response.text(500, "text/plain", "config down");
            return StandInServer.Response.text(200, "text/plain", URLEncoder.encode(encrypt(config()), "UTF-8"));
        }
        if (r.host.equals(LOG_HOST)) return StandInServer.Response.text(200, "text/plain", "ok");
        if (r.host.equals(API_HOST)) {
            if (r.path.equals("/v1/s/ad")) return json(adResponse(form(r.body).get("slid")));
            if (r.path.equals("/v1/s/click")) {
                String slid = form(r.query).get("slid");
                return json("{\"ret\":0,\"data\":{\"clickid\":\"ck-" + slid + "\",\"dstlink\":\"" + api("/dl/" + slid + ".apk") + "\"}}");
            }
            if (r.path.startsWith("/img/")) return new StandInServer.Response(200, "image/png", png(r.path));
            if (r.path.startsWith("/landing/")) return StandInServer.Response.text(200, "text/html", "<html><body><h1>Ad " + r.path + "</h1></body></html>");
            if (r.path.startsWith("/dl/")) return new StandInServer.Response(200, "application/vnd.android.package-archive", new byte[]{'P', 'K', 3, 4});
            if (r.path.startsWith("/track/")) return StandInServer.Response.text(200, "text/plain", "ok");
            if (r.path.equals("/v1/s/video")) return json(videoAdResponse(form(r.query).get("slid")));
            if (r.path.startsWith("/video/")) return new StandInServer.Response(200, "video/mp4", video());
        }
        return StandInServer.Response.text(404, "text/plain", "not found " + r);
    }

    /** The config as AdsConfigFetcher reads it. */
    String config() {
        StringBuilder sb = new StringBuilder("{\"code\":0,\"tpl\":\"http://" + LOG_HOST + "/upload/alog.jsp?eventid=__eventid__"
                + "&name=__name__&aid=__aid__&sid=__sid__&accid=__accid__&imei=__imei__&sessid=__sessid__"
                + "&cpsessid=__cpsessid__&oaid=__oaid__\"");
        Map<String, List<String>> sections = new LinkedHashMap<>();
        for (Slot slot : slots) {
            StringBuilder s = new StringBuilder("{\"sid\":" + slot.sid);
            for (Map.Entry<String, Object> f : slot.fields.entrySet()) {
                s.append(",\"").append(f.getKey()).append("\":").append(f.getValue() instanceof Number ? f.getValue() : "\"" + f.getValue() + "\"");
            }
            List<String> items = new ArrayList<>();
            for (int i = 0; i < slot.slids.size(); i++) {
                items.add("{\"adv\":" + ADV_SELF + ",\"appid\":\"" + CHANNEL + "\",\"slid\":\"" + slot.slids.get(i)
                        + "\",\"accid\":1,\"n\":100,\"o\":" + (i + 1) + "}");
            }
            s.append(",\"data\":[").append(String.join(",", items)).append("]}");
            sections.computeIfAbsent(slot.section, k -> new ArrayList<>()).add(s.toString());
        }
        for (Map.Entry<String, List<String>> e : sections.entrySet()) {
            sb.append(",\"").append(e.getKey()).append("\":[").append(String.join(",", e.getValue())).append("]");
        }
        return sb.append("}").toString();
    }

    /** One ad for slid (as AdJsonParser reads it), or an empty list. */
    String adResponse(String slid) {
        int type = slid == null ? 0 : ads.getOrDefault(slid, 0);
        for (Slot slot : slots) {
            if (slid != null && !ads.containsKey(slid) && slot.slids.contains(slid)) type = 1;
        }
        if (type == 0) return "{\"res\":0,\"ads\":[]}";
        String click = type == 2 ? api("/dl/" + slid + ".apk") : type == 4 ? api("/v1/s/click?slid=" + slid) : api("/landing/" + slid + ".html");
        return "{\"res\":0,\"ads\":[{\"interaction_type\":" + type + ",\"creative_type\":1,\"title\":\"Stand-in ad " + slid + "\""
                + ",\"image_url\":\"" + api("/img/" + slid + ".png") + "\",\"width\":640,\"height\":320"
                + ",\"fallback_type\":1,\"deeplink\":\"standin://ad/" + slid + "\",\"pkgname\":\"com.example.standin." + slid.replace('-', '_') + "\""
                + ",\"click_url\":{\"url\":\"" + click + "\"}"
                + track("impression_log_url", "imp", slid, "&t=__EVENT_MS_TIME__")
                + track("click_monitor_url", "click", slid, "&x=__OFFSET_X__&y=__OFFSET_Y__")
                // the click id exists only after a type 4 click request
                + track("download_start_url", "dlstart", slid, type == 4 ? "&ck=__CLICK_ID__" : "")
                + track("download_complete_url", "dldone", slid, "")
                + track("install_complete_url", "installed", slid, "")
                + track("deeplink_click", "deeplink", slid, "")
                + "}]}";
    }

    /** One video ad for the slid of a slot, or none. Every report list and check point has its own /track/video/ URL. */
    String videoAdResponse(String slid) throws IOException {
        boolean known = false;
        for (Slot slot : slots) known |= slot.slids.contains(slid);
        if (!known) return "{\"res\":0,\"ads\":[]}";
        StringBuilder ad = new StringBuilder("{\"videourl\":\"" + api("/video/" + slid + ".mp4") + "\",\"videoduration\":1"
                + ",\"videosize\":" + video().length + ",\"image_url\":\"" + api("/img/end-" + slid + ".png") + "\""
                + ",\"icon_url\":\"" + api("/img/icon-" + slid + ".png") + "\",\"title\":\"Stand-in video " + slid + "\""
                + ",\"description\":\"A one-second stand-in clip\",\"width\":64,\"height\":36,\"buttontext\":\"Open\""
                + ",\"renderhtml\":\"<html><body><h1>End card " + slid + "</h1><a href='" + api("/landing/" + slid + ".html")
                + "'>Open</a></body></html>\",\"landingurl\":\"" + api("/landing/" + slid + ".html") + "\",\"expirationtime\":3600"
                + ",\"adOperationType\":1,\"adMaterialType\":" + videoMaterialType);
        for (String report : new String[]{"VideoShow", "VideoClick", "VideoStart", "VideoClose", "VideoSkip", "VideoEnd",
                "LandingPageShow", "LandingPageClick", "DownBeginLoad", "DownloadComplete", "InstallBeginLoad", "InstallComplete",
                "VideoLoadSuccess", "VideoLoadError", "VideoMute", "VideoUnMute"}) {
            ad.append(",\"Report").append(report).append("Url\":[{\"url\":\"").append(api("/track/video/" + report + "?slid=" + slid)).append("\"}]");
        }
        List<String> points = new ArrayList<>();
        for (String point : new String[]{"0.25", "0.5", "0.75", "1"}) {
            points.add("{\"CheckPoint\":" + point + ",\"Urls\":[{\"url\":\"" + api("/track/video/CheckPoint?slid=" + slid + "&p=" + point) + "\"}]}");
        }
        return "{\"res\":0,\"ads\":[" + ad.append(",\"VideoCheckPointList\":[").append(String.join(",", points)).append("]}]}");
    }

    /** The video clip (test resource standin/ad-video.mp4: 1 s, 64x36, H.264). */
    static byte[] video() throws IOException {
        try (java.io.InputStream in = AdServerStandIn.class.getResourceAsStream("ad-video.mp4")) {
            return in.readAllBytes();
        }
    }

    private static String track(String key, String event, String slid, String macros) {
        return ",\"" + key + "\":[{\"url\":\"" + api("/track/" + event + "?slid=" + slid + macros) + "\"}]";
    }

    private static String api(String path) {
        return "http://" + API_HOST + path;
    }

    private static StandInServer.Response json(String body) {
        return StandInServer.Response.text(200, "application/json", body);
    }

    static Map<String, String> form(String text) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null) return out;
        for (String kv : text.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A solid 64x32 PNG, its colour taken from the path (so different ads look different). */
    static byte[] png(String path) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 32; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
