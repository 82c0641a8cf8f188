package com.selnevik.liby.config.parser;

import com.google.gson.Gson;
import com.selnevik.common.utils.LogUtils;
import com.selnevik.liby.config.model.ConfigData;

/**
 * ConfigData to and from the JSON kept in the preferences: every section and every field of its
 * slots and items, by field name.
 */
public final class AdsCfgJson {
    private static final Gson GSON = new Gson();

    private AdsCfgJson() {
    }

    public static String toJson(ConfigData config) {
        return GSON.toJson(config);
    }

    /**
     * The stored config, or old when the text does not parse.
     */
    public static ConfigData fromJson(String json, ConfigData old) {
        try {
            ConfigData config = GSON.fromJson(json, ConfigData.class);
            return config != null ? config : old;
        } catch (RuntimeException e) {
            LogUtils.d("mlttag", "AdsCfgJson fromJson error : " + e);
            return old;
        }
    }
}
