/*
 * Chooses a rewarded-ad network by matching the settings' default network name against string
 * resources, then requests or shows that network's ad. One object implements every network's
 * listener, so each network calls back here. The reward callbacks lead to rewarded(), which runs
 * the activity's startStream or startDownload. The stream flag, fixed at construction, decides
 * which one runs. For AdMob, Vungle and Unity the ad loads first, and the load callback then shows
 * or plays it.
 */
package com.selsania.ui.moviedetails;

import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.selsania.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import model.Movie;
import settings.Settings;

/**
 * The rewarded ad of the served network for a free user's movie (MovieDetailsActivity.showRewardedAd), as the featured
 * card's gate asks it: only the network's reward starts the stream, or the download when stream is false. An AdMob or
 * Appnext ad that does not fill says so; nothing starts.
 */
public final class MovieRewardListener extends RewardedAdLoadCallback implements MaxRewardedAdListener, LoadAdCallback,
        PlayAdCallback, LevelPlayRewardedVideoListener, OnAdClosed, OnAdError, IUnityAdsLoadListener,
        IUnityAdsShowListener, RewardedVideoCallbacks {
    /**
     * The screen whose settings choose the network and whose startStream or startDownload runs on
     * reward; its rewardedAd field keeps the loaded AdMob ad.
     */
    public final MovieDetailsActivity activity;
    public final Movie movie;
    /**
     * True runs startStream and false runs startDownload; the value never changes after
     * construction.
     */
    public final boolean stream;

    public MovieRewardListener(MovieDetailsActivity activity, Movie movie, boolean stream) {
        this.activity = activity;
        this.movie = movie;
        this.stream = stream;
    }

    /** Asks the served network's rewarded ad; a network that none of these names shows nothing. */
    public void show() {
        // Settings are read on each call. The names are compared by equals on localized resources,
        // so a null or unmatched network skips every branch.
        Settings served = activity.settingsManager.getSettings();
        String network = served.getDefaultRewardedNetworkAds();
        if (activity.getString(R.string.admob).equals(network)) {
            // AdMob answers through onAdLoaded or onAdFailedToLoad on this object.
            RewardedAd.load(activity, served.getAdUnitIdRewarded(), new AdRequest.Builder().build(), this);
        } else if (activity.getString(R.string.applovin).equals(network)) {
            // AppLovin's shared instance for the reward unit is shown at once; onUserRewarded
            // brings the reward.
            MaxRewardedAd ad = MaxRewardedAd.getInstance(served.getApplovinRewardUnitid(), activity);
            ad.setListener(this);
            ad.showAd();
        } else if (activity.getString(R.string.vungle).equals(network)) {
            // Vungle calls onAdLoad, which plays the ad; onAdRewarded(String) then brings the
            // reward.
            Vungle.loadAd(served.getVunglePlacementId(), this);
        } else if (activity.getString(R.string.ironsource).equals(network)) {
            // IronSource's reward arrives through onAdRewarded(Placement, AdInfo) on the listener
            // registered next.
            IronSource.showRewardedVideo(served.getIronSourcePlacement());
            IronSource.setLevelPlayRewardedVideoListener(this);
        } else if (activity.getString(R.string.appnext).equals(network)) {
            // Appnext's load and show are called back to back; onAdClosed and adError are the only
            // callbacks that act.
            RewardedVideo video = new RewardedVideo(activity, served.getAppnextPlacementId());
            video.loadAd();
            video.showAd();
            video.setOnAdClosedCallback(this);
            video.setOnAdErrorCallback(this);
        } else if (activity.getString(R.string.unityads).equals(network)) {
            // Unity calls onUnityAdsAdLoaded, which shows the ad; the show's completion state then
            // decides the reward.
            UnityAds.load(served.getUnityRewardPlacementId(), this);
        } else if (activity.getString(R.string.appodeal).equals(network)) {
            // Appodeal reports the reward through onRewardedVideoFinished.
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(this);
        }
    }

    /** The reward: the stream starts, or the download. */
    void rewarded() {
        if (stream) {
            activity.startStream(movie);
        } else {
            activity.startDownload(movie);
        }
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // The ad is kept on the activity and shown immediately; the reward lambda runs rewarded().
        activity.rewardedAd = ad;
        ad.show(activity, reward -> rewarded());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clears any earlier ad held by the activity; the user sees a toast and nothing starts.
        activity.rewardedAd = null;
        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        rewarded();
    }

    @Override
    public void onAdLoad(String placementId) {
        // The loaded placement plays with a default AdConfig, and its play callbacks come back to
        // this object.
        Vungle.playAd(placementId, new AdConfig(), this);
    }

    @Override
    public void onAdRewarded(String placementId) {
        rewarded();
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        rewarded();
    }

    /**
     * Appnext reports no reward here; its close event alone runs rewarded().
     */
    @Override
    public void onAdClosed() {
        rewarded();
    }

    @Override
    public void adError(String error) {
        // The concatenation turns a null error into the text "null" rather than failing.
        Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(activity, placementId, this);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only a COMPLETED show rewards; a skipped show starts nothing.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            rewarded();
        }
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // The amount and currency are not read; a finished video is enough.
        rewarded();
    }

    // The other events of the networks' ads start nothing.
    @Override public void onRewardedVideoStarted(MaxAd ad) { }
    @Override public void onRewardedVideoCompleted(MaxAd ad) { }
    @Override public void onAdLoaded(MaxAd ad) { }
    @Override public void onAdDisplayed(MaxAd ad) { }
    @Override public void onAdHidden(MaxAd ad) { }
    @Override public void onAdClicked(MaxAd ad) { }
    /**
     * A failed AppLovin load or display shows no toast, unlike AdMob and Appnext.
     */
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) { }
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
    @Override public void onError(String placementId, VungleException exception) { }
    @Override public void creativeId(String creativeId) { }
    @Override public void onAdStart(String placementId) { }
    @Override public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) { }
    @Override public void onAdEnd(String placementId) { }
    @Override public void onAdClick(String placementId) { }
    @Override public void onAdLeftApplication(String placementId) { }
    @Override public void onAdViewed(String placementId) { }
    @Override public void onAdAvailable(AdInfo adInfo) { }
    @Override public void onAdUnavailable() { }
    @Override public void onAdOpened(AdInfo adInfo) { }
    @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) { }
    @Override public void onAdClicked(Placement placement, AdInfo adInfo) { }
    @Override public void onAdClosed(AdInfo adInfo) { }
    /**
     * Unity load and show failures are also silent, so the user stays on the details screen.
     */
    @Override public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) { }
    @Override public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) { }
    @Override public void onUnityAdsShowStart(String placementId) { }
    @Override public void onUnityAdsShowClick(String placementId) { }
    @Override public void onRewardedVideoLoaded(boolean isPrecache) { }
    @Override public void onRewardedVideoFailedToLoad() { }
    @Override public void onRewardedVideoShown() { }
    @Override public void onRewardedVideoShowFailed() { }
    @Override public void onRewardedVideoClosed(boolean finished) { }
    @Override public void onRewardedVideoExpired() { }
    @Override public void onRewardedVideoClicked() { }
}
