/*
 * Runs a video player screen that starts, reloads and tears down ExoPlayer playback for three
 * kinds of content, told apart by the UI model's media type "0", "1" or "anime". Each play path
 * builds a PlaybackParams and hands it to playerController, which holds the shared PlayerHolder
 * and its player. startPlayback then restores the saved watch position, searches for subtitles and
 * records the item in history through background jobs kept in disposables. Watch progress is
 * written and read back either locally or through the remote API, chosen by the resume-offline
 * setting. The episode entry points check videos, premium flags and the ads-to-unlock setting
 * before playing, and host-supported streams first pass through a QualityFetcher whose reply shows
 * a quality dialog or plays the first option. The back path releases ad loaders, timers, web
 * history and helper references.
 */
package com.selsania.ui.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.o1_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.q_2;

import com.applovin.exoplayer2.a.l0_2;
import com.applovin.exoplayer2.callbacks.l_2;
import com.applovin.exoplayer2.callbacks.n0_2;
import com.applovin.exoplayer2.callbacks.r_2;
import com.applovin.exoplayer2.callbacks.x_2;
import com.applovin.exoplayer2.h.m0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.collect.ImmutableList;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.viewmodels.PlayerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import actions.ActionCompletable;
import adcontrol.AdPlaybackControl;
import config.AdManager;
import bindings.PlayerViewBinder;
import callbacks.PlaybackListener;
import callbacks.ProgressTracker;
import app.player.ads.AdPlayerHolder;
import app.player.ads.EpisodeAdapter;
import app.player.ads.ItemListAdapter;
import app.player.ads.LabelAdapter;
import app.player.ads.LiveTvAdapter;
import app.player.ads.MovieListAdapter;
import app.player.ads.MoviesAdapter;
import app.player.ads.OrientationHelper;
import app.player.ads.PlayerEventsHelper;
import app.player.ads.PlayerSkipController;
import app.player.ads.QualityAdapter;
import controller.PlayerController;
import controls.PlayerContract;
import controls.PlayerStateRouter;
import disposables.DisposableBag;
import disposables.DisposableHandle;
import model.ContentItem;
import model.Movie;
import episodes.Episode;
import episodes.MediaLink;
import app.model.Genre;
import app.ui.handlers.AdWatchClickListener;
import helpers.EpisodeIds;
import helpers.WindowUtils;
import filelink.api.QualityFetcher;
import streams.StreamOption;
import layoutspec.GridLayouts;
import app.listeners.ItemClickListener;
import mainthread.MainThreadScheduler;
import mediasources.MediaSourceFactory;
import mediasources.MediaSourceFactoryAlt;
import observers.ResultObserver;
import playback.DownloadProgress;
import playback.PlaybackParams;
import app.player.AnimeQualityClickListener;
import player.EpisodeQualityClickListener;
import app.player.NameMatchPredicate;
import app.player.PlayerActivityBase;
import app.player.PlayerDelayedTask;
import app.player.PlayerLiveDataObserver;
import app.player.SourceSelectClickListener;
import app.player.SubtitleFetchCallback;
import app.player.NameMatchPredicate;
import app.player.NameMatchPredicate;
import presenter.AnimationEndListener;
import presenter.PlayerPresenter;
import repository.AnimeRepositoryBridge;
import repository.EpisodeRepository;
import app.ui2.ChangeObserver;
import schedulers.BackgroundSchedulers;
import app.response.HomeData;
import sourcestates.ExoSourceState;
import sourcestates.WebSourceState;
import startup.AppInitializer;
import states.PlayerCallback;
import player.PlayerState;
import subtitles.LabelItem;
import subtitles.SubtitleEntry;
import subtitletasks.SubtitleApplyTask;
import tasks.DelayedAction;
import tracks.SpeedSettings;
import tracks.TrackSelectionDialog;
import ug.AppConfig;
import ug.AppUtils;
import ug.DialogHelper;
import app.util.FileDownloadTask;
import viewstate.PlayerUiModel;
import webstate.WebViewPolicy;
import wiring.PlayerComponentsFactory;
import wiring.PlayerHolder;

/**
 * Serves as PlayerContract, ad player holder and dismiss listener for its own dialogs. Most of the
 * ad callbacks it overrides have empty bodies, so ad events change nothing in this class and
 * playback state flows only through the methods that call playerController.
 */
public class EasyPlexMainPlayer extends PlayerActivityBase implements PlayerContract, AdPlayerHolder, DialogInterface.OnDismissListener {

    public static final int DEFAULT_PLAY_MODE = 0;
    public String lastTitle;
    public PlayerEventsHelper playerEventsHelper;
    public MaxInterstitialAd maxInterstitialAd;
    public MovieListAdapter adsManager;
    public LiveTvAdapter webViewHolder;
    /**
     * Cancelled and set to null on back and at the end of startEpisodePlayback, whichever branch
     * that method took, so a pending countdown does not outlive the choice of an episode.
     */
    public CountDownTimer countDownTimer;
    public LabelAdapter labelAdapter;
    /**
     * Last request built by the movie, episode and subtitle paths of this class; each assigns it
     * inline while passing the same object to startPlayback or restartPlayback, so it always
     * equals the request most recently sent from those paths.
     */
    public PlaybackParams currentPlaybackRequest;
    public PlayerSkipController skipController;
    /**
     * Filled from genre names, not from a subtitle list: playDefaultStream and showQualityChooser
     * walk the genres and leave the last name here, and the value is then passed into the new
     * PlaybackParams.
     */
    public String subtitleUrl;
    public QualityAdapter subtitleToggleHelper;
    public ItemListAdapter itemListAdapter;
    public BottomSheetBehavior bottomSheetBehavior;
    public InterstitialAd interstitialAd;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Holds the QualityFetcher created for the latest host-supported stream. A new one replaces it
     * on each such play, and onBackPressed sets it to null.
     */
    public QualityFetcher subtitleDownloader;
    /**
     * Receives each new request from startPlayback and restartPlayback, which stop its player,
     * swap the media source and move it back to INITIALIZE. initPlayerComponents must have given
     * it a holder before either method runs.
     */
    public PlayerController playerController;
    /**
     * History record for the item in focus. reportPlaybackProgress, initPlaybackRequest and the
     * direct path of playEpisodeSource rebuild it from scratch before scheduling their background
     * jobs; no method here updates an old instance in place.
     */
    public ContentItem currentMediaItem;
    /**
     * Shared with playerController. Its resumePosition is reset to C.TIME_UNSET in onNewIntent and
     * startPlayback and set from the player in saveWatchProgress.
     */
    public PlayerHolder playerHolder;
    /**
     * Offline resume record, built in saveWatchProgress right before the background job that
     * stores it is scheduled; it is replaced on every local save.
     */
    public DownloadProgress watchProgressEntity;
    public PlaybackListener playbackListener;
    /**
     * Value of the "from_download" intent extra, null when the extra is absent. saveWatchProgress
     * reports history only when it is non-null, non-empty and not "yes".
     */
    public String fromDownloadExtra;
    public ProgressTracker progressTracker;
    public MediaSourceFactory mediaSourceFactory;
    public MediaSourceFactoryAlt mediaSourceFactoryAlt;
    public AdPlaybackControl adPlaybackControl;
    public PlayerComponentsFactory playerComponentsFactory;
    public PlayerStateRouter playerStateRouter;
    public SpeedSettings speedSettingsHelper;
    public AdManager adHandler;
    public EpisodeAdapter pageFactory;
    public OrientationHelper orientationHelper;
    public SharedPreferences.Editor prefsEditor;
    public PlayerUiModel viewState;
    public EpisodeRepository apiRepository;
    public AnimeRepositoryBridge mediaRepository;
    public MoviesAdapter subtitleManager;
    /**
     * Set to false by showQualityChooser when a new movie is picked.
     */
    public boolean isCountdownRunning = false;
    /**
     * Collects the background history and progress jobs so a single clear() can dispose all
     * pending ones together.
     */
    public final DisposableBag disposables = new DisposableBag();
    /**
     * Written in createPresenter: true for any isAdsEnable value other than "1". onCreate copies
     * its negation into the UI model's adsVisible flag at the moment it runs.
     */
    public boolean isAdsDisabled = false;
    public int retryCount = 0;
    /**
     * Points at this activity until onBackPressed sets it to null.
     */
    public EasyPlexMainPlayer selfReference = this;
    public final q0_2<String> pageUrlLiveData = new q0_2<>();
    /**
     * Both specs are built once in the constructor and never reassigned, hence final.
     */
    public final GridLayouts.Spec largeGridSpec;
    public final GridLayouts.Spec smallGridSpec;

    /**
     * Builds the two grid specs. Each builder sets enabled, span, rowSpan and columnSpan to one
     * shared number, 6 for the large spec and 4 for the small one, so rows and columns always
     * match within a spec.
     */
    public EasyPlexMainPlayer() {
        new q0_2<>();
        GridLayouts.Spec.Builder largeBuilder = new GridLayouts.Spec.Builder();
        largeBuilder.enabled = true;
        largeBuilder.setSpan(6);
        largeBuilder.rowSpan = 6;
        largeBuilder.columnSpan = 6;
        largeGridSpec = largeBuilder.build();
        GridLayouts.Spec.Builder smallBuilder = new GridLayouts.Spec.Builder();
        smallBuilder.enabled = true;
        smallBuilder.setSpan(4);
        smallBuilder.rowSpan = 4;
        smallBuilder.columnSpan = 4;
        smallGridSpec = smallBuilder.build();
    }

    /**
     * Takes no action when ads are prepared.
     */
    @Override
    public final void onAdsPrepared() {

    }

