/*
 * Handles a click in one of several dialogs, with the action chosen by clickMode, which is fixed
 * at construction. The actions are posting a comment from an EditText, opening or starting an
 * episode or movie stream, or starting the default ad network's interstitial flow before a movie.
 * onClick casts the stored source and payload to the types its mode expects, so a mismatched pair
 * throws ClassCastException only at click time. The ad modes pass the view holder and movie to SDK
 * listeners and then close the dialog at once, because those SDK calls return before any ad has
 * finished.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import ads.AdSettings;

import episodelist.EpisodeListAdapter;

import app.ui.handlers.AdsController;
import app.ui.handlers.EpisodeAdapter2;
import app.ui.handlers.PlayerAdClickListener;
import app.ui.handlers.StreamClickHandler;
import app.ui.handlers.TypedAdLoadedListener;
import app.ui.handlers.TypedAdOpenedListener;

import helpers.EpisodeIds;

import media.MediaItem2;

import model.Movie;

import playback.PlayerController;

import app.player.ads.AdClosedListener2;
import app.player.ads.AdErrorListener;
import app.player.ads.AdMobInterstitialLoader;
import app.player.ads.AppLovinAdListener3;
import app.player.ads.AppLovinInterstitialListener2;
import app.player.ads.AppodealInterstitialListener;
import app.player.ads.AppodealRewardedListener;
import app.player.ads.FacebookInterstitialListener;
import app.player.ads.FacebookRewardedListener;
import app.player.ads.InterstitialLoadCallback2;
import app.player.ads.IronSourceAdListener;
import app.player.ads.IronSourceInterstitialListener;
import app.player.ads.MovieListAdapter;
import app.player.ads.MoviesAdapter;
import app.player.ads.UnityAdLoadListener;
import app.player.ads.UnityLoadListener2;
import app.player.ads.VungleInterstitialListener;
import app.player.ads.VungleLoadCallback;
import app.player.ads.VunglePlayCallback;


import settings.PlayerSettings;

import streams.StreamInfo;

import tasks.DelayedRunnable;

import ug.AppUtils;

public final class AdDialogClickListener implements View.OnClickListener {
    // Selects the dialog action; source and payload types depend on it
    public final int clickMode;
    /**
     * Closed after the action by every mode except 0 and 8: mode 8 hides it, and mode 0 only
     * passes it to SuggestObserver.
     */
    public final Dialog dialog;
    /**
     * Owner of the action (a fragment, view holder, handler or activity); its concrete type is
     * fixed by clickMode.
     */
    public final Object source;
    /**
     * Data the action works on: an EditText for mode 0, a MediaItem2 for modes 1, 2 and 8, a
     * StreamInfo for mode 3, and a Movie for the rest.
     */
    public final Object payload;

    public AdDialogClickListener(Object obj, Object obj2, Dialog dialog, int i) {
        this.clickMode = i;
        this.source = obj;
        this.payload = obj2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickMode;
        Dialog dialog = this.dialog;
        Object obj = this.payload;
        Object obj2 = this.source;
        // Modes 4 and 5 have no case of their own, so they fall to the default movie-stream
        // branch, as does any other unlisted value.
        switch (i) {
            case 0:
                ContinueWatchingFragment continueWatchingFragment = (ContinueWatchingFragment) obj2;
                EditText editText = (EditText) obj;
                int i2 = ContinueWatchingFragment.REQUEST_CODE;
                continueWatchingFragment.getClass();
                editText.getText();
                // A comment is posted only when the text is non-empty.
                if (!TextUtils.isEmpty(editText.getText())) {
                    // An empty or null user name posts the comment under the fixed name "User";
                    // for example, a blank name with text "hi" posts ("User", "hi").
                    String userName = continueWatchingFragment.userSession.getUser().getName();
                    if (!TextUtils.isEmpty(userName)) {
                        continueWatchingFragment.commentViewModel.addComment(userName, editText.getText().toString());
                    } else {
                        continueWatchingFragment.commentViewModel.addComment("User", editText.getText().toString());
                    }
                    // The result is observed on the activity's lifecycle, not the fragment's, and
                    // the dialog is passed to the observer; earlier observers are removed first.
                    continueWatchingFragment.commentViewModel.commentResult.removeObservers(continueWatchingFragment.requireActivity());
                    continueWatchingFragment.commentViewModel.commentResult.observe(continueWatchingFragment.requireActivity(), new SuggestObserver(continueWatchingFragment, dialog, 0));
                    // This branch never closes the dialog itself, and with empty text the click
                    // does nothing at all.
                    return;
                }
                return;
            case 1:
                StreamClickHandler streamClickHandler = (StreamClickHandler) obj2;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                streamClickHandler.getClass();
                // The item's own stream link is passed along with the item, and the handler's
                // owner is the host for opening it.
                String streamLink = mediaItem2.getStreamLink();
                AdsController.AdsCallback.openStream(streamClickHandler.owner, mediaItem2, streamLink);
                // The dialog is dismissed once the stream is opened.
                dialog.dismiss();
                return;
            case 2:
                EpisodeAdapter2.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter2.EpisodeViewHolder) obj2;
                MediaItem2 mediaItem22 = (MediaItem2) obj;
                EpisodeAdapter2 episodeAdapter2 = episodeViewHolder.adapter;
                // Starts the episode with the outer adapter's context and ad configuration, using
                // the item's stream link.
                AppUtils.startEpisodeFromList(episodeAdapter2.context, mediaItem22.getStreamLink(), mediaItem22, episodeAdapter2.adConfig);
                dialog.dismiss();
                return;
            case 3:
                EpisodeListAdapter.EpisodeViewHolderActions episodeViewHolderActions = (EpisodeListAdapter.EpisodeViewHolderActions) obj2;
                StreamInfo streamInfo = (StreamInfo) obj;
                int i3 = EpisodeListAdapter.EpisodeViewHolderActions.VIEW_TYPE;
                episodeViewHolderActions.getClass();
                // The link is read from the StreamInfo and passed alongside it.
                episodeViewHolderActions.playStream(streamInfo, streamInfo.getLink());
                dialog.dismiss();
                return;
            case 6:
                MovieListAdapter.MovieViewHolder movieViewHolder = (MovieListAdapter.MovieViewHolder) obj2;
                Movie movie3 = (Movie) obj;
                // Every value used below comes from the outer adapter: its host, settings, context
                // and ad objects.
                MovieListAdapter movieListAdapter = movieViewHolder.outer;
                ((EasyPlexMainPlayer) movieListAdapter.host).hideBannerView();
                PlayerSettings playerSettings = movieListAdapter.adConfig;
                // The name picks at most one branch, compared against localized string resources;
                // an unmatched or null name shows no ad and only closes the dialog.
                String adNetwork = playerSettings.getSettings().getDefaultAdNetwork();
                Context context = movieListAdapter.context;
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    // AppLovin uses the ad object the adapter already holds, and the listener
                    // carrying the holder and movie is attached right after showAd.
                    movieListAdapter.applovinAd.showAd();
                    movieListAdapter.applovinAd.setListener(new AppLovinAdListener3(movieViewHolder, movie3));
                } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                    // Vungle is asked to load and then play the same placement back to back; only
                    // the play call gets the holder and movie.
                    Vungle.loadAd(playerSettings.getSettings().getVungleInterstitialId(), new VungleLoadCallback());
                    Vungle.playAd(playerSettings.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleInterstitialListener(movieViewHolder, movie3));
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    // IronSource starts a load and registers a listener holding the holder and
                    // movie; no show call is made here.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(movieViewHolder, movie3));
                } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                    // A new Appnext Interstitial is built on each click and stored on the adapter,
                    // replacing the earlier one, so the callbacks below attach to this instance.
                    // Only the closed callback receives the holder and movie.
                    Interstitial interstitial = new Interstitial(context, playerSettings.getSettings().getAppnextPlacementId());
                    movieListAdapter.appnextAd = interstitial;
                    interstitial.loadAd();
                    movieListAdapter.appnextAd.showAd();
                    movieListAdapter.appnextAd.setOnAdLoadedCallback(new TypedAdLoadedListener(1));
                    movieListAdapter.appnextAd.setOnAdOpenedCallback(new TypedAdOpenedListener(1));
                    movieListAdapter.appnextAd.setOnAdClickedCallback(new PlayerAdClickListener(1));
                    movieListAdapter.appnextAd.setOnAdClosedCallback(new AdClosedListener2(movieViewHolder, movie3, 0));
                    movieListAdapter.appnextAd.setOnAdErrorCallback(new AdErrorListener(0));
                } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) movieListAdapter.host).hideBannerView();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlayWhenReady(false);
                    UnityAds.load(playerSettings.getSettings().getUnityInterstitialId(), new UnityAdLoadListener(movieViewHolder, movie3));
                } else if (context.getString(R.string.admob).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) movieListAdapter.host).hideBannerView();
                    AdRequest build = new AdRequest.Builder().build();
                    // AdMob loads asynchronously with a default request, and the callback receives
                    // the result together with the holder and movie.
                    InterstitialAd.load(context, playerSettings.getSettings().getAdmobInterstitialId(), build, new InterstitialLoadCallback2(movieViewHolder, movie3));
                } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, playerSettings.getSettings().getFacebookInterstitialId());
                    // The listener is also given the ad object, and it is attached through the
                    // load config rather than a separate setter.
                    FacebookInterstitialListener facebookInterstitialListener = new FacebookInterstitialListener(movieViewHolder, interstitialAd, movie3);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());
                } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                    // For Appodeal, only the interstitial callbacks are registered here.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(movieViewHolder, movie3));
                }
                // Runs after whichever branch ran, or none, as soon as the SDK calls return,
                // without waiting for an ad to open or close.
                dialog.dismiss();
                return;
            case 7:
                MoviesAdapter.MovieViewHolder movieViewHolder2 = (MoviesAdapter.MovieViewHolder) obj2;
                Movie movie4 = (Movie) obj;
                // Follows the same flow as mode 6 but reads MoviesAdapter's fields, and some
                // networks reuse ad objects the adapter already holds.
                MoviesAdapter moviesAdapter = movieViewHolder2.adapter;
                ((EasyPlexMainPlayer) moviesAdapter.host).hideBannerView();
                PlayerSettings playerSettings2 = moviesAdapter.settings;
                String adNetwork2 = playerSettings2.getSettings().getDefaultAdNetwork();
                Context context2 = moviesAdapter.context;
                if (context2.getString(R.string.applovin).equals(adNetwork2)) {
                    moviesAdapter.maxInterstitial.showAd();
                    moviesAdapter.maxInterstitial.setListener(new AppLovinInterstitialListener2(movieViewHolder2, movie4));
                } else if (context2.getString(R.string.vungle).equals(adNetwork2)) {
                    // Unlike mode 6, Vungle is only asked to play here, with no load call first.
                    Vungle.playAd(playerSettings2.getSettings().getVungleInterstitialId(), new AdConfig(), new VunglePlayCallback(movieViewHolder2, movie4));
                } else if (context2.getString(R.string.ironsource).equals(adNetwork2)) {
                    IronSource.loadInterstitial();
                    // This listener receives the adapter rather than the view holder.
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(moviesAdapter, movie4));
                } else if (context2.getString(R.string.appnext).equals(adNetwork2)) {
                    // The adapter's existing Appnext interstitial is shown and given fresh
                    // callbacks; the closed one carries the holder and movie.
                    moviesAdapter.interstitial.showAd();
                    moviesAdapter.interstitial.setOnAdLoadedCallback(new TypedAdLoadedListener(2));
                    moviesAdapter.interstitial.setOnAdOpenedCallback(new TypedAdOpenedListener(2));
                    moviesAdapter.interstitial.setOnAdClickedCallback(new PlayerAdClickListener(2));
                    moviesAdapter.interstitial.setOnAdClosedCallback(new AdClosedListener2(movieViewHolder2, movie4, 1));
                    moviesAdapter.interstitial.setOnAdErrorCallback(new AdErrorListener(1));
                } else if (context2.getString(R.string.unityads).equals(adNetwork2)) {
                    ((EasyPlexMainPlayer) moviesAdapter.host).hideBannerView();
                    ((PlayerController) ((EasyPlexMainPlayer) context2).getPlayerController()).setPlayWhenReady(false);
                    // A null Unity ID gives a not-ready toast instead of a load; an empty but
                    // non-null ID still goes to UnityAds.load.
                    if (playerSettings2.getSettings().getUnityInterstitialId() == null) {
                        AppUtils.showToast(context2, moviesAdapter.context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(playerSettings2.getSettings().getUnityInterstitialId(), new UnityLoadListener2(moviesAdapter, movie4));
                    }
                } else if (context2.getString(R.string.admob).equals(adNetwork2)) {
                    ((EasyPlexMainPlayer) moviesAdapter.host).hideBannerView();
                    AdRequest build2 = new AdRequest.Builder().build();
                    InterstitialAd.load(context2, playerSettings2.getSettings().getAdmobInterstitialId(), build2, new AdMobInterstitialLoader(moviesAdapter, movie4));
                } else if (context2.getString(R.string.facebook).equals(adNetwork2)) {
                    com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(context2, playerSettings2.getSettings().getFacebookInterstitialId());
                    FacebookRewardedListener facebookRewardedListener = new FacebookRewardedListener(moviesAdapter, interstitialAd2, movie4);
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(facebookRewardedListener).build());
                } else if ("Appodeal".equals(adNetwork2)) {
                    Appodeal.setInterstitialCallbacks(new AppodealRewardedListener(moviesAdapter, movie4));
                }
                dialog.dismiss();
                return;
            case 8:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) obj2;
                MediaItem2 mediaItem23 = (MediaItem2) obj;
                int i4 = EpisodeDetailsActivity.REQUEST_CODE;
                episodeDetailsActivity.getClass();
                // Starts the episode from the activity with its settings manager and the item's
                // stream link.
                AppUtils.startEpisodeFromDetails(episodeDetailsActivity, mediaItem23.getStreamLink(), mediaItem23, episodeDetailsActivity.settingsManager);
                // hide() keeps the dialog attached so it can be shown again, unlike the dismiss()
                // used by the other modes.
                dialog.hide();
                return;
            default:
                AdSettings.CastAdapter.EpisodeDownloadObserver episodeDownloadObserver = (AdSettings.CastAdapter.EpisodeDownloadObserver) obj2;
                Movie movie5 = (Movie) obj;
                AdSettings.CastAdapter castAdapter = episodeDownloadObserver.adapter;
                // Plays the movie's first video, cast to StreamInfo, so the movie must have at
                // least one; an empty list makes get(0) throw IndexOutOfBoundsException.
                AppUtils.startMovieStream(castAdapter.adSettings.context, movie5, castAdapter.adSettings.settingsManager, ((StreamInfo) movie5.getVideos().get(0)).getLink());
                dialog.dismiss();
                return;
        }
    }
}
