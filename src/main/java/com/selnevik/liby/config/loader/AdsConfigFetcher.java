/*
 * Fetches an ads configuration with an HTTP GET, URL-decodes and AES-decrypts the response body,
 * and maps the decrypted JSON into a ConfigData object. After the top-level code and tpl fields,
 * each of eleven top-level arrays (b, chp, kp, xxl, nav, red, flv, drw, bkkp, bkchp, bkb) is
 * parsed in that order by its own loop into a list of slot objects. Each slot gets an AdItem list
 * from its own data array. An array that is missing or empty leaves the matching ConfigData list
 * unset. Parsing stops at the first exception, so a bad entry in one array also skips every array
 * after it.
 */
package com.selnevik.liby.config.loader;

import android.text.TextUtils;

import com.selnevik.common.utils.AesDecryptUtils;
import com.selnevik.common.utils.HttpUtils;
import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.config.model.ConfigData;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds a single static entry point and no fields, so it needs no instance and keeps nothing
 * between calls.
 */
public class AdsConfigFetcher {

    /**
     * Returns null when the response is empty or when URL-decoding, decryption or the top-level
     * JSON parse throws; if a later step throws, it returns the ConfigData filled up to that
     * point, and callers get no signal that parsing stopped early.
     */
    public static ConfigData fetch(String baseUrl, String param) {
        // Only spaces in param are percent-encoded; other characters go out as given, and a null
        // param throws before any request is made. For example, base "base" with param "q=a b"
        // requests "base?q=a%20b".
        String result = HttpUtils.httpGet(baseUrl + "?" + param.replaceAll(" ", "%20"));
        // The raw response, before any decoding or decryption, is logged under the mlttag tag.
        LogUtils.d("mlttag", "getAdsInfoList result : " + result);

        ConfigData configData = null;
        // TextUtils.isEmpty is true for both null and "", so a failed or empty download skips all
        // parsing and the method returns null.
        if (!TextUtils.isEmpty(result)) {
            try {
                // The body is percent-decoded as UTF-8 before decryption; URLDecoder also turns
                // each '+' into a space, and a malformed % sequence throws
                // IllegalArgumentException, which the catch below absorbs, leaving configData
                // null.
                result = URLDecoder.decode(result, "UTF-8");
                //解密
                String relAdscfg = AesDecryptUtils.decrypt(result, "YOUR_AES_KEY_16B", "YOUR_AES_IV_16BT");
                LogUtils.d("mlttag", "getAdsInfoList relAdscfg : " + relAdscfg);

                // 解析json
                JSONObject cfgDataObj = new JSONObject(relAdscfg);
                // ConfigData is created only after the JSON object has parsed, which is why
                // failures before this point return null while failures after it return a partly
                // filled object.
                configData = new ConfigData();
                // optInt gives 0 and optString gives "" when a key is absent, so a missing code or
                // tpl cannot be told apart from an explicit 0 or empty string.
                configData.setCode(cfgDataObj.optInt("code"));
                configData.setTpl(cfgDataObj.optString("tpl"));

                // Banner slots: unlike every other slot kind below, each entry's slot-level lb and
                // intv values are copied into every one of its AdItems.
                JSONArray bannerArray = cfgDataObj.optJSONArray("b");
                if (bannerArray != null && bannerArray.length() > 0) {
                    List<ConfigData.BSlot> bSlots = new ArrayList<>();
                    // Slot order in the list follows the JSON array order, and duplicate sid
                    // values are kept as separate slots because nothing here checks them.
                    for (int bIdx = 0; bIdx < bannerArray.length(); bIdx++) {
                        ConfigData.BSlot bSlot = new ConfigData.BSlot();
                        // optJSONObject returns null for an element that is not an object, and the
                        // next optInt call then throws NullPointerException, which ends all
                        // remaining parsing through the outer catch.
                        JSONObject bannerObj = bannerArray.optJSONObject(bIdx);
                        bSlot.setSid(bannerObj.optInt("sid"));
                        // lb and intv are read once per slot, not per item; they are not stored on
                        // the BSlot itself, only on its AdItems.
                        int loadBalance = bannerObj.optInt("lb");
                        int intv = bannerObj.optInt("intv");
                        JSONArray dataObjArray = bannerObj.optJSONArray("data");
                        // A slot whose data array is missing or empty is still added below, with
                        // its data list left unset rather than set to an empty list.
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                // A non-object item here throws on the next line as well, so one
                                // bad item discards the rest of this slot and every later array.
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                // appid and slid are read with optString, so a numeric JSON value
                                // comes back as its text and an absent key as "".
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                // n and o are stored as read; a non-numeric value such as "abc"
                                // becomes 0 through optInt, while a numeric string such as "7" is
                                // coerced to 7.
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                // Example: a slot {"sid":3,"lb":1,"intv":30,"data":[{...},{...}]}
                                // gives a BSlot with sid 3 and two AdItems, each carrying lb 1 and
                                // intv 30.
                                adItem.setLb(loadBalance);
                                adItem.setIntv(intv);
                                adItems.add(adItem);
                            }
                            // setData receives a list with one AdItem per data entry, in the same
                            // order; for two entries the list holds two items.
                            bSlot.setData(adItems);
                        }
                        bSlots.add(bSlot);
                    }
                    // Set only when at least one slot exists; an empty or absent b array leaves
                    // the ConfigData field untouched.
                    configData.setB(bSlots);
                }

                // From here on each slot kind repeats the same slot-and-items pattern; the AdItem
                // fields read (adv, appid, slid, accid, n, o) are the same for every kind, but lb
                // and intv are not set on these items.
                JSONArray chpArray = cfgDataObj.optJSONArray("chp");
                if (chpArray != null && chpArray.length() > 0) {
                    List<ConfigData.ChpSlot> chpSlots = new ArrayList<>();
                    for (int bIdx = 0; bIdx < chpArray.length(); bIdx++) {
                        ConfigData.ChpSlot chpSlot = new ConfigData.ChpSlot();
                        JSONObject chpObj = chpArray.optJSONObject(bIdx);
                        // Only sid is read at slot level for chp; any lb or intv keys on a chp
                        // slot are ignored.
                        chpSlot.setSid(chpObj.optInt("sid"));
                        JSONArray dataObjArray = chpObj.optJSONArray("data");
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                adItems.add(adItem);
                            }
                            chpSlot.setData(adItems);
                        }
                        chpSlots.add(chpSlot);
                    }
                    configData.setChp(chpSlots);
                }

                // kp slots additionally read a string sname, which becomes "" when absent.
                JSONArray kpArray = cfgDataObj.optJSONArray("kp");
                if (kpArray != null && kpArray.length() > 0) {
                    List<ConfigData.KpSlot> bSlots = new ArrayList<>();
                    for (int bIdx = 0; bIdx < kpArray.length(); bIdx++) {
                        ConfigData.KpSlot slot = new ConfigData.KpSlot();
                        JSONObject bannerObj = kpArray.optJSONObject(bIdx);
                        slot.setSid(bannerObj.optInt("sid"));
                        slot.setSname(bannerObj.optString("sname"));
                        JSONArray dataObjArray = bannerObj.optJSONArray("data");
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                adItems.add(adItem);
                            }
                            slot.setData(adItems);
                        }
                        bSlots.add(slot);
                    }
                    // Set only if kp had at least one entry; each KpSlot carries both sid and
                    // sname.
                    configData.setKp(bSlots);
                }

                // xxl, nav, red, flv and drw slots read only sid plus their data items, so these
                // five blocks differ only in the slot class and the ConfigData setter.
                JSONArray xxlArray = cfgDataObj.optJSONArray("xxl");
                if (xxlArray != null && xxlArray.length() > 0) {
                    List<ConfigData.XxlSlot> bSlots = new ArrayList<>();
                    for (int bIdx = 0; bIdx < xxlArray.length(); bIdx++) {
                        ConfigData.XxlSlot slot = new ConfigData.XxlSlot();
                        JSONObject bannerObj = xxlArray.optJSONObject(bIdx);
                        slot.setSid(bannerObj.optInt("sid"));
                        JSONArray dataObjArray = bannerObj.optJSONArray("data");
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                adItems.add(adItem);
                            }
                            slot.setData(adItems);
                        }
                        bSlots.add(slot);
                    }
                    configData.setXxl(bSlots);
                }

                // Because the blocks run in sequence, a throw inside an xxl entry means nav, red,
                // flv, drw and the three bk arrays are never read.
                JSONArray navArray = cfgDataObj.optJSONArray("nav");
                if (navArray != null && navArray.length() > 0) {
                    List<ConfigData.NavSlot> bSlots = new ArrayList<>();
                    for (int bIdx = 0; bIdx < navArray.length(); bIdx++) {
                        ConfigData.NavSlot slot = new ConfigData.NavSlot();
                        JSONObject bannerObj = navArray.optJSONObject(bIdx);
                        slot.setSid(bannerObj.optInt("sid"));
                        JSONArray dataObjArray = bannerObj.optJSONArray("data");
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                adItems.add(adItem);
                            }
                            slot.setData(adItems);
                        }
                        bSlots.add(slot);
                    }
                    configData.setNav(bSlots);
                }

                // red entries follow the same rules: a slot is added even with no data, and items
                // keep the JSON order with duplicates retained.
                JSONArray redArray = cfgDataObj.optJSONArray("red");
                if (redArray != null && redArray.length() > 0) {
                    List<ConfigData.RedSlot> bSlots = new ArrayList<>();
                    for (int bIdx = 0; bIdx < redArray.length(); bIdx++) {
                        ConfigData.RedSlot slot = new ConfigData.RedSlot();
                        JSONObject bannerObj = redArray.optJSONObject(bIdx);
                        slot.setSid(bannerObj.optInt("sid"));
                        JSONArray dataObjArray = bannerObj.optJSONArray("data");
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                adItems.add(adItem);
                            }
                            slot.setData(adItems);
                        }
                        bSlots.add(slot);
                    }
                    configData.setRed(bSlots);
                }

                // flv is parsed after red; if an earlier array threw, this list and all later ones
                // stay unset on the returned ConfigData.
                JSONArray flvArray = cfgDataObj.optJSONArray("flv");
                if (flvArray != null && flvArray.length() > 0) {
                    List<ConfigData.FlvSlot> bSlots = new ArrayList<>();
                    for (int bIdx = 0; bIdx < flvArray.length(); bIdx++) {
                        ConfigData.FlvSlot slot = new ConfigData.FlvSlot();
                        JSONObject bannerObj = flvArray.optJSONObject(bIdx);
                        slot.setSid(bannerObj.optInt("sid"));
                        JSONArray dataObjArray = bannerObj.optJSONArray("data");
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                adItems.add(adItem);
                            }
                            slot.setData(adItems);
                        }
                        bSlots.add(slot);
                    }
                    configData.setFlv(bSlots);
                }

                // drw is the last array of the sid-plus-data form; each AdItem is a new object, so
                // no item is shared between slots.
                JSONArray drwArray = cfgDataObj.optJSONArray("drw");
                if (drwArray != null && drwArray.length() > 0) {
                    List<ConfigData.DrwSlot> bSlots = new ArrayList<>();
                    for (int bIdx = 0; bIdx < drwArray.length(); bIdx++) {
                        ConfigData.DrwSlot slot = new ConfigData.DrwSlot();
                        JSONObject bannerObj = drwArray.optJSONObject(bIdx);
                        slot.setSid(bannerObj.optInt("sid"));
                        JSONArray dataObjArray = bannerObj.optJSONArray("data");
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                adItems.add(adItem);
                            }
                            slot.setData(adItems);
                        }
                        bSlots.add(slot);
                    }
                    configData.setDrw(bSlots);
                }


                // bkkp, bkchp and bkb slots read three extra integers from each slot object, voc,
                // bkc and prop, each defaulting to 0 when absent or not numeric.
                JSONArray bkkpArray = cfgDataObj.optJSONArray("bkkp");
                if (bkkpArray != null && bkkpArray.length() > 0) {
                    List<ConfigData.BkkpSlot> bkkpSlots = new ArrayList<>();
                    for (int bIdx = 0; bIdx < bkkpArray.length(); bIdx++) {
                        ConfigData.BkkpSlot bSlot = new ConfigData.BkkpSlot();
                        JSONObject bannerObj = bkkpArray.optJSONObject(bIdx);
                        bSlot.setSid(bannerObj.optInt("sid"));
                        // Example: {"sid":5,"voc":2,"bkc":1} with no prop and no data gives a
                        // BkkpSlot with sid 5, voc 2, bkc 1, prop 0 and no data list.
                        bSlot.setVoc(bannerObj.optInt("voc"));
                        bSlot.setBkc(bannerObj.optInt("bkc"));
                        bSlot.setProp(bannerObj.optInt("prop"));
                        JSONArray dataObjArray = bannerObj.optJSONArray("data");
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                adItems.add(adItem);
                            }
                            bSlot.setData(adItems);
                        }
                        bkkpSlots.add(bSlot);
                    }
                    configData.setBkkp(bkkpSlots);
                }

                // bkchp uses the same four slot fields and the same item fields as bkkp; only the
                // slot class and setter change.
                JSONArray bkchpArray = cfgDataObj.optJSONArray("bkchp");
                if (bkchpArray != null && bkchpArray.length() > 0) {
                    List<ConfigData.BkchpSlot> bkchpSlots = new ArrayList<>();
                    for (int bIdx = 0; bIdx < bkchpArray.length(); bIdx++) {
                        ConfigData.BkchpSlot bSlot = new ConfigData.BkchpSlot();
                        JSONObject bannerObj = bkchpArray.optJSONObject(bIdx);
                        bSlot.setSid(bannerObj.optInt("sid"));
                        bSlot.setVoc(bannerObj.optInt("voc"));
                        bSlot.setBkc(bannerObj.optInt("bkc"));
                        bSlot.setProp(bannerObj.optInt("prop"));
                        JSONArray dataObjArray = bannerObj.optJSONArray("data");
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                adItems.add(adItem);
                            }
                            bSlot.setData(adItems);
                        }
                        bkchpSlots.add(bSlot);
                    }
                    configData.setBkchp(bkchpSlots);
                }

                // bkb is the final array; it is reached only if every earlier block parsed without
                // an exception.
                JSONArray bkbArray = cfgDataObj.optJSONArray("bkb");
                if (bkbArray != null && bkbArray.length() > 0) {
                    List<ConfigData.BkbSlot> bkbSlots = new ArrayList<>();
                    for (int bIdx = 0; bIdx < bkbArray.length(); bIdx++) {
                        ConfigData.BkbSlot bSlot = new ConfigData.BkbSlot();
                        JSONObject bannerObj = bkbArray.optJSONObject(bIdx);
                        bSlot.setSid(bannerObj.optInt("sid"));
                        bSlot.setVoc(bannerObj.optInt("voc"));
                        bSlot.setBkc(bannerObj.optInt("bkc"));
                        bSlot.setProp(bannerObj.optInt("prop"));
                        JSONArray dataObjArray = bannerObj.optJSONArray("data");
                        if (dataObjArray != null && dataObjArray.length() > 0) {
                            List<ConfigData.AdItem> adItems = new ArrayList<>();
                            for (int bdIdx = 0; bdIdx < dataObjArray.length(); bdIdx++) {
                                ConfigData.AdItem adItem = new ConfigData.AdItem();
                                JSONObject dataObj = dataObjArray.optJSONObject(bdIdx);
                                adItem.setAdv(dataObj.optInt("adv"));
                                adItem.setAppid(dataObj.optString("appid"));
                                adItem.setSlid(dataObj.optString("slid"));
                                adItem.setAccid(dataObj.optInt("accid"));
                                adItem.setN(dataObj.optInt("n"));
                                adItem.setO(dataObj.optInt("o"));
                                adItems.add(adItem);
                            }
                            bSlot.setData(adItems);
                        }
                        bkbSlots.add(bSlot);
                    }
                    configData.setBkb(bkbSlots);
                }

            } catch (Exception e) {
                // Every exception type, including NullPointerException from non-object entries,
                // lands here; the error is printed and logged but not rethrown, so the caller sees
                // it only as a null or partial result.
                e.printStackTrace();
                LogUtils.d("mlttag", "parse offer json err : " + e.getMessage());
            }
        }
        // Null when nothing was downloaded or the payload never parsed; otherwise the object built
        // so far.
        return configData;
    }

}
