/*
 * Subclasses store the app's listener and option unchanged for their own callbacks, and getAdSpace
 * is fixed so every subclass reports itself as the REWARD slot type.
 */
package com.selnevik.liby.adspace.reward;

import android.app.Activity;

import com.selnevik.liby.adspace.base.AdSpace;
import com.selnevik.liby.adspace.base.BaseAdDelegate;
import com.selnevik.liby.config.AdsConfigManager;
import com.selnevik.liby.config.model.ConfigData;

/**
 * Base for reward video delegates, holding the app listener and the reward option.
 */
public abstract class RewardVideoAd extends BaseAdDelegate {
    /**
     * Kept as given; it is null if the caller passes null.
     */
    protected final MltRewardVideoAdListener originalListener;
    protected final MltRewardOption rewardOption;

    public RewardVideoAd(ConfigData.AdItem adItem, AdSpace adSpace, Activity activity,
                         MltRewardVideoAdListener listener, MltRewardOption option) {
        super(adItem, adSpace, activity);
        this.originalListener = listener;
        this.rewardOption = option;
    }

    public final MltRewardOption getRewardOption() {
        return rewardOption;
    }

    /**
     * Final, so no subclass can claim a slot type other than REWARD.
     */
    @Override
    public final AdsConfigManager.AdSpaceType getAdSpace() {
        return AdsConfigManager.AdSpaceType.REWARD;
    }
}
