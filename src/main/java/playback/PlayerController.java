/*
 * Holds the bindable state of the video player screen and listens to an ExoPlayer and to the seek
 * bar. setMedia copies a PlaybackParams request into the public observable fields, and the getters
 * read those fields back. onPlayerError also rebuilds a request from those getters to restart
 * playback after a behind-live-window error. The timeline, discontinuity and deprecated state
 * callbacks feed updateProgress, which refreshes the time texts, drives the ad cue state through
 * the host's progress tracker and reposts itself once a second on the main-thread handler while
 * playback runs. The panel, subtitle and season methods cast host to EasyPlexMainPlayer and start
 * requests whose results go to observers on that activity, so host must be that activity before
 * they are called.
 */
package playback;

import callbacks.ProgressTracker;

import androidx.databinding.k_2;

import sourcestates.ExoSourceState;
import sourcestates.WebSourceState;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import animators.ControlsAnimator;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.ironsource.mediationsdk.IronSource;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.views.EasyPlexPlayerView;
import com.selsania.ui.viewmodels.PlayerViewModel;

import tracks.SpeedSettings;

import app.response.HomeData;

import host.PlayerHost;
import host.PlayerStateHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import app.ui.handlers.ItemClickListener;

import mainthread.MainThreadSchedulers;


import episodes.MediaLink;

import model.Movie;

import observers.DisposableObserverImpl;

import org.jetbrains.annotations.NotNull;

import player.AnimeClickListener;
import player.AnimeListObserver;
import player.AnimeSeasonsObserver;
import player.DetailsClickListener;
import player.DetailsCloseListener;
import player.EpisodeClickListener;
import app.player.EpisodeListObserver;
import player.MediaLinkObserver;
import player.MovieCloseListener;
import player.MovieDetailObserver;
import player.MoviesListObserver;
import app.player.PlayerActivityBase;
import app.player.PlayerClickListener;
import player.SeasonsObserver;
import player.SeriesClickListener;
import player.SeriesCloseListener;
import player.SeriesDetailObserver;
import player.SeriesListObserver;
import app.player.SpinnerDataObserver;
import player.StreamingListObserver;
import app.player.SubtitleListObserver;
import app.player.SubtitleLoadObserver;

import reactive.Subscribable;

import repository.EpisodeRepository;

import helpers.EpisodeIds;

import speed.PlaybackSpeed;

import states.PlayerCallback;
import player.PlayerState;


import threads.BackgroundSchedulers;

import ug.AppUtils;
import utils.SlideAnimatorListener;

import subscribers.LiveDataSubscriber;
import subscribers.LiveDataSubscriber2;
import subscribers.LiveDataSubscriberCompat;
import viewmodel.ViewModelErrorConsumer;

/**
 * The screen binds to the public observable fields; none of the code here calls setChanged or
 * notifyObservers from java.util.Observable.
 */
public final class PlayerController extends Observable implements PlayerStateHolder, Player.Listener, SeekBar.OnSeekBarChangeListener {