    /**
     * Runs AppInitializer before the base onCreate, then seeds UI model flags, attaches the bottom
     * sheet behaviour, obtains the PlayerViewModel from viewModelFactory and starts loading a MAX
     * interstitial. The UI model, binding, appSettings and sharedPreferences are read right after
     * super.onCreate, so the base class must have set them by then.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        AppInitializer.setup(this);

        super.onCreate(savedInstanceState);

        ((PlayerUiModel) playerState()).subtitlesEnabled.d(
                appSettings.getSettings().getAutoSubtitles() == 1
        );

        // The behaviour comes from the bottom sheet view in the binding; onBackPressed clears this
        // field again.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);

        ((PlayerUiModel) playerState()).adsVisible.d(

                !isAdsDisabled
        );

        ((PlayerUiModel) playerState()).enabledState.d(

                enabled
        );

        // When the value stored under PREF_KEY still equals PREF_DEFAULT, finishAffinity closes
        // this activity and those below it in the task that share its affinity. createPresenter
        // makes the same check.
        if (sharedPreferences.getString(PREF_KEY, PREF_DEFAULT).equals(PREF_DEFAULT)) {
            finishAffinity();
        }

        viewModel = new o1_2(this, viewModelFactory)
                .a(PlayerViewModel.class);

        // Read once here; later changes to the intent, including those passed to onNewIntent, do
        // not update it.
        fromDownloadExtra = getIntent().getStringExtra("from_download");

        // The ad object is created, and its load started, only for a non-null, non-empty unit id
        // from the settings; otherwise maxInterstitialAd stays null.
        if (appSettings.getSettings().getMaxInterstitialUnit() != null && !appSettings.getSettings().getMaxInterstitialUnit().isEmpty()) {
            maxInterstitialAd = new MaxInterstitialAd(appSettings.getSettings().getMaxInterstitialUnit(), EasyPlexMainPlayer.this);
            maxInterstitialAd.loadAd();
        }


    }

    /**
     * Resets the holder's resume position to C.TIME_UNSET, the same reset startPlayback makes, so
     * a position kept from the previous item is not carried over. A null playerHolder is skipped.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (playerHolder != null) {
            playerHolder.resumePosition = C.TIME_UNSET;
        }
    }

    /**
     * When the UI model flags a changed subtitle, rebuilds the request entirely from UI model
     * fields and reloads it with restartPlayback. Type "0" puts the subtitle label in the second
     * argument and leaves the episode arguments null. Types "1" and "anime" put the IMDb id there
     * and fill the episode fields. Any other type, or an unchanged subtitle flag, leaves playback
     * alone.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Reload the current media when the subtitle selection changed
        if (((PlayerUiModel) playerState()).subtitleChanged.c.booleanValue()) {
            if (((PlayerUiModel) playerState()).getMediaType().equals("0")) {
                playbackRequest = PlaybackParams.create(((PlayerUiModel) playerState()).getMediaId(),
                        ((PlayerUiModel) playerState()).getSubtitleLabel(), ((PlayerUiModel) playerState()).getServerName(),
                        ((PlayerUiModel) playerState()).getMediaType(), ((PlayerUiModel) playerState()).getMediaName(),
                        String.valueOf(((PlayerUiModel) playerState()).getMediaLink()),
                        String.valueOf(((PlayerUiModel) playerState()).getPoster()),
                        String.valueOf((Uri) ((PlayerUiModel) playerState()).subtitleUri.c), null, null, null, null, null,
                        null, null, null, ((PlayerUiModel) playerState()).getPremium(),
                        ((PlayerUiModel) playerState()).streamType.c, ((PlayerUiModel) playerState()).getImdbId(),
                        ((PlayerUiModel) playerState()).getGenre(), ((PlayerUiModel) playerState()).localStatus.c,
                        ((PlayerUiModel) playerState()).animeStatus.c, ((PlayerUiModel) playerState()).getSeasonPack(), null,
                        ((PlayerUiModel) playerState()).voteAverage.c, ((PlayerUiModel) playerState()).getKdsStream(),
                        ((PlayerUiModel) playerState()).getReStream(), ((PlayerUiModel) playerState()).streamVersion.c);
                // restartPlayback keeps the current playback position, so from the viewer's side
                // only the subtitle track changes.
                restartPlayback(playbackRequest);
            } else if (((PlayerUiModel) playerState()).getMediaType().equals("1")
                    || ((PlayerUiModel) playerState()).getMediaType().equals("anime")) {
                // Integer.parseInt on the episode number throws NumberFormatException when the UI
                // model holds a non-numeric value, so this branch needs a numeric episode number.
                restartPlayback(playbackRequest = PlaybackParams.create(((PlayerUiModel) playerState()).getMediaId(),
                        ((PlayerUiModel) playerState()).getImdbId(), ((PlayerUiModel) playerState()).getServerName(),
                        ((PlayerUiModel) playerState()).getMediaType(), ((PlayerUiModel) playerState()).getMediaName(),
                        String.valueOf(((PlayerUiModel) playerState()).getMediaLink()),
                        String.valueOf(((PlayerUiModel) playerState()).getPoster()),
                        String.valueOf((Uri) ((PlayerUiModel) playerState()).subtitleUri.c),
                        Integer.parseInt(((PlayerUiModel) playerState()).getEpisodeNumber()), null,
                        ((PlayerUiModel) playerState()).getEpisodeTmdbId(), ((PlayerUiModel) playerState()).getSeasonNumber(),
                        ((PlayerUiModel) playerState()).getEpisodeName(), ((PlayerUiModel) playerState()).getSeasonNumber(),
                        ((PlayerUiModel) playerState()).episodeIndex.c, ((PlayerUiModel) playerState()).getEpisodeTmdbId(),
                        ((PlayerUiModel) playerState()).getPremium(), ((PlayerUiModel) playerState()).streamType.c,
                        ((PlayerUiModel) playerState()).getImdbId(), ((PlayerUiModel) playerState()).getGenre(),
                        ((PlayerUiModel) playerState()).localStatus.c, ((PlayerUiModel) playerState()).animeStatus.c,
                        ((PlayerUiModel) playerState()).getSeasonPack(), ((PlayerUiModel) playerState()).getMediaExtra(),
                        ((PlayerUiModel) playerState()).voteAverage.c, ((PlayerUiModel) playerState()).getKdsStream(),
                        ((PlayerUiModel) playerState()).getReStream(), ((PlayerUiModel) playerState()).streamVersion.c));
            }
        }
    }

    /**
     * Lets the base class handle back first, then drops helper references, cancels the bottom
     * sheet, clears background jobs, records history and releases the IMA loader and the
     * countdown. When the controller is in WebSourceState and the web view can go back, it either
     * steps the web view back or, if the entry behind the current one is about:blank, calls
     * super.onBackPressed a second time and returns early, skipping the ad cleanup at the end.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Helper references are dropped in a fixed list that includes selfReference and
        // bottomSheetBehavior, so any code that runs after back must null-check these fields.
        subtitleDownloader = null;
        viewState = null;
        playerComponentsFactory = null;
        orientationHelper = null;
        pageFactory = null;
        subtitleManager = null;
        playerEventsHelper = null;
        adsManager = null;
        webViewHolder = null;
        labelAdapter = null;
        skipController = null;
        subtitleToggleHelper = null;
        selfReference = null;
        bottomSheetBehavior= null;

        // cancel() closes the sheet before the reference is dropped, so it does not stay on screen
        // over a finishing activity.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.cancel();
            bottomSheetDialog = null;
        }

        disposables.clear();
        // Runs while the UI model still describes the current item, so the report matches what was
        // playing.
        // After the clear, so that the history save it schedules is not disposed with the rest.
        this.reportPlaybackProgress();

        if (interstitialAd != null) {
            interstitialAd = null;
        }

        // Only the embed web view's history is cleared here; the main webView keeps its history
        // for the back check below.
        binding.embedWebView.clearHistory();

        // The IMA loader is handled here, again after the timer and once more near the end. Each
        // block checks the field for null; the first two call h() and set it to null, while the
        // last calls h() and keeps the reference.
        ImaAdsLoader loader = this.adsLoader;
        if (loader != null) {
            loader.h();
            this.adsLoader = null;
        }

        // Cancelled so the countdown cannot fire after the screen has gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        ImaAdsLoader loader1 = this.adsLoader;
        if (loader1 != null) {
            loader1.h();
            this.adsLoader = null;
        }

        // Looks one entry back in the main web view's history. Example: history [about:blank, page
        // A] with A current gives index 1, entry 0 is about:blank, and back leaves the screen
        // instead of returning to the blank page. canGoBack() being true keeps the index at 1 or
        // more, so index minus one stays in range.
        if (playerController != null && playerController.state instanceof WebSourceState && this.binding.webView.canGoBack()) {
            WebView webView = binding.webView;
            boolean websiteExists = false;
            if (webView != null) {
                WebBackForwardList list = webView.copyBackForwardList();
                if (list != null) {
                    int currentIndex = list.getCurrentIndex();
                    WebHistoryItem previousItem = list.getItemAtIndex(currentIndex - 1);

                    if (previousItem != null) {
                        String previousUrl = previousItem.getUrl();
                        if (previousUrl != null && previousUrl.equalsIgnoreCase("about:blank")) {
                            websiteExists = true;
                        }
                    }
                }
            }

            if (websiteExists) {
                super.onBackPressed();
                return;
            }
            this.binding.webView.goBack();
        }
        // Both calls empty the ad UI container that initPlayerComponents handed to playerHolder.
        binding.adUiContainer.removeAllViews();
        binding.adUiContainer.removeAllViewsInLayout();

        ImaAdsLoader loader2 = this.adsLoader;
        if (loader2 != null) {
            loader2.h();
        }

        Appodeal.destroy(3);
    }


    /**
     * This callback and the three after it are empty, so ad playback state, completion, load
     * failures and clicks change nothing in this activity.
     */
    @Override
    public final void onAdPlaybackStateUpdated(AdPlaybackState adPlaybackState) {

    }

    @Override
    public final void onAdsCompleted() {

    }

