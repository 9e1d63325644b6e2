/*
 * Handles clicks in episode, rewarded-ad, source and streaming dialogs by switching on the
 * actionId set at construction and casting owner and payload to the types that branch expects.
 * Most branches open an episode, source or stream URL through AppUtils and then hide or dismiss
 * the dialog given at construction. Case 1 instead shows a rewarded ad from the network configured
 * on the AdsController. It registers callbacks that receive the controller's callback object and
 * the media item, then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import app.ui.handlers.AdsController;
import app.ui.handlers.DefaultAdLoadedListener;
import app.ui.handlers.DefaultAdOpenedListener;
import app.ui.handlers.AdClickedLogger;
import app.ui.handlers.AdErrorToastListenerAlt;
import app.ui.handlers.MaxRewardedAdAdapter;
import app.ui.handlers.VungleRewardCallback2;
import app.ui.handlers.IronSourceRewardListener2;
import app.ui.handlers.EmptyAdLoadCallback;
import app.ui.handlers.UnityAdLoader;
import app.ui.handlers.FullScreenAdCallback;
import app.ui.handlers.FacebookRewardListener;
import app.ui.handlers.AppodealRewardCallback;
import app.response.HomeData;
import app.vallevo.ads.AnimeFragment;
import episodes.Episode;
import media.MediaItem2;
import episodelist.EpisodeListAdapter;
import ads.AdSettings.CastAdapter;
import ug.AppUtils;

/**
 * Click listener for episode, rewarded ad, source and streaming dialogs
 */
