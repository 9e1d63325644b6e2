/*
 * Handles a tap in a stream-choice dialog by sending the selected stream to one of several
 * playback paths, chosen by an action code. The fields hold a callback target, a content source,
 * an items object, a position and the dialog; onClick copies them into locals and casts each to
 * the types its case expects. Case 0 launches an external player through a package-pinned intent.
 * Case 2 shows an ad from the network named in the ad settings. The other cases pass the chosen
 * URL to the target or to AppUtils helpers, and most cases then hide or dismiss the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDetailsRef;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.vallevo.PlaybackSourceObserver;
import com.selsania.ui.vallevo.SerieQualityCallback;

import app.ui.handlers.EpisodeAdapter2;
import app.ui.handlers.EpisodeListFragment;
import app.ui.handlers.QualitySelectionCallback2;
import app.ui.handlers.AdClosedListener;
import app.ui.handlers.AdErrorLogger;
import app.ui.handlers.AdLoadListener;
import app.ui.handlers.AdLoadedHandler;
import app.ui.handlers.AdOpenedHandler;
import app.ui.handlers.FullScreenCallback;
import app.ui.handlers.InterstitialDismissListener;
import app.ui.handlers.IronSourceRewardListener3;
import app.ui.handlers.PlayAdListener;
import app.ui.handlers.RewardEarnedListener;
import app.ui.handlers.RewardedVideoHandler;
import app.ui.handlers.StreamingAdClickListener;
import app.ui.handlers.VungleLoadCallbackNoop;
import app.response.HomeData;
import model.ContentItem;
import model.Movie;
import ads.CastQualityLoadCallback;
import episodes.Episode;
import media.MediaItem2;
import episodes.MediaLink;
import ug.AppUtils;
import app.search.LibraryPresenter;
import callbacks.VideoEndedListener;
import app.vallevo.ads.AnimeActionHolder;
import seasons.Season;
import streams.StreamOption;

import java.util.ArrayList;

public final class PlayerChoiceClickListener implements android.view.View.OnClickListener {
    /**
     * Callback object, cast per action; a mismatch with the action code raises ClassCastException
     * on click.
     */
    public final Object target;
    /**
     * The content the stream belongs to; for action 2 it is a String rather than a content model.
     */
    public final Object source;
    /**
     * Normally a list of StreamOption; for action 2 it holds a MediaItem2 instead.
     */
    public final Object items;
    public final int action;
    /**
     * Index into items in most cases; for action 7 it selects the episode's link, and for action 2
     * it is passed on to the ad listeners.
     */
    public final int position;
    public final Dialog dialog;



    /**
     * Fixes the action at 8, the branch that plays the chosen URL for the series' episodes.
     */
    public PlayerChoiceClickListener(SerieQualityCallback _this, HomeData series, ArrayList options, int position, Dialog popup) {
        super();
        this.action = 8;
        this.target = _this;
        this.source = series;
        this.items = options;
        this.position = position;
        this.dialog = popup;
    }

    /**
     * Generic form; items comes before position and source in the argument order, unlike the
     * fixed-action constructors.
     */
    public PlayerChoiceClickListener(Object target, Object items, int position, Object source, Dialog dialog, int action) {
        super();
        this.action = action;
        this.target = target;
        this.items = items;
        this.position = position;
        this.source = source;
        this.dialog = dialog;
    }

    /**
     * Fixes the action at 7, pairing the episode's link at position with the first option's URL.
     */
    public PlayerChoiceClickListener(AnimeActionHolder _this, Episode episode, int position,ArrayList options, Dialog popup) {
        super();
        this.action = 7;
        this.target = _this;
        this.source = episode;
        this.position = position;
        this.items = options;
        this.dialog = popup;
    }

    @Override
    public void onClick(View view) {

        int any = this.action;
        final int k = this.position;
        final Dialog d = this.dialog;
        final Object mo = this.source;
        final Object w = this.items;
        Object me = this.target;
        switch (any) {
            case 0:

                    AnimeDetailsRef _this = (AnimeDetailsRef)me;
                    ArrayList options = (ArrayList)w;
                    ContentItem movie0 = (ContentItem) mo;

                    // Builds a VIEW intent with a video MIME type, pinned to one player package,
                    // and attaches the title, the poster and the header extras under two keys.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(((StreamOption) options.get(k)).url), "video/*");

                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", movie0.getTitle());
                    Bundle extras = androidx.appcompat.widget.d_2.e(intent, "poster", movie0.getPoster());
                    AnimeDetailsActivity activity = _this.owner.activity;
                    androidx.lifecycle.q_2.e(activity.settings, extras, "User-Agent");
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                    intent.putExtra("headers", extras);
                    intent.putExtra("secure_uri", true);
                    // A missing player app raises ActivityNotFoundException; the catch opens that
                    // package's store page and leaves the dialog showing, since hide() runs only
                    // after a successful start.
                    try {
                        activity.startActivity(intent);
                        d.hide();
                    } catch (ActivityNotFoundException e3) {

                        Intent marketintent = new Intent("android.intent.action.VIEW");
                        marketintent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        AppUtils.openStorePage(activity, marketintent);
                    }

                break;
            case 1:

                EpisodeAdapter.EpisodeViewHolder.StreamQualityCallback _this1 = (EpisodeAdapter.EpisodeViewHolder.StreamQualityCallback)me;
                ArrayList options1 = (ArrayList)w;
                Episode episode1 = (Episode)mo;
                AppUtils.streamEpisode(_this1.outer.outer.context, ((StreamOption) options1.get(k)).url, episode1, _this1.outer.outer.settings);
                d.hide();

                break;
            case 2:

                EpisodeAdapter2.EpisodeViewHolder _this2 = (EpisodeAdapter2.EpisodeViewHolder)me;
                MediaItem2 item2_2 = (MediaItem2)w;
                String itemzd = (String)mo;
                EpisodeAdapter2  pref = _this2.outer;
                // The configured network name is compared through equals on each constant, so a
                // null setting matches no branch and only the dialog dismissal below runs.
                String admobPref = pref.adConfig.getSettings().getRewardedAdNetwork();

                if("Vungle".equals(admobPref)){

                    Vungle.loadAd( pref.adConfig.getSettings().getVunglePlacementId(),new VungleLoadCallbackNoop());;

                    // Loads and plays in the same step; PlayAdListener carries the position, item,
                    // holder and String source into the ad callback.
                    Vungle.playAd(pref.adConfig.getSettings().getVunglePlacementId(),new AdConfig(),new PlayAdListener(k,item2_2,_this2,itemzd) );



                }else if("AppNext".equals(admobPref)){



                    // The ad object is created with the adapter's context and placement id, then
                    // loaded and shown; the close listener receives the same four selection values
                    // as in the other networks.
                    RewardedVideo rewardedVideo = new RewardedVideo(pref.context, pref.adConfig.getSettings().getAppNextPlacementId()); // Create RewardedVideo Object
                    rewardedVideo.loadAd(); // Load ad
                    rewardedVideo.showAd();

//Setting callback to detect when ad is fully loaded and ready to be shown
                    rewardedVideo.setOnAdLoadedCallback(new AdLoadedHandler(0));

//Setting callback to detect when ad is opened
                    rewardedVideo.setOnAdOpenedCallback(new AdOpenedHandler(0));

//Setting callback to detect when ad is clicked
                    rewardedVideo.setOnAdClickedCallback(new StreamingAdClickListener(0));

//Setting callback to detect when ad is closed
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener(k,item2_2,_this2,itemzd));

//Setting callback to detect if error occurs while playing ad
                    rewardedVideo.setOnAdErrorCallback(new AdErrorLogger());

//Setting callback to detect when video ends
                    rewardedVideo.setOnVideoEndedCallback( new VideoEndedListener(23));



                }else if ("Ironsource".equals(admobPref)){

                    IronSource.showRewardedVideo(pref.adConfig.getSettings().getIronSourcePlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener3(k,item2_2,_this2,itemzd));



                }else if ("UnityAds".equals(admobPref)) {


                    // Only a load is requested here, with the selection values passed to
                    // AdLoadListener.
                    UnityAds.load(pref.adConfig.getSettings().getUnityPlacementId(), new AdLoadListener(k,item2_2,_this2,itemzd));



                }else if ("Admob".equals(admobPref)) {

                    RewardedAd mRewardedAd;

                    // pref.context must be a BaseActivity for the show call below, or the cast
                    // throws ClassCastException.
                    mRewardedAd = pref.rewardedAd;
                    // The full-screen callback is set before show so it is in place when the ad
                    // appears; if the adapter holds no rewarded ad, a short toast is shown and no
                    // ad listener is registered.
                    if (mRewardedAd != null) {

//CALL FULLSCREEN CALLBACK
                        mRewardedAd.setFullScreenContentCallback( new FullScreenCallback(_this2));

//SHOW AN ADMOB REWARD WHEN AD IS SHOWN
                        pref.rewardedAd.show(((BaseActivity)pref.context), new RewardEarnedListener (k,item2_2,_this2,itemzd) );
                    } else {
                        Toast.makeText(pref.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();

                    }


                }else if ("Facebook".equals(admobPref)){



                    // Builds an interstitial with the configured placement id and loads it with
                    // InterstitialDismissListener attached, which receives the holder, the ad, the
                    // source, the item and the position.
                    InterstitialAd interstitialAd = new InterstitialAd(pref.context, pref.adConfig.getSettings().getFacebookInterstitialId());

                    InterstitialDismissListener adListener = new InterstitialDismissListener(_this2,interstitialAd,itemzd,item2_2,k);

                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(adListener)
                                    .build());



                }else if ("Appodeal".equals(admobPref)) {


                    // The context is cast to BaseActivity here as in the Admob branch;
                    // RewardedVideoHandler receives the same selection values as the other
                    // networks.
                    Appodeal.show(((BaseActivity)pref.context), 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(k,item2_2,_this2,itemzd));


                }


                // Runs after whichever network branch ran, including the not-ready toast and an
                // unmatched setting, so case 2 ends by dismissing the dialog.
                d.dismiss();



                break;
            case 3:
                QualitySelectionCallback2 _this3 = (QualitySelectionCallback2)me;
                ArrayList options2_3 = (ArrayList)w;
                MediaItem2 item2_3 = (MediaItem2)mo;
                AppUtils.playMediaItem(_this3.owner.outer.context, ((StreamOption)(options2_3.get(k))).url, item2_3, _this3.owner.outer.adConfig);
                d.hide();
                break;
            case 4:
                app.ui.handlers.EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback _this4 = (app.ui.handlers.EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback)me;
                ArrayList options4 = (ArrayList)w;
                Movie movie4 = (Movie)mo;
                AppUtils.streamMovie(_this4.outer.outer.context, movie4, _this4.outer.outer.settings, ((StreamOption) options4.get(k)).url);
                d.hide();
                break;
            case 5:
                app.ui.handlers.EpisodeQualityCallback _this6 = (app.ui.handlers.EpisodeQualityCallback)me;
                ArrayList options5 = (ArrayList)w;
                Movie movie5 = (Movie)mo;
                // Uses the first episode of the first season, so the movie needs at least one
                // season holding one episode; case 6 has the same requirement.
                AppUtils.startStream(_this6.loader.outer.context, ((StreamOption)options5.get(k)).url, (Episode) ((Season) movie5.getSeasons().get(0)).getEpisodes().get(0), _this6.loader.outer.settings);
                d.hide();

                break;
            case 6:
                LibraryPresenter.LibraryHolder.StreamingSelectCallback _this13 = (LibraryPresenter.LibraryHolder.StreamingSelectCallback)me;
                ArrayList options13 = (ArrayList)w;
                Movie movie13 = (Movie)mo;
                AppUtils.streamEpisode(_this13.outer.outer.context, ((StreamOption)(options13.get(k))).url, (Episode) ((Season) movie13.getSeasons().get(0)).getEpisodes().get(0), _this13.outer.outer.settings);
                d.hide();
                break;
            case 7:
                AnimeActionHolder _this9 = (AnimeActionHolder)me;
                Episode eps2 = (Episode)mo;
                ArrayList options2 = (ArrayList)w;
                // Quality always comes from option 0 while k picks the link; with k = 1, the
                // second link is played with the first option's URL.
                String q = ((StreamOption) options2.get(0)).url;
                MediaLink link = (MediaLink) eps2.getLinks().get(k);
                _this9.handler.playAnimeStream(k, eps2, link, q);

                d.hide();
                break;
            case 8:

                    SerieQualityCallback _this10 = (SerieQualityCallback) me;
                    HomeData tvs = (HomeData)mo;
                    ArrayList options8  = (ArrayList)w;
                    // Calls playEpisodeLink with the URL at k for each episode of the series and
                    // hides the dialog each time; with an empty episode list, nothing is played
                    // and the dialog stays visible.
                    for (Episode episode : tvs.getEpisodes()){
                        PlaybackSourceObserver host = _this10.host;
                        AppUtils.playEpisodeLink(host.activity, ((StreamOption) options8.get(k)).url, episode, host.activity.settings);
                        d.hide();
                    }
                break;
            default:
                // Reached for any action outside 0 to 8, for example 9 or -1.
                CastQualityLoadCallback _this11 = (CastQualityLoadCallback)me;
                ArrayList options11 = (ArrayList)w;
                Movie movie11 = (Movie)mo;
                String quality11 = ((StreamOption)options11.get(k)).url;
                AppUtils.streamMovie(_this11.observer.outer.outer.context, movie11, _this11.observer.outer.outer.settings, quality11);
                d.hide();
                break;
        }



    }
}
