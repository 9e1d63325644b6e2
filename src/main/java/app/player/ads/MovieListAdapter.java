/*
 * Paged list adapter for the player's movie list. Each row shows a poster, and the first bind sets
 * up one interstitial on the ad network named in settings. loadStreams fetches the anime details,
 * takes the first season's first episode and first video, and then does one of three things: opens
 * the embed screen, resolves the link through QualityFetcher, or builds PlaybackParams and starts
 * playback in the player activity. The adsLoaded flag is shared by binding, loadStreams and both
 * detach callbacks, and it decides when ad setup runs again.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;

import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.model.Genre;
import playback.PlayerController;
import bindings.MovieRowBinding;
import repository.AnimeRepositoryBridge;
import repository.EpisodeRepository;
import filelink.api.QualityFetcher;
import helpers.EpisodeIds;
import helpers.WindowUtils;
import playback.PlaybackParams;
import model.Movie;
import config.AdConfigProvider;
import config.AdManager;
import settings.PlayerSettings;
import ug.AppConfig;
import ug.AppUtils;

public final class MovieListAdapter extends w4.g0_2 {
    /**
     * Several paths cast this context to EasyPlexMainPlayer, which the constructor's parameter
     * type guarantees.
     */
    public final Context context;
    /**
     * loadStreams casts host to EasyPlexMainPlayer to hide its player list layout.
     */
    public final AdapterCallback host;
    public final AdManager preferences;

    public final EpisodeRepository repository;
    public final AnimeRepositoryBridge movieUseCase;
    public final AdConfigProvider configB;
    public final PlayerSettings adConfig;

    /**
     * Set only on the direct-play path of loadStreams, just before it is handed to startPlayback.
     */
    public PlaybackParams currentStream;
    /**
     * Destroyed and recreated each time ad setup runs for AppLovin.
     */
    public MaxInterstitialAd applovinAd;
    public Interstitial appnextAd;
    /**
     * Becomes true after the first bind. loadStreams and both detach callbacks reset it to false,
     * so the next bind sets up ads again.
     */
    public boolean adsLoaded = false;
    /**
     * Holds the name of the last genre in the fetched movie's genre list and is passed into
     * PlaybackParams. It keeps its earlier value when the list is empty.
     */
    public String subtitleUrl;
    /**
     * Replaced with a new QualityFetcher for every link that needs resolving.
     */
    public QualityFetcher streamResolver;

    public MovieListAdapter(EasyPlexMainPlayer context, AdapterCallback host, AdConfigProvider configB, PlayerSettings adConfig, AdManager preferences, EpisodeRepository repository, AnimeRepositoryBridge movieUseCase) {
        // Passes the static DIFF_CALLBACK, defined below, to the superclass.
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.configB = configB;
        this.adConfig = adConfig;
        this.preferences = preferences;
        this.repository = repository;
        this.movieUseCase = movieUseCase;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int flags = MovieRowBinding.bindingFlags;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Inflates row_player_movies_list without attaching it to the parent, because RecyclerView
        // attaches the row itself.
        MovieRowBinding binding = (MovieRowBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_player_movies_list,
                parent, false, null);
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder viewHolder = (MovieViewHolder) holder;
        // Every item is cast to Movie, and requireNonNull throws NullPointerException immediately
        // if the item is null.
        Movie movie = (Movie) c(position);
        Objects.requireNonNull(movie);
        MovieViewHolder custom_holder = (MovieViewHolder) viewHolder;
        AppUtils.loadImage(custom_holder.outer().context, custom_holder.binding.movieImage, movie.getPosterPath());
        // Interstitial ads are prepared only once until the adapter is detached again
        if (!adsLoaded) {
            // The setting is compared with string resources, and the first match wins. An
            // unmatched value loads no ad, but adsLoaded is still set below.
            if (viewHolder.outer().context.getString(R.string.vungle).equals(adConfig.getSettings().getAdNetwork())) {
                Vungle.loadAd(adConfig.getSettings().getVunglePlacementId(), new MovieLongClickListener());
            } else if (viewHolder.outer().context.getString(R.string.applovin).equals(adConfig.getSettings().getAdNetwork())) {
                // Destroys any earlier AppLovin ad before a new one replaces it.
                if (applovinAd != null) {
                    applovinAd.destroy();
                }
                // This cast requires the adapter's context to be the player activity.
                applovinAd = new MaxInterstitialAd(adConfig.getSettings().getApplovinUnitId(), (EasyPlexMainPlayer) viewHolder.outer().context);
                applovinAd.loadAd();
            } else if (viewHolder.outer().context.getString(R.string.appnext).equals(adConfig.getSettings().getAdNetwork())) {
                // Appnext is initialised again before each new Interstitial is created.
                Appnext.init(viewHolder.outer().context);
                appnextAd = new Interstitial(viewHolder.outer().context, adConfig.getSettings().getAppnextPlacementId());
                Interstitial interstitial = appnextAd;
                interstitial.loadAd();
            } else if (viewHolder.outer().context.getString(R.string.ironsource).equals(adConfig.getSettings().getAdNetwork())
                    && adConfig.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) viewHolder.outer().context, adConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (viewHolder.outer().context.getString(R.string.appodeal).equals(adConfig.getSettings().getAdNetwork())
                    && adConfig.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) viewHolder.outer().context, adConfig.getSettings().getAppodealAppKey(), 3);
            }
            // Set after every branch, so later binds skip ad setup until loadStreams or a detach
            // clears the flag.
            this.adsLoaded = true;
        }
        // The tap handler is built from this row's holder and movie.
        viewHolder.binding.movieCard.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(15, viewHolder, movie));

    }


    /**
     * Two checks: a compares whole Movie objects with equals, and b compares ids. A null id on the
     * old item makes b throw.
     */
    public static final androidx.recyclerview.widget.i_2.e_2 DIFF_CALLBACK =
            new androidx.recyclerview.widget.i_2.e_2() {
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean a(Object oldItem, @NotNull Object newItem) {
                    return ((Movie) oldItem).equals((Movie) newItem);
                }

                @Override
                public boolean b(Object oldItem, Object newItem) {
                    // Items with the same id count as the same row even when their other fields
                    // change.
                    return ((Movie) oldItem).getId().equals(((Movie) newItem).getId());
                }
            };

    /**
     * AdClosedListener2 calls loadStreams on this holder when its type is 0.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        /**
         * Always 0. AdErrorListener reads it.
         */
        public static final int viewType;

        public final MovieRowBinding binding;
        public final MovieListAdapter outer = MovieListAdapter.this;
        public final MovieListAdapter owner = MovieListAdapter.this;

        public MovieViewHolder(MovieRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void loadStreams(Movie movie) {
            // Clearing the flag makes the next bind set up an interstitial again.
            MovieListAdapter.this.adsLoaded = false;
            ((EasyPlexMainPlayer) this.outer().host).binding.playerListLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) this.outer().context).initPlaybackRequest();
            ((EasyPlexMainPlayer) this.outer().context).saveWatchProgress();

            // The external id, not the list id, keys the fetch.
            String id = movie.getExternalId();

            // Captured here so the callback below can reach the adapter's fields.
            MovieListAdapter movieListAdapter = (MovieListAdapter) this.outer();
            // Sends the API token from settings with the request; the anonymous callback below
            // receives the result or the error.
            repository.api
                    .fetchAnime(id, repository.settings.getSettings().getApiToken())
                    .g(ui.a_2.b)
                    .e(di.a_2.a())
                    .c(new ResolveCallback(this, movie) {
                        @Override
                        public void a(@NotNull fi.b_2 disposable) {

                        }

                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void b(@NotNull Object result) {
                            // Every read below indexes position 0 without a check, so a movie with
                            // no seasons, episodes or videos throws IndexOutOfBoundsException.
                            Movie response = (Movie) result;
                            // Every field below comes from the fetched movie, always its
                            // first season, first episode and first video.
                            String seasonNumbers = String.valueOf(response.getSeasons().get(0).getId());
                            Integer episodeIds = EpisodeIds.idOf(response.getSeasons().get(0).getEpisodes().get(0));
                            String episodesTitle = response.getSeasons().get(0).getEpisodes().get(0).getName();
                            // Holds the episode id as text, the same value as episodesIds.
                            String episodesYears = String.valueOf(response.getSeasons().get(0).getEpisodes().get(0).getId());
                            String formattedSeasons = response.getSeasons().get(0).getSeasonNumber();
                            // Holds the season number, the same value as formattedSeasons.
                            String seasonids = response.getSeasons().get(0).getSeasonNumber();
                            String episodesIds = String.valueOf(response.getSeasons().get(0).getEpisodes().get(0).getId());
                            String poster = response.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                            String serverName = response.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
                            // Appends the episode number, " : " and the episode name to the
                            // builder made from the season prefix, the season number and "E".
                            String title = WindowUtils.builderOf(AppUtils.seasonPrefix(formattedSeasons), formattedSeasons, "E").append(response.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(response.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
                            String streamLink = response.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                            // The up-next label comes from the running player controller, not from
                            // the response.
                            String upnextLabel = ((PlayerController) ((EasyPlexMainPlayer) movieListAdapter.context).getPlayerController()).getUpNextLabel();
                            Integer start = response.getSeasons().get(0).getEpisodes().get(0).getStart();
                            Integer end = response.getSeasons().get(0).getEpisodes().get(0).getEnd();
                            int priority = response.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getPriority();
                            // A missing or non-numeric vote average is treated as 0.
                            float rating = AppUtils.parseRating(response.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                            int quality = response.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getQuality();
                            String labellangs = response.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLang();
                            String refferer = response.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getReferer();

                            // Each pass overwrites subtitleUrl, so with genres [Action, Drama] it
                            // ends as "Drama".
                            Iterator<Genre> current = response.getGenres().iterator();
                            while (current.hasNext()) {
                                movieListAdapter.subtitleUrl = (current.next()).getName();
                            }
                            // Embedded links open in the embed screen
                            if (response.getSeasons().get(0).getEpisodes().get(0)
                                    .getVideos().get(0).getEmbed() == 1) {
                                // An embed flag of 1 opens EmbedActivity with the raw link. This
                                // path builds no PlaybackParams and starts no player.
                                Intent intent = new Intent(movieListAdapter.context, EmbedActivity.class);
                                intent.putExtra("link", streamLink);
                                movieListAdapter.context.startActivity(intent);
                            } else if (response.getSeasons().get(0).getEpisodes().get(0)
                                    .getVideos().get(0).getSupportedHosts() == 1) {
                                // Links that need resolving go through the quality fetcher first
                                movieListAdapter.streamResolver = new QualityFetcher(movieListAdapter.context);
                                // resolverConfig is a static field, so setting it here affects
                                // every QualityFetcher instance.
                                if (movieListAdapter.adConfig.getSettings().getResolverKey() != null) {
                                    if (!android.support.v4.media.a_2.p(movieListAdapter.adConfig))
                                        QualityFetcher.resolverConfig = EpisodeIds.resolverConfig(movieListAdapter.adConfig, movieListAdapter.streamResolver);
                                }
                                // The header value is copied from AppConfig before fetching.
                                movieListAdapter.streamResolver.headerValue = AppConfig.headerValue;
                                // The listener receives every episode field gathered above and
                                // must be set before fetch, so that the result has a receiver.
                                movieListAdapter.streamResolver.listener = new AnimeSourceCallback(this, serverName, title, poster, episodeIds, formattedSeasons, episodesIds, seasonNumbers, episodesTitle, seasonids, episodesYears, priority, upnextLabel, start, end, rating, labellangs, refferer, quality);
                                movieListAdapter.streamResolver.fetch(streamLink);
                            } else {
                                // Direct links use the "anime" type and pass null for fields this
                                // path has no value for. The params are kept in currentStream and
                                // then handed to the activity.
                                movieListAdapter.currentStream = PlaybackParams.create(response.getId(), null, serverName, "anime", title, streamLink, poster, null, episodeIds, formattedSeasons, episodesIds, seasonNumbers, episodesTitle, seasonids, null, episodesYears,
                                                response.getFlag(), priority, null, upnextLabel, start, end, movieListAdapter.subtitleUrl,
                                                response.getSource(), rating, labellangs, refferer, quality
                                        );
                                ((EasyPlexMainPlayer) movieListAdapter.context).startPlayback(movieListAdapter.currentStream);
                            }
                        }

                        // On error the user is told; the current stream plays on.
                        @Override
                        public void onError(@NotNull Throwable error) {
                            AppUtils.showToast(movieListAdapter.context, "Failed to load. Please try again.");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
        /**
         * Gives listeners and callbacks access to the enclosing adapter's fields.
         */
        final MovieListAdapter outer() {
            return MovieListAdapter.this;
        }

        static {
            viewType = 0;
        }
    }

    /**
     * Both detach callbacks reset the ad state the same way, so a reattached list prepares a fresh
     * interstitial on its next bind.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        appnextAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // This runs for each row that leaves the window, so scrolling a single row off screen also
        // clears the ad state.
        super.onViewDetachedFromWindow((MovieViewHolder) holder);
        adsLoaded = false;
        appnextAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

}
