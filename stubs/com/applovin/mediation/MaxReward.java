// Stand-in for AppLovin MAX (ad SDK, not served here): the reward of a rewarded ad.
package com.applovin.mediation;

/** The reward handed to onUserRewarded. */
public interface MaxReward {
    String getLabel();

    int getAmount();
}
