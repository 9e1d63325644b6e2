package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.common.collect.ImmutableList;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.viewmodels.PlayerViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.data.local.AuthManager;
import app.player.ads.AdPlayerHolder;
import animators.ControlsAnimator;
import app.player.ads.AdapterCallback;
import app.player.ads.QualityAdapter;
import app.player.controls.PlayPauseListener;
import app.player.controls.PlayerBinding;
import app.player.controls.PrimaryDelegateClickListener;
import app.player.controls.SecondaryDelegateClickListener;
import auth.AuthSession;
import config.AdConfigProvider;
import config.AdManager;
import databinding.ActivityEasyplexPlayerBinding;
import helpers.EpisodeIds;
import host.PlayerHost;
import model.Movie;
import observers.ResultObserver;
import playback.PlaybackParams;
import playback.PlayerController;
import presenter.PlayerPresenter;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import threads.BackgroundSchedulers;
import tracks.SpeedSettings;
import ug.AppConfig;
import viewstate.PlayerUiModel;

/**
 * The player screen's base: it reads the media the player is started with ("easyplex_media_key", and the title under
 * "movie"), owns the ExoPlayer, the screen's binding and its two state holders (the bound {@link PlayerController}
 * and the {@link PlayerUiModel}), resolves a stream into a media source with its headers and subtitle, and drives
 * the hooks the player overrides: saveProgressState (source), createPresenter, initPlayerComponents (start),
 * clearWebContent (pause) and saveWatchProgress.
 */
public class PlayerActivityBase extends AppCompatActivity implements PlayerHost, AdPlayerHolder, AdapterCallback {

    /** The licence check's preference; the player closes while it holds the not-yet-checked value. */
    public static final String PREF_KEY = AuthSession.prefKey();
    public static final String PREF_DEFAULT = AuthSession.missingValue();
    public final String verificationKey = PREF_KEY;
    public final String verificationDefault = PREF_DEFAULT;

    // Filled by the app's graph (startup.AppInitializer) before onCreate.
    public PlayerSettings appSettings;
    public PlayerSettings settingsManager;
    public PlayerSettings playerSettings;
    public PlayerSettings configProvider;
    public PlayerSettings userSession;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public AuthManager userProfile;
    public AdConfigProvider adConfigProvider;
    public AdConfigProvider episodeList;
    public AdManager adHandler;
    public EpisodeRepository apiRepository;
    public ViewModelProvider.Factory viewModelFactory;

