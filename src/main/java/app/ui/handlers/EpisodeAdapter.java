package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.data.local.AuthManager;
import app.data.local.TokenManager;
import app.listeners.ClickActionListener;
import app.listeners.SwitchClickListener;
import databinding.ItemFeaturedBinding;
import movie.model.MovieItem;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import settings.SettingsRepository;
import ug.AppUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;
import app.model.content.Media;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;
import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import java.util.ArrayList;
import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;
import ug.AppConfig;
import ug.DialogHelper;
import helpers.WindowUtils;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

/**
 * The featured row of the home screen: a large card per featured title with a play button, an info button that
 * opens its details, and its premium badge. The caller (SubscriptionObserver) sets the items, the context and the
 * stores the cards' actions use, then notifies.
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodesLoader> {

    public List<MovieItem> items;
    public Context context;
    public EpisodeRepository mediaRepository;
    public AuthManager authManager;
    public PlayerSettings settingsManager;
    public TokenManager tokenManager;
    public CommentAdapter authRepository;
    public SettingsRepository settingsRepository;
    // The my-list button's state and stores (watchlist, job 13).
    public boolean isInWatchlist, inMyList;
    public CommentAdapter commentAdapter;
    public EpisodeRepository episodeRepository;
    public AuthManager authSession;
    public model.SerieExtras serieExtras;
    public disposables.DisposableBag compositeDisposable, disposables;
    // The play members' stores (stream choice, job 7): the same objects as above, under the names the pickers read.
    public PlayerSettings settings;
    public PlayerSettings settingsStore;
    public PlayerSettings playerSettings;
    public EpisodeRepository repository;
    public AuthManager adFlags;
    public AuthManager sourceType;
    public TokenManager adHandler;
    public QualityFetcher qualityFetcher;
    public Dialog loadingDialog;
    public CountDownTimer countDownTimer;
    public InterstitialAd interstitialAd;
    /** The launch of the last pick, kept as the listeners store it. */
    public PlaybackParams playbackParams;
    public PlaybackParams mediaModel;
    public PlaybackParams mediaStream;
    public PlaybackParams mediaKey;
    public String mediaGenre;
    public String genreName;
    public String playerExtra;
    public String showId;
    public String adUnit;
    public String maxInterstitialAd;
    public int startPosition;
    public Context activity;
    public String mediaExtra;
    public String mediaName;
    public PlaybackParams playbackKey;
    public PlayerSettings launchOptions;
    public PlayerSettings appConfig;
    public EpisodeRepository api;
    /** The profile's premium state the play checks read (EpisodeListObserver). */
    public config.AdConfigProvider sessionConfig;
    /** The adapter under the name the play checks use (listAdapter.b()). */
    public final EpisodeAdapter listAdapter = this;
    /** The web-page ad's countdown and timer, and whether its page was loaded (WebViewAdCountdown). */
    public CountDownTimer countdown, adTimer;
    public boolean webViewLoaded, isCountdownRunning;

    public EpisodeAdapter() {
    }

    /** The series screen's row of the title's own episode cards (episodes: the episodes, not similar titles). */
    public EpisodeAdapter(PlayerSettings settingsManager, Context context, boolean episodes) {
        this.settingsManager = settingsManager;
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<?> items) {
        this.items = (List<MovieItem>) items;
        notifyDataSetChanged();
    }

    @Override
    public EpisodesLoader onCreateViewHolder(ViewGroup parent, int viewType) {
        bindPlayStores();
        return new EpisodesLoader(ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** Points the play members' store names at the stores the caller set; the title's load dialog that its answer closes. */
    public void bindPlayStores() {
        settings = settingsStore = playerSettings = settingsManager;
        repository = mediaRepository;
        adFlags = sourceType = authManager;
        adHandler = tokenManager;
        activity = context;
        launchOptions = appConfig = settingsManager;
        commentAdapter = authRepository;
        episodeRepository = api = mediaRepository;
        authSession = authManager;
        if (disposables == null) {
            compositeDisposable = disposables = new disposables.DisposableBag();
        }
        if (loadingDialog == null && context != null) {
            loadingDialog = new Dialog(context);
        }
        if (sessionConfig == null && context != null) {
            sessionConfig = new config.AdConfigProvider(AppUtils.getPreferences(context));
        }
    }

    /** The title's load ended: the loading dialog, if one shows, closes. */
    public void b() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBindViewHolder(EpisodesLoader holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** A featured card. Its info button and the card open the details of the title by its type. */
    public final class EpisodesLoader extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public static final int requestCode = 0;
        public final ItemFeaturedBinding binding;
        public final ItemFeaturedBinding viewHolder;
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeAdapter owner = EpisodeAdapter.this;
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
        public final EpisodeAdapter fragment = EpisodeAdapter.this;
        public static final int VIEW_TYPE = 0;
        public static int status;
        public static int value;
        public static final int AD_FLAG = 0;
        /** The loader under the name the quality dialogs use (this$1.this$0 = the adapter). */
        public final EpisodesLoader this$1 = this;
        /** The subscription stream whose rewarded ad is showing: its reward plays it (playStream). */
        public MediaLink unlockedStream;

        public EpisodesLoader(ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = this.viewHolder = binding;
        }

        void bind(MovieItem item) {
            binding.title.setText(item.getTitle());
            binding.genre.setText(item.getGenre());
            binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
            AppUtils.loadImage(context, binding.poster, item.getPosterPath());
            View.OnClickListener open;
            View.OnClickListener play;
            if ("serie".equals(item.getType())) {
                open = new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(6, this, item);
                play = new SwitchClickListener(4, this, item);
            } else if ("anime".equals(item.getType())) {
                open = new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(5, this, item);
                play = new ContentClickListener(this, item);
            } else {
                open = new ClickActionListener(1, this, item);
                play = new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(4, this, item);
            }
            binding.featuredCard.setOnClickListener(open);
            binding.secondaryButton.setOnClickListener(open);
            binding.primaryButton.setOnClickListener(play);
            // The my-list button: a series is kept on the series list (WatchlistClickListener), other titles by
            // ButtonClickListener. Its state: online when the settings keep favourites online and the user is signed
            // in, else Room.
            boolean serie = "serie".equals(item.getType());
            binding.favoriteButton.setOnClickListener(serie ? new WatchlistClickListener(this, item, 1)
                    : new ButtonClickListener(this, item, 1));
            if (settingsManager.getSettings().getFavoriteOnline() == 1 && authManager.getUserInfo().getAccessToken() != null) {
                helpers.EpisodeIds.observeOnMain(
                        authRepository.api.fetchUser(String.valueOf(item.getFeaturedId()), item.getType()))
                        .c(serie ? new MyListObserver(this) : new FavoriteStatusObserver(this));
            } else {
                boolean saved = serie ? mediaRepository.dao.isSaved(item.getFeaturedId())
                        : mediaRepository.favoriteDao.hasFavorite(item.getFeaturedId());
                binding.favoriteIcon.setImageResource(saved ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
            }
        }

        /** ButtonClickListener's toggle of this card's title (the watchlist observers read val$d and val$c). */
        public static class WatchlistToggleSubscriber extends app.ui.handlers.WatchlistToggleSubscriber {
            public final EpisodesLoader val$d;
            public final MovieItem val$c;

            public WatchlistToggleSubscriber(EpisodesLoader loader, MovieItem item) {
                super(loader, item);
                this.val$d = loader;
                this.val$c = item;
            }
        }

        public EpisodeAdapter getAdapter() {
            return EpisodeAdapter.this;
        }

        // ---- Play members (stream choice, job 7) ----

        /** Plays the title by its type: "movie", "serie", "anime" or "streaming". */
        public void play(Movie movie, String type) {
            if ("serie".equals(type)) {
                startEpisode(movie);
            } else if ("anime".equals(type)) {
                playAnime(movie);
            } else if ("streaming".equals(type)) {
                playStream(movie);
            } else {
                playMovie(movie);
            }
        }

        /**
         * The ad gate of a free user (watch ads to unlock): the watch-to-unlock dialog. Watching shows the served
         * network's rewarded ad, whose listener plays the title by type; going pro opens the settings.
         */
        public static void playWithAd(Movie movie, EpisodesLoader loader, String type) {
            Dialog dialog = new Dialog(loader.adapter.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                loader.showRewardedAd(movie, type);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SwitchClickListener(5, loader, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** The served rewarded network's ad, with the listener that plays the title once it was watched. */
        public void showRewardedAd(Movie movie, String type) {
            settings.Settings served = settingsManager.getSettings();
            String network = served.getDefaultRewardedNetworkAds();
            if (context.getString(R.string.applovin).equals(network)) {
                MaxRewardedAd ad = MaxRewardedAd.getInstance(served.getApplovinRewardUnitid(), (Activity) context);
                ad.setListener(new MaxRewardRouter(movie, this, type));
                ad.showAd();
            } else if (context.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(served.getVunglePlacementId(), new VunglePlayListener(movie, this, type));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                IronSource.showRewardedVideo(served.getIronSourcePlacement());
                IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(movie, this, type));
            } else if (context.getString(R.string.appnext).equals(network)) {
                RewardedVideo video = new RewardedVideo(context, served.getAppnextPlacementId());
                video.loadAd();
                video.showAd();
                video.setOnAdClosedCallback(new AdClosedRouter(movie, this, type));
                video.setOnAdErrorCallback(new AdErrorToastListener(this));
            } else if (context.getString(R.string.unityads).equals(network)) {
                UnityAds.load(served.getUnityRewardPlacementId(), new UnityAdsLoadCallback(movie, this, type));
            } else if (context.getString(R.string.appodeal).equals(network)) {
                Appodeal.show((Activity) context, 128);
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener2(movie, this, type));
            } else if (context.getString(R.string.admob).equals(network)) {
                com.google.android.gms.ads.rewarded.RewardedAd.load(context, served.getAdUnitIdRewarded(),
                        new com.google.android.gms.ads.AdRequest.Builder().build(),
                        new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                                ad.show((Activity) context, reward -> play(movie, type));
                            }

                            @Override
                            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                            }
                        });
            } else if (interstitialAd != null && context instanceof Activity) {
                // No rewarded network of these: the loaded interstitial, if any, shows; nothing plays.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback2(this));
                interstitialAd.show((Activity) context);
            }
        }

        public static void checkSubscriptionAndPlay(Movie movie, EpisodesLoader loader, String type) {
            playWithAd(movie, loader, type);
        }

        public static void startAdFlow(Movie movie, EpisodesLoader loader, String type) {
            playWithAd(movie, loader, type);
        }

        /** Plays the movie as a channel is played: ItemClickListener kind 1 routes the picked video. */
        public void playMovie(Movie movie) {
            playStream(movie);
        }

        /** Plays the first episode of the series' first season: PlayerOptionClickListener kind 0 routes the picked link. */
        public void startEpisode(Movie serie) {
            List<MediaLink> links = serie.getSeasons().isEmpty() || serie.getSeasons().get(0).getEpisodes().isEmpty()
                    ? null : serie.getSeasons().get(0).getEpisodes().get(0).getLinks();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            PlayerOptionClickListener pick = new PlayerOptionClickListener(0, this, serie,
                    android.support.v4.media.c_2.c(context));
            if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                pickLink(links, pick);
            } else {
                pick.onClick(null, 0);
            }
        }

        public void playSeries(Movie serie) {
            startEpisode(serie);
        }

        /** Plays the anime's first episode: StreamOptionsDialogListener kind 0 routes the picked link. */
        public void playAnime(Movie anime) {
            List<MediaLink> links = anime.getCategories().isEmpty() || anime.getCategories().get(0).getEpisodes().isEmpty()
                    ? null : anime.getCategories().get(0).getEpisodes().get(0).getLinks();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            qualityFetcher = new QualityFetcher(context); // what the pick resolves a host link with
            StreamOptionsDialogListener pick = new StreamOptionsDialogListener(0, this, anime,
                    android.support.v4.media.c_2.c(context));
            if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                pickLink(links, pick);
            } else {
                pick.onClick(null, 0);
            }
        }

        /** Plays the channel or movie: ItemClickListener kind 1 routes the picked stream (server dialog setting), else the first plays. */
        public void playStream(Movie channel) {
            List<MediaLink> streams = channel.getStreams();
            if (streams == null || streams.isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            if (streams.contains(unlockedStream)) {
                // the rewarded ad of this title's subscription stream was watched (showSubscribeDialog)
                MediaLink stream = unlockedStream;
                unlockedStream = null;
                playDirect(streams.indexOf(stream), channel, stream.getLink());
            } else if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                pickLink(streams, new ItemClickListener(1, this, channel, android.support.v4.media.c_2.c(context)));
            } else {
                playVideo(0, channel, streams.get(0).getLink());
            }
        }

        public void openMovie(Movie movie) {
            playMovie(movie);
        }

        public void openSerie(Movie serie) {
            startEpisode(serie);
        }

        public void openAnime(Movie anime) {
            playAnime(anime);
        }

        public void openStreaming(Movie channel) {
            playStream(channel);
        }

        public void playStreaming(Movie channel) {
            playStream(channel);
        }

        public void playSerie(Movie serie) {
            startEpisode(serie);
        }

        /** Plays the picked quality's url (link index of the title) in the app's player. */
        public static void openQuality(EpisodesLoader loader, Movie movie, String url, String quality, int index) {
            loader.playDirect(index, movie, url);
        }

        /** The same as openQuality, under the names the stream dialogs use. */
        public static void playStream(EpisodesLoader loader, Movie movie, String url, String quality, int index) {
            openQuality(loader, movie, url, quality, index);
        }

        public static void startStream(EpisodesLoader loader, Movie movie, String url, String quality, int index) {
            openQuality(loader, movie, url, quality, index);
        }

        /** The series plays once its web-page countdown ends (WebViewCountDownTimer). */
        public void playAfterWebView(Movie serie) {
            startEpisode(serie);
        }

        /** The loaded title plays (EpisodeListObserver's checks passed). */
        public void showEpisodes(Movie movie) {
            playMovie(movie);
        }

        /** The holder of the app-player row of a host link's player sheet (DialogActionClickListener3 3). */
        public final class EpisodeFetchCallback {
            public final EpisodesLoader owner = EpisodesLoader.this;
        }

        /** The holder of a server-list dialog of the title (PlayerLaunchClickListener3). */
        public final class ServerPickHandler {
            public final EpisodesLoader contentAdHandler = EpisodesLoader.this;
        }

        /** A link of the title: embedded page, host link (qualities), Cast receiver or the app's player. */
        public void playVideo(int index, Media media, String url) {
            Movie movie = (Movie) media;
            MediaLink link = links(movie).get(index);
            CastSession session = android.support.v4.media.c_2.c(context);
            if (link.getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", url);
                context.startActivity(intent);
            } else if (link.getSupportedHosts() == 1) {
                qualityFetcher = new QualityFetcher(context);
                qualityFetcher.listener = new EpisodeSelectCallback(this, movie, index);
                qualityFetcher.fetch(url);
            } else if (session != null && session.isConnected()) {
                castTo(session, movie, url);
            } else {
                playDirect(index, movie, url);
            }
        }

        /** The links of the title: a movie's videos, or the first episode's links of a series. */
        private List<MediaLink> links(Movie movie) {
            return movie.getVideos() != null && !movie.getVideos().isEmpty() ? movie.getVideos()
                    : movie.getSeasons().get(0).getEpisodes().get(0).getLinks();
        }

        /** Starts the app's player on url, link {@code index} of the title. */
        public void playDirect(int index, Movie movie, String url) {
            MediaLink link = links(movie).get(index);
            if (link.getHeader() != null && !link.getHeader().isEmpty()) {
                AppConfig.header = link.getHeader();
            }
            if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                AppConfig.userAgent = link.getUserAgent();
            }
            boolean serie = movie.getVideos() == null || movie.getVideos().isEmpty();
            // The values the movie screen's play (MovieDetailsActivity.playVideo) passes.
            playbackParams = PlaybackParams.create(movie.getId(), null, link.getServer(), serie ? "1" : "0",
                    movie.getTitle(), url, movie.getPosterPath(), null, null, null, null, null, null, null, null, null,
                    movie.getPremium(), link.getHls(), movie.getImdbId(), null, movie.getLocal(), movie.getAnime(),
                    movie.getGenre(), null, movie.getVoteAverage(), link.getDrmUuidKey(), link.getDrmLicenceUri(), link.getDrm());
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", playbackParams);
            intent.putExtra("movie", movie);
            context.startActivity(intent);
        }

        /** Starts the app's player on a bare link, with no title details. */
        public void playLinkDirect(String url) {
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackParams.create(null, null, null, "streaming", null, url, null,
                    null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0f, null,
                    null, 0));
            context.startActivity(intent);
        }

        /** Plays stream {@code index} of the channel in the app's player. */
        public void playWithDialog(String url, Movie channel, MediaLink stream, String title) {
            playDirect(channel.getStreams().indexOf(stream), channel, url);
        }

        /**
         * A subscription stream: a subscriber plays it at once; others get the watch-to-unlock dialog, whose watching
         * shows the served network's rewarded ad (showRewardedAd), whose reward plays the stream (playStream); going
         * pro opens the settings.
         */
        public void showSubscribeDialog(Movie movie, int index, MediaLink stream) {
            if (androidx.lifecycle.q_2.a(sessionConfig) == 1) {
                playDirect(index, movie, stream.getLink());
                return;
            }
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                unlockedStream = stream;
                showRewardedAd(movie, "streaming");
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SwitchClickListener(5, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** Offers url to the Cast receiver: play now, next, or add to its queue (z_2 kind 5). */
        public void castTo(CastSession session, Movie movie, String url) {
            MediaInfo mediaInfo = AppUtils.castMediaInfo(url, movie.getTitle(), movie.getOverview(), movie.getPosterPath());
            if (session.getRemoteMediaClient() == null) {
                return;
            }
            androidx.appcompat.widget.o0_2 popup = new androidx.appcompat.widget.o0_2(context, itemView);
            popup.a().inflate(R.menu.popup_add_to_queue, popup.b);
            popup.e = new com.applovin.exoplayer2.callbacks.z_2(5, this, mediaInfo, session.getRemoteMediaClient());
            popup.b();
        }

        public void castPlayLink(Movie movie, String url) {
            CastSession session = android.support.v4.media.c_2.c(context);
            if (session != null) {
                castTo(session, movie, url);
            }
        }

        public void castEpisode(Episode episode, CastSession session, String url, Movie movie) {
            castTo(session, movie, url);
        }

        public void castStream(Episode episode, CastSession session, String url, Movie movie) {
            castTo(session, movie, url);
        }

        public void castStream(CastSession session, Movie movie, String url) {
            castTo(session, movie, url);
        }

        public void castMedia(Episode episode, CastSession session, String url, Movie movie) {
            castTo(session, movie, url);
        }

        public void startCastPlayback(Episode episode, CastSession session, String url, Movie movie) {
            castTo(session, movie, url);
        }

        public void playOnCast(Episode episode, CastSession session, String url, Movie movie) {
            castTo(session, movie, url);
        }

        /** Loads the next AdMob interstitial into the adapter. */
        public void loadInterstitial() {
            InterstitialAd.load(context, settingsManager.getSettings().getAdmobInterstitialId(),
                    new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                            interstitialAd = null;
                        }
                    });
        }

        /** The interstitial was closed: the next one loads. */
        public void onAdDismissed() {
            interstitialAd = null;
        }

        private void pickLink(List<MediaLink> links, android.content.DialogInterface.OnClickListener pick) {
            String[] servers = new String[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
            }
            androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(context, R.style.MyAlertDialogTheme);
            builder.l(R.string.source_quality);
            builder.a.m = true;
            builder.c(servers, pick);
            builder.m();
        }

        /**
         * Receives the qualities of a host link of the title: a picker when there are several; else the only one plays,
         * through the player sheet when the settings offer the player apps.
         */
        public final class EpisodeSelectCallback implements QualityFetcher.QualityListener {
            public final EpisodesLoader outer = EpisodesLoader.this;
            public final EpisodesLoader this$1 = EpisodesLoader.this;
            public final EpisodesLoader loader = EpisodesLoader.this;
            public final EpisodesLoader parent = EpisodesLoader.this;
            public final Movie movie;
            public final int index;

            public EpisodeSelectCallback(EpisodesLoader loader, Movie movie, int index) {
                this.movie = movie;
                this.index = index;
            }

            public EpisodesLoader getEpisodesLoader() {
                return EpisodesLoader.this;
            }

            @Override
            public void onError() {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
                if (several) {
                    CharSequence[] labels = new CharSequence[options.size()];
                    for (int i = 0; i < options.size(); i++) {
                        labels[i] = options.get(i).label;
                    }
                    androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(context, R.style.MyAlertDialogTheme);
                    builder.l(R.string.select_qualities);
                    builder.a.m = true;
                    builder.c(labels, new StreamOptionClickListener3(this, movie, options, links(movie).get(index), index));
                    builder.m();
                } else if (settingsStore.getSettings().getPlayerMode() == 1) {
                    Dialog dialog = new Dialog(context);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                            com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                    WindowUtils.applyWindowParams(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    dialog.findViewById(R.id.vlc).setOnClickListener(
                            new StreamOptionClickListener2(this, options, 0, movie, links(movie).get(index), dialog));
                    dialog.findViewById(R.id.mxPlayer).setOnClickListener(
                            new app.ui.actions.DialogActionListener(this, options, movie, dialog, 2));
                    dialog.findViewById(R.id.webCast).setOnClickListener(
                            new app.listeners.PlayerChoiceClickListener(this, options, 0, movie, dialog, 4));
                    dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                            new DialogActionClickListener3(new EpisodeFetchCallback(), options, index, movie, dialog, 3));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.DialogDismissListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    playDirect(index, movie, options.get(0).url);
                }
            }
        }
    }
}