    public static final int INITIAL_STATE = 0;
    /**
     * toggleControls flips it and refreshControls forces it to true; toggleControls unboxes it, so
     * it must not be set to null.
     */
    public final ObservableField<Boolean> controlsVisible = new ObservableField<>(Boolean.FALSE);
    /**
     * showUnlockButton sets it, and toggleControls clears it whenever it hides the controls, so
     * the lock button does not outlive them.
     */
    public final ObservableField<Boolean> lockVisible = new ObservableField<>(Boolean.FALSE);
    /**
     * setMedia fills it from the request's streamVersion, and onPlayerError passes it back as the
     * last argument of the rebuilt request.
     */
    public final k_2<Integer> loading = new k_2<>(0);
    public final ObservableField<String> sourceSelection = new ObservableField<>();
    public final ObservableField<String> streamType = new ObservableField<>();
    /**
     * Holds the request's streamType; onPlayerError hands it back to PlaybackParams.create
     * unchanged.
     */
    public final k_2<Integer> playedState = new k_2<>(0);
    /**
     * Starts at 1, the value of Player.STATE_IDLE, and the timeline, discontinuity and state
     * callbacks refresh it; updateProgress stops ticking while it is 1 or 4, STATE_ENDED.
     */
    public final ObservableInt playbackState = new ObservableInt(1);
    public final ObservableBoolean playWhenReady = new ObservableBoolean(false);
    public final ObservableBoolean isPlayingAd = new ObservableBoolean(false);
    /**
     * Read from the app's resources when the controller is built, so EasyPlexApp.INSTANCE must
     * already exist at construction; the same holds for subtitlesLabel, addToListLabel and
     * subtitleFileName.
     */
    public final k_2<String> speedLabel = new k_2<>(EasyPlexApp.INSTANCE.getString(R.string.speed_normal));
    public final ObservableBoolean errorState = new ObservableBoolean(false);
    public final k_2<Float> volume = new k_2<>(0.0f);
    /**
     * setMedia fills it from the request's seasonId; loadSeasons and the next-episode lookup send
     * it as the id of the seasons request.
     */
    public final ObservableField<String> mediaType = new ObservableField<>("");
    public final ObservableField<String> serverName = new ObservableField<>("");
    public final ObservableField<String> mediaDescription = new ObservableField<>("");
    public final ObservableField<String> trailerUrl = new ObservableField<>("");
    public final ObservableField<String> serverId = new ObservableField<>("");
    public final ObservableField<String> mediaRating = new ObservableField<>("");
    public final ObservableField<String> mediaTitle = new ObservableField<>("");
    /**
     * setMedia fills it from the request's imdbId, and showSubtitles sends it as the subtitle
     * search query.
     */
    public final ObservableField<String> posterUrl = new ObservableField<>("");
    public final k_2<Integer> castingState = new k_2<>(0);
    public final ObservableField<Uri> mediaUri = new ObservableField<>();
    public final ObservableField<String> subtitlesLabel = new ObservableField<>(EasyPlexApp.INSTANCE.getString(R.string.player_substitles));
    public final ObservableField<String> addToListLabel = new ObservableField<>(EasyPlexApp.INSTANCE.getString(R.string.add_to_my_list_player));
    public final ObservableField<String> subtitleFileName = new ObservableField<>(EasyPlexApp.INSTANCE.getString(R.string.select_subs_player));
    /**
     * updateProgress and the end-of-playback autoplay test both skip their work when this is
     * empty.
     */
    public final ObservableField<String> mediaId = new ObservableField<>("");
    public final ObservableField<String> showTitle = new ObservableField<>("");
    public final ObservableField<String> releaseYear = new ObservableField<>("");
    public final ObservableField<String> seasonNumber = new ObservableField<>("");
    public final ObservableField<String> episodeNumber = new ObservableField<>("");
    public final ObservableField<Boolean> subtitlesEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> subtitleUrl = new ObservableField<>("");
    public final ObservableField<String> subtitleSource = new ObservableField<>();
    /**
     * The branching in this class compares it with "0", "1" and "anime"; setMedia stores "" when
     * the request has no type, which matches none of them.
     */
    public final ObservableField<String> mediaCategory = new ObservableField<>("");
    public final ObservableField<Uri> downloadUri = new ObservableField<>();
    /**
     * updateProgress writes these three, but not while seeking is true.
     */
    public final ObservableField<Long> duration = new ObservableField<>(0L);
    public final ObservableField<Long> position = new ObservableField<>(0L);
    public final ObservableField<Long> bufferedPosition = new ObservableField<>(0L);
    /**
     * Remaining time, formatted from duration minus position.
     */
    public final ObservableField<String> positionText = new ObservableField<>("");
    /**
     * Elapsed time, formatted from the position alone.
     */
    public final ObservableField<String> currentPositionText = new ObservableField<>("");
    public final ObservableField<Boolean> controlsShown = new ObservableField<>(false);
    public final ObservableField<Boolean> fullscreen = new ObservableField<>(false);
    /**
     * setMedia fills it from the request's poster; getVideoUri parses it on each call.
     */
    public final ObservableField<String> videoUrl = new ObservableField<>("");
    public final ObservableField<Boolean> nextEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> autoPlayEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> castEnabled = new ObservableField<>(false);
    /**
     * setMedia replaces the "4:3" default with the episode number, and showSubtitles passes it as
     * the first argument of the episode subtitle search.
     */
    public final ObservableField<String> aspectRatio = new ObservableField<>("4:3");
    public final ObservableField<String> seasonLabel = new ObservableField<>("");
    public final ObservableField<String> qualityLabel = new ObservableField<>("");
    /**
     * setMedia stores the request's premium value here, so getSelectedSpeedIndex and
     * getMediaPremium return the same number.
     */
    public final ObservableInt selectedSpeedIndex = new ObservableInt();
    public final k_2<Boolean> subtitleVisible = new k_2<>(false);
    public final ObservableField<Boolean> upNextVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> adsEnabled = new ObservableField<>(false);
    public final ObservableField<String> upNextText = new ObservableField<>("");
    public final ObservableInt speedIndex = new ObservableInt(0);
    /**
     * onPlayerStateChanged returns early while this is true, so the end-of-playback flow does not
     * start.
     */
    public final k_2<Boolean> interstitialShown = new k_2<>(false);
    /**
     * In this class only updateProgress changes it, clearing it once playback passes the
     * adCountdown mark.
     */
    public final ObservableField<Boolean> skipIntroShown = new ObservableField<>(false);
    /**
     * updateProgress rewrites it on each active tick from the stored verification preference.
     */
    public final ObservableField<Boolean> playbackLocked = new ObservableField<>(false);
    public final ObservableField<Boolean> controlsAutoHide = new ObservableField<>(false);
    public final ObservableField<String> upNextLabel = new ObservableField<>("");
    public final ObservableField<String> upNextTitle = new ObservableField<>("");
    public final k_2<Integer> adIndex = new k_2<>(0);
    /**
     * setMedia fills it from the request's anime value; updateProgress multiplies it by 1000 and
     * compares it with the position in milliseconds, so 90 hides the skip-intro control after
     * 90000 ms.
     */
    public final k_2<Integer> adCountdown = new k_2<>(0);
    /** The current request's episode index, local, anime, vote average and stream version, as the quality switch reads them. */
    public final k_2<Integer> extraInfo = new k_2<>(0);
    public final k_2<Integer> startPosition = new k_2<>(0);
    public final k_2<Integer> endPosition = new k_2<>(0);
    public final k_2<Float> rating = new k_2<>(0f);
    public final k_2<Integer> quality = new k_2<>(0);
    public final ObservableField<Boolean> castPlaying = new ObservableField<>(false);
    public final ObservableField<Boolean> controlsLocked = new ObservableField<>(false);
    public final ObservableField<Boolean> controlsHidden = new ObservableField<>(false);
    /**
     * Null until the host assigns a player; each method here that uses it checks for null first.
     */
    public ExoPlayer player;
    /**
     * When not seeking, updateProgress calls getContext on it without a null check, so it must be
     * set before the first player callback arrives.
     */
    public EasyPlexPlayerView playerView;
    public ControlsAnimator controlsAnimator;
    /**
     * Set by setMedia; updateProgress, seekBy, setPlayWhenReady and onStopTrackingTouch throw
     * AssertionError if it is null while the host is active, and the getters that read the request
     * directly throw on null.
     */
    public PlaybackParams currentMedia;
    /**
     * The methods below cast it to EasyPlexMainPlayer and to PlayerActivityBase.
     */
    public PlayerHost host;
    /**
     * onStartTrackingTouch sets it and onStopTrackingTouch clears it; while it is true,
     * updateProgress leaves the position fields at their values so the player does not overwrite
     * them during a drag.
     */
    public boolean seeking;
    /**
     * Bound to the main looper, so the posted progress tick runs on the UI thread, where the views
     * and observables are touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The Runnable that updateProgress removes and reposts; removing it first keeps at most one
     * tick pending on the handler.
     */
    public final androidx.activity.j_2 progressUpdater = new androidx.activity.j_2(this, 18);
    public SharedPreferences prefs;
    /**
     * Width-to-height ratio of the displayed picture, computed in onVideoSizeChanged.
     */
    public float pixelAspectRatio;