    @Override
    public final void onAdLoadFailed(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {

    }

    @Override
    public final void onAdClicked() {

    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Returns null in two cases: the PREF_KEY value still equals PREF_DEFAULT, after
     * finishAffinity, or playerState() is null. Otherwise the new presenter gets the UI model, its
     * binder is bound to it, and when fadeOverlay is true the overlay fades from opaque to
     * transparent over 500 ms.
     */
    @Override
    public final PlayerPresenter createPresenter() {
        if (sharedPreferences.getString(PREF_KEY, PREF_DEFAULT).equals(PREF_DEFAULT)) {
            finishAffinity();
            return null;
        }


        // Any value other than "1", for example "0" or "", marks ads as disabled.
        isAdsDisabled = !isAdsEnable.equals("1");


        PlayerPresenter presenter = new PlayerPresenter(getBaseContext());

        PlayerUiModel playerState = (PlayerUiModel) playerState();
        if (playerState != null) {
            presenter.uiModel = playerState;

            PlayerViewBinder playerViewBinder = presenter.binding;
            if (playerViewBinder != null) {
                playerViewBinder.setUiModel(playerState);
                if (playerState.fadeOverlay.c.booleanValue()) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(500L);
                    presenter.binding.overlay.startAnimation(alphaAnimation);
                    alphaAnimation.setAnimationListener(new AnimationEndListener());
                }
            }
            return presenter;
        }

        return null;
    }

    /**
     * After the base save, resolves the media source again on the current request and shows the
     * local-source indicator only when localStatus is exactly 1. playbackRequest must be non-null
     * here, since its field is written without a check.
     */
    @Override
    public final void saveProgressState() {
        super.saveProgressState();

        PlaybackParams playbackParams = this.playbackRequest;
        playbackParams.mediaSource = this.resolveUrl(playbackParams);
        ((PlayerUiModel) playerState()).localVisible.d(((PlayerUiModel) playerState()).localStatus.c == 1);


    }

    /** restartPlayback under the name the server lists use (another server of the same item). */
    public final void loadMedia(PlaybackParams playbackParams) {
        // Every server switch goes through restartPlayback, so the position is kept and no resume
        // lookup or subtitle search runs.
        restartPlayback(playbackParams);
    }

    /** startPlayback under the name the genre panels' stream pickers use. */
    public final void playMedia(PlaybackParams playbackParams) {
        // Every call reaches startPlayback, so the item starts from its default position and the
        // resume and subtitle steps run.
        startPlayback(playbackParams);
    }

    /**
     * Loads a new item from the start: the resolved source replaces the player's media with
     * resetPosition true, the holder's resume position is cleared, and the controller restarts at
     * INITIALIZE. It then resets the speed label, sets the subtitle label when subtitles are
     * shown, restores the saved position and searches for subtitles for types "0", "1" and
     * "anime", and reports history. An item of any other type still plays but skips resume and
     * subtitles.
     */
    public final void startPlayback(PlaybackParams playbackParams) {
        playbackParams.mediaSource = this.resolveUrl(playbackParams);
        PlayerController playerController = this.playerController;
        playerController.playbackParams = playbackParams;
        // Stopping and pausing before the source is swapped keeps the old item from playing while
        // the new one is prepared.
        playerController.holder.player.stop();
        Player exoPlayer = playerController.holder.player;
        exoPlayer.setPlayWhenReady(false);
        playerController.state = null;
        PlayerHolder playerHolder = playerController.holder;
        playerHolder.resumePosition = C.TIME_UNSET;
        // true moves playback to the new item's default start; restartPlayback passes false
        // instead.
        playerHolder.player.setMediaSource(playerController.playbackParams.mediaSource, true);
        playerController.holder.player.prepare();
        playerController.changeState(PlayerState.INITIALIZE);
        ((PlayerUiModel) playerState()).playerReady.d(Boolean.TRUE);
        ((PlayerUiModel) playerState()).speedLabel.d(EasyPlexApp.appContext.getString(R.string.speed_normal));

        // The label is reset to the generic subtitles string only while subtitles are shown, so a
        // hidden subtitle state keeps its old label.
        if (Boolean.TRUE.equals(((PlayerUiModel) playerState()).subtitleShown.c)) {
            ((PlayerUiModel) playerState()).setSubtitleLabel(getString(R.string.player_substitles));
        }

        // Each type has its own resume lookup: "0" by media id, "1" and "anime" by episode tmdb
        // id. The subtitle search follows the lookup in all three branches.
        String isSeries = ((PlayerUiModel) playerState()).getMediaType();
        if ("0".equals(isSeries)) {
            this.restoreWatchPositionForShow();
            this.loadSubtitles();

        } else if ("1".equals(isSeries)) {
            this.restoreWatchPositionForMovie();
            this.loadSubtitles();
        } else if ("anime".equals(isSeries)) {
            this.restoreWatchPosition();
            this.loadSubtitles();
        }

        ((PlayerUiModel) playerState()).localVisible.d(((PlayerUiModel) playerState()).localStatus.c == 1);

        // Builds the history entry from the UI model's values at this moment and schedules its
        // background job.
        this.reportPlaybackProgress();
    }

    /**
     * Reloads the given request without moving playback: setMediaSource gets resetPosition false,
     * so ExoPlayer keeps the current position, and the holder's resume position is left untouched.
     * It changes no UI labels and runs no resume lookup, subtitle search or history report, so
     * calling it from the subtitle callbacks does not start another subtitle search.
     */
    public final void restartPlayback(PlaybackParams playbackParams) {
        playbackParams.mediaSource = this.resolveUrl(playbackParams);
        PlayerController playerController = this.playerController;
        playerController.playbackParams = playbackParams;
        playerController.holder.player.stop();
        playerController.holder.player.setPlayWhenReady(false);
        playerController.state = null;
        playerController.holder.player.setMediaSource(playerController.playbackParams.mediaSource, false);
        playerController.holder.player.prepare();
        playerController.changeState(PlayerState.INITIALIZE);
    }

    /**
     * Wires the shared holder, factories and listeners into playerController. Every field read
     * here must already be set, and currentMedia (the request playing now) must be non-null
     * because its title is read below.
     */
    @Override
    public final void initPlayerComponents() {
        // The holder gets the player, ad container and web view before it is assigned to
        // playerController, so the controller receives a fully set holder.
        this.playerHolder.player = this.exoPlayer;
        this.playerHolder.overlay = null;
        this.playerHolder.adContainer = this.binding.adUiContainer;
        this.playerHolder.webView = this.binding.webView;
        this.playerController.holder = this.playerHolder;
        PlaybackParams playbackParams = this.playbackRequest;
        this.playerController.playbackParams = playbackParams;
        this.playerController.mediaSourceFactory = this.mediaSourceFactory;
        this.playerController.mediaSourceFactoryAlt = this.mediaSourceFactoryAlt;
        this.playerController.adControl = this.adPlaybackControl;
        TextView txtPlayerTitle = this.binding.titleText;

        txtPlayerTitle.setText(currentMedia.title);
        // The factory gets the listener, tracker, router and this activity as both contract and ad
        // listener before the controller receives it.
        this.playerComponentsFactory.playbackListener = this.playbackListener;
        this.playerComponentsFactory.contract = this;
        this.playerComponentsFactory.adListener = this;
        this.playerComponentsFactory.progressTracker = this.progressTracker;
        this.playerComponentsFactory.stateRouter = this.playerStateRouter;
        this.playerController.components = this.playerComponentsFactory;
        this.playerController.lifecycle = this.getLifecycle();
        this.speedSettingsHelper.player = this.exoPlayer;
        this.speedSettingsHelper.context = this;
        ArrayList<SpeedSettings.SpeedOption> trackList = new ArrayList<>();
        this.speedSettingsHelper.context.getString(R.string.playback_setting_speed_title);

        trackList.add(new SpeedSettings.SpeedOption());
        PlayerController player = this.playerController;

        // A controller that was already resumed re-enters its current state when one is set, and
        // AppUtils.toggleSystemUi is called with true and 5000; a controller that was not resumed
        // starts its state machine at INITIALIZE.
        if (player.resumed) {
            PlayerCallback callback = player.state;
            if (callback != null) {
                callback.onEnter(player);
            }
            AppUtils.toggleSystemUi(this, true, 5000);
        } else {
            player.changeState(PlayerState.INITIALIZE);
        }
        // Unlike startPlayback, the subtitle search below runs for every media type, including
        // types outside "0", "1" and "anime".
        String vodType = ((PlayerUiModel) playerState()).getMediaType();

        if ("0".equals(vodType)) {
            this.restoreWatchPositionForShow();
        } else if ("1".equals(vodType)) {
            this.restoreWatchPositionForMovie();
        } else if ("anime".equals(vodType)) {
            this.restoreWatchPosition();
        }

        this.loadSubtitles();

    }

    /**
     * Finds the saved position for a type "0" item, keyed by media id. With resume-offline at 1
     * the local record is observed as LiveData and handled by PlayerLiveDataObserver; otherwise
     * the remote record is fetched on the io scheduler and applied on the main thread. The local
     * path parses the media id with Integer.parseInt, which throws NumberFormatException for a
     * non-numeric id.
     */
    public final void restoreWatchPositionForShow() {
        if (appSettings.getSettings().getResumeOffline() == 1) {
            apiRepository.getLocalResume(Integer.parseInt(((PlayerUiModel) playerState()).getMediaId()))
                    .observe(this, new PlayerLiveDataObserver(this, 1));
        } else {
            apiRepository.getRemoteResume(((PlayerUiModel) playerState()).getMediaId(), appSettings.getSettings().accessToken)
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ResultObserver() {
                        @Override
                        public void onSubscribe(@NotNull DisposableHandle d) {
                        }

                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void onError(@NotNull Throwable e1) {
                            // A failed lookup starts the item from 0.
                            exoPlayer.seekTo(0L);
                        }

                        @Override
                        public void onNext(@NotNull Object o1) {
                            DownloadProgress downloadedSeasonItem = (DownloadProgress) o1;
                            String tmdbId = downloadedSeasonItem.getTmdbId();
                            if (tmdbId != null) {
                                // With profile id 0 a record counts only when its tmdb id matches
                                // the media id and its device id matches this device; with any
                                // other profile id, the profile id and tmdb id must match and the
                                // device is not checked.
                                if (userProfile.getProfile().getId().intValue() == 0) {
                                    if (!downloadedSeasonItem.getTmdbId().equals(((PlayerUiModel) playerState()).getMediaId()) || !AppUtils.getDeviceId(EasyPlexMainPlayer.this).equals(downloadedSeasonItem.getDeviceId())) {
                                        exoPlayer.seekTo(0L);
                                    } else if (downloadedSeasonItem.getPosition().intValue() == exoPlayer.getDuration()) {
                                        exoPlayer.seekTo(0L);
                                    } else {
                                        exoPlayer.seekTo(downloadedSeasonItem.getPosition().intValue());

                                    }
                                } else if (userProfile.getProfile().getId().intValue() != downloadedSeasonItem.getProfileId() || !downloadedSeasonItem.getTmdbId().equals(((PlayerUiModel) playerState()).getMediaId())) {
                                    exoPlayer.seekTo(0L);
                                } else if (downloadedSeasonItem.getPosition().intValue() == exoPlayer.getCurrentPosition()) {
                                    exoPlayer.seekTo(0L);
                                } else {
                                    exoPlayer.seekTo(downloadedSeasonItem.getPosition().intValue());
                                }
                            } else {
                                // A record without a tmdb id starts from 0.
                                exoPlayer.seekTo(0L);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }

    /**
     * Rebuilds currentMediaItem from the UI model for the current type and schedules a background
     * job built from this activity, adding its handle to disposables. Type "0" passes the media id
     * as both of the first two constructor arguments and an empty last one; type "1" passes the
     * media id twice with the media link; "anime" passes the episode tmdb id second. Any other
     * type builds and schedules nothing.
     */
    public final void reportPlaybackProgress() {
        String vodType = ((PlayerUiModel) playerState()).getMediaType();
        if ("0".equals(vodType)) {
            currentMediaItem = new ContentItem(((PlayerUiModel) playerState()).getMediaId(), ((PlayerUiModel) playerState()).getMediaId(), String.valueOf(((PlayerUiModel) playerState()).getPoster()), ((PlayerUiModel) playerState()).getMediaName(), String.valueOf(((PlayerUiModel) playerState()).getPoster()), "");
            // userId is set only when the signed-in user has an id; otherwise it keeps whatever
            // the constructor gave it.
            if (userProfile.getUser().getId() != null) {
                currentMediaItem.userId = String.valueOf(userProfile.getUser().getId());
            }
            currentMediaItem.setSerieTmdb(((PlayerUiModel) playerState()).getMediaId());
            currentMediaItem.type = "0";
            currentMediaItem.setGenre(String.valueOf(((PlayerUiModel) playerState()).getPoster()));
            currentMediaItem.imdbId = ((PlayerUiModel) playerState()).getImdbId();
            currentMediaItem.setPremium(((PlayerUiModel) playerState()).getPremium());
            currentMediaItem.setLocal(((PlayerUiModel) playerState()).localStatus.c);
            currentMediaItem.setAnime(((PlayerUiModel) playerState()).animeStatus.c);
            currentMediaItem.seasonPack = ((PlayerUiModel) playerState()).getSeasonPack();
            currentMediaItem.setVoteAverage(((PlayerUiModel) playerState()).voteAverage.c);
            currentMediaItem.seasonPack = ((PlayerUiModel) playerState()).getSeasonPack();
            ActionCompletable ccJob = new ActionCompletable(new com.applovin.exoplayer2.e.b.c_2(this, 13));
            // The job runs on the io scheduler, and its handle goes into disposables so clear()
            // can dispose it while it is still pending.
            disposables.add(ccJob.subscribeOn(BackgroundSchedulers.io).subscribe());
        } else if ("1".equals(vodType)) {
            currentMediaItem = new ContentItem(((PlayerUiModel) playerState()).getMediaId(), ((PlayerUiModel) playerState()).getMediaId(), String.valueOf(((PlayerUiModel) playerState()).getPoster()), ((PlayerUiModel) playerState()).getMediaName(), String.valueOf(((PlayerUiModel) playerState()).getPoster()), String.valueOf(((PlayerUiModel) playerState()).getMediaLink()));
            if (userProfile.getUser().getId() != null) {
                currentMediaItem.userId = String.valueOf(userProfile.getUser().getId());
            }
            // Types "1" and "anime" also copy the episode, season and media-extra fields, which
            // type "0" leaves unset.
            currentMediaItem.mediaExtra = ((PlayerUiModel) playerState()).getMediaExtra();
            currentMediaItem.episodeNumber = ((PlayerUiModel) playerState()).getEpisodeNumber();
            currentMediaItem.episodeCode = ((PlayerUiModel) playerState()).getSeasonName();
            currentMediaItem.position = ((PlayerUiModel) playerState()).episodeIndex.c;
            currentMediaItem.type = "1";
            currentMediaItem.setSerieTmdb(((PlayerUiModel) playerState()).getMediaId());
            currentMediaItem.setGenre(String.valueOf(((PlayerUiModel) playerState()).getPoster()));
            currentMediaItem.episodeId = ((PlayerUiModel) playerState()).getEpisodeNumber();
            currentMediaItem.episodeTmdb = ((PlayerUiModel) playerState()).getEpisodeTmdbId();
            currentMediaItem.episodeName = ((PlayerUiModel) playerState()).getEpisodeName();
            currentMediaItem.serieId = ((PlayerUiModel) playerState()).getMediaId();
            currentMediaItem.seasonId = ((PlayerUiModel) playerState()).currentSeasonId.c;
            currentMediaItem.episodeCode = ((PlayerUiModel) playerState()).getSeasonNumber();
            currentMediaItem.seasonNumber = ((PlayerUiModel) playerState()).getSeasonName();
            currentMediaItem.setExternalId(((PlayerUiModel) playerState()).getImdbId());
            currentMediaItem.setPremium(((PlayerUiModel) playerState()).getPremium());
            currentMediaItem.seasonPack = ((PlayerUiModel) playerState()).getSeasonPack();
            currentMediaItem.setVoteAverage(((PlayerUiModel) playerState()).voteAverage.c);


            ActionCompletable ccJob = new ActionCompletable(new m0_2(this, 8));

            disposables.add(ccJob.subscribeOn(BackgroundSchedulers.io).subscribe());
        } else if(("anime".equals(vodType))){
            currentMediaItem = new ContentItem(((PlayerUiModel) playerState()).getMediaId(), String.valueOf(((PlayerUiModel) playerState()).getEpisodeTmdbId()), String.valueOf(((PlayerUiModel) playerState()).getPoster()), ((PlayerUiModel) playerState()).getMediaName(), String.valueOf(((PlayerUiModel) playerState()).getPoster()), String.valueOf(((PlayerUiModel) playerState()).getMediaLink()));
            if (userProfile.getUser().getId() != null) {
                currentMediaItem.userId = String.valueOf(userProfile.getUser().getId());
            }
            currentMediaItem.mediaExtra = ((PlayerUiModel) playerState()).getMediaExtra();
            currentMediaItem.episodeNumber = ((PlayerUiModel) playerState()).getEpisodeNumber();
            currentMediaItem.episodeCode = ((PlayerUiModel) playerState()).getSeasonName();
            currentMediaItem.position = ((PlayerUiModel) playerState()).episodeIndex.c;
            currentMediaItem.type = "anime";
            currentMediaItem.setSerieTmdb(((PlayerUiModel) playerState()).getMediaId());
            currentMediaItem.setGenre(String.valueOf(((PlayerUiModel) playerState()).getPoster()));
            currentMediaItem.episodeId = ((PlayerUiModel) playerState()).getEpisodeNumber();
            currentMediaItem.episodeTmdb = ((PlayerUiModel) playerState()).getEpisodeTmdbId();
            currentMediaItem.episodeName = ((PlayerUiModel) playerState()).getEpisodeName();
            currentMediaItem.episodeTmdb = ((PlayerUiModel) playerState()).getEpisodeTmdbId();
            // The anime screen's resume line looks the episode's resume position up under the history entry's mediaId.
            currentMediaItem.mediaId = currentMediaItem.episodeTmdb;
            currentMediaItem.serieId = ((PlayerUiModel) playerState()).getMediaId();
            currentMediaItem.seasonId = ((PlayerUiModel) playerState()).currentSeasonId.c;
            currentMediaItem.episodeCode = ((PlayerUiModel) playerState()).getSeasonNumber();
            currentMediaItem.seasonNumber = ((PlayerUiModel) playerState()).getSeasonName();
            currentMediaItem.setExternalId(((PlayerUiModel) playerState()).getImdbId());
            currentMediaItem.setPremium(((PlayerUiModel) playerState()).getPremium());
            currentMediaItem.seasonPack = ((PlayerUiModel) playerState()).getSeasonPack();
            currentMediaItem.setVoteAverage(((PlayerUiModel) playerState()).voteAverage.c);



            ActionCompletable ccJob = new ActionCompletable(new com.appodeal.ads.services.adjust.d_2(this, 13));

            disposables.add(ccJob.subscribeOn(BackgroundSchedulers.io).subscribe());
        }

    }

    /**
     * Same lookup as for type "0", but keyed by the episode tmdb id and used for type "1". The
     * local path parses that id with Integer.parseInt and passes the LiveData result to
     * ChangeObserver. The remote path has no profile check: tmdb id and device id must both match,
     * a saved position equal to the duration restarts at 0, and any other position is sought to.
     */
    public final void restoreWatchPositionForMovie() {
        if (appSettings.getSettings().getResumeOffline() == 1) {
            apiRepository.getLocalResume(Integer.parseInt(((PlayerUiModel) playerState()).getEpisodeTmdbId()))
                    .observe(this, new ChangeObserver(this, 20));
        } else {
            apiRepository.getRemoteResume(((PlayerUiModel) playerState()).getEpisodeTmdbId(), appSettings.getSettings().accessToken)
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ResultObserver() {
                        @Override
                        public void onSubscribe(@NotNull DisposableHandle d) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void onError(@NotNull Throwable e1) {
                            // A failed remote lookup starts from 0.
                            exoPlayer.seekTo(0L);
                        }

                        @Override
                        public void onNext(@NotNull Object o1) {
                            DownloadProgress downloadedSeasonItem = (DownloadProgress) o1;
                            String tmdbId = downloadedSeasonItem.getTmdbId();
                            if (tmdbId != null) {
                                if (!downloadedSeasonItem.getTmdbId().equals(((PlayerUiModel) playerState()).getEpisodeTmdbId()) || !AppUtils.getDeviceId(EasyPlexMainPlayer.this).equals(downloadedSeasonItem.getDeviceId())) {
                                    exoPlayer.seekTo(0L);
                                } else if (downloadedSeasonItem.getPosition().intValue() == exoPlayer.getDuration()) {
                                    exoPlayer.seekTo(0L);
                                } else {
                                    exoPlayer.seekTo(downloadedSeasonItem.getPosition().intValue());
                                }
                            } else {
                                exoPlayer.seekTo(0L);
                            }
                        }
                    });
        }

    }

    /**
     * Used for "anime": the same key, match rules and seeks as restoreWatchPositionForMovie; only
     * the observer that receives the local LiveData result differs.
     */
    public final void restoreWatchPosition(){
        if (appSettings.getSettings().getResumeOffline() == 1) {
            apiRepository.getLocalResume(Integer.parseInt(((PlayerUiModel) playerState()).getEpisodeTmdbId()))
                    .observe(this, new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 25));
        } else {
            apiRepository.getRemoteResume(((PlayerUiModel) playerState()).getEpisodeTmdbId(), appSettings.getSettings().accessToken)
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ResultObserver() {
                        @Override
                        public void onSubscribe(@NotNull DisposableHandle d) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void onError(@NotNull Throwable e1) {
                            exoPlayer.seekTo(0L);
                        }

                        @Override
                        public void onNext(@NotNull Object o1) {
                            DownloadProgress downloadedSeasonItem = (DownloadProgress) o1;
                            String tmdbId = downloadedSeasonItem.getTmdbId();
                            if (tmdbId != null) {
                                if (!downloadedSeasonItem.getTmdbId().equals(((PlayerUiModel) playerState()).getEpisodeTmdbId()) || !AppUtils.getDeviceId(EasyPlexMainPlayer.this).equals(downloadedSeasonItem.getDeviceId())) {
                                    exoPlayer.seekTo(0L);
                                } else if (downloadedSeasonItem.getPosition().intValue() == exoPlayer.getDuration()) {
                                    exoPlayer.seekTo(0L);
                                } else {
                                    exoPlayer.seekTo(downloadedSeasonItem.getPosition().intValue());
                                }
                            } else {
                                exoPlayer.seekTo(0L);
                            }
                        }
                    });
        }
    }

    /**
     * Plays a movie's first video as a type "0" request through startPlayback, hiding the
     * next-episode overlay first. movie.getVideos() must hold at least one entry, or get(0) throws
     * IndexOutOfBoundsException.
     */
    public final void playDefaultStream(Movie movie) {
        if (binding.nextEpisodeOverlay.getVisibility() == View.VISIBLE) {
            binding.nextEpisodeOverlay.setVisibility(View.GONE);
        }

        // Each genre overwrites subtitleUrl, so only the last name stays. Example: genres Action
        // then Drama leave "Drama"; a movie with no genres leaves the previous value.
        for (Genre genre : movie.getGenres()) {
            subtitleUrl = genre.getName();
        }

        String posterUrl = movie.getPosterPath();
        this.startPlayback(this.currentPlaybackRequest = PlaybackParams.create(movie.getId(), null,
                movie.getVideos().get(0).getServer(), "0", movie.getTitle(), movie.getVideos().get(0).getLink(), posterUrl,
                null, null, null, null, null, null, null, null, null, movie.getPremium(), movie.getVideos().get(0).getHls(),
                null, null, movie.getLocal(), movie.getAnime(), this.subtitleUrl, null,
                movie.getVoteAverage(), movie.getVideos().get(0).getKdsStream(), movie.getVideos().get(0).getReStream(),
                movie.getVideos().get(0).getStreamVersion()));
    }

    /**
     * Does nothing unless auto subtitles is 1. With provider "Opensubs" it searches by IMDb id for
     * type "0" and by episode number, IMDb id and season for every other type. With any other
     * provider it asks the app API by type: "0" by media id, "1" and "anime" by episode tmdb id,
     * with no request for other types.
     */
    public final void loadSubtitles() {
        if (appSettings.getSettings().getAutoSubtitles() == 1) {
            // Read once, before any search, so the episode Opensubs search and all app-API
            // searches match against this value, while the type "0" Opensubs search reads the
            // preference again when its results arrive.
            String subDefaultLang = sharedPreferences.getString("subs_default_lang", "English");

            if (appSettings.getSettings().getSubtitleProvider().equals("Opensubs")) {
                if ("0".equals(((PlayerUiModel) playerState()).getMediaType())) {
                    apiRepository.subtitlesApi.searchMovieSubtitles(((PlayerUiModel) playerState()).getImdbId())
                            .subscribeOn(BackgroundSchedulers.io)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new SubtitleObserver(this) {
                                @Override
                                public void onSubscribe(@NotNull DisposableHandle d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                @SuppressLint("ClickableViewAccessibility")
                                public void onError(@NotNull Throwable e1) {
                                    // Only this search reports a failure to the user; the other
                                    // subtitle searches ignore their errors.
                                    Toast.makeText(EasyPlexMainPlayer.this, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(Object o1) {
                                    List<SubtitleEntry> subtitleItems = (List<SubtitleEntry>) o1;
                                    String prefDefaultSubtitles = sharedPreferences.getString("subs_default_lang", "English");
                                    List<SubtitleEntry> data = new ArrayList<>();

                                    for (SubtitleEntry e : subtitleItems) {
                                        // An entry is kept only when it has a download link,
                                        // format "srt", status "1" and a file name, and its
                                        // language equals the preferred one. Each kept entry is
                                        // added twice, first as a new SubtitleEntry with id,
                                        // language name, language and link, then as the original,
                                        // so data.get(0) is the copy of the first match.
                                        if (e.getDownloadLink() != null && e.getFormat() != null && !e.getFormat().isEmpty() && e.getFormat().equals("srt") && e.getStatus() != null && e.getStatus().equals("1") && e.getFileName() != null && e.getLanguage().equals(prefDefaultSubtitles)) {
                                            SubtitleEntry subtitleEntry = new SubtitleEntry(e.getSubId(), e.getLanguageName(), e.getLanguage(), e.getDownloadLink());
                                            data.add(subtitleEntry);
                                            data.add(e);
                                        }

                                    }

                                    // Nothing happens when no entry matches; only the first
                                    // match's link is downloaded.
                                    if (!data.isEmpty()) {
                                        SubtitleEntry first = data.get(0);
                                        // The archive is written to subs.zip under
                                        // getExternalFilesDir. The follow-up step runs once it is
                                        // unzipped, here and in the episode branch.
                                        new FileDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> {
                                            new com.applovin.exoplayer2.callbacks.q_2(5, this, data).onFileDownloaded(file);
                                            new DelayedAction(10, this, data).run();
                                        }).execute(first.getDownloadLink());
                                        // The progress bar is hidden as soon as the download
                                        // starts, not when it finishes.
                                        EasyPlexMainPlayer.this.dismissProgressDialog();
                                    }
                                }
                            });
                } else {
                    apiRepository.subtitlesApi.searchEpisodeSubtitles(((PlayerUiModel) playerState()).getEpisodeNumber(), ((PlayerUiModel) playerState()).getImdbId(), ((PlayerUiModel) playerState()).getSeasonNumber()).subscribeOn(BackgroundSchedulers.io)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new SubtitleObserver(this) {
                                @Override
                                public void onSubscribe(@NotNull DisposableHandle d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                @SuppressLint("ClickableViewAccessibility")
                                public void onError(@NotNull Throwable e1) {
                                }

                                @Override
                                public void onNext(Object o1) {
                                    List<SubtitleEntry> subtitleItems = (List<SubtitleEntry>) o1;
                                    List<SubtitleEntry> data = new ArrayList<>();

                                    for (SubtitleEntry e : subtitleItems) {
                                        // data.contains(e) skips an entry already in data by
                                        // equals; as in the type "0" search, each accepted entry
                                        // is stored twice, copy first.
                                        if (!data.contains(e) && e.getDownloadLink() != null && e.getFormat() != null && !e.getFormat().isEmpty() && Objects.equals(e.getFormat(), "srt") && e.getStatus() != null && e.getStatus().equals("1") && e.getFileName() != null && e.getLanguage().equals(subDefaultLang)) {
                                            SubtitleEntry subtitleEntry = new SubtitleEntry(e.getSubId(), e.getLanguageName(), e.getLanguage(), e.getDownloadLink());
                                            data.add(subtitleEntry);
                                            data.add(e);
                                        }
                                    }

                                    if (!data.isEmpty()) {
                                        SubtitleEntry first = data.get(0);
                                        // The follow-up step runs once the archive is unzipped,
                                        // as in the type "0" branch.
                                        new FileDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> {
                                            new com.applovin.exoplayer2.callbacks.q_2(6, this, data).onFileDownloaded(file);
                                            new DelayedAction(11, this, data).run();
                                        }).execute(first.getDownloadLink());
                                        // The progress bar is hidden right after the download
                                        // starts.
                                        EasyPlexMainPlayer.this.dismissProgressDialog();
                                    }
                                }
                            });
                }
            } else {
                String isSeries = ((PlayerUiModel) playerState()).getMediaType();
                if ("0".equals(isSeries)) {
                    // The movie detail from the app API carries its own subtitle list; a movie
                    // with a null or empty list changes nothing.
                    apiRepository.getMovieDetail(((PlayerUiModel) playerState()).getMediaId(), appSettings.getSettings().accessToken).subscribeOn(BackgroundSchedulers.io)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new SubtitleObserver(this) {
                                @Override
                                public void onSubscribe(@NotNull DisposableHandle d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onNext(@NotNull Object o1) {
                                    Movie datum = (Movie) o1;
                                    if (datum.getSubtitles() != null && !datum.getSubtitles().isEmpty()) {
                                        List<LabelItem> subtitles = datum.getSubtitles();
                                        if (subtitles == null || subtitles.isEmpty()) {
                                            return;
                                        }

                                        // eng is the subtitle picked by filtering the list with
                                        // NameMatchPredicate for the preferred language and taking
                                        // the first hit, or null. When it is null, the first
                                        // listed subtitle goes through the same zip-or-reload
                                        // choice instead.
                                        LabelItem eng = (LabelItem) androidx.appcompat.app.s_2.c(subtitles.stream().filter(new NameMatchPredicate(subDefaultLang)).findFirst());

                                        if (eng != null) {
                                            // getZip() == 1 downloads to subs.zip and runs a
                                            // step once it is unzipped. Any other value reloads
                                            // with restartPlayback, putting the resolved subtitle
                                            // link into the request and the subtitle's language
                                            // into the label.
                                            if (eng.getZip() == 1) {

                                                new FileDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> {
                                                    new x_2(8, this, eng).onFileDownloaded(file);
                                                    new androidx.fragment.app.a1_2(12, this, eng).run();
                                                }).execute(eng.getLink());
                                                // The toast names the language and appends the
                                                // R.string.ready_5sec text.
                                                Toast.makeText(EasyPlexMainPlayer.this, "The " + eng.getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                EasyPlexMainPlayer.this.dismissProgressDialog();
                                            } else {
                                                // The second argument becomes the chosen language
                                                // and the eighth the resolved subtitle link, while
                                                // every other field is copied from the UI model, so
                                                // the same movie reloads at its current position
                                                // with the new subtitle.
                                                restartPlayback(currentPlaybackRequest = PlaybackParams.create(
                                                        ((PlayerUiModel) playerState()).getMediaId(), eng.getLang(),
                                                        ((PlayerUiModel) playerState()).getServerName(),
                                                        ((PlayerUiModel) playerState()).getMediaType(),
                                                        ((PlayerUiModel) playerState()).getMediaName(),
                                                        String.valueOf(((PlayerUiModel) playerState()).getMediaLink()),
                                                        String.valueOf(((PlayerUiModel) playerState()).getPoster()),
                                                        String.valueOf(AppUtils.resolveUri(EasyPlexMainPlayer.this, Uri.parse(eng.getLink()))),
                                                        null, null, null, null, null, null, null, null,
                                                        ((PlayerUiModel) playerState()).getPremium(),
                                                        ((PlayerUiModel) playerState()).streamType.c,
                                                        ((PlayerUiModel) playerState()).getImdbId(),
                                                        ((PlayerUiModel) playerState()).getGenre(),
                                                        ((PlayerUiModel) playerState()).localStatus.c,
                                                        ((PlayerUiModel) playerState()).animeStatus.c,
                                                        ((PlayerUiModel) playerState()).getSeasonPack(), null,
                                                        ((PlayerUiModel) playerState()).voteAverage.c,
                                                        ((PlayerUiModel) playerState()).getKdsStream(),
                                                        ((PlayerUiModel) playerState()).getReStream(),
                                                        ((PlayerUiModel) playerState()).streamVersion.c));

                                                ((PlayerUiModel) playerState()).resetSubtitles();
                                                EasyPlexMainPlayer.this.dismissProgressDialog();
                                                ((PlayerUiModel) playerState()).setSubtitleLabel(eng.getLang());
                                            }
                                        } else if (subtitles.get(0).getZip() == 1) {
                                            new FileDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> {
                                                new l0_2(8, this, subtitles).onFileDownloaded(file);
                                                new androidx.room.i0_2(5, this, subtitles).run();
                                            }).execute(subtitles.get(0).getLink());
                                            Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitles.get(0).getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                            EasyPlexMainPlayer.this.dismissProgressDialog();
                                        } else {
                                            restartPlayback(currentPlaybackRequest = PlaybackParams.create(
                                                    ((PlayerUiModel) playerState()).getMediaId(), subtitles.get(0).getLang(),
                                                    ((PlayerUiModel) playerState()).getServerName(),
                                                    ((PlayerUiModel) playerState()).getMediaType(),
                                                    ((PlayerUiModel) playerState()).getMediaName(),
                                                    String.valueOf(((PlayerUiModel) playerState()).getMediaLink()),
                                                    String.valueOf(((PlayerUiModel) playerState()).getPoster()),
                                                    String.valueOf(AppUtils.resolveUri(EasyPlexMainPlayer.this, Uri.parse(subtitles.get(0).getLink()))),
                                                    null, null, null, null, null, null, null, null,
                                                    ((PlayerUiModel) playerState()).getPremium(),
                                                    ((PlayerUiModel) playerState()).streamType.c,
                                                    ((PlayerUiModel) playerState()).getImdbId(),
                                                    ((PlayerUiModel) playerState()).getGenre(),
                                                    ((PlayerUiModel) playerState()).localStatus.c,
                                                    ((PlayerUiModel) playerState()).animeStatus.c,
                                                    ((PlayerUiModel) playerState()).getSeasonPack(), null,
                                                    ((PlayerUiModel) playerState()).voteAverage.c,
                                                    ((PlayerUiModel) playerState()).getKdsStream(),
                                                    ((PlayerUiModel) playerState()).getReStream(),
                                                    ((PlayerUiModel) playerState()).streamVersion.c));

                                            ((PlayerUiModel) playerState()).resetSubtitles();
                                            EasyPlexMainPlayer.this.dismissProgressDialog();
                                            ((PlayerUiModel) playerState()).setSubtitleLabel(subtitles.get(0).getLang());
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NotNull Throwable e1) {
                                }
                            });
                } else if ("1".equals(isSeries)){
                    // Results arrive as a MediaLink whose subtitle list is used; a null or empty
                    // list changes nothing.
                    apiRepository.api.getEpisodeSubtitles(((PlayerUiModel) playerState()).getEpisodeTmdbId(), appSettings.getSettings().accessToken).subscribeOn(BackgroundSchedulers.io)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new SubtitleObserver(this) {
                                @Override
                                public void onSubscribe(@NotNull DisposableHandle d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onNext(@NotNull Object o1) {
                                    MediaLink data = (MediaLink) o1;
                                    List<LabelItem> subtitles = data.getSubtitles();
                                    if (subtitles != null && !subtitles.isEmpty()) {
                                       LabelItem eng = (LabelItem) androidx.appcompat.app.s_2.c(subtitles.stream().filter(new NameMatchPredicate(subDefaultLang)).findFirst());

                                        // A matched zip subtitle is downloaded, with a follow-up
                                        // step once it is unzipped. A matched plain subtitle goes to a
                                        // task posted after 200 ms. With no match, the whole list
                                        // goes to a task posted after 2000 ms.
                                        if (eng != null) {

                                            if (eng.getZip() == 1) {
                                                new FileDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> {
                                                    new r_2(8, this, eng).onFileDownloaded(file);
                                                    new androidx.room.o_2(15, this, eng).run();
                                                }).execute(eng.getLink());
                                                Toast.makeText(EasyPlexMainPlayer.this, "The " + eng.getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                EasyPlexMainPlayer.this.dismissProgressDialog();
                                            } else {
                                                (new Handler(Looper.getMainLooper())).postDelayed(new z0_2(10, this, eng), 200L);
                                            }
                                        } else {
                                            (new Handler(Looper.getMainLooper())).postDelayed(new androidx.fragment.app.a1_2(13, this, subtitles), 2000L);
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NotNull Throwable e) {
                                }
                            });
                    }
                else if ("anime".equals(isSeries)){
                    // Same lookup for anime episodes, with two differences from type "1": a
                    // matched plain subtitle reloads at once through restartPlayback instead of a
                    // posted task, and with no match the first subtitle's link reloads directly,
                    // without checking its zip flag. The request keeps the current subtitle label
                    // as its second argument; the label is set to the new language after the
                    // reload.
                    apiRepository.api.getAnimeEpisodeSubtitles(((PlayerUiModel) playerState()).getEpisodeTmdbId(), appSettings.getSettings().accessToken).subscribeOn(BackgroundSchedulers.io)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new SubtitleObserver(this) {
                                @Override
                                public void onSubscribe(@NotNull DisposableHandle d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onNext(@NotNull Object o1) {
                                    MediaLink data = (MediaLink) o1;
                                    List<LabelItem> subtitles = data.getSubtitles();
                                    if (subtitles != null && !subtitles.isEmpty()) {
                                        LabelItem eng = (LabelItem) androidx.appcompat.app.s_2.c(subtitles.stream().filter(new NameMatchPredicate(subDefaultLang)).findFirst());

                                        if (eng != null) {

                                            if (eng.getZip() == 1) {
                                                new FileDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> {
                                                    new androidx.fragment.app.g_2(13, this, eng).onFileDownloaded(file);
                                                    new SubtitleApplyTask(7, this, eng).run();
                                                }).execute(eng.getLink());
                                                Toast.makeText(EasyPlexMainPlayer.this, "The " + eng.getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                EasyPlexMainPlayer.this.dismissProgressDialog();
                                            } else {
                                                // The episode number is parsed with
                                                // Integer.parseInt, so a non-numeric value throws
                                                // before the reload starts.
                                                restartPlayback(currentPlaybackRequest = PlaybackParams.create(
                                                        ((PlayerUiModel) playerState()).getMediaId(),
                                                        ((PlayerUiModel) playerState()).getSubtitleLabel(),
                                                        ((PlayerUiModel) playerState()).getServerName(),
                                                        ((PlayerUiModel) playerState()).getMediaType(),
                                                        ((PlayerUiModel) playerState()).getMediaName(),
                                                        String.valueOf(((PlayerUiModel) playerState()).getMediaLink()),
                                                        String.valueOf(((PlayerUiModel) playerState()).getPoster()),
                                                        String.valueOf(AppUtils.resolveUri(EasyPlexMainPlayer.this, Uri.parse(eng.getLink()))),
                                                        Integer.parseInt(((PlayerUiModel) playerState()).getEpisodeNumber()),
                                                        ((PlayerUiModel) playerState()).getSeasonId(),
                                                        ((PlayerUiModel) playerState()).getEpisodeTmdbId(),
                                                        ((PlayerUiModel) playerState()).getEpisodeCode(),
                                                        ((PlayerUiModel) playerState()).getEpisodeName(),
                                                        ((PlayerUiModel) playerState()).getSeasonNumber(),
                                                        ((PlayerUiModel) playerState()).episodeIndex.c,
                                                        ((PlayerUiModel) playerState()).getEpisodeTmdbId(),
                                                        ((PlayerUiModel) playerState()).getPremium(),
                                                        ((PlayerUiModel) playerState()).streamType.c,
                                                        ((PlayerUiModel) playerState()).getImdbId(),
                                                        ((PlayerUiModel) playerState()).getGenre(),
                                                        ((PlayerUiModel) playerState()).localStatus.c,
                                                        ((PlayerUiModel) playerState()).animeStatus.c,
                                                        ((PlayerUiModel) playerState()).getSeasonPack(),
                                                        ((PlayerUiModel) playerState()).getMediaExtra(),
                                                        ((PlayerUiModel) playerState()).voteAverage.c,
                                                        ((PlayerUiModel) playerState()).getKdsStream(),
                                                        ((PlayerUiModel) playerState()).getReStream(),
                                                        ((PlayerUiModel) playerState()).streamVersion.c));

                                                ((PlayerUiModel) playerState()).resetSubtitles();
                                                EasyPlexMainPlayer.this.dismissProgressDialog();
                                                ((PlayerUiModel) playerState()).setSubtitleLabel(eng.getLang());
                                            }
                                        } else {
                                            restartPlayback(currentPlaybackRequest = PlaybackParams.create(
                                                    ((PlayerUiModel) playerState()).getMediaId(),
                                                    ((PlayerUiModel) playerState()).getSubtitleLabel(),
                                                    ((PlayerUiModel) playerState()).getServerName(),
                                                    ((PlayerUiModel) playerState()).getMediaType(),
                                                    ((PlayerUiModel) playerState()).getMediaName(),
                                                    String.valueOf(((PlayerUiModel) playerState()).getMediaLink()),
                                                    String.valueOf(((PlayerUiModel) playerState()).getPoster()),
                                                    String.valueOf(AppUtils.resolveUri(EasyPlexMainPlayer.this, Uri.parse(subtitles.get(0).getLink()))),
                                                    Integer.parseInt(((PlayerUiModel) playerState()).getEpisodeNumber()),
                                                    ((PlayerUiModel) playerState()).getSeasonId(),
                                                    ((PlayerUiModel) playerState()).getEpisodeTmdbId(),
                                                    ((PlayerUiModel) playerState()).getEpisodeCode(),
                                                    ((PlayerUiModel) playerState()).getEpisodeName(),
                                                    ((PlayerUiModel) playerState()).getSeasonNumber(),
                                                    ((PlayerUiModel) playerState()).episodeIndex.c,
                                                    ((PlayerUiModel) playerState()).getEpisodeTmdbId(),
                                                    ((PlayerUiModel) playerState()).getPremium(),
                                                    ((PlayerUiModel) playerState()).streamType.c,
                                                    ((PlayerUiModel) playerState()).getImdbId(),
                                                    ((PlayerUiModel) playerState()).getGenre(),
                                                    ((PlayerUiModel) playerState()).localStatus.c,
                                                    ((PlayerUiModel) playerState()).animeStatus.c,
                                                    ((PlayerUiModel) playerState()).getSeasonPack(),
                                                    ((PlayerUiModel) playerState()).getMediaExtra(),
                                                    ((PlayerUiModel) playerState()).voteAverage.c,
                                                    ((PlayerUiModel) playerState()).getKdsStream(),
                                                    ((PlayerUiModel) playerState()).getReStream(),
                                                    ((PlayerUiModel) playerState()).streamVersion.c));

                                            ((PlayerUiModel) playerState()).resetSubtitles();
                                            EasyPlexMainPlayer.this.dismissProgressDialog();

                                            ((PlayerUiModel) playerState()).setSubtitleLabel(subtitles.get(0).getLang());
                                        }
                                    }
                                }

                                @Override
                                public void onError(@NotNull Throwable e) {
                                }
                            });
                    }
            }
        }
    }

    /**
     * Hides the progress bar; the subtitle callbacks call it right after starting a download or a
     * reload.
     */
    public final void dismissProgressDialog() {
        binding.progressBar.setVisibility(View.GONE);
        new Dialog(this).dismiss();
    }

    /**
     * Opens the track chooser only when the current tracks include at least one group whose type
     * is in TrackSelectionDialog.supportedTrackTypes. For each supported type it gathers that
     * type's groups into one tab, copies whether the type is disabled in the player's
     * TrackSelectionParameters and keeps only the overrides that apply to those groups. Tabs
     * follow the order of supportedTrackTypes, and a type with no groups gets no tab.
     */
    public final void showTrackSelectionDialog() {
        Player player = this.exoPlayer;
        ImmutableList<Integer> supportedTypes = TrackSelectionDialog.supportedTrackTypes;
        // The first pass only decides whether any tab would exist, stopping at the first supported
        // group.
        Iterator trackIterator = player.getCurrentTracks().getGroups().listIterator(0);

        boolean hasTracks = false;
        while (trackIterator.hasNext()) {
            Tracks.Group group = (Tracks.Group) trackIterator.next();
            if (TrackSelectionDialog.supportedTrackTypes.contains(group.getType())) {
                hasTracks = true;
                break;
            }
        }

        if (hasTracks) {
            Player player_1 = this.exoPlayer;

            Tracks allTracks_1 =  player_1.getCurrentTracks();
            TrackSelectionParameters trackSelectionParameters =  player_1.getTrackSelectionParameters();

            com.facebook.gamingservices.a_2 fun = new com.facebook.gamingservices.a_2(player_1, 10);

            TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
            ItemClickListener callback = new ItemClickListener(2, trackSelectionParameters, trackSelectionDialog, fun);
            trackSelectionDialog.titleId = R.string.track_selection_title;
            trackSelectionDialog.onClickListener = callback;
            // This activity's onDismiss is called when the dialog is dismissed.
            trackSelectionDialog.onDismissListener = this;

            // Example: if the supported types were audio then text, and the current tracks held
            // one video group, two audio groups and one text group, the dialog would get an audio
            // tab with two groups and a text tab with one.
            for (int i = 0; i < TrackSelectionDialog.supportedTrackTypes.size(); i++) {
                int trackType = TrackSelectionDialog.supportedTrackTypes.get(i);
                ArrayList<Tracks.Group> trackGroupArrayList = new ArrayList<>();
                Iterator groupIterator = allTracks_1.getGroups().listIterator(0);
                while (groupIterator.hasNext()) {
                    Tracks.Group trackGroupInfo = (Tracks.Group) groupIterator.next();
                    if (trackGroupInfo.getType() == trackType) {
                        trackGroupArrayList.add(trackGroupInfo);
                    }
                }
                if (!trackGroupArrayList.isEmpty()) {
                    TrackSelectionDialog.TrackSelectionOption trackSelectionOption = new TrackSelectionDialog.TrackSelectionOption();
                    trackSelectionOption.groups = trackGroupArrayList;
                    trackSelectionOption.disabled = trackSelectionParameters.disabledTrackTypes.contains(trackType);
                    trackSelectionOption.adaptive = true;
                    trackSelectionOption.multipleOverrides = false;
                    // filterOverrides with allowMultipleOverrides false keeps at most one
                    // override, limited to this tab's groups; the HashMap copy lets the dialog
                    // change it without altering the player's parameters.
                    trackSelectionOption.overrides = new HashMap<>(TrackSelectionView.filterOverrides(trackSelectionParameters.overrides, trackGroupArrayList, false));

                    trackSelectionDialog.tabFragments.put(trackType, trackSelectionOption);
                    trackSelectionDialog.tabTrackTypes.add(Integer.valueOf(trackType));



                }
            }

            // Shown through the support fragment manager with a null tag.
            trackSelectionDialog.show(getSupportFragmentManager(), null);
        }
    }

    public final void hideBannerView() {
        binding.bannerContainer.setVisibility(View.GONE);
    }

    public final void hideAdContainer() {
        binding.adContainer.setVisibility(View.GONE);
    }

    /**
     * Decides whether episode index of homeData plays as a type "1" episode. Without videos the
     * no-stream dialog appears; otherwise the first matching rule wins: premium 1 with
     * q_2.a(userProfile) 1 stops ads and plays; ads-to-unlock 1, premium not 1 and q_2.a 0 shows
     * the unlock dialog; ads-to-unlock 0 with premium 0 plays; q_2.a 1 with premium 0 plays;
     * anything else shows the premium dialog. Example: premium 0, ads-to-unlock 1 and q_2.a 1 miss
     * the second rule and play by the fourth.
     */
    public static void startEpisodePlayback(EasyPlexMainPlayer activity, HomeData homeData, int index) {

        // get(index) throws IndexOutOfBoundsException when index is outside the episode list.
        if (homeData.getEpisodes().get(index).getVideos() != null && !homeData.getEpisodes().get(index).getVideos().isEmpty()) {
            if (((PlayerUiModel) activity.playerState()).getPremium() == 1 && q_2.a(activity.userProfile) == 1) {
                activity.adHandler.stopAds();
                activity.playEpisodeSource(homeData, index);
            } else if (activity.appSettings.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerUiModel) activity.playerState()).getPremium() != 1 && q_2.a(activity.userProfile) == 0) {
                activity.showWatchToUnlockDialog(homeData, index);
            } else if (activity.appSettings.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerUiModel) activity.playerState()).getPremium() == 0) {
                activity.playEpisodeSource(homeData, index);
            } else if (q_2.a(activity.userProfile) == 1 && ((PlayerUiModel) activity.playerState()).getPremium() == 0) {
                activity.playEpisodeSource(homeData, index);
            } else if (!activity.isFinishing()) {
                // Dialogs are shown only while the activity is not finishing.
                DialogHelper.showPremiumDialog(activity);
            }
        } else if (!activity.isFinishing()) {
            DialogHelper.showNoStreamDialog(activity);
        }

        // The countdown is cancelled whichever branch ran, including when a dialog was shown
        // instead of playback.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    /**
     * Applies the same rules as startEpisodePlayback but plays through playAnimeEpisode, and it
     * leaves countDownTimer running.
     */
    public static void startEpisodePlaybackAlt(EasyPlexMainPlayer activity, HomeData homeData, int index) {

        if (homeData.getEpisodes().get(index).getVideos() != null && !homeData.getEpisodes().get(index).getVideos().isEmpty()) {
            if (((PlayerUiModel) activity.playerState()).getPremium() == 1 && q_2.a(activity.userProfile) == 1) {
                activity.adHandler.stopAds();
                activity.playAnimeEpisode(homeData, index);
            } else if (activity.appSettings.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerUiModel) activity.playerState()).getPremium() != 1 && q_2.a(activity.userProfile) == 0) {
                activity.showWatchToUnlockDialog(homeData, index);
            } else if (activity.appSettings.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerUiModel) activity.playerState()).getPremium() == 0) {
                activity.playAnimeEpisode(homeData, index);
            } else if (q_2.a(activity.userProfile) == 1 && ((PlayerUiModel) activity.playerState()).getPremium() == 0) {
                activity.playAnimeEpisode(homeData, index);
            } else if (!activity.isFinishing()) {
                DialogHelper.showPremiumDialog(activity);
            }
        } else if (!activity.isFinishing()) {
            DialogHelper.showNoStreamDialog(activity);
        }

    }

    /**
     * Initializes Appodeal with the configured key, then, unless the activity is finishing, shows
     * a non-cancellable dialog from R.layout.watch_to_unlock. The watch-ads view gets an
     * AdWatchClickListener carrying homeData, index and the dialog; the go-pro text and the close
     * button get their own handlers.
     */
    public final void showWatchToUnlockDialog(HomeData homeData, int index) {
        // Appodeal is initialized before the finishing check, so it runs even when no dialog is
        // shown.
        Appodeal.initialize(this, appSettings.getSettings().getAppodealKey(), 3);
        if (!isFinishing()) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Back presses and outside taps do not close this dialog; its own buttons handle that.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
            WindowUtils.copyAttributes(dialog, params);
            params.gravity = 80;
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new AdWatchClickListener(this, homeData, index, dialog, 1));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(12, this, dialog));
            android.support.v4.media.session.e_2.i(dialog, 12, dialog.findViewById(R.id.bt_close), params);
        }
    }

    /**
     * Switches to episode position of item as an "anime" request. The current item's progress is
     * saved first, while the player and UI model still describe it. Stream data comes from the
     * episode's first video: a first video with supportedHosts 1 is resolved through a
     * QualityFetcher, any other is played straight from its link.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playAnimeEpisode(HomeData item, int position) {
        this.saveWatchProgress();
        if (binding.nextEpisodeOverlay.getVisibility() == View.VISIBLE) {
            // Controls are shown again together with hiding the overlay, so the new episode is not
            // left without them.
            binding.nextEpisodeOverlay.setVisibility(View.GONE);
            binding.playerControls.setVisibility(View.VISIBLE);
        }

        String poster = item.getEpisodes().get(position).getStillPath();
        // episodeUrl holds the video's server name and streamVersion its link; the link is what
        // gets fetched or played.
        String episodeUrl = item.getEpisodes().get(position).getVideos().get(0).getServer();
        // The display name is built from the current season. Season 2, episode 5, name Pilot gives
        // "S02E5 : Pilot", and season 12 gives "S12E5 : Pilot".
        String episodeName = AppUtils.seasonPrefix(((PlayerUiModel) this.playerState()).getSeasonNumber()) + ((PlayerUiModel) this.playerState()).getSeasonNumber() + "E" + item.getEpisodes().get(position).getEpisodeNumber() + " : " + item.getEpisodes().get(position).getName();
        String streamVersion = item.getEpisodes().get(position).getVideos().get(0).getLink();
        int quality = item.getEpisodes().get(position).getVideos().get(0).getHls();
        Integer episodeNumber = EpisodeIds.episodeNumberOf(item.getEpisodes().get(position));
        String tmdbId = item.getEpisodes().get(position).getTmdbId();
        int animeId = item.getEpisodes().get(position).getAnimeId();
        int localSource = item.getEpisodes().get(position).getVideos().get(0).getStreamVersion();
        String cdnTag = item.getEpisodes().get(position).getVideos().get(0).getKdsStream();
        String reStream = item.getEpisodes().get(position).getVideos().get(0).getReStream();


        if (item.getEpisodes().get(position).getVideos().get(0).getSupportedHosts() == 1) {
           subtitleDownloader = new QualityFetcher(this);


            // An API key is resolved through EpisodeIds only when an extractor key is set and a
            // further settings check passes.
            if (appSettings.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.p(this.appSettings)) {
                QualityFetcher sourceFetcher = this.subtitleDownloader;
                sourceFetcher.apiKey = EpisodeIds.resolveApiKey(this.appSettings, sourceFetcher);
            }


            // Every fetcher gets the shared extractor token from AppConfig.
            subtitleDownloader.token = AppConfig.extractorToken;

            // Authorized with a list shows a quality dialog whose click listener receives the
            // episode fields gathered above; authorized with null only shows the "NULL" toast; not
            // authorized plays the first returned option's url at once.
            subtitleDownloader.listener = new QualityFetcher.QualityListener() {
                @Override
                public void onQualitiesLoaded(ArrayList<StreamOption> str, boolean authorized) {
                    if (authorized) {
                        if (str != null) {
                            // Example: options 1080p and 720p give the items 1080p and 720p in the
                            // same order, so a clicked index matches the option list.
                            CharSequence[] items = new CharSequence[str.size()];

                            for (int i = 0; i < str.size(); ++i) {
                                items[i] = str.get(i).quality;
                            }

                            androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                            builder.setTitle(EasyPlexMainPlayer.this.getString(R.string.select_qualities));
                            builder.a.m = true;

                            builder.c(items, new AnimeQualityClickListener(EasyPlexMainPlayer.this, episodeUrl, "anime", episodeName, str, poster, episodeNumber, item, position, quality, tmdbId, animeId, cdnTag, reStream, localSource));
                            builder.m();
                        } else {
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String seasonId = ((PlayerUiModel) playerState()).getSeasonId();
                        // The season id comes from the UI model at reply time, not from when the
                        // fetch started.
                        List<Episode> episodeList = item.getEpisodes();

                        // A null or non-numeric vote average counts as 0, here and in the direct
                        // path below.
                        startPlayback(currentPlaybackRequest = PlaybackParams.create(
                                ((PlayerUiModel) playerState()).getMediaId(), null, episodeUrl, "anime", episodeName,
                                str.get(0).url, poster, null, episodeNumber, seasonId,
                                String.valueOf(episodeList.get(position).getEpisodeId()), null,
                                item.getEpisodes().get(position).getName(), ((PlayerUiModel) playerState()).getSeasonNumber(),
                                position, String.valueOf(item.getEpisodes().get(position).getEpisodeId()),
                                ((PlayerUiModel) playerState()).getPremium(), quality,
                                ((PlayerUiModel) playerState()).getImdbId(), ((PlayerUiModel) playerState()).getGenre(),
                                tmdbId, animeId, ((PlayerUiModel) playerState()).getSeasonPack(),
                                ((PlayerUiModel) playerState()).getMediaExtra(),
                                AppUtils.parseRating(item.getEpisodes().get(position).getVoteAverage()), cdnTag, reStream,
                                localSource));
                    }

                }

                @Override
                public void onError() {
                    // A fetch error only shows a toast; nothing is played and the current item
                    // keeps running.
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            // Token, key and listener are all set before fetch is called.
            subtitleDownloader.fetch(streamVersion);
        } else {

            // Unlike playEpisodeSource, this direct path builds no currentMediaItem of its own;
            // the history entry comes from startPlayback's report.
            this.startPlayback(currentPlaybackRequest = PlaybackParams.create(
                    ((PlayerUiModel) this.playerState()).getMediaId(), null, episodeUrl, "anime", episodeName,
                    streamVersion, poster, null, episodeNumber, ((PlayerUiModel) this.playerState()).getSeasonId(),
                    String.valueOf(item.getEpisodes().get(position).getEpisodeId()), null,
                    item.getEpisodes().get(position).getName(), ((PlayerUiModel) this.playerState()).getSeasonNumber(),
                    position, String.valueOf(item.getEpisodes().get(position).getEpisodeId()),
                    ((PlayerUiModel) this.playerState()).getPremium(), quality,
                    ((PlayerUiModel) this.playerState()).getImdbId(), ((PlayerUiModel) this.playerState()).getGenre(),
                    tmdbId, animeId, ((PlayerUiModel) this.playerState()).getSeasonPack(),
                    ((PlayerUiModel) this.playerState()).getMediaExtra(),
                    AppUtils.parseRating(item.getEpisodes().get(position).getVoteAverage()), cdnTag, reStream, localSource));
        }
    }

    /**
     * Builds a history record rather than a PlaybackParams: currentMediaItem is filled from the UI
     * model for type "0", "1" or "anime", and a PlayerDelayedTask job is scheduled on the io
     * scheduler and kept in disposables. Type "0" passes the genre as the third constructor
     * argument and null as the last; "1" and "anime" pass the episode tmdb id and the media link.
     * For "anime" the media id is then replaced by the episode tmdb id, as in
     * reportPlaybackProgress. Other types build nothing.
     */
    public final void initPlaybackRequest() {
        String isSeries = ((PlayerUiModel) this.playerState()).getMediaType();
        if ("0".equals(isSeries)) {
            this.currentMediaItem = new ContentItem(((PlayerUiModel) this.playerState()).getMediaId(), ((PlayerUiModel) this.playerState()).getMediaId(), ((PlayerUiModel) this.playerState()).getGenre(), ((PlayerUiModel) this.playerState()).getMediaName(), String.valueOf(((PlayerUiModel) this.playerState()).getPoster()), null);
            this.currentMediaItem.type = "0";
            this.currentMediaItem.setGenre(((PlayerUiModel) this.playerState()).getGenre());
            this.currentMediaItem.imdbId = ((PlayerUiModel) this.playerState()).getImdbId();
            this.currentMediaItem.setPremium(((PlayerUiModel) this.playerState()).getPremium());
            ActionCompletable ccJob = new ActionCompletable(new PlayerDelayedTask(this, 13));
            this.disposables.add(ccJob.subscribeOn(BackgroundSchedulers.io).subscribe());
        } else if ("1".equals(isSeries)) {
            this.currentMediaItem = new ContentItem(((PlayerUiModel) this.playerState()).getMediaId(), String.valueOf(((PlayerUiModel) this.playerState()).getEpisodeTmdbId()), String.valueOf(((PlayerUiModel) this.playerState()).getPoster()), ((PlayerUiModel) this.playerState()).getMediaName(), String.valueOf(((PlayerUiModel) this.playerState()).getPoster()), String.valueOf(((PlayerUiModel) this.playerState()).getMediaLink()));

            this.currentMediaItem.episodeNumber = ((PlayerUiModel) this.playerState()).getEpisodeNumber();
            this.currentMediaItem.episodeCode = ((PlayerUiModel) this.playerState()).getSeasonName();
            this.currentMediaItem.position = ((PlayerUiModel) this.playerState()).episodeIndex.c;
            this.currentMediaItem.type = "1";
            this.currentMediaItem.setGenre(((PlayerUiModel) this.playerState()).getGenre());
            this.currentMediaItem.episodeId = ((PlayerUiModel) this.playerState()).getEpisodeNumber();
            this.currentMediaItem.episodeName = ((PlayerUiModel) this.playerState()).getEpisodeName();
            this.currentMediaItem.episodeTmdb = ((PlayerUiModel) this.playerState()).getEpisodeTmdbId();
            this.currentMediaItem.serieId = ((PlayerUiModel) this.playerState()).getMediaId();
            this.currentMediaItem.seasonId = ((PlayerUiModel) this.playerState()).currentSeasonId.c;
            this.currentMediaItem.episodeCode = ((PlayerUiModel) this.playerState()).getSeasonNumber();
            this.currentMediaItem.seasonNumber = ((PlayerUiModel) this.playerState()).getSeasonName();
            this.currentMediaItem.setExternalId(((PlayerUiModel) this.playerState()).getImdbId());
            this.currentMediaItem.mediaExtra = ((PlayerUiModel) this.playerState()).getMediaExtra();
            this.currentMediaItem.setPremium(((PlayerUiModel) this.playerState()).getPremium());

            ActionCompletable ccJob = new ActionCompletable(new PlayerDelayedTask(this, 13));
            this.disposables.add(ccJob.subscribeOn(BackgroundSchedulers.io).subscribe());
        } else if (("anime").equals(isSeries)){
            this.currentMediaItem = new ContentItem(((PlayerUiModel) this.playerState()).getMediaId(), String.valueOf(((PlayerUiModel) this.playerState()).getEpisodeTmdbId()), String.valueOf(((PlayerUiModel) this.playerState()).getPoster()), ((PlayerUiModel) this.playerState()).getMediaName(), String.valueOf(((PlayerUiModel) this.playerState()).getPoster()), String.valueOf(((PlayerUiModel) this.playerState()).getMediaLink()));

            this.currentMediaItem.episodeNumber = ((PlayerUiModel) this.playerState()).getEpisodeNumber();
            this.currentMediaItem.episodeCode = ((PlayerUiModel) this.playerState()).getSeasonName();
            this.currentMediaItem.position = ((PlayerUiModel) this.playerState()).episodeIndex.c;
            this.currentMediaItem.type = "anime";
            this.currentMediaItem.setGenre(((PlayerUiModel) this.playerState()).getGenre());
            this.currentMediaItem.episodeId = String.valueOf(((PlayerUiModel) this.playerState()).getEpisodeNumber());
            this.currentMediaItem.episodeName = ((PlayerUiModel) this.playerState()).getEpisodeName();
            this.currentMediaItem.episodeTmdb = String.valueOf(((PlayerUiModel) this.playerState()).getEpisodeTmdbId());
            // The same replacement as in reportPlaybackProgress, so both records for an anime
            // episode carry the episode tmdb id there.
            this.currentMediaItem.mediaId = this.currentMediaItem.episodeTmdb;
            this.currentMediaItem.serieId = ((PlayerUiModel) this.playerState()).getMediaId();
            this.currentMediaItem.seasonId = ((PlayerUiModel) this.playerState()).currentSeasonId.c;
            this.currentMediaItem.episodeCode = ((PlayerUiModel) this.playerState()).getSeasonNumber();
            this.currentMediaItem.mediaExtra = ((PlayerUiModel) this.playerState()).getMediaExtra();
            this.currentMediaItem.seasonNumber = ((PlayerUiModel) this.playerState()).getSeasonName();
            this.currentMediaItem.setExternalId(((PlayerUiModel) this.playerState()).getImdbId());
            this.currentMediaItem.setPremium(((PlayerUiModel) this.playerState()).getPremium());

            ActionCompletable ccJob = new ActionCompletable(new PlayerDelayedTask(this, 0));
            this.disposables.add(ccJob.subscribeOn(BackgroundSchedulers.io).subscribe());
        }

    }

    /**
     * After the base step, loads about:blank and clears the web history unless WebViewPolicy says
     * to keep the content, then saves watch progress.
     */
    @Override
    public final void clearWebContent() {
        super.clearWebContent();
        if (!WebViewPolicy.shouldKeepContent()) {
            binding.webView.loadUrl("about:blank");
            binding.webView.clearHistory();
        }
        saveWatchProgress();
    }

    /**
     * Saves the position in two ways, both skipped when resumeDisabled is set. The holder's
     * resumePosition gets the current position when the item is seekable, or C.TIME_UNSET when
     * not. Then, for a non-empty media id and type and a player neither idle nor ended, a record
     * of position, duration and item index is written: type "0" keyed by media id, other types by
     * episode tmdb id; resume-offline 1 stores it locally, otherwise saveResume sends it.
     */
    @Override
    public final void saveWatchProgress() {
        if (!((PlayerUiModel) playerState()).resumeDisabled.c) {
            Player player = this.exoPlayer;
            long unsetPosition = C.TIME_UNSET;
            if (player != null && playerHolder != null && player.getPlaybackState() != Player.STATE_IDLE) {
                this.exoPlayer.getCurrentMediaItemIndex();
                // Math.max keeps a negative position from being stored; an unseekable item stores
                // C.TIME_UNSET instead.
                long currentPosition = ((BasePlayer) this.exoPlayer).isCurrentMediaItemSeekable() ? Math.max(0L, this.exoPlayer.getCurrentPosition()) : C.TIME_UNSET;
                playerHolder.resumePosition = currentPosition;
            }


            boolean isLocalOrHls2 = playerController.state instanceof ExoSourceState;


            // With an empty media id or type there is nothing to key a record by, so no record is
            // written.
            boolean shouldSaveProgressCheck = !((PlayerUiModel) playerState()).getMediaId().isEmpty()
                    && !((PlayerUiModel) playerState()).getMediaType().isEmpty();

            if (shouldSaveProgressCheck) {
                Player player1 = this.exoPlayer;
                if (player1 != null
                        && playerHolder != null
                        && player1.getPlaybackState() != Player.STATE_IDLE
                        && this.exoPlayer.getPlaybackState() != Player.STATE_ENDED) {

                    int mediaIndex = this.exoPlayer.getCurrentMediaItemIndex();
                    // Duration and position are cast to int milliseconds; int holds up to
                    // 2,147,483,647 ms, about 24.8 days, so normal video lengths fit. Example: a 1
                    // h 30 min film gives 5,400,000.
                    int duration = (int) this.exoPlayer.getDuration();
                    int currentPosition1 = (int) (((BasePlayer) this.exoPlayer).isCurrentMediaItemSeekable() ? Math.max(0L, this.exoPlayer.getCurrentPosition()) : unsetPosition);
                    // true only for type "0"; types "1" and "anime" take the else branch keyed by
                    // the episode tmdb id.
                    boolean isMovie = ((PlayerUiModel) playerState()).getMediaType().equals("0");

                    if (isMovie) {
                        if (appSettings.getSettings().getResumeOffline() == 1) {
                            watchProgressEntity = new DownloadProgress(((PlayerUiModel) playerState()).getMediaId());
                            watchProgressEntity.setTmdbId(((PlayerUiModel) playerState()).getMediaId());
                            watchProgressEntity.setDeviceId(AppUtils.getDeviceId(this.getBaseContext()));
                            watchProgressEntity.setDuration(duration);
                            watchProgressEntity.setPosition(currentPosition1);
                            watchProgressEntity.setProfileId(userProfile.getProfile().getId());
                            watchProgressEntity.setMediaIndex(mediaIndex);
                            // The local store runs on the io scheduler, and its handle joins
                            // disposables.
                            ActionCompletable ccJob = new ActionCompletable(new l_2(this, 17));
                            disposables.add(ccJob.subscribeOn(BackgroundSchedulers.io).subscribe());
                        } else {
                            // Replies go to NoOpSeekObserver, which ignores them, so a failed
                            // upload is not retried.
                            apiRepository.api.saveResume(appSettings.getSettings().accessToken,
                                            userProfile.getProfile().getId(),
                                            ((PlayerUiModel) playerState()).getMediaId(), mediaIndex,
                                            currentPosition1,
                                            duration,
                                            AppUtils.getDeviceId(this.getBaseContext()))
                                    .subscribeOn(BackgroundSchedulers.io)
                                    .observeOn(MainThreadScheduler.get())
                                    .subscribe(new NoOpSeekObserver());
                        }
                    } else {
                        if (appSettings.getSettings().getResumeOffline() == 1) {
                            watchProgressEntity = new DownloadProgress(((PlayerUiModel) playerState()).getEpisodeTmdbId());
                            watchProgressEntity.setTmdbId(((PlayerUiModel) playerState()).getEpisodeTmdbId());
                            watchProgressEntity.setDeviceId(AppUtils.getDeviceId(this.getBaseContext()));
                            watchProgressEntity.setDuration(duration);
                            watchProgressEntity.setPosition(currentPosition1);
                            watchProgressEntity.setProfileId(userProfile.getProfile().getId());
                            watchProgressEntity.setMediaIndex(mediaIndex);
                            ActionCompletable ccJob = new ActionCompletable(new n0_2(this, 15));
                            disposables.add(ccJob.subscribeOn(BackgroundSchedulers.io).subscribe());
                        } else {
                            // Replies go to NoOpProgressObserver, which ignores them as well.
                            apiRepository.api.saveResume(appSettings.getSettings().accessToken,
                                            userProfile.getProfile().getId(),
                                            ((PlayerUiModel) playerState()).getEpisodeTmdbId(),
                                            mediaIndex,
                                            currentPosition1,
                                            duration,
                                            AppUtils.getDeviceId(this.getBaseContext()))
                                    .subscribeOn(BackgroundSchedulers.io)
                                    .observeOn(MainThreadScheduler.get())
                                    .subscribe(new NoOpProgressObserver());
                        }
                    }
                }
            }
        }

        // Runs even when resumeDisabled is set; a null extra, an empty one or "yes" skips the
        // report.
        if (fromDownloadExtra != null && (!fromDownloadExtra.isEmpty()) && (!fromDownloadExtra.equals("yes"))) {
            reportPlaybackProgress();
        }
    }

    /**
     * Dismiss listener for the track selection dialog; it dismisses the dialog it is handed.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * Starts a movie as type "0": resets the countdown flag, saves the outgoing item's progress,
     * writes a history record and hides the next-episode overlay. With quality selection at 1, a
     * dialog lists every video as "server - language", for example "Server A - English", and
     * SourceSelectClickListener handles the choice. Otherwise the first video opens EmbedActivity
     * when embed is 1, goes through a QualityFetcher with SubtitleFetchCallback when
     * supportedHosts is 1, and plays directly in any other case.
     */
    public static void showQualityChooser(EasyPlexMainPlayer playerActivity, Movie data) {
        playerActivity.isCountdownRunning = false;
        playerActivity.saveWatchProgress();
        // Both this call and saveWatchProgress read the UI model before any new request starts, so
        // they describe the item being left.
        playerActivity.initPlaybackRequest();
        if (playerActivity.binding.nextEpisodeOverlay.getVisibility() == View.VISIBLE) {
            playerActivity.binding.nextEpisodeOverlay.setVisibility(View.GONE);
        }

        if (playerActivity.appSettings.getSettings().getEnableQualitySelection() == 1) {
            String[] values = new String[data.getVideos().size()];

            for (int i = 0; i < data.getVideos().size(); ++i) {
                values[i] = data.getVideos().get(i).getServer() + " - " + data.getVideos().get(i).getLang();
            }

            androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(playerActivity, R.style.MyAlertDialogTheme);
            builder.setTitle(playerActivity.getString(R.string.select_qualities));
            builder.a.m = true;

            builder.c(values, new SourceSelectClickListener(playerActivity, data));
            builder.m();
        } else {
            String link = data.getVideos().get(0).getLink();
            String quality = data.getVideos().get(0).getServer();
            int qualityId = data.getVideos().get(0).getHls();
            // The iterator walks genres; subtitleUrl ends as the last genre name, as in
            // playDefaultStream.
            Iterator<Genre> subtitleIterator = data.getGenres().iterator();

            while (subtitleIterator.hasNext()) {
                playerActivity.subtitleUrl = subtitleIterator.next().getName();
            }

            if (data.getVideos().get(0).getEmbed() == 1) {
                Intent intent = new Intent(playerActivity, EmbedActivity.class);
                // EmbedActivity receives only the link under the "link" extra; this activity is
                // not finished and stays behind it.
                intent.putExtra("link", link);
                playerActivity.startActivity(intent);
            } else if (data.getVideos().get(0).getSupportedHosts() == 1) {

                playerActivity.subtitleDownloader = new QualityFetcher(playerActivity);

                if (playerActivity.appSettings.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.p(playerActivity.appSettings)) {
                    QualityFetcher sourceFetcher = playerActivity.subtitleDownloader;
                    sourceFetcher.apiKey = EpisodeIds.resolveApiKey(playerActivity.appSettings, sourceFetcher);
                }

                QualityFetcher sourceFetcher = playerActivity.subtitleDownloader;
                sourceFetcher.token = AppConfig.extractorToken;
                QualityFetcher fetcher = playerActivity.subtitleDownloader;
                // SubtitleFetchCallback receives the movie, the server name and the hls value
                // along with the fetch result.
                fetcher.listener = new SubtitleFetchCallback(playerActivity, data, quality, qualityId);
                fetcher.fetch(link);

            } else {
                // Both of the first two arguments are the movie id, and the local and anime flags
                // come from the UI model rather than from the movie.
                playerActivity.startPlayback(playerActivity.currentPlaybackRequest = PlaybackParams.create(
                        String.valueOf(data.getId()), String.valueOf(data.getId()), quality, "0", data.getTitle(), link,
                        data.getPosterPath(), null, null, null, null, null, null, null, null, null, data.getPremium(),
                        qualityId, data.getImdbExternalId(), null,
                        ((PlayerUiModel) playerActivity.playerState()).localStatus.c,
                        ((PlayerUiModel) playerActivity.playerState()).animeStatus.c, playerActivity.subtitleUrl, null,
                        data.getVoteAverage(), data.getVideos().get(0).getKdsStream(),
                        data.getVideos().get(0).getReStream(), data.getVideos().get(0).getStreamVersion()));
            }
        }

    }

    /**
     * Switches to episode position of item as a type "1" request, following playAnimeEpisode's
     * steps with three additions: a missing still is replaced by the default still from settings,
     * a null vote average with an empty vote label becomes "0", and the direct path also builds
     * currentMediaItem and schedules a history job. The quality dialog is shown only while the
     * activity is not finishing.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playEpisodeSource(HomeData item, int position) {
        this.saveWatchProgress();
        if (binding.nextEpisodeOverlay.getVisibility() == View.VISIBLE) {
            binding.nextEpisodeOverlay.setVisibility(View.GONE);
            binding.playerControls.setVisibility(View.VISIBLE);
        }
        // The episode object in the list is modified, so the default still also appears in later
        // reads of the same list.
        if (item.getEpisodes().get(position).getStillPath() == null || item.getEpisodes().get(position).getStillPath().isEmpty()) {
            item.getEpisodes().get(position).setStillPath(this.appSettings.getSettings().getDefaultStill());
        }


        // The vote average is set only when it is null and the vote label is empty; the value "0"
        // then flows into AppUtils.parseRating below.
        if (item.getEpisodes().get(position).getVoteAverage() == null && item.getEpisodes().get(position).getVoteLabel().isEmpty()) {
            item.getEpisodes().get(position).setVoteAverage(String.valueOf(0));
        }


        // Holds the episode code, passed as the code argument of the request and stored as
        // episodeCode.
        String episodeTmdb = item.getEpisodes().get(position).getEpisodeCode();
        String episodeUrl = item.getEpisodes().get(position).getVideos().get(0).getServer();
        String episodeName = AppUtils.seasonPrefix(((PlayerUiModel) this.playerState()).getSeasonNumber()) + ((PlayerUiModel) this.playerState()).getSeasonNumber() + "E" + item.getEpisodes().get(position).getEpisodeNumber() + " : " + item.getEpisodes().get(position).getName();
        String streamVersion = item.getEpisodes().get(position).getVideos().get(0).getLink();
        String episodeId = String.valueOf(item.getEpisodes().get(position).getEpisodeId());
        int quality = item.getEpisodes().get(position).getVideos().get(0).getHls();
        Integer episodeNumber = EpisodeIds.episodeNumberOf(item.getEpisodes().get(position));

        String tmdbId = item.getEpisodes().get(position).getTmdbId();
        int animeId = item.getEpisodes().get(position).getAnimeId();
        int localSource = item.getEpisodes().get(position).getVideos().get(0).getStreamVersion();
        String cdnTag = item.getEpisodes().get(position).getVideos().get(0).getKdsStream();
        String reStream = item.getEpisodes().get(position).getVideos().get(0).getReStream();



        if (item.getEpisodes().get(position).getVideos().get(0).getSupportedHosts() == 1) {
          subtitleDownloader = new QualityFetcher(this);

            if (appSettings.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.p(this.appSettings)) {
                QualityFetcher sourceFetcher = this.subtitleDownloader;
                sourceFetcher.apiKey = EpisodeIds.resolveApiKey(this.appSettings, sourceFetcher);
            }


            subtitleDownloader.token = AppConfig.extractorToken;

            subtitleDownloader.listener = new QualityFetcher.QualityListener() {
                @Override
                public void onQualitiesLoaded(ArrayList<StreamOption> str, boolean authorized) {
                    if (authorized) {
                        if (str != null) {
                            CharSequence[] items = new CharSequence[str.size()];

                            for (int i = 0; i < str.size(); ++i) {
                                items[i] = str.get(i).quality;
                            }

                            // The dialog is skipped when the activity is finishing by the time the
                            // reply arrives.
                            if (!isFinishing()) {
                                androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                                builder.setTitle(EasyPlexMainPlayer.this.getString(R.string.select_qualities));
                                builder.a.m = true;

                                builder.c(items, new EpisodeQualityClickListener(EasyPlexMainPlayer.this, episodeUrl, "1", episodeName, str, item, position, episodeTmdb, quality, tmdbId, animeId, cdnTag, reStream, localSource));
                                builder.m();
                            }
                        } else {
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        List<Episode> episodeList = item.getEpisodes();

                        // The still path is read from the episode after the default-still fill
                        // above, so it is the default when the episode had none.
                        startPlayback(currentPlaybackRequest = PlaybackParams.create(
                                ((PlayerUiModel) playerState()).getMediaId(), null, episodeUrl, "1", episodeName,
                                str.get(0).url, episodeList.get(position).getStillPath(), null,
                                episodeNumber, ((PlayerUiModel) playerState()).getSeasonId(),
                                String.valueOf(item.getEpisodes().get(position).getEpisodeId()), episodeTmdb,
                                item.getEpisodes().get(position).getName(), ((PlayerUiModel) playerState()).getSeasonNumber(),
                                position, String.valueOf(item.getEpisodes().get(position).getEpisodeId()),
                                ((PlayerUiModel) playerState()).getPremium(), quality,
                                ((PlayerUiModel) playerState()).getImdbId(), ((PlayerUiModel) playerState()).getGenre(),
                                tmdbId, animeId, ((PlayerUiModel) playerState()).getSeasonPack(),
                                ((PlayerUiModel) playerState()).getMediaExtra(),
                                AppUtils.parseRating(item.getEpisodes().get(position).getVoteAverage()), cdnTag, reStream,
                                localSource));
                    }

                }

                @Override
                public void onError() {
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            subtitleDownloader.fetch(streamVersion);
        } else {

            startPlayback(currentPlaybackRequest = PlaybackParams.create(
                    ((PlayerUiModel) playerState()).getMediaId(), null, episodeUrl, "1", episodeName, streamVersion,
                    item.getEpisodes().get(position).getStillPath(), null, episodeNumber,
                    ((PlayerUiModel) playerState()).getSeasonId(),
                    String.valueOf(item.getEpisodes().get(position).getEpisodeId()), episodeTmdb,
                    item.getEpisodes().get(position).getName(), ((PlayerUiModel) playerState()).getSeasonNumber(),
                    position, String.valueOf(item.getEpisodes().get(position).getEpisodeId()),
                    ((PlayerUiModel) playerState()).getPremium(), quality, ((PlayerUiModel) playerState()).getImdbId(),
                    ((PlayerUiModel) playerState()).getGenre(), tmdbId, animeId,
                    ((PlayerUiModel) playerState()).getSeasonPack(), ((PlayerUiModel) playerState()).getMediaExtra(),
                    AppUtils.parseRating(item.getEpisodes().get(position).getVoteAverage()), cdnTag, reStream, localSource));

            // Assigned after startPlayback, so this record replaces the currentMediaItem that
            // startPlayback's report assigned a moment earlier.
            currentMediaItem = new ContentItem(((PlayerUiModel) playerState()).getMediaId(), ((PlayerUiModel) playerState()).getMediaId(), item.getEpisodes().get(position).getStillPath(), episodeName, "", "");
            currentMediaItem.setVoteAverage(AppUtils.parseRating(item.getEpisodes().get(position).getVoteAverage()));
            currentMediaItem.mediaExtra = ((PlayerUiModel) playerState()).getMediaExtra();
            currentMediaItem.setGenre(((PlayerUiModel) playerState()).getGenre());
            currentMediaItem.setDisplayName(episodeName);
            currentMediaItem.setPoster(item.getEpisodes().get(position).getStillPath());
            currentMediaItem.episodeNumber = String.valueOf(episodeNumber);
            currentMediaItem.episodeCode = episodeTmdb;
            currentMediaItem.type = "1";
            currentMediaItem.setSerieTmdb(((PlayerUiModel) playerState()).getMediaId());
            currentMediaItem.position = position;
            currentMediaItem.episodeId = episodeId;
            currentMediaItem.episodeName = item.getEpisodes().get(position).getName();
            // Set to the episode id, the same value as episodeId.
            currentMediaItem.episodeTmdb = episodeId;
            currentMediaItem.serieId = ((PlayerUiModel) playerState()).getMediaId();
            currentMediaItem.seasonId = ((PlayerUiModel) playerState()).getSeasonId();
            currentMediaItem.seasonNumber = ((PlayerUiModel) playerState()).getSeasonNumber();
            currentMediaItem.setExternalId(((PlayerUiModel) playerState()).getImdbId());
            currentMediaItem.setPremium(((PlayerUiModel) playerState()).getPremium());


            // The job is kept in disposables like the other history jobs.
            ActionCompletable ccJob = new ActionCompletable(new PlayerDelayedTask(this, 1));
            disposables.add(ccJob.subscribeOn(BackgroundSchedulers.io).subscribe());
        }
    }
}
