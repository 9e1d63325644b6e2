/*
 * Turns the signed-in user's history answer into cards and replays an entry when its card is
 * tapped. submit replaces the card list. Each bind resets the card's progress, asks for the user's
 * resume position when a user id exists, loads the rewarded ad once per row, and wires the tap and
 * long press. playItem reloads a movie into EpisodeDownloadObserver, or looks an episode's streams
 * up into CastItemHolder; both requests run on the io scheduler and answer on the main thread.
 * Each observer then picks one route: server picker, embed screen, quality fetcher, Cast popup,
 * external-player sheet or the app's player, the last three for movies only.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.selsania.R;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.response.HomeData;
import config.AdConfigProvider;
import databinding.ItemContinueWatchingBinding;
import filelink.api.QualityFetcher;
import helpers.EpisodeIds;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.ContentItem;
import model.Movie;
import playback.PlaybackParams;
import repository.AnimeRepositoryBridge;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import streams.StreamInfo;
import ug.AppConfig;
import ug.AppUtils;

/**
 * The continue-watching row: the watch-history entries (model.ContentItem) with their resume progress. A tap plays
 * the entry again: a movie is reloaded and its video played, an episode's streams are looked up and its link played,
 * in the app's player, on a Cast receiver or through the quality fetcher for host links.
 */
public final class AdSettings extends CastHandler<AdSettings.CastAdapter> {

    /**
     * Replaced whole by submit and read by position in onBindViewHolder; it stays null until the
     * first submit, which getItemCount counts as an empty row.
     */
    public List<ContentItem> items;
    public Activity activity;
    /**
     * Serves both the per-card resume lookups and the replay requests: getMovie and the series and
     * anime episode stream calls.
     */
    public final EpisodeRepository repository;
    public final AnimeRepositoryBridge animeRepository;
    /** The settings, under the names the pickers read them ({@code authManager.getAuthState().token} is the code). */
    public final PlayerSettings settingsManager;
    public final PlayerSettings playerSettings;
    public final PlayerSettings appConfig;
    public final PlayerSettings authManager;
    public final PlayerSettings settingsStore;
    /** The signed-in user, whose resume positions the cards show. */
    public final AdConfigProvider userManager;
    /** The session's ad state, stopped when a subscriber's premium entry plays. */
    public final config.AdManager adsManager = com.selsania.EasyPlexApp.INSTANCE.component.tokenManager();
    /**
     * A new fetcher is stored here for each host link, so the field holds only the latest lookup's
     * fetcher.
     */
    public QualityFetcher qualityFetcher;
    /** The AdMob rewarded ad of the cards (CastHandler.rewardedAd is the AppLovin one). */
    public RewardedAd rewardedAd;
    public CountDownTimer adTimer;
    public boolean webAdLoaded;
    /** Whether the cards' rewarded ad has been asked for. */
    public boolean rewardedPrepared;
    /** The cards' background work (history removals), cleared with the row. */
    public final disposables.DisposableBag disposables = new disposables.DisposableBag();

    /**
     * The single settings object goes to CastHandler too, and the card holders copy their settings
     * field from there.
     */
    public AdSettings(Activity activity, EpisodeRepository repository, AnimeRepositoryBridge animeRepository,
                      PlayerSettings settings, AdConfigProvider userManager) {
        super(activity, settings);
        this.activity = activity;
        this.repository = repository;
        this.animeRepository = animeRepository;
        // One chained assignment, so all five names point to the same PlayerSettings object; a
        // change made through one is seen through all of them.
        this.settingsManager = this.playerSettings = this.appConfig = this.authManager = this.settingsStore = settings;
        this.userManager = userManager;
    }

    /** Shows the signed-in user's continue-watching answer: one card a title. */
    public void submit(viewstate.ItemListViewState state) {
        // Builds a fresh list instead of editing items; a state whose item list is null gives an
        // empty row rather than an error.
        List<ContentItem> cards = new java.util.ArrayList<>();
        if (state.getItems() != null) {
            for (Movie movie : state.getItems()) {
                ContentItem card = new ContentItem(movie.getId(), movie.getTmdbId(), movie.getPosterPath(), movie.getTitle(),
                        movie.getBackdropPath(), movie.getLink());
                card.mediaType = movie.getType();
                cards.add(card);
            }
        }
        // notifyDataSetChanged rebinds every visible card, so each of them sends its resume
        // request again.
        items = cards;
        notifyDataSetChanged();
    }