    public PlayerController() {
        // Observables that are created but never kept.
        new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.TRUE);
        new ObservableField<>(0L);
        new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.FALSE);
        new ObservableField<>(Boolean.FALSE);
    }

    public final String getMediaTitle() {
        return mediaTitle.get();
    }

    public final String getShowTitle() {
        return showTitle.get();
    }

    public final String getPosterUrl() {
        return posterUrl.get();
    }

    public final String getServerName() {
        return serverName.get();
    }

    public final String getMediaId() {
        return mediaId.get();
    }

    public final String getMediaType() {
        return mediaType.get();
    }

    public final String getServerId() {
        return serverId.get();
    }

    /**
     * Reads the state from the player, or idle when there is none, before calling updateProgress,
     * so the rescheduling test there sees the new state.
     */
    @Override
    public final void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        final int state = player != null ? player.getPlaybackState() : Player.STATE_IDLE;
        playbackState.set(state);
        updateProgress();
    }

    public final String getSourceSelection() {
        return sourceSelection.get();
    }

    public final Uri getMediaUri() {
        return mediaUri.get();
    }

    public final String getMediaCategory() {
        return mediaCategory.get();
    }

    /**
     * Unboxes the stored Boolean; the field starts false and updateProgress writes a non-null
     * value.
     */
    public final boolean isPlaybackLocked() {
        return playbackLocked.get();
    }

    public final String getQualityLabel() {
        return qualityLabel.get();
    }

    public final String getStreamType() {
        return streamType.get();
    }

    public final String getAspectRatio() {
        return aspectRatio.get();
    }

    public final String getReleaseYear() {
        return releaseYear.get();
    }

    public final String getUpNextTitle() {
        return upNextTitle.get();
    }

    public final String getTrailerUrl() {
        return trailerUrl.get();
    }

    /**
     * Parses on every call; within this class videoUrl holds "" rather than null, since it starts
     * empty and setMedia passes values through text().
     */
    public final Uri getVideoUri() {
        return Uri.parse(videoUrl.get());
    }

    public final String getSubtitleUrl() {
        return subtitleUrl.get();
    }

    public final String getSeasonNumber() {
        return seasonNumber.get();
    }

    public final String getSubtitleFileName() {
        return subtitleFileName.get();
    }

    /**
     * Boxes the int held by selectedSpeedIndex; onPlayerError passes it back into the rebuilt
     * request.
     */
    public final Integer getSelectedSpeedIndex() {
        return selectedSpeedIndex.get();
    }

    /**
     * Works in three stages. If the stored verification preference still equals its default, the
     * activity tree is finished and nothing loads. If the subtitle provider setting is "Opensubs",
     * an online search starts: by poster value alone for category "0", and by episode number,
     * poster value and season for any other category. Otherwise the in-app subtitle panel opens
     * and loads the list for the current category.
     */
    public final void showSubtitles() {
        EasyPlexMainPlayer controller = (EasyPlexMainPlayer) host;
        if (controller.preferences.getString(controller.verificationKey, controller.verificationDefault)
                .equals(controller.verificationDefault)) {
            // finishAffinity closes this activity and those below it in the same task.
            controller.finishAffinity();
        } else if (controller.settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
            if (((PlayerController) controller.getStateHolder()).getMediaCategory().equals("0")) {
                EpisodeRepository repository = controller.apiRepository;
                String query = ((PlayerController) controller.getStateHolder()).getPosterUrl();
                // The search runs on the IO scheduler and its result is delivered on the main
                // thread to the observer built with the activity.
                repository.subtitlesApi.searchSubtitles(query)
                        .subscribeOn(BackgroundSchedulers.IO)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new SubtitleListObserver(controller));
            } else {
                EpisodeRepository repository = controller.apiRepository;
                String ratio = ((PlayerController) controller.getStateHolder()).getAspectRatio();
                String query = ((PlayerController) controller.getStateHolder()).getPosterUrl();
                String season = ((PlayerController) controller.getStateHolder()).getSeasonNumber();
                repository.subtitlesApi.searchEpisodeSubtitles(ratio, query, season)
                        .subscribeOn(BackgroundSchedulers.IO)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new SubtitleLoadObserver(controller));
            }
        } else {
            // The panel becomes visible before any data arrives; setting the close listener again
            // replaces the previous one, so repeated calls do not stack click listeners.
            controller.binding.subtitlesPanel.setVisibility(View.VISIBLE);
            controller.binding.subtitlesPanelClose.setOnClickListener(new PlayerClickListener(controller, 1));
            String category = ((PlayerController) controller.getStateHolder()).getMediaCategory();
            // The constant-first equals keeps a null category from throwing here; a category other
            // than "0", "1" or "anime" leaves the panel open with nothing loaded.
            if ("0".equals(category)) {
                controller.playerViewModel.loadMovieDetail(((PlayerController) controller.getStateHolder()).getMediaId(),
                        controller.settingsManager.getSettings().apiKey);
                controller.playerViewModel.movieDetail.observe(controller, new MovieDetailObserver(controller, 0));
            } else if ("1".equals(category)) {
                // The result flows into viewModel.mediaLinks, and the DisposableObserverImpl is
                // added to the view model's compositeDisposable, so clearing that container
                // disposes a request still in flight.
                PlayerViewModel viewModel = controller.playerViewModel;
                String title = ((PlayerController) controller.getStateHolder()).getMediaTitle();
                String apiKey = controller.settingsManager.getSettings().apiKey;
                Subscribable subscribable = EpisodeIds.observeOnMain(
                        viewModel.repository.apiService.getSerieSubtitles(title, apiKey).subscribeOn(BackgroundSchedulers.IO));
                MutableLiveData<MediaLink> mediaLinks = viewModel.mediaLinks;
                Objects.requireNonNull(mediaLinks);
                LiveDataSubscriber successObs = new LiveDataSubscriber(mediaLinks, 4);
                ViewModelErrorConsumer error = new ViewModelErrorConsumer(viewModel, 0);
                DisposableObserverImpl disR = new DisposableObserverImpl<>(successObs, error);
                subscribable.subscribe(disR);
                viewModel.compositeDisposable.add(disR);
                // Observes the mediaLinks value that the request above produces once it arrives.
                controller.playerViewModel.mediaLinks.observe(controller, new SpinnerDataObserver(controller, 0));
            } else if ("anime".equals(category)) {
                // Same flow as the series branch, but through the anime subtitle endpoint, with
                // its own LiveData subscriber and observer.
                PlayerViewModel viewModel = controller.playerViewModel;
                String title = ((PlayerController) controller.getStateHolder()).getMediaTitle();
                String apiKey = controller.settingsManager.getSettings().apiKey;
                Subscribable subscribable = EpisodeIds.observeOnMain(
                        viewModel.repository.apiService.getAnimeSubtitles(title, apiKey).subscribeOn(BackgroundSchedulers.IO));
                MutableLiveData<MediaLink> mediaLinks = viewModel.mediaLinks;
                Objects.requireNonNull(mediaLinks);
                LiveDataSubscriber2 successObs = new LiveDataSubscriber2(mediaLinks, 5);
                ViewModelErrorConsumer error = new ViewModelErrorConsumer(viewModel, 0);
                DisposableObserverImpl disR = new DisposableObserverImpl<>(successObs, error);
                subscribable.subscribe(disR);
                viewModel.compositeDisposable.add(disR);
                controller.playerViewModel.mediaLinks.observe(controller, new MediaLinkObserver(controller, 0));
            }
        }
    }

    /**
     * Hides the controls and system bars, opens the suggestions panel that matches the category
     * and loads the suggestions list into it. Anime reuses the series panel views with its own
     * listeners and list observer; any other category does nothing beyond hiding the controls.
     */
    public final void showRelated() {
        EasyPlexMainPlayer controller = (EasyPlexMainPlayer) host;
        controller.hideControls();
        controller.hideSystemUi();
        String category = ((PlayerController) controller.getStateHolder()).getMediaCategory();
        if ("0".equals(category)) {
            controller.binding.moviesPanelToggle.setOnClickListener(new com.facebook.d_2(controller, 14));
            controller.binding.moviesPanel.setVisibility(View.VISIBLE);
            controller.binding.moviesPanelClose.setOnClickListener(new MovieCloseListener(controller, 0));
            controller.apiRepository.getSuggestions()
                    .subscribeOn(BackgroundSchedulers.IO)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new MoviesListObserver(controller));
        } else if ("1".equals(category)) {
            controller.hideControls();
            controller.hideSystemUi();
            controller.binding.seriesPanelToggle.setOnClickListener(new SeriesClickListener(controller, 0));
            controller.binding.seriesPanel.setVisibility(View.VISIBLE);
            controller.binding.seriesPanelClose.setOnClickListener(new SeriesCloseListener(controller, 0));
            controller.apiRepository.getSuggestions()
                    .subscribeOn(BackgroundSchedulers.IO)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new SeriesListObserver(controller));
        } else if ("anime".equals(category)) {
            controller.hideControls();
            controller.hideSystemUi();
            controller.binding.seriesPanelToggle.setOnClickListener(new AnimeClickListener(controller, 1));
            controller.binding.seriesPanel.setVisibility(View.VISIBLE);
            controller.binding.seriesPanelClose.setOnClickListener(new EpisodeClickListener(controller, 0));
            controller.apiRepository.getSuggestions()
                    .subscribeOn(BackgroundSchedulers.IO)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new AnimeListObserver(controller));
        }
    }

    /**
     * Builds two lists in the same order, the display labels and the float speed values, so the
     * click listener can map a chosen row index to both; the row for the saved speed starts
     * checked. Without a host it does nothing.
     */
    public final void showSpeedDialog() {
        PlayerHost playerHost = host;
        if (playerHost == null) {
            return;
        }
        SpeedSettings speedSettings = ((EasyPlexMainPlayer) playerHost).speedSettings;
        // Throws NullPointerException here if the host has no speed settings, before any dialog is
        // built.
        speedSettings.getClass();
        ArrayList labels = new ArrayList<>();
        ArrayList speedValues = new ArrayList<>();
        for (PlaybackSpeed speed : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
            labels.add(speed.getText(speedSettings.activity));
            speedValues.add(Float.valueOf(speed.getSpeedValue()));
        }
        String[] items = (String[]) labels.toArray(new String[0]);
        // Finds the row whose speed value matches the stored preference and uses it as the
        // preselected item.
        int playbackSpeedPositionBySpeedValue = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(
                speedSettings.playbackPreferences.getPreferences().playbackSpeed);
        AlertDialog.Builder builder = new AlertDialog.Builder(speedSettings.activity);
        builder.setSingleChoiceItems(items, playbackSpeedPositionBySpeedValue,
                new ItemClickListener(2, speedSettings, speedValues, labels));
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(1);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        if (attributes != null) {
            attributes.gravity = 81;
        }
        // Keep the dialog unfocusable while showing so the system UI state is not reset.
        dialog.getWindow().setFlags(8, 8);
        dialog.show();
        // After show, copies the activity's system UI visibility onto the dialog's decor view, so
        // the dialog keeps the bar state the player set.
        dialog.getWindow().getDecorView()
                .setSystemUiVisibility(speedSettings.activity.getWindow().getDecorView().getSystemUiVisibility());
        // Clears the flag set before show, so the dialog can take focus and input once its system
        // UI state has been copied.
        dialog.getWindow().clearFlags(8);
    }

    /**
     * After the same verification test as showSubtitles, loads seasons for categories "1" and
     * "anime", using mediaType, the request's seasonId, as the id; other categories start no
     * request.
     */
    public final void loadSeasons() {
        EasyPlexMainPlayer controller = (EasyPlexMainPlayer) host;
        if (controller.preferences.getString(controller.verificationKey, controller.verificationDefault)
                .equals(controller.verificationDefault)) {
            controller.finishAffinity();
        } else if (((PlayerController) controller.getStateHolder()).getMediaCategory().equals("1")) {
            EpisodeRepository repository = controller.apiRepository;
            String id = ((PlayerController) controller.getStateHolder()).getMediaType();
            String apiKey = controller.settingsManager.getSettings().apiKey;
            EpisodeIds.observeOnMain(repository.apiService.getSeasons(id, apiKey).subscribeOn(BackgroundSchedulers.IO))
                    .subscribe(new SeasonsObserver(controller));
        } else if (((PlayerController) controller.getStateHolder()).getMediaCategory().equals("anime")) {
            EpisodeRepository repository = controller.apiRepository;
            String id = ((PlayerController) controller.getStateHolder()).getMediaType();
            String apiKey = controller.settingsManager.getSettings().apiKey;
            EpisodeIds.observeOnMain(repository.apiService.getAnimeSeasons(id, apiKey).subscribeOn(BackgroundSchedulers.IO))
                    .subscribe(new AnimeSeasonsObserver(controller));
        }
    }

    /**
     * Opens the details panel for any category. Category "1" loads series details from the
     * repository directly; every other category, "anime" and "0" included, loads movie details
     * through the view model's movieDetail LiveData.
     */
    public final void showDetailsPanel() {
        EasyPlexMainPlayer controller = (EasyPlexMainPlayer) host;
        controller.hideControls();
        controller.hideSystemUi();
        controller.binding.detailsPanelToggle.setOnClickListener(new DetailsClickListener(controller, 1));
        controller.binding.detailsPanel.setVisibility(View.VISIBLE);
        controller.binding.detailsPanelClose.setOnClickListener(new DetailsCloseListener(controller, 1));
        if (((PlayerController) controller.getStateHolder()).getMediaCategory().equals("1")) {
            controller.apiRepository.getSerieDetail(((PlayerController) controller.getStateHolder()).getMediaId())
                    .subscribeOn(BackgroundSchedulers.IO)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new SeriesDetailObserver(controller));
        } else {
            // The subscription is held in the view model's compositeDisposable, so clearing the
            // view model disposes it; the observer added below reads movieDetail once it is
            // filled.
            PlayerViewModel viewModel = controller.playerViewModel;
            String id = ((PlayerController) controller.getStateHolder()).getMediaId();
            Subscribable subscribable = EpisodeIds.observeOnMain(
                    viewModel.movieRepository.getMovieDetail(id).subscribeOn(BackgroundSchedulers.IO));
            MutableLiveData<Movie> movieDetail = viewModel.movieDetail;
            Objects.requireNonNull(movieDetail);
            LiveDataSubscriberCompat successObs = new LiveDataSubscriberCompat(movieDetail, 4);
            com.applovin.exoplayer2.e.b.c_2 error = new com.applovin.exoplayer2.e.b.c_2(viewModel, 21);
            DisposableObserverImpl disR = new DisposableObserverImpl<>(successObs, error);
            subscribable.subscribe(disR);
            viewModel.compositeDisposable.add(disR);
            controller.playerViewModel.movieDetail.observe(controller, new SpinnerDataObserver(controller, 2));
        }
    }

    /**
     * Opens the streaming panel without checking the category and loads the streaming list into
     * viewModel.streamingData, which an observer on the activity receives; the api key comes from
     * the repository's own settings.
     */
    public final void showStreamingPanel() {
        EasyPlexMainPlayer controller = (EasyPlexMainPlayer) host;
        controller.binding.streamingPanel.setVisibility(View.VISIBLE);
        controller.binding.streamingPanelClose.setOnClickListener(new SeriesClickListener(controller, 1));
        controller.binding.streamingPanelToggle.setOnClickListener(new SeriesCloseListener(controller, 1));
        PlayerViewModel viewModel = controller.playerViewModel;
        EpisodeRepository repository = viewModel.repository;
        String apiKey = repository.settingsManager.getSettings().apiKey;
        Subscribable subscribable = EpisodeIds.observeOnMain(
                repository.apiService.getStreaming(apiKey).subscribeOn(BackgroundSchedulers.IO));
        MutableLiveData<HomeData> streamingData = viewModel.streamingData;
        Objects.requireNonNull(streamingData);
        LiveDataSubscriber successObs = new LiveDataSubscriber(streamingData, 4);
        ViewModelErrorConsumer error = new ViewModelErrorConsumer(viewModel, 0);
        DisposableObserverImpl disR = new DisposableObserverImpl<>(successObs, error);
        subscribable.subscribe(disR);
        viewModel.compositeDisposable.add(disR);
        controller.playerViewModel.streamingData.observe(controller,
                new com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(controller, 17));
    }

    /**
     * Moves the position by the given offset in milliseconds, negative for rewind, clamped at 0
     * below and at the reported duration above, then seeks within the current media item. At 3000
     * with -10000 the target clamps to 0; at 100000 with +10000 and duration 105000 it becomes
     * 105000. Does nothing without a player.
     */
    public final void seekBy(long oneSecond) {
        long ms;
        Player player = this.player;
        if (player == null) return;
        ms = player.getCurrentPosition() + oneSecond;
        if (ms < 0) ms = 0;
        long ms2 = ms;
        ms = Math.min(ms2, player.getDuration());
        // While the host is active, the current request must already be set, or an AssertionError
        // is thrown before the seek.
        if (this.host != null && ((PlayerActivityBase) this.host).isActive) {
            if (this.currentMedia == null) throw new AssertionError();
        }
        if (player != null) {
            player.seekTo(player.getCurrentMediaItemIndex(), ms);
        }
    }

    /**
     * A position jump comes without a time tick, so the state and time texts are refreshed right
     * away.
     */
    @Override
    public final void onPositionDiscontinuity(final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int reason) {
        final int state = player != null ? player.getPlaybackState() : Player.STATE_IDLE;
        playbackState.set(state);
        updateProgress();
    }

    /**
     * The bound playWhenReady changes only when a player exists, so the screen never shows a play
     * state with no player behind it.
     */
    public final void setPlayWhenReady(final boolean playWhenReady) {
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
            this.playWhenReady.set(playWhenReady);
        }
        if (this.host != null && ((PlayerActivityBase) this.host).isActive) {
            final PlaybackParams media = currentMedia;
            final EasyPlexMainPlayer controller = (EasyPlexMainPlayer) host;
            if (media == null) throw new AssertionError();
        }
    }

    /**
     * Hiding the controls also hides the lock button; showing them leaves the lock button as it
     * was.
     */
    public final void toggleControls() {
        final ObservableField<Boolean> visible = this.controlsVisible;
        if (visible.get()) {
            final Boolean bFalse = Boolean.FALSE;
            this.lockVisible.set(bFalse);
            visible.set(bFalse);
        } else {
            visible.set(Boolean.TRUE);
        }
    }

    /**
     * Makes the second unlock button visible, then slides it up from one view height below its
     * place while fading it in over 200 ms. A view not yet laid out has height 0, so it only
     * fades. It needs playerView and controlsAnimator to be set.
     */
    public final void showUnlockButton() {
        this.lockVisible.set(Boolean.TRUE);
        ControlsAnimator animator = this.controlsAnimator;
        View view = this.playerView.getControlView().findViewById(R.id.unlock_btn_second);
        animator.getClass();
        int flags = AppUtils.FLAGS;
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0F);
        view.setTranslationY(view.getHeight());
        view.animate().setDuration(200L).translationY(0.0F).setListener(new SlideAnimatorListener()).alpha(1.0F).start();
    }

    /**
     * INVISIBLE keeps the subtitle view's layout space, unlike GONE. Without a player view the
     * call returns before subtitleVisible is updated, so the flag keeps its old value.
     */
    public final void setSubtitlesVisible(final boolean visible) {
        if (this.playerView == null) {
            return;
        }
        if (visible) {
            this.playerView.getSubtitleView().setVisibility(View.VISIBLE);
        } else {
            this.playerView.getSubtitleView().setVisibility(View.INVISIBLE);
        }
        if (this.host != null && ((PlayerActivityBase) this.host).isActive) {
            this.host.getClass();
        }
        this.subtitleVisible.set(visible);
    }

    /**
     * Reads the position, duration and buffered position, and publishes them and their texts
     * unless a drag is in progress. While the host is active it then runs the ad cue checks, the
     * skip-intro, logo and verification checks, and reposts itself one second later while the
     * player plays. Duration 600000 and position 450000 give a remaining 150000 ms for
     * positionText and upNextLabel.
     */
    public final void updateProgress() {
        // Without a player all three values are 0, so the texts show zero times.
        long pos = this.player == null ? 0L : this.player.getCurrentPosition();
        long dur = this.player == null ? 0L : this.player.getDuration();
        long buf = this.player == null ? 0L : this.player.getBufferedPosition();
        if (!seeking) {
            position.set(pos);
            duration.set(dur);
            bufferedPosition.set(buf);
            long rem = dur - pos;
            String remText = AppUtils.formatDuration(rem, true);
            positionText.set(remText);
            // upNextLabel is the up_next string followed by the same remaining time as
            // positionText.
            String upText = playerView.getContext().getString(R.string.up_next) + AppUtils.formatDuration(rem, true);
            upNextLabel.set(upText);
            String curText = AppUtils.formatDuration(pos, false);
            currentPositionText.set(curText);
        }
        Objects.toString(position.get());
        // Everything below runs only while the host reports itself active, so the ad checks and
        // the repost stop otherwise.
        if (this.host != null && ((PlayerActivityBase) this.host).isActive) {
            final PlaybackParams media = currentMedia;
            final EasyPlexMainPlayer controller = (EasyPlexMainPlayer) host;
            if (media == null) throw new AssertionError();
            final ProgressTracker tracker = controller.progressTracker;
            final controller.PlayerController adStateManager = tracker.adStateManager;
            final PlayerCallback source = adStateManager.state;
            // The ad cues are skipped while the ad state manager is in an ExoSourceState or a
            // WebSourceState.
            if (!(source instanceof ExoSourceState) && !(source instanceof WebSourceState)) {
                // The flag makes a cue fire once per pass: reaching a cue clears the flag and
                // changes state, and the flag is set again only after the position is no longer at
                // a cue of that list.
                if (tracker.isAtCue(tracker.adCallCues, pos) && tracker.canMakeAdCall) {
                    tracker.canMakeAdCall = false;
                    int idx = tracker.cueIndex;
                    // A negative cueIndex skips the MAKE_AD_CALL change even though canMakeAdCall
                    // has been cleared.
                    if (idx >= 0) {
                        long cue = tracker.showAdCues[idx];
                        adStateManager.changeState(PlayerState.MAKE_AD_CALL);
                    }
                } else {
                    if (!tracker.isAtCue(tracker.adCallCues, pos)) {
                        tracker.canMakeAdCall = true;
                    }
                }
                // Same once-per-pass pattern for showing ads, with its own flag and cue list.
                if (tracker.isAtCue(tracker.showAdCues, pos) && tracker.canShowAds) {
                    tracker.canShowAds = false;
                    adStateManager.changeState(PlayerState.SHOW_ADS);
                } else {
                    if (!tracker.isAtCue(tracker.showAdCues, pos)) {
                        tracker.canShowAds = true;
                    }
                }
            }
            // The skip-intro control is hidden once the position passes adCountdown seconds, and
            // only when both the media id and the category are non-empty. An adCountdown of 85
            // hides it at any position above 85000 ms.
            var PC = (PlayerController) controller.getStateHolder();
            boolean conditionA = PC.getMediaId().isEmpty();
            if (!conditionA) {
                var PC2 = (PlayerController) controller.getStateHolder();
                String cat = PC2.getMediaCategory();
                if (!cat.isEmpty()) {
                    var PC3 = (PlayerController) controller.getStateHolder();
                    if (pos > PC3.adCountdown.get() * 1000L) {
                        ((PlayerController) controller.getStateHolder()).skipIntroShown.set(Boolean.FALSE);
                    }
                }
            }
            // Fade out the overlay once playback passes 6.5 seconds.
            int appFullscreenTime = 6500;
            long appFullscreenTimeLong = appFullscreenTime;
            // The animation starts on its own on the next frame; it is issued again on each tick
            // past the mark.
            if (appFullscreenTimeLong < pos) {
                controller.binding.logoOverlay.animate()
                    .translationZ(
                        controller.binding.logoOverlay.getHeight())
                    .alpha(0f)
                    .setDuration(500);
            }
            // playbackLocked is true when the stored verification value differs from its default;
            // when it equals the default, the activity tree is finished just after.
            var playbackLockedObj = (PlayerController) controller.getStateHolder();
            playbackLockedObj.playbackLocked.set(
                !controller.preferences.getString(controller.verificationKey, controller.verificationDefault)
                    .equals(controller.verificationDefault)
            );
            if (controller.preferences.getString(controller.verificationKey, controller.verificationDefault)
                    .equals(controller.verificationDefault)) {
                controller.finishAffinity();
            }
            // Any pending tick is dropped before deciding whether to post a new one.
            this.handler.removeCallbacks(this.progressUpdater);
            int state = playbackState.get();
            // No new tick is posted while idle (1) or ended (4), or while a player exists but is
            // not playing, so a paused player stops the loop until a callback runs updateProgress
            // again. Without a player the tick is still posted.
            if (state != 1
                    && state != 4
                    && ((PlayerActivityBase) this.host).isActive) {
                var p = this.player;
                if (p != null && !p.isPlaying()) return;
                this.handler.postDelayed(this.progressUpdater, 1000);
            }
        }
    }

    /**
     * Forwards to the host activity, which must be an EasyPlexMainPlayer.
     */
    public final void onSecondaryAction() {
        ((EasyPlexMainPlayer) host).handleSecondaryAction();
    }

    public final void setSubtitlesLabel(String label) {
        subtitlesLabel.set(label);
    }

    public final void requireSubtitleVisible() {
        subtitleVisible.getClass();
    }

    /**
     * The listener methods with empty bodies ignore those events; state reaches this class through
     * onTimelineChanged, onPositionDiscontinuity and onPlayerStateChanged.
     */
    @Override
    public final void onPlayWhenReadyChanged(final boolean playWhenReady, final int id1) {
    }

    @Override
    public final void onEvents(final Player player, final Player.Events events) {
    }

    @Override
    public final void onDeviceInfoChanged(final DeviceInfo deviceInfo) {
    }

    @Override
    public final void onMediaItemTransition(final MediaItem mediaItem, final int id) {
    }

    @Override
    public final void onCues(List cueGroup) {
    }

    @Override
    public final void onMetadata(final Metadata metadata) {
    }

    /**
     * Mirrors the state and play flag and refreshes progress first, for every state. The rest runs
     * only for STATE_ENDED with interstitialShown not true, and only after further checks on the
     * host's controller.
     */
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        playbackState.set(state);
        this.playWhenReady.set(playWhenReady);
        updateProgress();
        // Returns for every state but STATE_ENDED, and while an interstitial is marked shown.
        if (Boolean.TRUE.equals(interstitialShown.get())
                || state != Player.STATE_ENDED) return;
        var controller = (EasyPlexMainPlayer) host;
        if (controller.playerController.playbackState.get() == 4) return;
        var controllerP = (PlayerController) controller.getStateHolder();
        if (Boolean.TRUE.equals(
                controllerP.interstitialShown.get())) return;

        var pController = (PlayerController) controller.getStateHolder();
        // Autoplay needs the autoplay_check preference, true when unset, a non-empty media id, and
        // a category of "0", "1" or "anime"; otherwise the else branch leaves through
        // onBackPressed.
        if (controller.preferences.getBoolean("autoplay_check", true)
                && !pController.getMediaId().isEmpty()
                && !pController.getMediaCategory().isEmpty()
                && (pController.getMediaCategory().equals("0")
                || pController.getMediaCategory().equals("1")
                || pController.getMediaCategory().equals("anime"))) {
            // Closes each open side panel, so none covers the up-next overlay shown below.
            if (controller.binding.seriesPanel.getVisibility() == View.VISIBLE) {
                controller.binding.seriesPanel.setVisibility(View.GONE);
            }
            if (controller.binding.detailsPanel.getVisibility() == View.VISIBLE) {
                controller.binding.detailsPanel.setVisibility(View.GONE);
            }
            if (controller.binding.moviesPanel.getVisibility() == View.VISIBLE) {
                controller.binding.moviesPanel.setVisibility(View.GONE);
            }
            if (controller.binding.detailsPanel.getVisibility() == View.VISIBLE) {
                controller.binding.detailsPanel.setVisibility(View.GONE);
            }
            if (controller.binding.streamingPanel.getVisibility() == View.VISIBLE) {
                controller.binding.streamingPanel.setVisibility(View.GONE);
            }
            if (controller.binding.extraPanel.getVisibility() == View.VISIBLE) {
                controller.binding.extraPanel.setVisibility(View.GONE);
            }
            if (controller.binding.subtitlesPanel.getVisibility() == View.VISIBLE) {
                controller.binding.subtitlesPanel.setVisibility(View.GONE);
            }
            // isCountdownRunning keeps the interstitial network from being set up again while a
            // countdown runs. The network is picked by the settings string, and IronSource and
            // Appodeal also need a non-null app key. An unknown name sets up nothing but still
            // marks the countdown as running.
            if (!controller.isCountdownRunning) {
                if ("AppLovin".equals(controller.settingsManager.getSettings().getInterstitialNetwork())) {
                    controller.maxInterstitialAd = new MaxInterstitialAd(
                            controller.settingsManager.getSettings().getAppLovinInterstitialId(), controller);
                    controller.maxInterstitialAd.loadAd();
                } else if ("AppNext".equals(controller.settingsManager.getSettings().getInterstitialNetwork())) {
                    Appnext.init(controller);
                } else if ("Ironsource".equals(
                        controller.settingsManager.getSettings().getInterstitialNetwork())
                        && controller.settingsManager.getSettings().getIronSourceAppKey() != null) {
                    IronSource.init(controller,
                            controller.settingsManager.getSettings().getIronSourceAppKey(),
                            IronSource.AD_UNIT.INTERSTITIAL);
                } else if ("Appodeal".equals(
                        controller.settingsManager.getSettings().getInterstitialNetwork())
                        && controller.settingsManager.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize(controller,
                            controller.settingsManager.getSettings().getAppodealAppKey(),
                            3);
                }
                controller.isCountdownRunning = true;
            }
            // In each category branch the next-episode layout fades in over 500 ms, with the
            // loader shown and the info and button hidden while the request started below runs.
            controller.binding.nextEpisodeOverlay.setVisibility(View.VISIBLE);
            var pc = (PlayerController) controller.getStateHolder();
            // Series load their seasons by mediaType, the request's seasonId, and hand the list to
            // EpisodeListObserver.
            if (pc.getMediaCategory().equals("1")) {
                controller.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setDuration(500);
                controller.binding.nextEpisodeLayout.startAnimation(fadeIn);
                controller.binding.nextEpisodeCancel.setOnClickListener(
                    new EpisodeClickListener(controller, 1));
                controller.binding.nextEpisodeLoader.setVisibility(View.VISIBLE);
                controller.binding.nextEpisodeInfo.setVisibility(View.GONE);
                controller.binding.nextEpisodeButton.setVisibility(View.GONE);
                var pcRepo = controller.apiRepository;
                String id = ((PlayerController) controller.getStateHolder()).getMediaType();
                String apiKey = controller.settingsManager.getSettings().apiKey;
                EpisodeIds.observeOnMain(pcRepo.apiService.getSeasons(id, apiKey)
                    .subscribeOn(BackgroundSchedulers.IO))
                    .subscribe(new EpisodeListObserver(
                        controller));
            } else if (pc.getMediaCategory().equals("anime")) {
                // Anime goes through the view model: the result lands in animeEpisodes, the
                // subscription is kept in compositeDisposable, and the observer added at the end
                // reads that LiveData.
                controller.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setDuration(500);
                controller.binding.nextEpisodeLayout.startAnimation(fadeIn);
                controller.binding.nextEpisodeCancel.setOnClickListener(
                    new AnimeClickListener(controller, 2));
                controller.binding.nextEpisodeLoader.setVisibility(View.VISIBLE);
                controller.binding.nextEpisodeInfo.setVisibility(View.GONE);
                controller.binding.nextEpisodeButton.setVisibility(View.GONE);
                var viewModel = controller.playerViewModel;
                String id = ((PlayerController) controller.getStateHolder()).getMediaType();
                String apiKey = controller.settingsManager.getSettings().apiKey;
                Subscribable subscribable = EpisodeIds.observeOnMain(viewModel.repository.apiService
                    .getAnimeSeasons(id, apiKey)
                    .subscribeOn(BackgroundSchedulers.IO));
                MutableLiveData<HomeData> upcomingEpisodesLiveData = viewModel.animeEpisodes;
                Objects.requireNonNull(upcomingEpisodesLiveData);
                LiveDataSubscriber successObs = new LiveDataSubscriber(upcomingEpisodesLiveData, 5);
                ViewModelErrorConsumer error = new ViewModelErrorConsumer(viewModel, 1);
                DisposableObserverImpl disR = new DisposableObserverImpl<>(successObs, error);
                subscribable.subscribe(disR);
                viewModel.compositeDisposable.add(disR);
                controller.playerViewModel.animeEpisodes.observe(controller,
                    new SpinnerDataObserver(controller, 3));
            } else {
                // The remaining case, category "0" after the check above, loads the latest list
                // with the repository's api key for StreamingListObserver.
                controller.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setDuration(500);
                controller.binding.nextEpisodeLayout.startAnimation(fadeIn);
                controller.binding.nextEpisodeCancel.setOnClickListener(
                    new DetailsClickListener(controller, 2));
                controller.binding.nextEpisodeLoader.setVisibility(View.VISIBLE);
                controller.binding.nextEpisodeInfo.setVisibility(View.GONE);
                controller.binding.nextEpisodeButton.setVisibility(View.GONE);
                EpisodeRepository repository = controller.apiRepository;
                String authToken = repository.settingsManager.getSettings().apiKey;
                repository.apiService
                    .getLatest(authToken)
                    .subscribeOn(BackgroundSchedulers.IO)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new StreamingListObserver(
                        controller));
            }
        } else {
            controller.onBackPressed();
        }
    }

    /**
     * errorState is raised for every playback error, but only error code 1002 restarts playback;
     * other errors leave the player as it is.
     */
    @Override
    public final void onPlayerError(PlaybackException ex) {
        errorState.set(true);
        // 1002: playback fell behind the live window, so restart the current media.
        if (ex.errorCode == 1002) {
            EasyPlexMainPlayer controller = (EasyPlexMainPlayer) host;
            String id = ((PlayerController) controller.getStateHolder()).getMediaId();
            String category = ((PlayerController) controller.getStateHolder()).getMediaCategory();
            String subtitleName = ((PlayerController) controller.getStateHolder()).getSubtitleFileName();
            String videoUri = String.valueOf(((PlayerController) controller.getStateHolder()).getVideoUri());
            // Rebuilds the request from the values this controller holds, passing null, 0 or 0.0F
            // for the slots it does not keep, and stores it on the host before startPlayback, so
            // the host's current request matches what is being played.
            controller.currentPlaybackRequest = PlaybackParams.create(id, null, subtitleName, category,
                    ((PlayerController) controller.getStateHolder()).getServerName(),
                    String.valueOf(((PlayerController) controller.getStateHolder()).getMediaUri()), videoUri,
                    null, null, null, null, null, null, null, null, null,
                    ((PlayerController) controller.getStateHolder()).getSelectedSpeedIndex(),
                    ((PlayerController) controller.getStateHolder()).playedState.get(), null, null, 0, 0, null, null, 0.0F,
                    ((PlayerController) controller.getStateHolder()).getSourceSelection(),
                    ((PlayerController) controller.getStateHolder()).getStreamType(),
                    ((PlayerController) controller.getStateHolder()).loading.get());
            controller.startPlayback(controller.currentPlaybackRequest);
        }
    }

    @Override
    public final void onPlayerErrorChanged(final PlaybackException ex) {
    }

    @Override
    public final void onRepeatModeChanged(final int id) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(final boolean b) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(final boolean b) {
    }

    @Override
    public final void onIsLoadingChanged(final boolean b) {
    }

    @Override
    public final void onAvailableCommandsChanged(final Player.Commands commands) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(
        final TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onTracksChanged(final Tracks tracks) {
    }

    @Override
    public final void onAudioAttributesChanged(final AudioAttributes audioAttributes) {
    }

    @Override
    public final void onVideoSizeChanged(final VideoSize videoSize) {
        // Multiplies the stored width by the pixel aspect ratio before dividing by the height, and
        // a height of 0 gives 1.0 instead of a division by zero. A 1440x1080 picture with pixel
        // ratio 1.333 gives about 1.777, the same as 1920x1080 with 1.0.
        pixelAspectRatio =
            (videoSize.height == 0)
                ? 1.0f
                : ((float) (videoSize.width * videoSize.pixelWidthHeightRatio) / videoSize.height);
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onCues(final CueGroup cueGroup) {
    }

    @Override
    public final void onSurfaceSizeChanged(final int width, final int height) {
    }

    @Override
    public final void onPlaybackStateChanged(final int n) {
    }

    @Override
    public final void onIsPlayingChanged(final boolean b) {
    }

    @Override
    public final void onDeviceVolumeChanged(final int n, final boolean b) {
    }

    @Override
    public final void onPlaybackParametersChanged(
        @NotNull final PlaybackParameters playbackParameters) {
    }

    public final void onSeekProcessed() {
    }

    @Override
    public final void onMediaMetadataChanged(final MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(final int n) {
    }

    @Override
    public final void onAudioSessionIdChanged(final int n) {
    }

    @Override
    public final void onLoadingChanged(final boolean b) {
    }

    /**
     * Drag movements are ignored here; the seek happens once the drag ends, in
     * onStopTrackingTouch.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * Freezes the position fields in updateProgress for the length of the drag.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;

    }

    /**
     * Maps the bar's progress to a time as duration * progress / max, multiplying first to keep
     * precision. Duration 600000, progress 250 and max 1000 give 150000 ms.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (player != null) {
            long duration = player.getDuration();
            int flags = AppUtils.FLAGS;
            // A duration below 1 is replaced by a sentinel, which the next step maps to a target
            // of 0.
            if (duration < 1L) {
                duration = -9223372036854775807L;
            }
            long target = duration == -9223372036854775807L
                    ? 0L
                    : duration * seekBar.getProgress() / seekBar.getMax();
            // While the host is active, a request must be set, or an AssertionError is thrown
            // before the seek.
            if (host != null && ((PlayerActivityBase) host).isActive) {
                if (player != null) {
                    player.getCurrentPosition();
                }
                var controller = (EasyPlexMainPlayer) host;
                var params = currentMedia;
                if (params == null) throw new AssertionError();
            }
            if (player != null) {
                player.seekTo(
                    player.getCurrentMediaItemIndex(), target);
            }
        }
        // seeking is cleared even without a player, so updateProgress resumes writing the position
        // fields.
        seeking = false;
    }

    /**
     * Shows this request: each bound value takes the request's value at its place in PlaybackParams.create's order,
     * which is the order the controls rebuild a request from these getters in.
     */
    public final void setMedia(PlaybackParams media) {
        // currentMedia is replaced first, so observers fired by the sets below already see the new
        // request through the getters that read it directly. episodeIndex, local, anime,
        // voteAverage and streamVersion each go into two fields.
        currentMedia = media;
        mediaId.set(text(media.mediaId));
        subtitleUrl.set(text(media.subtitleLabel));
        subtitleFileName.set(text(media.serverName));
        mediaCategory.set(text(media.mediaType));
        serverName.set(text(media.title));
        // A missing link leaves mediaUri null instead of being parsed, so getMediaUri can return
        // null.
        mediaUri.set(media.link == null ? null : Uri.parse(media.link));
        videoUrl.set(text(media.poster));
        subtitleSource.set(text(media.subtitleUri));
        // The episode number is stored as its decimal text, so 3 becomes "3".
        aspectRatio.set(media.episodeNumber == null ? "0" : String.valueOf(media.episodeNumber));
        mediaType.set(text(media.seasonId));
        mediaTitle.set(text(media.episodeTmdbId));
        seasonNumber.set(text(media.seasonNumber));
        releaseYear.set(text(media.episodeName));
        // The primitive request values are stored without conversion.
        castingState.set(media.episodeIndex);
        extraInfo.set(media.episodeIndex);
        selectedSpeedIndex.set(media.premium);
        playedState.set(media.streamType);
        posterUrl.set(text(media.imdbId));
        adIndex.set(media.local);
        startPosition.set(media.local);
        adCountdown.set(media.anime);
        endPosition.set(media.anime);
        trailerUrl.set(text(media.genre));
        serverId.set(text(media.mediaExtra));
        volume.set(media.voteAverage);
        rating.set(media.voteAverage);
        sourceSelection.set(text(media.kdsStream));
        streamType.set(text(media.reStream));
        loading.set(media.streamVersion);
        quality.set(media.streamVersion);
    }

    /** A bound text holds "" rather than null, and the episode number "0" when there is none (the getters' callers
     * parse and compare them). */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    public final String getSubtitleName() {
        return subtitleFileName.get();
    }

    /**
     * Reads the request, not the upNextLabel field, so it throws NullPointerException before
     * setMedia has run; getMediaGenre and getCurrentEpisode behave the same way.
     */
    public final String getUpNextLabel() {
        return currentMedia.upNextLabel;
    }

    public final String getMediaGenre() {
        return currentMedia.genre;
    }

    /**
     * Returns streamType, which setMedia fills from the request's reStream.
     */
    public final String getSourceLabel() {
        return streamType.get();
    }

    /**
     * Same value as getSelectedSpeedIndex, since setMedia stores the request's premium in
     * selectedSpeedIndex.
     */
    public final Integer getMediaPremium() {
        return selectedSpeedIndex.get();
    }

    public final String getCurrentEpisode() {
        return currentMedia.episodeName;
    }

    /** The playing request's values at create()'s positions 1, 3, 4 and 5, for a server switch of the same item. */
    public final String getCurrentId() {
        return getMediaId();
    }

    public final String getCurrentType() {
        return getSubtitleName();
    }

    public final String getCurrentName() {
        return getMediaCategory();
    }

    public final String getCurrentPoster() {
        return getServerName();
    }

    /**
     * Returns the last value updateProgress stored, 0 before the first update, and does not read
     * from the player.
     */
    public final long getDuration() {
        return duration.get();
    }

    public final void setSubtitleLabel(String label) {
        subtitlesLabel.set(label);
    }

    /** Shows the controls again after the request changed under them. */
    public final void refreshControls() {
        controlsVisible.set(Boolean.TRUE);
        // Refreshes the texts for the new request and, when the host is active and the player
        // plays, restarts the one-second tick.
        updateProgress();
    }
}
