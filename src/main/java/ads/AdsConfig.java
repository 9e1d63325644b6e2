/*
 * Holds the ad networks and per-network unit ids that Gson fills from the server's ads answer. The
 * getters only read these fields. clear() sets all nine back to null, so later reads find no
 * network or id.
 */
package ads;

import com.google.gson.annotations.SerializedName;

/**
 * The ad networks and unit ids of the server's {@code ads} answer (Gson); clear() forgets them.
 */
public class AdsConfig {

    @SerializedName("network")
    private String network;
    /**
     * Kept apart from network; a key missing from the answer leaves this field null.
     */
    @SerializedName("rewarded_network")
    private String rewardedNetwork;
    @SerializedName("admob_id")
    private String admobId;
    @SerializedName("facebook_id")
    private String facebookId;
    @SerializedName("applovin_id")
    private String appLovinId;
    @SerializedName("vungle_id")
    private String vungleId;
    @SerializedName("appnext_id")
    private String appnextId;
    @SerializedName("unity_interstitial_id")
    private String unityInterstitialId;
    @SerializedName("unity_rewarded_id")
    private String unityRewardedId;

    public String getNetwork() {
        return network;
    }

    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    public String getAdmobId() {
        return admobId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getAppLovinId() {
        return appLovinId;
    }

    public String getVungleId() {
        return vungleId;
    }

    public String getAppnextId() {
        return appnextId;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialId;
    }

    public String getUnityRewardedId() {
        return unityRewardedId;
    }

    /**
     * After clear, every getter returns null, the same as for keys missing from the answer, so
     * readers must accept null from any of them.
     */
    public void clear() {
        network = null;
        rewardedNetwork = null;
        admobId = null;
        facebookId = null;
        appLovinId = null;
        vungleId = null;
        appnextId = null;
        unityInterstitialId = null;
        unityRewardedId = null;
    }
}
