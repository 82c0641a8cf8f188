/*
 * Turns the JSON text of an ad server response into an AdResponse model. parseAdResponse reads the
 * top-level "res" string, then walks the "ads" array and builds one AdInfo per object. It fills
 * each ad's scalar fields directly, its tracking URL lists through parseUrlList and its playback
 * checkpoints through parseCheckPoints. Missing keys fall back to the defaults of the org.json opt
 * getters: empty strings, 0 for numbers and false for booleans. Any exception during parsing,
 * including a non-object entry in an array, ends in a null result rather than being thrown, so
 * callers only need a null check.
 */
package com.selnevik.liby.video.net;

import android.text.TextUtils;

import com.selnevik.liby.video.model.AdResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdParser {

    public static AdResponse parseAdResponse(String data) {
        // Null and empty input return null, the same result a parse failure gives, so callers
        // cannot tell the two apart.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            AdResponse adres = new AdResponse();
            JSONObject root = new JSONObject(data);
            // optJSONArray yields null when "ads" is missing or is not an array; in that case
            // setAds is never called and the response carries only "res".
            JSONArray adsArray = root.optJSONArray("ads");
            adres.setRes(root.optString("res"));

            if (null != adsArray) {
                List<AdResponse.AdInfo> adsList = new ArrayList<>();

                int adsLength = adsArray.length();
                JSONObject adsObject;
                AdResponse.AdInfo ad;
                for (int i = 0; i < adsLength; i++) {
                    ad = new AdResponse.AdInfo();
                    // The cast assumes every entry is an object. A string, a number or JSON null
                    // here throws ClassCastException, and the catch below turns that into a null
                    // result for the whole response, not just a skipped ad.
                    adsObject = (JSONObject) adsArray.get(i);

                    ad.setVideourl(adsObject.optString("videourl"));
                    // optInt coerces numeric strings and truncates fractions, so 15, "15" and 15.7
                    // all give 15, while a missing or non-numeric value gives 0.
                    ad.setVideoduration(adsObject.optInt("videoduration"));
                    ad.setImage_url(adsObject.optString("image_url"));
                    ad.setIcon_url(adsObject.optString("icon_url"));
                    ad.setTitle(adsObject.optString("title"));
                    ad.setDescription(adsObject.optString("description"));
                    ad.setWidth(adsObject.optInt("width"));
                    ad.setHeight(adsObject.optInt("height"));
                    ad.setAppsize(adsObject.optInt("appsize"));
                    ad.setVideosize(adsObject.optInt("videosize"));
                    ad.setButtontext(adsObject.optString("buttontext"));
                    ad.setIsauto(adsObject.optBoolean("isauto"));
                    ad.setRenderhtml(adsObject.optString("renderhtml"));
                    ad.setLandingurl(adsObject.optString("landingurl"));
                    ad.setFileurl(adsObject.optString("fileurl"));
                    ad.setExpirationtime(adsObject.optInt("expirationtime"));
                    // Each tracking list is parsed on its own. A missing key gives an empty list,
                    // so every Report*Url setter receives a non-null list.
                    ad.setReportVideoShowUrl(parseUrlList(adsObject
                            .optJSONArray("ReportVideoShowUrl")));
                    ad.setReportVideoClickUrl(parseUrlList(adsObject
                            .optJSONArray("ReportVideoClickUrl")));
                    ad.setReportVideoStartUrl(parseUrlList(adsObject
                            .optJSONArray("ReportVideoStartUrl")));
                    ad.setReportVideoCloseUrl(parseUrlList(adsObject
                            .optJSONArray("ReportVideoCloseUrl")));
                    ad.setReportVideoSkipUrl(parseUrlList(adsObject
                            .optJSONArray("ReportVideoSkipUrl")));
                    ad.setReportVideoEndUrl(parseUrlList(adsObject
                            .optJSONArray("ReportVideoEndUrl")));
                    ad.setReportLandingPageShowUrl(parseUrlList(adsObject
                            .optJSONArray("ReportLandingPageShowUrl")));
                    ad.setReportLandingPageClickUrl(parseUrlList(adsObject
                            .optJSONArray("ReportLandingPageClickUrl")));
                    ad.setReportDownBeginLoadUrl(parseUrlList(adsObject
                            .optJSONArray("ReportDownBeginLoadUrl")));
                    ad.setReportDownloadCompleteUrl(parseUrlList(adsObject
                            .optJSONArray("ReportDownloadCompleteUrl")));
                    ad.setReportInstallBeginLoadUrl(parseUrlList(adsObject
                            .optJSONArray("ReportInstallBeginLoadUrl")));
                    ad.setReportInstallCompleteUrl(parseUrlList(adsObject
                            .optJSONArray("ReportInstallCompleteUrl")));
                    ad.setReportVideoLoadSuccessUrl(parseUrlList(adsObject
                            .optJSONArray("ReportVideoLoadSuccessUrl")));
                    ad.setReportVideoLoadErrorUrl(parseUrlList(adsObject
                            .optJSONArray("ReportVideoLoadErrorUrl")));
                    ad.setReportVideoMuteUrl(parseUrlList(adsObject
                            .optJSONArray("ReportVideoMuteUrl")));
                    ad.setReportVideoUnMuteUrl(parseUrlList(adsObject
                            .optJSONArray("ReportVideoUnMuteUrl")));
                    // Checkpoints share the rule of parseUrlList: the setter always receives a
                    // list, empty when the key is absent.
                    ad.setVideoCheckPointList(parseCheckPoints(adsObject.optJSONArray("VideoCheckPointList")));
                    ad.setDeepLinkUrl(adsObject.optString("deeplinkurl"));
                    ad.setAdOperationType(adsObject.optInt("adOperationType"));
                    ad.setAdMaterialType(adsObject.optInt("adMaterialType"));
                    // Ads are appended in array order, so index i in the list matches element i of
                    // "ads".
                    adsList.add(ad);

                }

                adres.setAds(adsList);
            }
            return adres;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Builds one UrlItem per array element, keeping array order; each item holds only the "url"
     * field, empty when absent. Null or empty input gives a fresh empty list, never null, and a
     * non-object element throws ClassCastException, which is left to the caller.
     */
    private static List<AdResponse.AdInfo.UrlItem> parseUrlList(JSONArray array) throws JSONException {
        List<AdResponse.AdInfo.UrlItem> itemList = new ArrayList<>();
        if (array == null || array.length() == 0) {
            return itemList;
        } else {
            JSONObject itemObject;
            AdResponse.AdInfo.UrlItem item;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                itemObject = (JSONObject) array.get(i);
                item = new AdResponse.AdInfo.UrlItem();
                item.setUrl(itemObject.optString("url"));
                itemList.add(item);
            }
            return itemList;
        }
    }

    /**
     * Never returns null. A missing or non-numeric "CheckPoint" gives NaN, which progress never
     * reaches, so that checkpoint is not reported.
     */
    private static List<AdResponse.AdInfo.CheckPointItem> parseCheckPoints(JSONArray array) throws JSONException {
        List<AdResponse.AdInfo.CheckPointItem> checkPointItemList = new ArrayList<>();
        if (array == null || array.length() == 0) {
            return checkPointItemList;
        } else {
            JSONObject itemObject;
            AdResponse.AdInfo.CheckPointItem checkPointItem;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                itemObject = (JSONObject) array.get(i);
                checkPointItem = new AdResponse.AdInfo.CheckPointItem();
                // JSON numbers are parsed as Double or Integer, so convert them to Float.
                Object checkPoint = itemObject.opt("CheckPoint");
                // For example, 0.25 arrives as a Double and becomes 0.25f, and an integer 3
                // becomes 3.0f. The string "0.25" is not a Number, so it gives NaN.
                checkPointItem.setCheckPoint(checkPoint instanceof Number
                        ? Float.valueOf(((Number) checkPoint).floatValue()) : Float.NaN);
                // Each checkpoint's "Urls" goes through parseUrlList, so a checkpoint without URLs
                // still gets an empty list.
                checkPointItem.setUrls(parseUrlList(itemObject.optJSONArray("Urls")));
                checkPointItemList.add(checkPointItem);
            }
            return checkPointItemList;
        }
    }
}
