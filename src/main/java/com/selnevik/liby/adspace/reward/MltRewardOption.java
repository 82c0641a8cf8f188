package com.selnevik.liby.adspace.reward;

/**
 * Option of a reward video ad: orientation of the video activity and the reward it grants.
 */
public class MltRewardOption {
    private final int orientation;
    private final String rewardName;
    private final int rewardAmount;

    public MltRewardOption(int orientation, String rewardName, int rewardAmount) {
        this.orientation = orientation;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