    /**
     * Offers url, a link of the entry's episode (data), to the Cast receiver: play now, next, or add to its queue
     * (z_2 kind 3), the popup anchored on the card's view.
     */
    public static void castMedia(AdSettings adapter, HomeData data, String url, CastSession session, android.view.View anchor,
                                 ContentItem item) {
        // The title comes from the entry and the subtitle from the first episode of data when
        // there is one; without a poster path the metadata has no image.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
        metadata.putString(MediaMetadata.KEY_TITLE, item.getName());
        if (data.getEpisodes() != null && !data.getEpisodes().isEmpty()) {
            metadata.putString(MediaMetadata.KEY_SUBTITLE, data.getEpisodes().get(0).getName());
        }
        if (item.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(item.getPosterPath())));
        }
        // Marked as buffered, that is on-demand, content rather than a live stream.
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        RemoteMediaClient client = session.getRemoteMediaClient();
        // With no remote client the offer is dropped quietly: no popup appears and the media info
        // built above is unused.
        if (client == null) {
            return;
        }
        androidx.appcompat.widget.o0_2 popup = new androidx.appcompat.widget.o0_2(adapter.context, anchor);
        popup.a().inflate(R.menu.popup_add_to_queue, popup.b);
        popup.e = new com.applovin.exoplayer2.callbacks.z_2(3, adapter.context, mediaInfo, client);
        popup.b();
    }

    @Override
    public CastAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastAdapter(ItemContinueWatchingBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(CastAdapter holder, int position) {
        // position comes from the RecyclerView and is always below getItemCount, so items is
        // non-null here.
        ContentItem item = items.get(position);
        holder.binding.title.setText(item.getName());
        AppUtils.loadPoster(context, holder.binding.poster, item.getPosterPath());
        // Hidden on every bind because the holder may be a recycled one that showed another
        // entry's progress.
        holder.binding.progressLayout.setVisibility(android.view.View.GONE);
        // Guests, with no user id, get no resume lookup, so their cards keep the progress hidden.
        if (userManager.getUser().getId() != null) {
            // An episode's position is kept under its own tmdb id, a movie's under the movie's.
            boolean anime = StreamHandler.isAnime(item);
            // A type of "1" marks a series episode. For example, an anime entry with episodeTmdb
            // 42 is looked up under 42, a movie with tmdb id 7 under 7, and an episode whose
            // episodeTmdb is null falls back to its tmdb id.
            boolean episode = anime || "1".equals(item.type);
            // The answer goes to the observer that fits the entry's kind: anime, other episode, or
            // movie.
            repository.userService.getMoviesResumeShow(episode && item.episodeTmdb != null ? item.episodeTmdb
                            : item.getTmdbId(), settings.getSettings().apiKey).g(ui.a_2.b).e(di.a_2.a())
                    .c(anime ? new DownloadProgressObserverC(holder)
                            : episode ? new DownloadProgressObserverB(holder) : new DownloadProgressObserver(holder));
        }
        // prepareRewarded sets the flag before it starts loading, so only the first bound card
        // triggers a load for the whole row.
        if (!rewardedPrepared) {
            prepareRewarded(holder);
        }
        // The tap goes through the card's gate: premium, web-view ad, watch-to-unlock dialog or play.
        holder.binding.container.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(16, holder, item));
        // Returning true consumes the long press, so the card's click does not fire as well.
        holder.binding.container.setOnLongClickListener(v -> {
            new app.ui.adapters.ActionClickListener(13, holder, item).onClick(v);
            return true;
        });
    }

    /** Loads the rewarded ad of the configured network once, so the unlock dialog's button can show it. */
    void prepareRewarded(CastAdapter holder) {
        // Set before the load starts, so a failed or slow load is not retried by later binds.
        rewardedPrepared = true;
        // The configured name is compared with the admob and unityads string resources; any other
        // value, null included, loads nothing.
        String network = settingsManager.getSettings().getRewardedAdNetwork();
        if (context.getString(R.string.admob).equals(network)) {
            RewardedAd.load(context, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoaderAlt(holder));
        } else if (context.getString(R.string.unityads).equals(network)) {
            // Unity Ads loads by placement id, and nothing about the load is stored on this
            // adapter.
            UnityAds.load(settingsManager.getSettings().getUnityRewardedPlacementId(), new NoOpUnityAdsLoadListener());
        }
    }

    @Override
    public int getItemCount() {
        // Zero before the first submit, while items is still null.
        return items != null ? items.size() : 0;
    }

    /** A history card: it plays its entry again. */
    public final class CastAdapter extends StreamHandler {
        public static final int VIEW_TYPE = 0;
        public static final int castAdapterId = 0;
        public static int counter;
        public static int defaultFlags;
        public final ItemContinueWatchingBinding binding;
        /**
         * These five fields all hold the same outer adapter and differ only in the name a listener
         * reads.
         */
        public final AdSettings host = AdSettings.this;
        public final AdSettings adSettings = AdSettings.this;
        public final AdSettings outer = AdSettings.this;
        public final AdSettings this$0 = AdSettings.this;
        public final AdSettings owner = AdSettings.this;
        /**
         * Copied once when the holder is built, from the adapter's inherited settings.
         */
        public final PlayerSettings settings = AdSettings.this.settings;

        public CastAdapter(ItemContinueWatchingBinding binding) {
            // Hands the card's root view and this adapter to StreamHandler, whose isAnime and
            // playStream the card relies on.
            super(binding.getRoot(), AdSettings.this);
            this.binding = binding;
        }

        public AdSettings getAdapter() {
            return AdSettings.this;
        }

        /** Plays the entry: a movie (category "0") is reloaded first, an episode's streams are looked up. */
        public void playItem(ContentItem item) {
            // The api key from the current settings goes with every request below.
            String key = settings.getSettings().apiKey;
            // Category "0", type "0" or type "movie" each mark a movie; for example, type "1" with
            // category "2" takes the episode branch, where isAnime picks the anime or series
            // stream endpoint.
            if ("0".equals(item.category) || "0".equals(item.type) || "movie".equals(item.type)) {
                // Fetched on the io scheduler and observed on the main thread, because the
                // observer shows dialogs and starts activities.
                EpisodeIds.observeOnMain(repository.getMovie(item.getId(), key).subscribeOn(Schedulers.io()))
                        .subscribe(new EpisodeDownloadObserver(this, item));
            } else {
                // The player keeps an episode's tmdb id (episodeTmdb), which the stream lookup takes.
                EpisodeIds.observeOnMain((isAnime(item)
                        ? repository.api.getAnimeEpisodeStreams(item.episodeTmdb, key)
                        : repository.api.getEpisodeStream(item.episodeTmdb, key)).subscribeOn(Schedulers.io()))
                        .subscribe(new CastItemHolder(this, item));
            }
        }

        /**
         * Earning the reward leads straight to playItem, so an unlocked entry takes the same route
         * as a free one.
         */
        @Override
        public void grantReward(ContentItem item) {
            playItem(item);
        }

        /** The same as playItem, under the name the card's gate (pyplcheckout home adapters a_2) uses. */
        public void playEpisode(ContentItem item) {
            playItem(item);
        }

        /** The same as playItem: a connected Cast session takes the stream where the entry plays. */
        public void cast(ContentItem item) {
            // For a movie the session check happens in EpisodeDownloadObserver.onNext;
            // CastItemHolder makes no session check of its own.
            playItem(item);
        }

        /** Starts the app's player on url, a video (position) of the movie of the entry. */
        public static void startStream(CastAdapter adapter, Movie movie, int position, ContentItem item, String url) {
            // position must be a valid index into the movie's videos, or get throws.
            StreamInfo video = movie.getVideos().get(position);
            // Only a non-empty header or user agent replaces the app-wide value; otherwise
            // whatever an earlier playback left in AppConfig stays in use.
            if (video.getHeader() != null && !video.getHeader().isEmpty()) {
                AppConfig.header = video.getHeader();
            }
            if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
                AppConfig.userAgent = video.getUserAgent();
            }
            Intent intent = new Intent(adapter.outer.context, EasyPlexMainPlayer.class);
            // The values in the player's slot order, as the movie screen's play sends them.
            intent.putExtra("easyplex_media_key", PlaybackParams.create(movie.getId(), null, video.getServer(), "0",
                    movie.getTitle(), url, movie.getPosterPath(), null, null, null, null, null, null, null, null, null,
                    movie.getPremium(), video.getHls(), movie.getImdbId(), null, movie.getLocal(), movie.getAnime(),
                    movie.getGenre(), null, movie.getVoteAverage(), video.getDrmUuidKey(), video.getDrmLicenceUri(),
                    video.getDrm()));
            // The whole movie is sent as well, alongside the packed playback values.
            intent.putExtra("movie", movie);
            adapter.outer.context.startActivity(intent);
        }

        /** The app-player button of the quality picker (search MultiActionClickListener): the same as startStream. */
        public void castStream(Movie movie, int position, ContentItem item, String url) {
            startStream(this, movie, position, item, url);
        }

        /**
         * startEpisode, openCastQuality and playMovie just call startStream with the same
         * arguments, so each one plays the movie's video in the app's player.
         */
        public static void startEpisode(CastAdapter adapter, Movie movie, int position, ContentItem item, String url) {
            startStream(adapter, movie, position, item, url);
        }

        public static void openCastQuality(CastAdapter adapter, Movie movie, int position, ContentItem item, String url) {
            startStream(adapter, movie, position, item, url);
        }

        /**
         * Every HomeData overload here, whatever its name, ends in StreamHandler's playStream with
         * the same arguments.
         */
        public static void startStream(CastAdapter adapter, HomeData data, ContentItem item, int index, String url) {
            playStream(adapter, data, item, index, url);
        }

        public static void playMedia(CastAdapter adapter, HomeData data, ContentItem item, int index, String url) {
            startStream(adapter, data, item, index, url);
        }

        public static void playMovie(CastAdapter adapter, Movie movie, int position, ContentItem item, String url) {
            startStream(adapter, movie, position, item, url);
        }

        public static void launchStream(CastAdapter adapter, HomeData data, ContentItem item, int index, String url) {
            startStream(adapter, data, item, index, url);
        }

        public static void openMediaLink(CastAdapter adapter, HomeData data, ContentItem item, int index, String url) {
            startStream(adapter, data, item, index, url);
        }

        public static void openPlayer(CastAdapter adapter, HomeData data, ContentItem item, int index, String url) {
            startStream(adapter, data, item, index, url);
        }

        public static void openStreamOption(CastAdapter adapter, HomeData data, ContentItem item, int index, String url) {
            startStream(adapter, data, item, index, url);
        }

        public static void selectStream(CastAdapter adapter, HomeData data, ContentItem item, int index, String url) {
            startStream(adapter, data, item, index, url);
        }

        /** Offers url of the movie to the Cast receiver: play now, next, or add to its queue (CastMenuItemListener action 0). */
        public static void startCast(CastAdapter adapter, CastSession session, String url, Movie movie) {
            // Movie metadata: the title, the overview as subtitle, and the poster as its only
            // image when one exists.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, movie.getTitle());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, movie.getOverview());
            if (movie.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(movie.getPosterPath())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            RemoteMediaClient client = session.getRemoteMediaClient();
            // Without a remote client the offer is dropped quietly and the card shows nothing.
            if (client == null) {
                return;
            }
            // Anchored on this card's view; CastMenuItemListener gets the media info, client, url
            // and movie so it can act on whichever choice is picked.
            androidx.appcompat.widget.o0_2 popup = new androidx.appcompat.widget.o0_2(adapter.outer.context, adapter.itemView);
            popup.a().inflate(R.menu.popup_add_to_queue, popup.b);
            popup.setOnMenuItemClickListener(new CastMenuItemListener(adapter, mediaInfo, client, url, movie, 0));
            popup.b();
        }

        /** Receives the entry's reloaded movie and plays its first video, or lets the user pick one. */
        public final class EpisodeDownloadObserver implements Observer<Movie> {
            public final CastAdapter adapter = CastAdapter.this;
            public final CastAdapter outer = CastAdapter.this;
            public final CastAdapter outerAdapter = CastAdapter.this;
            public final CastAdapter this$1 = CastAdapter.this;
            public final CastAdapter castAdapter = CastAdapter.this;
            public final CastAdapter holder = CastAdapter.this;

            public CastAdapter getViewHolder() {
                return CastAdapter.this;
            }
            public final CastAdapter parent = CastAdapter.this;
            public final ContentItem content;

            public EpisodeDownloadObserver(CastAdapter adapter, ContentItem content) {
                this.content = content;
            }

            @Override
            public void onNext(Movie movie) {
                // A null or empty video list ends in the no-stream dialog, the same as a failed
                // request.
                if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
                    ug.DialogHelper.showNoStreamDialog(context);
                    return;
                }
                // Unless the picker is shown, only the first video decides the route and gets
                // played.
                StreamInfo video = movie.getVideos().get(0);
                CastSession session = android.support.v4.media.c_2.c(context);
                // The order of the checks sets the priority: server picker, then embed video, host
                // link, connected Cast session, external-player sheet, and last the app's player.
                // For example, an embed video with a connected session still opens the embed
                // screen.
                if (settings.getSettings().getServerDialogSelection() == 1) {
                    // The user picks one of the movie's videos by its server (StreamChoiceClickListener 0 plays it).
                    String[] servers = new String[movie.getVideos().size()];
                    // One label per video in list order, so a label's index is the index of its
                    // video.
                    for (int i = 0; i < servers.length; i++) {
                        servers[i] = String.valueOf(movie.getVideos().get(i).getServer());
                    }
                    androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(context, R.style.MyAlertDialogTheme);
                    builder.l(R.string.source_quality);
                    builder.a.m = true;
                    builder.c(servers, new StreamChoiceClickListener(this, movie, session, content, 0));
                    builder.m();
                } else if (video.getEmbed() == 1) {
                    // The embed screen receives only the link, not the movie.
                    Intent intent = new Intent(context, com.selsania.ui.player.activities.EmbedActivity.class);
                    intent.putExtra("link", video.getLink());
                    context.startActivity(intent);
                } else if (video.getSupportedHosts() == 1) {
                    // The listener is set before fetch starts and carries the session and movie
                    // for routing the resolved qualities.
                    qualityFetcher = new QualityFetcher(context);
                    qualityFetcher.listener = new CastQualityLoadCallback(this, session, movie);
                    qualityFetcher.fetch(video.getLink());
                } else if (session != null && session.isConnected()) {
                    startCast(CastAdapter.this, session, video.getLink(), movie);
                } else if (settings.getSettings().getExternalPlayer() == 1) {
                    showPlayers(movie);
                } else {
                    // Plays video 0, the same video the checks above looked at.
                    startStream(CastAdapter.this, movie, 0, content, video.getLink());
                }
            }

            /** The sheet of players for the movie's first video: VLC, MX Player, Web Video Caster or the app's player. */
            void showPlayers(Movie movie) {
                Dialog dialog = new Dialog(context);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                helpers.WindowUtils.copyAttributes(dialog, params);
                // Spans the full width and sits at the bottom of the screen.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.findViewById(R.id.vlc).setOnClickListener(new app.ui.home.AdDialogClickListener(this, movie, dialog, 9));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(
                        new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(5, this, movie, dialog));
                dialog.findViewById(R.id.webCast).setOnClickListener(new app.ui.handlers.DialogClickListener2(6, this, movie, dialog));
                // The app-player button is the only one that also receives the entry (content).
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                        new app.listeners.PlaybackClickListener(this, movie, content, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.DialogDismissClickListener(dialog, 12));
                dialog.show();
                // Applied after show, so the params act on the window as it is shown.
                dialog.getWindow().setAttributes(params);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                // A failed reload ends like an empty answer, in the no-stream dialog.
                ug.DialogHelper.showNoStreamDialog(context);
            }

            @Override
            public void onComplete() {
            }
        }

        /** Receives the streams of the entry's episode and lets the user pick a link (app.listeners.ItemClickListener). */
        public final class CastItemHolder implements Observer<HomeData> {
            public final CastAdapter outer = CastAdapter.this;
            public final CastAdapter adapter = CastAdapter.this;
            public final CastAdapter castAdapter = CastAdapter.this;
            public final CastAdapter owner = CastAdapter.this;
            public final CastAdapter parent = CastAdapter.this;
            public final ContentItem item;

            public CastAdapter getViewHolder() {
                return CastAdapter.this;
            }

            /** The entry, under the name the quality listeners (CastSourceLoadCallback) read. */
            public ContentItem content;
            /** The card, under the name the player-sheet buttons (pyplcheckout utils c_2 default) read. */
            public final CastAdapter this$1 = CastAdapter.this;

            /**
             * item and content start out as the same entry; only content is not final.
             */
            public CastItemHolder(CastAdapter adapter, ContentItem item) {
                this.item = item;
                this.content = item;
            }

            @Override
            public void onNext(HomeData data) {
                // Null or empty episodes, or no links on the first episode, end in the no-stream
                // dialog; only episode 0 is ever used.
                if (data.getEpisodes() == null || data.getEpisodes().isEmpty()
                        || data.getEpisodes().get(0).getLinks().isEmpty()) {
                    ug.DialogHelper.showNoStreamDialog(context);
                    return;
                }
                List<? extends StreamInfo> links = data.getEpisodes().get(0).getLinks();
                // When the picker is on, the method returns right after showing it, so the embed,
                // host and direct checks apply only when it is off.
                if (settings.getSettings().getServerDialogSelection() == 1) {
                    // Labels in link order, as in the movie route.
                    String[] servers = new String[links.size()];
                    for (int i = 0; i < links.size(); i++) {
                        servers[i] = String.valueOf(links.get(i).getServer());
                    }
                    androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(context, R.style.MyAlertDialogTheme);
                    builder.l(R.string.source_quality);
                    builder.a.m = true;
                    // An anime's pick goes through PlayerOptionClickListener's card case, a series episode's through
                    // ItemClickListener's.
                    builder.c(servers, isAnime(item)
                            ? new app.ui.handlers.PlayerOptionClickListener(1, new StreamHandler.QualityCallbackOwner(CastAdapter.this, item), data, item)
                            : new app.listeners.ItemClickListener(3, this, data, item));
                    builder.m();
                    return;
                }
                // Without the picker only the first link is used: the embed screen, host
                // resolution, or direct play.
                StreamInfo link = links.get(0);
                if (link.getEmbed() == 1) {
                    Intent intent = new Intent(context, com.selsania.ui.player.activities.EmbedActivity.class);
                    intent.putExtra("link", link.getLink());
                    context.startActivity(intent);
                } else if (link.getSupportedHosts() == 1) {
                    // As with the picker's listeners, anime and series episodes get different
                    // fetch listeners.
                    qualityFetcher = new QualityFetcher(context);
                    qualityFetcher.listener = isAnime(item)
                            ? new StreamChoiceCallback(new StreamHandler.QualityCallbackOwner(CastAdapter.this, item), data)
                            : new CastSourceLoadCallback(this, data);
                    qualityFetcher.fetch(link.getLink());
                } else {
                    // Plays the link directly through StreamHandler's playStream, with index 0 for
                    // the first link.
                    playStream(CastAdapter.this, data, item, 0, link.getLink());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                // A failed lookup ends like an empty answer, in the no-stream dialog.
                ug.DialogHelper.showNoStreamDialog(context);
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
