package com.selnevik.liby.adspace.base;

import com.selnevik.liby.config.sdk.SdkRegistry;

public final class AdSpaceKt {

    private AdSpaceKt() {
    }

    /**
     * The name of the ad source (adv), for logs: the registered SDK's name, else the number.
     */
    public static String toAdSpaceName(int adv) {
        String name = SdkRegistry.getSdkName(adv);
        return name != null ? name : String.valueOf(adv);
    }
}
