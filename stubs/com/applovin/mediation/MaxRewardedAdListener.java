// Stand-in for AppLovin MAX (ad SDK, not served here): the rewarded ad listener.
package com.applovin.mediation;

/** Adds the reward events to MaxAdListener. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