public final class RewardedAdClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final Object owner;
    public final Object payload;
    public final Dialog dialog;

    /**
     * Unlike DialogActionListener, the action id is the last constructor argument, and the dialog
     * is typed rather than passed as a plain Object.
     */
    public RewardedAdClickListener2(Object owner, Object payload, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder eph = (EpisodeAdapter.EpisodeViewHolder) owner;
                Episode episode = (Episode) payload;
                // Only the first link is used; an empty link list throws IndexOutOfBoundsException
                // before the dialog is hidden.
                AppUtils.openEpisodeExternal(eph.outer.context, episode.getLinks().get(0).getUrl(), episode, eph.outer.appConfig);
                dialog.hide();
                break;
            case 1:
                AdsController.AdsCallback acb = (AdsController.AdsCallback) owner;
                MediaItem2 mediaItem = (MediaItem2) payload;
                AdsController ac = acb.outer;
                // The network name is matched against string resources. A null or unmatched name
                // shows nothing, but the dialog is still dismissed.
                String ads = ac.adConfigProvider.get().getAdNetwork();
                if (ac.activity.getString(R.string.applovin).equals(ads)) {

                    // A MaxRewardedAd for the configured unit id is stored on the controller,
                    // replacing any earlier reference.
                    ac.maxRewardedAd = MaxRewardedAd.getInstance(ac.adConfigProvider.get()
                            .getApplovinRewardUnitid(), (BaseActivity) ac.activity);

                    ac.maxRewardedAd.loadAd();
                    // showAd runs only if the ad reports ready at this moment; in every case the
                    // listener, which holds the callback and the item, is attached afterwards.
                    if (ac.maxRewardedAd.isReady()) {
                        ac.maxRewardedAd.showAd();
                    }

                    ac.maxRewardedAd.setListener(new MaxRewardedAdAdapter(acb, mediaItem));
                } else if (ac.activity.getString(R.string.vungle).equals(ads)) {

                    Vungle.loadAd(ac.adConfigProvider.get().getVungleRewardedId(), new EmptyAdLoadCallback());
                    Vungle.playAd(ac.adConfigProvider.get().getVungleRewardedId(), new AdConfig(), new VungleRewardCallback2(acb, mediaItem));
                } else if (ac.activity.getString(R.string.ironsource).equals(ads)) {
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(ac.adConfigProvider.get().getIronsourceRewardedId());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener2(acb, mediaItem));
                } else if (ac.activity.getString(R.string.appnext).equals(ads)) {
                    // A null Appnext rewarded id skips this network entirely. Otherwise a new
                    // RewardedVideo is stored on the controller, and its close callback calls
                    // acb.onAdClosed with the media item.
                    if (ac.adConfigProvider.get().getAppnextRewardedId() != null) {
                        ac.appnextRewardedVideo = new RewardedVideo(ac.activity, ac.adConfigProvider.get().getAppnextRewardedId());
                        ac.appnextRewardedVideo.loadAd();
                        ac.appnextRewardedVideo.showAd();
                        ac.appnextRewardedVideo.setOnAdLoadedCallback(new DefaultAdLoadedListener());
                        ac.appnextRewardedVideo.setOnAdOpenedCallback(new DefaultAdOpenedListener());
                        ac.appnextRewardedVideo.setOnAdClickedCallback(new AdClickedLogger());
                        ac.appnextRewardedVideo.setOnAdClosedCallback(() -> acb.onAdClosed(mediaItem));
                        ac.appnextRewardedVideo.setOnAdErrorCallback(new AdErrorToastListenerAlt(acb));
                        ac.appnextRewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.f0_2(20));
                    }
                } else if (ac.activity.getString(R.string.unityads).equals(ads)) {

                    UnityAds.load(ac.adConfigProvider.get().getUnityRewardedId(), new UnityAdLoader(acb, mediaItem));
                } else if (ac.activity.getString(R.string.admob).equals(ads)) {

                    // This branch never loads an AdMob ad; it only shows one already held by the
                    // controller, and shows a toast when none is held.
                    if (ac.admobRewardedAd == null) {
                        Toast.makeText(ac.activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        ac.admobRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(acb));
                        ac.admobRewardedAd.show((BaseActivity) ac.activity, new com.applovin.exoplayer2.a.p_2(8, acb, mediaItem));
                    }

                } else if (ac.activity.getString(R.string.facebook).equals(ads)) {
                    // The Facebook branch builds an InterstitialAd from the rewarded id and passes
                    // its listener the callback, the ad and the item.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(ac.activity, ac.adConfigProvider.get().getFacebookRewardedId());
                    FacebookRewardListener listener = new FacebookRewardListener(acb, interstitialAd, mediaItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                } else if (ac.activity.getString(R.string.appodeal).equals(ads)) {

                    Appodeal.show((BaseActivity) ac.activity, Appodeal.REWARDED_VIDEO);
                    // Appodeal callbacks are registered after show() and receive the callback
                    // object and the media item.
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(acb, mediaItem));
                }
                dialog.dismiss();
                break;
            case 2:
                EpisodeListAdapter.EpisodeViewHolderActions action = (EpisodeListAdapter.EpisodeViewHolderActions) owner;
                String url = (String) payload;
                // The source list and settings come from the adapter behind this view holder, and
                // null and false are passed for the last two arguments.
                AppUtils.loadEpisodeSource(action.outer.context, url, action.outer.sourceList, action.outer.settings, null, false);
                dialog.dismiss();
                break;

            case 3:
                AnimeFragment.AdRewardFlags reactiveGuide = (AnimeFragment.AdRewardFlags) owner;
                Episode episode2 = (Episode) payload;
                // As in case 0, only the first link is used, but the episode goes to the internal
                // player launcher instead of the external opener.
                AppUtils.launchEpisodePlayer(reactiveGuide.outer.context, episode2.getLinks().get(0).getUrl(), episode2, reactiveGuide.outer.appConfig);
                dialog.hide();
                break;

            case 4:
                StreamingetailsActivity streamingetailsActivity2 = (StreamingetailsActivity) owner;
                String url5 = (String) payload;
                // The activity's own prefs and settings are passed along with the URL, and the
                // dialog is hidden rather than dismissed.
                AppUtils.openStreaming(streamingetailsActivity2, url5, streamingetailsActivity2.prefs, streamingetailsActivity2.settings
                );
                dialog.hide();
                break;
            default:
                CastAdapter.CastItemHolder castHolder = (CastAdapter.CastItemHolder) owner;
                HomeData homeData3 = (HomeData) payload;
                CastAdapter castAdapter = castHolder.outer;
                // Plays the first link of the first episode through the adapter's outer activity
                // and config; an empty episode list or link list throws IndexOutOfBoundsException.
                AppUtils.openEpisodeExternal(castAdapter.outer.activity, homeData3.getEpisodes().get(0).getLinks().get(0).getUrl(), homeData3.getEpisodes().get(0),
                        castAdapter.outer.appConfig);
                dialog.hide();
                break;

        }
    }
}
