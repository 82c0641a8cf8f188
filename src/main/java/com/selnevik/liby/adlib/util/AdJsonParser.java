/*
 * Turns JSON text from the ad and click endpoints into the model objects. Both parsers return null
 * for empty input or malformed JSON. They use opt lookups, so a missing key yields 0 for numbers
 * and an empty string for text instead of an error. The ad parser walks the ads array and copies
 * each ad's scalar fields. It then turns several tracking arrays of {"url": ...} objects into
 * TrackingUrl lists.
 */
package com.selnevik.liby.adlib.util;

import android.text.TextUtils;

import com.selnevik.liby.adlib.model.AdResponse;
import com.selnevik.liby.adlib.model.ClickResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdJsonParser {
    /**
     * 解析广告点击返回json字符串
     */
    public static ClickResponse parseClickResponse(String json) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the JSONObject
        // constructor.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        ClickResponse clickResponse = new ClickResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The reply's code is read from "ret", while the ad response uses "res".
            clickResponse.code = jsonObject.optInt("ret");
            JSONObject data = jsonObject.optJSONObject("data");
            // Created even without a "data" object, in which case clickId and dstLink stay null.
            clickResponse.data = new ClickResponse.ClickData();
            if (data != null) {
                // The JSON keys are all lowercase (clickid, dstlink), while the model fields use
                // camel case.
                clickResponse.data.clickId = data.optString("clickid");
                clickResponse.data.dstLink = data.optString("dstlink");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse failure discards the partly filled object.
            return null;
        }
        return clickResponse;
    }

    /**
     * 解析广告请求返回json字符串
     */
    public static AdResponse parseAdResponse(String json) {
        // Null and "" both return null before any parsing.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        AdResponse response = new AdResponse();

        try {
            JSONObject jsonObject = new JSONObject(json);
            // Status comes from "res" and is 0 when that key is absent.
            response.status = jsonObject.optInt("res");
            JSONArray jsonArrayAds = jsonObject.optJSONArray("ads");
            // Without an "ads" array, response.ads stays null rather than empty; for example,
            // {"res":1} gives status 1 and ads null.
            if (jsonArrayAds != null) {
                List<AdResponse.AdItem> ads = new ArrayList<>();
                for (int i = 0; i < jsonArrayAds.length(); i++) {
                    AdResponse.AdItem ad = new AdResponse.AdItem();
                    // A non-object element makes this cast throw ClassCastException, which
                    // propagates out of the method instead of producing null.
                    JSONObject jsonObject2 = (JSONObject) jsonArrayAds.get(i);
                    ad.interactionType = jsonObject2.optInt("interaction_type");
                    ad.creativeType = jsonObject2.optInt("creative_type");
                    ad.title = jsonObject2.optString("title");
                    ad.imageUrl = jsonObject2.optString("image_url");
                    ad.imageUrl2 = jsonObject2.optString("image_url2");
                    ad.imageUrl3 = jsonObject2.optString("image_url3");
                    ad.width = jsonObject2.optInt("width");
                    ad.height = jsonObject2.optInt("height");
                    ad.fallbackType = jsonObject2.optInt("fallback_type");
                    ad.deeplink = jsonObject2.optString("deeplink");
                    ad.pkgName = jsonObject2.optString("pkgname");

                    // ad.clickUrl is assigned only when a click_url object exists and otherwise
                    // stays null.
                    AdResponse.AdItem.TrackingUrl clickUrl = new AdResponse.AdItem.TrackingUrl();
                    JSONObject clickJson = jsonObject2.optJSONObject("click_url");
                    if (clickJson != null) {
                        clickUrl.url = clickJson.optString("url");
                        ad.clickUrl = clickUrl;
                    }
                    // Each tracking group below follows the same pattern. An absent array leaves
                    // the list null, and an empty array gives an empty list. Each element
                    // contributes its "url" value, or an empty string if that key is missing.
                    JSONArray jsonArray3 = jsonObject2.optJSONArray("impression_log_url");
                    if (jsonArray3 != null) {
                        List<AdResponse.AdItem.TrackingUrl> impressionUrls = new ArrayList<>();
                        for (int j = 0; j < jsonArray3.length(); j++) {
                            AdResponse.AdItem.TrackingUrl url = new AdResponse.AdItem.TrackingUrl();
                            // The same object cast applies to every tracking element in every
                            // group.
                            JSONObject jsonObject3 = (JSONObject) jsonArray3.get(j);
                            url.url = jsonObject3.optString("url");
                            impressionUrls.add(url);
                        }
                        ad.impressionUrls = impressionUrls;
                    }

                    JSONArray clickMonitorUrlJson = jsonObject2.optJSONArray("click_monitor_url");
                    if (clickMonitorUrlJson != null) {
                        List<AdResponse.AdItem.TrackingUrl> clickMonitorUrls = new ArrayList<>();
                        for (int j = 0; j < clickMonitorUrlJson.length(); j++) {
                            AdResponse.AdItem.TrackingUrl url = new AdResponse.AdItem.TrackingUrl();
                            JSONObject jsonObject3 = (JSONObject) clickMonitorUrlJson.get(j);
                            url.url = jsonObject3.optString("url");
                            clickMonitorUrls.add(url);
                        }
                        ad.clickMonitorUrls = clickMonitorUrls;
                    }

                    JSONArray downloadStartUrlJson = jsonObject2.optJSONArray("download_start_url");
                    if (downloadStartUrlJson != null) {
                        List<AdResponse.AdItem.TrackingUrl> downloadstartUrls = new ArrayList<>();
                        for (int j = 0; j < downloadStartUrlJson.length(); j++) {
                            AdResponse.AdItem.TrackingUrl url = new AdResponse.AdItem.TrackingUrl();
                            JSONObject jsonObject3 = (JSONObject) downloadStartUrlJson.get(j);
                            url.url = jsonObject3.optString("url");
                            downloadstartUrls.add(url);
                        }
                        ad.downloadStartUrls = downloadstartUrls;
                    }

                    // This is the group the downloader reports once an APK has been fully written.
                    JSONArray downloadCompleteUrlJson = jsonObject2.optJSONArray("download_complete_url");
                    if (downloadCompleteUrlJson != null) {
                        List<AdResponse.AdItem.TrackingUrl> downloadCompleteUrls = new ArrayList<>();
                        for (int j = 0; j < downloadCompleteUrlJson.length(); j++) {
                            AdResponse.AdItem.TrackingUrl url = new AdResponse.AdItem.TrackingUrl();
                            JSONObject jsonObject3 = (JSONObject) downloadCompleteUrlJson.get(j);
                            url.url = jsonObject3.optString("url");
                            downloadCompleteUrls.add(url);
                        }
                        ad.downloadCompleteUrls = downloadCompleteUrls;
                    }

                    JSONArray installCompleteUrlJson = jsonObject2.optJSONArray("install_complete_url");
                    if (installCompleteUrlJson != null) {
                        List<AdResponse.AdItem.TrackingUrl> installCompleteUrls = new ArrayList<>();
                        for (int j = 0; j < installCompleteUrlJson.length(); j++) {
                            AdResponse.AdItem.TrackingUrl url = new AdResponse.AdItem.TrackingUrl();
                            JSONObject jsonObject3 = (JSONObject) installCompleteUrlJson.get(j);
                            url.url = jsonObject3.optString("url");
                            installCompleteUrls.add(url);
                        }
                        ad.installCompleteUrls = installCompleteUrls;
                    }

                    // The key here is deeplink_click, without the _url suffix the other groups
                    // use.
                    JSONArray deeplinkClickUrlJson = jsonObject2.optJSONArray("deeplink_click");
                    if (deeplinkClickUrlJson != null) {
                        List<AdResponse.AdItem.TrackingUrl> deeplinkClickUrls = new ArrayList<>();
                        for (int j = 0; j < deeplinkClickUrlJson.length(); j++) {
                            AdResponse.AdItem.TrackingUrl url = new AdResponse.AdItem.TrackingUrl();
                            JSONObject jsonObject3 = (JSONObject) deeplinkClickUrlJson.get(j);
                            url.url = jsonObject3.optString("url");
                            deeplinkClickUrls.add(url);
                        }
                        ad.deeplinkClickUrls = deeplinkClickUrls;
                    }

                    // Ads are appended in array order, so index 0 is the first ad in the JSON,
                    // which is the one the downloader reads.
                    ads.add(ad);
                }
                response.ads = ads;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed ad or tracking array discards the whole response, not just that ad.
            return null;
        }
        return response;
    }
}