    public ActivityEasyplexPlayerBinding binding;
    public ActivityEasyplexPlayerBinding playerBinding;
    public ExoPlayer exoPlayer;
    public ExoPlayer player;
    public ImaAdsLoader adsLoader;
    public PlayerViewModel viewModel;
    public PlayerViewModel playerViewModel;
    public SpeedSettings speedSettings;
    /** What the player was started with, and the media it belongs to. */
    public PlaybackParams playbackRequest;
    public PlaybackParams currentMedia;
    public Movie mediaStore;
    /** The stream playing now, as the external-player choices read it. */
    public PlaybackParams streamInfo;
    public PlayerUiModel uiModel;
    /** True while the screen is in front (between onResume and onPause). */
    public boolean isActive;
    public boolean adsActive;
    public boolean enabled = true;
    public String isAdsEnable = "0";
    /** The playing stream's User-Agent, header, Referer and Origin, as its link's picker put them in ug.AppConfig. */
    public String[] streamHeaders = new String[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = playerBinding = ActivityEasyplexPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        playbackRequest = currentMedia = (PlaybackParams) getIntent().getSerializableExtra("easyplex_media_key");
        if (playbackRequest == null) {
            playbackRequest = currentMedia = PlaybackParams.create();
        }
        mediaStore = getIntent().getParcelableExtra("movie");
        exoPlayer = player = new ExoPlayer.Builder(this).build();
        adsLoader = new ImaAdsLoader.Builder(this).setAdEventListener(new AdEventHandler(this)).build();
        playerViewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        speedSettings = new SpeedSettings();
        speedSettings.activity = this;
        speedSettings.context = this;
        speedSettings.player = exoPlayer;
        speedSettings.stateHolder = this;
        speedSettings.playbackPreferences = new SpeedSettings.PlaybackPreferences(exoPlayer);

        PlayerController controller = new PlayerController();
        controller.player = exoPlayer;
        controller.host = this;
        controller.playerView = binding.playerHolder;
        controller.prefs = sharedPreferences;
        controller.controlsAnimator = new ControlsAnimator();
        binding.playerHolder.controller = controller;
        binding.playerHolder.setPlayer(exoPlayer);
        // The subtitles' size and background as the settings screen saves them ("16f", a colour's name).
        binding.playerHolder.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_SP,
                Float.parseFloat(sharedPreferences.getString("subs_size", "16f")));
        String background = sharedPreferences.getString("subs_background", "Transparent");
        binding.playerHolder.getSubtitleView().setStyle(new CaptionStyleCompat(Color.WHITE, "Transparent".equals(background)
                ? Color.TRANSPARENT : Color.parseColor(background.toLowerCase(Locale.ROOT)), Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, null));
        exoPlayer.addListener(controller);
        uiModel = new PlayerUiModel();
        showMedia(playbackRequest);
        takeStreamHeaders(true);
        // The control bar's two delegated buttons: play/pause first, the speed choice second.
        PlayerBinding controls = new PlayerBinding(exoPlayer);
        controls.primaryListener = new PlayPauseListener(controls);
        controls.primaryView = binding.playButton;
        controls.secondaryListener = view -> controller.onSecondaryAction();
        controls.secondaryView = binding.speedButton;
        binding.playButton.setOnClickListener(new PrimaryDelegateClickListener(controls));
        binding.subtitlesButton.setOnClickListener(view -> controller.showSubtitles());
        binding.episodesButton.setOnClickListener(view -> controller.showDetailsPanel());
        binding.relatedButton.setOnClickListener(view -> {
            if ("streaming".equals(controller.getMediaCategory())) {
                controller.showStreamingPanel();
            } else {
                controller.showRelated();
            }
        });
        binding.speedButton.setOnClickListener(new SecondaryDelegateClickListener(controls));
        binding.tracksButton.setOnClickListener(view -> ((EasyPlexMainPlayer) this).showTrackSelectionDialog());
        binding.serversButton.setOnClickListener(view -> showServers());

