package com.garlevel.adssdk.videoads;

/**
 * Told by RewardedVideoAd when a video has loaded and when a watched video earns its reward.
 */
public interface RewardedVideoAdListener {

    void adAvailable();

    void rewardCoins();
}
