// Stand-in for Google Mobile Ads (play-services-ads; the served 19.0.1 lacks this API and 25.5.0 needs a newer androidx): the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

/** A reward: its amount and type. */
public interface RewardItem {
    int getAmount();

    String getType();
}