        saveProgressState();
        createPresenter();
    }

    /**
     * The servers button: the playing title's servers (QualityAdapter, the player as its host) in the side panel; a tap
     * on a server plays it. An episode's are its own, as the server has the episode that the request names (the
     * episode id that its subtitles are asked by). A second tap closes the panel.
     */
    private void showServers() {
        if (binding.extraPanel.getVisibility() == View.VISIBLE) {
            binding.extraPanel.setVisibility(View.GONE);
            return;
        }
        QualityAdapter servers = ((EasyPlexMainPlayer) this).subtitleToggleHelper = new QualityAdapter();
        String category = getPlayerController().getMediaCategory();
        if ("1".equals(category) || "anime".equals(category)) {
            String episode = getPlayerController().getMediaTitle();
            String key = settingsManager.getSettings().apiKey;
            EpisodeIds.observeOnMain(("1".equals(category) ? apiRepository.api.getEpisodeStream(episode, key)
                    : apiRepository.api.getAnimeEpisodeStreams(episode, key)).subscribeOn(BackgroundSchedulers.IO))
                    .subscribe(answer -> {
                        servers.items = Collections.unmodifiableList(answer.getEpisodes().get(0).getVideos());
                        servers.notifyDataSetChanged();
                    }, error -> Toast.makeText(this, "No servers available for this episode", Toast.LENGTH_SHORT).show());
        } else if (mediaStore != null && mediaStore.getVideos() != null) {
            servers.items = Collections.unmodifiableList(mediaStore.getVideos());
        }
        servers.host = this;
        servers.context = this;
        servers.settings = playerSettings;
        binding.playerListLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.playerListLayout.setAdapter(servers);
        binding.playerListLayout.setVisibility(View.VISIBLE);
        binding.extraPanel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initPlayerComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        clearWebContent();
        isActive = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        exoPlayer.release();
        super.onDestroy();
    }

    /** The screen's state for the player's own reads. */
    public Object playerState() {
        return uiModel;
    }

    /** The bound state holder that the controls and lists read (the player view's). */
    public PlayerController getPlayerController() {
        return binding.playerHolder.getPlayerController();
    }

    public PlayerController getStateHolder() {
        return getPlayerController();
    }

    public PlayerController getController() {
        return getPlayerController();
    }

    public PlayerController getPlayerState() {
        return getPlayerController();
    }

    /** Puts the media of this request into both state holders and its title above the player (as the next start or restart plays it). */
    public void showMedia(PlaybackParams params) {
        currentMedia = streamInfo = params;
        getPlayerController().setMedia(params);
        uiModel.setMedia(params);
        binding.titleText.setText(params.title);
    }

    /**
     * The stream of this request as a media source: its link with the chosen stream's User-Agent, Referer and Origin
     * headers (ug.AppConfig, set by the source pickers; the settings' user agent otherwise), HLS when the request says
     * so, and its subtitle file (the request's, else the picker's) as a side-loaded text track.
     */
    public MediaSource resolveUrl(PlaybackParams params) {
        boolean otherLink = currentMedia == null || !String.valueOf(params.link).equals(String.valueOf(currentMedia.link));
        showMedia(params);
        takeStreamHeaders(otherLink);
        String userAgent = streamHeaders[0];
        if (userAgent == null || userAgent.isEmpty()) {
            userAgent = settingsManager.getSettings().getUserAgent();
        }
        Map<String, String> headers = new HashMap<>();
        String referer = streamHeaders[2] != null && !streamHeaders[2].isEmpty() ? streamHeaders[2] : streamHeaders[1];
        if (referer != null && !referer.isEmpty()) {
            headers.put("Referer", referer);
        }
        if (streamHeaders[3] != null && !streamHeaders[3].isEmpty()) {
            headers.put("Origin", streamHeaders[3]);
        }
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent == null || userAgent.isEmpty() ? AppConfig.defaultUserAgent : userAgent)
                .setDefaultRequestProperties(headers)
                .setAllowCrossProtocolRedirects(true);
        MediaItem.Builder item = new MediaItem.Builder().setUri(params.link).setMediaId(String.valueOf(params.mediaId));
        if (params.streamType == 1 || String.valueOf(params.link).contains(".m3u8")) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        String subtitle = params.subtitleUri != null && !"null".equals(params.subtitleUri) ? params.subtitleUri
                : AppConfig.subtitleUrl;
        if (subtitle != null && !subtitle.isEmpty()) {
            item.setSubtitleConfigurations(ImmutableList.of(new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                    .setMimeType(subtitleType(subtitle))
                    .setLabel(params.subtitleLabel != null ? params.subtitleLabel : AppConfig.subtitleName)
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build()));
        }
        return new DefaultMediaSourceFactory(this).setDataSourceFactory(http).createMediaSource(item.build());
    }

    /**
     * The pickers set a stream's headers in ug.AppConfig only when its link has them; each start takes them from there
     * and leaves none for the next start, so a link without them is not requested with an earlier link's. A start of
     * another link in the player (up next, a panel's or server list's pick) takes only its own; a restart of the same
     * link keeps the stream's, unless a picker in the player set new ones.
     */
    private void takeStreamHeaders(boolean start) {
        if (start || AppConfig.userAgent != null || AppConfig.header != null || AppConfig.referer != null
                || AppConfig.origin != null) {
            streamHeaders = new String[]{AppConfig.userAgent, AppConfig.header, AppConfig.referer, AppConfig.origin};
            AppConfig.clearHeaders();
        }
    }

    /**
     * Restarts the playing request with a subtitle: a file that a download step unzipped into the app's files
     * ("1.srt", "1.ass" or "1.vtt" by the subtitle's type) or a subtitle link.
     */
    public void applySubtitle(String fileOrLink, String label) {
        String uri = fileOrLink.contains("://") ? fileOrLink
                : Uri.fromFile(new java.io.File(getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath()),
                fileOrLink)).toString();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this;
        player.restartPlayback(player.currentPlaybackRequest = currentMedia.withSubtitle(uri, label));
        uiModel.resetSubtitles();
        uiModel.setSubtitleLabel(label);
        getPlayerController().setSubtitleLabel(label);
    }

    /** The unzipped file of a subtitle of this type ("srt" when none is given). */
    public static String subtitleFile(String type) {
        return "1." + (type == null || type.isEmpty() ? "srt" : type);
    }

    private static String subtitleType(String uri) {
        String path = uri.toLowerCase();
        if (path.endsWith(".vtt")) {
            return MimeTypes.TEXT_VTT;
        }
        return path.endsWith(".ass") || path.endsWith(".ssa") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP;
    }

    /** Plays a source the user picked in the player's source list. */
    public void startSourcePlayback(PlaybackParams params) {
        ((EasyPlexMainPlayer) this).startPlayback(params);
    }

    /** Resolves the current request's source before the player starts it (the player adds its own state). */
    public void saveProgressState() {
    }

    /** Builds the overlay presenter of the screen's state. */
    public PlayerPresenter createPresenter() {
        return null;
    }

    /** Hands the player, holder and request to the playback controller and starts it. */
    public void initPlayerComponents() {
    }

    /** Runs when the screen leaves the front: the player saves the watch position here. */
    public void clearWebContent() {
    }

    public void saveWatchProgress() {
    }

    /** Stops the stream before another screen takes over playback (the genre panel's series). */
    public void releasePlayer() {
        exoPlayer.stop();
    }

    public void hideControls() {
        getPlayerController().controlsVisible.set(Boolean.FALSE);
    }

    public void hideSystemUi() {
        ug.AppUtils.hideSystemUi(this, true, 0);
    }

    /** The secondary control button: the speed choice. */
    public void handleSecondaryAction() {
        getPlayerController().showSpeedDialog();
    }

    public void closeStreamList() {
        binding.streamingPanel.setVisibility(View.GONE);
    }

    @Override
    public void onAdsPrepared() {
    }

    @Override
    public void onAdPlaybackStateUpdated(com.google.android.exoplayer2.source.ads.AdPlaybackState adPlaybackState) {
    }

    @Override
    public void onAdsCompleted() {
    }

    @Override
    public void onAdLoadFailed(com.google.android.exoplayer2.source.ads.AdsMediaSource.AdLoadException error,
                               com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
    }

    @Override
    public void onAdClicked() {
    }

    /**
     * The player's subtitle requests. The steps that download and unzip a subtitle name the request under several
     * names (ApplyConfiguration, ReceiverCallback, ConfigureListener, SubtitleDownloadListener, SubtitlesObserver,
     * ZipSubtitlesObserver, TypedSubtitlesObserver, SubtitleObserver): one request, so each name extends the one
     * before it, and a request made as a SubtitleObserver is each of them. Each keeps the player it answers to.
     */
    public abstract static class ApplyConfiguration implements ResultObserver {
        public final EasyPlexMainPlayer player;
        public final Context context;

        protected ApplyConfiguration(EasyPlexMainPlayer player) {
            this.player = player;
            this.context = player;
        }
    }

    public abstract static class ReceiverCallback extends ApplyConfiguration {
        protected ReceiverCallback(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public abstract static class ConfigureListener extends ReceiverCallback {
        protected ConfigureListener(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public abstract static class SubtitleDownloadListener extends ConfigureListener {
        protected SubtitleDownloadListener(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public abstract static class SubtitlesObserver extends SubtitleDownloadListener {
        protected SubtitlesObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public abstract static class ZipSubtitlesObserver extends SubtitlesObserver {
        protected ZipSubtitlesObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public abstract static class TypedSubtitlesObserver extends ZipSubtitlesObserver {
        protected TypedSubtitlesObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    public abstract static class SubtitleObserver extends TypedSubtitlesObserver {
        protected SubtitleObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }
}
