/*
 * Runs when the user asks to watch a rewarded ad before an episode plays. It reads the ad provider
 * name from the app settings and compares it with each provider's string resource; the first match
 * wins. Each branch shows or loads that provider's ad and registers a listener built from the same
 * holder, isFree flag, episode and position, so playback continues from that listener, not from
 * here. The dialog is dismissed in every case, even when no provider matches and nothing is shown.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;

import episodes.Episode;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final int position;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final boolean isFree;
    public final Dialog dialog;
    public final Episode item;

    /**
     * isFree is passed unchanged to each provider's listener. In RewardedAdListener it chooses
     * playSource with the position over playEpisode.
     */
    public RewardedAdClickListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int position, boolean isFree, Dialog dialog) {
        this.holder = episodeViewHolder;
        this.item = episode;
        this.position = position;
        this.isFree = isFree;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RewardedAd readyAd;
        Episode episode = this.item;
        int position = this.position;
        boolean isFree = this.isFree;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        String adProvider = episodeViewHolder.adapter.appConfig.getSettings().getAdProvider();
        // The resource string is on the left of equals, so a null provider matches no branch and
        // only the dismiss runs.
        if (episodeViewHolder.adapter.activity.getString(R.string.applovin).equals(adProvider)) {
            // The MaxRewardedAd for the configured unit id is stored on the adapter, where
            // RewardedAdListener reloads it after a completed view.
            episodeViewHolder.adapter.applovinRewardedAd = MaxRewardedAd.getInstance(episodeViewHolder.adapter.appConfig.getSettings().getMaxAdUnitId(), (AnimeDetailsActivity) episodeViewHolder.adapter.activity);
            episodeViewHolder.adapter.applovinRewardedAd.loadAd();
            if (episodeViewHolder.adapter.applovinRewardedAd.isReady()) {
                episodeViewHolder.adapter.applovinRewardedAd.showAd();
            }
            episodeViewHolder.adapter.applovinRewardedAd.setListener(new RewardedAdListener(episodeViewHolder, isFree, episode, position));
        } else if (episodeViewHolder.adapter.activity.getString(R.string.vungle).equals(adProvider)) {
            // Vungle plays by placement id in one call, and VideoAdCallback receives the episode
            // data.
            Vungle.playAd(episodeViewHolder.adapter.appConfig.getSettings().getVunglePlacementId(), new AdConfig(), new VideoAdCallback(episodeViewHolder, isFree, episode, position));
        } else if (episodeViewHolder.adapter.activity.getString(R.string.appnext).equals(adProvider)) {
            // The rewarded video kept on the adapter is shown. Of the callbacks set below, only
            // AdCloseListener gets the episode data, so with this provider playback depends on the
            // close event.
            episodeViewHolder.adapter.rewardedVideo.showAd();
            episodeViewHolder.adapter.rewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(0));
            episodeViewHolder.adapter.rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(0));
            episodeViewHolder.adapter.rewardedVideo.setOnAdClickedCallback(new AdClickListener(0));
            episodeViewHolder.adapter.rewardedVideo.setOnAdClosedCallback(new AdCloseListener(episodeViewHolder, isFree, episode, position));
            episodeViewHolder.adapter.rewardedVideo.setOnAdErrorCallback(new AdErrorListener(0));
            episodeViewHolder.adapter.rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.g0_2(14));
        } else if (episodeViewHolder.adapter.activity.getString(R.string.ironsource).equals(adProvider)) {
            IronSource.showRewardedVideo(episodeViewHolder.adapter.appConfig.getSettings().getIronSourcePlacement());
            IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoAdapter(episodeViewHolder, isFree, episode, position));
        } else if (episodeViewHolder.adapter.activity.getString(R.string.unityads).equals(adProvider)) {
            // Unity is only asked to load here; UnityAdLoadListener gets the episode data to go on
            // from there.
            UnityAds.load(episodeViewHolder.adapter.appConfig.getSettings().getUnityPlacementId(), new UnityAdLoadListener(episodeViewHolder, isFree, episode, position));
        } else if (episodeViewHolder.adapter.activity.getString(R.string.admob).equals(adProvider)) {
            // The ad is shown only if a RewardedAd was loaded into the adapter earlier. Otherwise
            // a toast says it isn't ready and nothing plays.
            if (!(episodeViewHolder.adapter.rewardedAd == null || (readyAd = episodeViewHolder.adapter.rewardedAd) == null)) {
                readyAd.setFullScreenContentCallback(new AdFullScreenCallback(episodeViewHolder));
                // UserRewardListener carries the episode data, while AdFullScreenCallback gets
                // only the holder.
                episodeViewHolder.adapter.rewardedAd.show((AnimeDetailsActivity) episodeViewHolder.adapter.activity, new UserRewardListener(episodeViewHolder, isFree, episode, position));
            } else {
                Toast.makeText(episodeViewHolder.adapter.activity, "The rewarded ad wasn't ready yet", 0).show();
            }
        } else if (episodeViewHolder.adapter.activity.getString(R.string.appodeal).equals(adProvider)) {
            Appodeal.show((AnimeDetailsActivity) episodeViewHolder.adapter.activity, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedAdCallback(episodeViewHolder, isFree, episode, position));
        } else if (episodeViewHolder.adapter.activity.getString(R.string.facebook).equals(adProvider)) {
            // Facebook gets a new interstitial rather than a rewarded ad on each click.
            // InterstitialListener holds that ad along with the episode data.
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(episodeViewHolder.adapter.activity, episodeViewHolder.adapter.appConfig.getSettings().getFacebookPlacementId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(episodeViewHolder, interstitialAd, isFree, episode, position)).build());
        }
        // The dismiss doesn't wait for the ad, so the dialog closes whether an ad shows, fails or
        // no provider matched.
        this.dialog.dismiss();
    }
}
