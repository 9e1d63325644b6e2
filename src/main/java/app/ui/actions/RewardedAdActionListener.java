/*
 * Runs one of eight click branches chosen by kind, casting the owner, source, extra and host given
 * to the constructor to the types that kind expects. Kinds 2 to 6 and the default open a chosen
 * episode or media item through AppUtils and then hide or dismiss the Dialog in host. They take
 * the URL from the first StreamOption in a list, or for kind 5 from a String. Kind 1 sends the
 * typed report text through the episode repository. Kind 7 shows an ad from the network named in
 * the settings and hands the activity and media item to that network's listener.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.applovin.exoplayer2.g0_2;
import com.applovin.exoplayer2.callbacks.p_2;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.ui.vallevo.EpisodeAdLoadListener;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import model.Movie;

import di.AndroidSchedulers;
import ui.Schedulers;

import app.listeners.EpisodeAdapter;
import app.listeners.AdLoadedListener;
import app.listeners.AdOpenedListener;
import app.listeners.AdClickListener;
import app.listeners.QualitySelectCallback;
import app.listeners.ReportSentObserver;

import app.ui.handlers.EpisodeListFragment;
import app.ui.handlers.EpisodeQualityCallback;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback;

import java.util.ArrayList;

import app.vallevo.ads.AnimeActionHolder;
import app.vallevo.ads.AdmobFullScreenListener;
import app.vallevo.ads.AppnextCloseListener;
import app.vallevo.ads.AppnextErrorListener;
import app.vallevo.ads.EpisodeRewardListener;
import app.vallevo.ads.VungleAdLoadListener;
import app.vallevo.ads.VungleEpisodePlayListener;
import app.vallevo.ads.AppodealEpisodeRewardListener;
import app.vallevo.ads.FacebookInterstitialListener2;

import ads.CastFormatLoadCallback;

import ug.AppUtils;

import streams.StreamOption;

import app.response.HomeData;

import categories.Category;

import episodes.Episode;
import media.MediaItem2;

public final class RewardedAdActionListener implements View.OnClickListener {
    /**
     * Cases 1 to 7 have their own branches; every other value runs the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object extra;
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.owner;
                EditText editText = (EditText) this.source;
                String str = (String) this.extra;
                Dialog dialog = (Dialog) this.host;
                editText.getText();
                // A null text does nothing and leaves the dialog open.
                if (editText.getText() != null) {
                    EpisodeAdapter episodeAdapter = episodeViewHolder.outer;
                    // The report uses the settings token, the String from extra and the typed
                    // text. The dialog is not closed here; it is passed to ReportSentObserver
                    // together with the view holder.
                    episodeAdapter.episodeRepository.reportsApi.sendReport(episodeAdapter.appConfig.getSettings().token, str, editText.getText().toString()).g(Schedulers.b).e(AndroidSchedulers.a()).c(new ReportSentObserver(episodeViewHolder, dialog));
                    return;
                }
                return;
            case 2:
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) this.owner;
                // Opens the first stream option in MX Player; an empty list throws.
                AppUtils.downloadEpisode(qualitySelectCallback.holder.outer.activity, ((StreamOption) ((ArrayList) this.source).get(0)).url, (Episode) this.extra, qualitySelectCallback.holder.outer.appConfig);
                ((Dialog) this.host).hide();
                return;
            case 3:
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.owner;
                // Casts the first episode of the movie's first season, so the movie needs a season
                // with an episode and the list needs a StreamOption.
                AppUtils.castEpisode(episodeQualityCallback.loader.outer.context, ((StreamOption) ((ArrayList) this.source).get(0)).url, (Episode) ((Category) ((Movie) this.extra).getSeasons().get(0)).getEpisodes().get(0), episodeQualityCallback.loader.outer.appConfig);
                ((Dialog) this.host).hide();
                return;
            case 4:
                EpisodeSelectCallback episodeSelectCallback = (EpisodeSelectCallback) this.owner;
                // Takes the same inputs as kind 3 but plays the episode instead of casting it.
                AppUtils.playEpisode(episodeSelectCallback.outer.outer.context, ((StreamOption) ((ArrayList) this.source).get(0)).url, (Episode) ((Category) ((Movie) this.extra).getSeasons().get(0)).getEpisodes().get(0), episodeSelectCallback.outer.outer.appConfig);
                ((Dialog) this.host).hide();
                return;
            case 5:
                EpisodeListFragment.EpisodeListAdapter episodeListAdapter = (EpisodeListFragment.EpisodeListAdapter) this.owner;
                EpisodeListFragment episodeListFragment = episodeListAdapter.outer;
                // source is the URL String itself and extra the MediaItem2 to download.
                AppUtils.downloadMedia(episodeListFragment.context, (String) this.source, (MediaItem2) this.extra, episodeListFragment.appConfig);
                ((Dialog) this.host).hide();
                return;
            case 6:
                AnimeActionHolder animeActionHolder = (AnimeActionHolder) this.owner;
                // Streams the Episode given directly in extra, using the first StreamOption's URL.
                AppUtils.startStream(animeActionHolder.viewHolder.outer.context, ((StreamOption) ((ArrayList) this.source).get(0)).url, (Episode) this.extra, animeActionHolder.viewHolder.outer.appConfig);
                ((Dialog) this.host).hide();
                return;
            case 7:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.owner;
                MediaItem2 mediaItem = (MediaItem2) this.source;
                Dialog dialog2 = (Dialog) this.host;
                // the configured network decides which rewarded ad is shown
                String adNetwork = episodeDetailsActivity.settingsManager.getSettings().getRewardedAdNetwork();
                // Each name is tested as "Name".equals(adNetwork), so matching is exact and
                // case-sensitive, and a null network matches nothing instead of throwing.
                if ("Vungle".equals(adNetwork)) {
                    // The ad is requested and played at once with the same placement id;
                    // VungleEpisodePlayListener receives the activity and media item.
                    Vungle.loadAd(episodeDetailsActivity.settingsManager.getSettings().getVungleRewardedId(), new VungleAdLoadListener());
                    Vungle.playAd(episodeDetailsActivity.settingsManager.getSettings().getVungleRewardedId(), new AdConfig(), new VungleEpisodePlayListener(episodeDetailsActivity, mediaItem));
                } else if ("Ironsource".equals(adNetwork)) {
                    IronSource.showRewardedVideo(episodeDetailsActivity.settingsManager.getSettings().getIronsourceRewardedId());
                    IronSource.setRewardedVideoListener(new EpisodeRewardListener(episodeDetailsActivity, mediaItem));
                } else if ("AppNext".equals(adNetwork)) {
                    // A new RewardedVideo is made on every click and is loaded and shown before
                    // its callbacks are attached; AppnextCloseListener gets the activity and media
                    // item.
                    RewardedVideo rewardedVideo = new RewardedVideo(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getAppnextRewardedId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(1));
                    rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(1));
                    rewardedVideo.setOnAdClickedCallback(new AdClickListener(1));
                    rewardedVideo.setOnAdClosedCallback(new AppnextCloseListener(episodeDetailsActivity, mediaItem, 0));
                    rewardedVideo.setOnAdErrorCallback(new AppnextErrorListener(episodeDetailsActivity));
                    rewardedVideo.setOnVideoEndedCallback(new g0_2(17));
                } else if ("UnityAds".equals(adNetwork)) {
                    // Only a load is started here, with EpisodeAdLoadListener holding the activity
                    // and media item.
                    UnityAds.load(episodeDetailsActivity.settingsManager.getSettings().getUnityRewardedId(), new EpisodeAdLoadListener(episodeDetailsActivity, mediaItem));
                } else if ("Admob".equals(adNetwork)) {
                    // The activity's rewardedAd must already be loaded; without it a toast appears
                    // and no ad runs.
                    if (episodeDetailsActivity.rewardedAd == null) {
                        Toast.makeText(episodeDetailsActivity, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The full-screen callback is set before show so that
                        // AdmobFullScreenListener receives the events of this showing.
                        episodeDetailsActivity.rewardedAd.setFullScreenContentCallback(new AdmobFullScreenListener(episodeDetailsActivity));
                        episodeDetailsActivity.rewardedAd.show(episodeDetailsActivity, new p_2(10, episodeDetailsActivity, mediaItem));
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    // This branch shows an interstitial built from the Facebook interstitial id,
                    // not a rewarded ad. Its listener gets the ad itself plus the activity and
                    // media item.
                    InterstitialAd interstitialAd = new InterstitialAd(episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener2 facebookInterstitialListener2 = new FacebookInterstitialListener2(episodeDetailsActivity, interstitialAd, mediaItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener2).build());
                } else if ("Appodeal".equals(adNetwork)) {
                    Appodeal.show(episodeDetailsActivity, 128);
                    // AppodealEpisodeRewardListener gets the activity and media item.
                    Appodeal.setRewardedVideoCallbacks(new AppodealEpisodeRewardListener(episodeDetailsActivity, mediaItem));
                }
                // Reached for every network name, including an unmatched one and the Admob case
                // with no ad ready, so the dialog closes even when no ad appears.
                dialog2.dismiss();
                return;
            default:
                // Kind 8 and any unlisted value: opens homeData's first episode with the first
                // stream option.
                CastFormatLoadCallback castFormatLoadCallback = (CastFormatLoadCallback) this.owner;
                // homeData must hold an episode and the list a StreamOption; the dialog is
                // dismissed rather than hidden.
                AppUtils.downloadEpisode(castFormatLoadCallback.owner.outer.outer.context, ((StreamOption) ((ArrayList) this.source).get(0)).url, (Episode) ((HomeData) this.extra).getEpisodes().get(0), castFormatLoadCallback.owner.outer.outer.appConfig);
                ((Dialog) this.host).dismiss();
                return;
        }
    }

    /**
     * Stores the four objects untyped. Which types they must have depends on kind, and a mismatch
     * surfaces only as a ClassCastException in onClick.
     */
    public RewardedAdActionListener(Object owner, Object source, Object extra, Object host, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.extra = extra;
        this.host = host;
    }
}
