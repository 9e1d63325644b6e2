/*
 * Shows movies as poster rows and plays a movie chosen from them. Binding prepares the
 * interstitial of the ad network named in settings once, guarded by adLoaded, which playMovie and
 * the detach callbacks clear. playMovie sets up the player activity, then either lets the user
 * pick a source, opens the first video in EmbedActivity, resolves it through QualityFetcher, or
 * plays it directly with playLink. MovieSelectObserver and AppLovinInterstitialListener2 call
 * playMovie through MovieViewHolder's adapter field.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

import model.Movie;
import filelink.api.QualityFetcher;
import config.AdConfigProvider;
import config.AdManager;
import settings.PlayerSettings;
import app.model.Genre;
import playback.PlaybackParams;
import ug.AppConfig;
import ug.AppUtils;
import repository.EpisodeRepository;
import bindings.MovieRowBinding;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import w4.g0_2;

public final class MoviesAdapter extends g0_2 {
    /**
     * Cleared by playMovie and the detach callbacks and set by onBindViewHolder, so a fresh
     * interstitial is prepared at the first bind after each play or detach.
     */
    public boolean adLoaded = false;
    public final Context context;
    public final AdapterCallback host;
    public final EpisodeRepository analytics;
    public final AdConfigProvider subscription;
    public final PlayerSettings settings;
    /**
     * Same object as settings; both names refer to the PlayerSettings passed to the constructor.
     */
    public final PlayerSettings settingsManager;
    public final AdManager viewModel;
    public MaxInterstitialAd maxInterstitial;
    public Interstitial interstitial;
    /**
     * Set by playMovie from the movie's genres and passed by playLink into the playback request;
     * it keeps its value between calls.
     */
    public String subtitleUrl;
    public static final androidx.recyclerview.widget.i_2.e_2<Movie> DIFF_CALLBACK = new androidx.recyclerview.widget.i_2.e_2<Movie>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean a(Movie oldItem, @NotNull Movie newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean b(Movie oldItem, Movie newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public MoviesAdapter(EasyPlexMainPlayer host, AdapterCallback callback, AdConfigProvider subscription, PlayerSettings settings, AdManager viewModel, EpisodeRepository analytics) {
        super(DIFF_CALLBACK);
        this.context = host;
        this.host = callback;
        this.subscription = subscription;
        this.settings = settings;
        this.settingsManager = settings;
        this.viewModel = viewModel;
        this.analytics = analytics;
    }
    /**
     * On the non-dialog path this expects a movie with at least one video, because get(0) is read
     * there; MovieSelectObserver checks for an empty list before calling. host and context must
     * both be the EasyPlexMainPlayer activity.
     */
    public static void playMovie(MoviesAdapter adapter, Movie movie) {
        adapter.adLoaded = false;
        ((EasyPlexMainPlayer) adapter.host).hideBannerView();
        final Context context = adapter.context;
        ((EasyPlexMainPlayer) context).initPlaybackRequest();
        ((EasyPlexMainPlayer) context).saveWatchProgress();
        if (adapter.settings.getSettings().getServerDialogSelection() == 1) {
            String[] items = new String[movie.getVideos().size()];
            for (int i = 0; i < movie.getVideos().size(); i++) {
                items[i] = movie.getVideos().get(i).getServer() + " - " + movie.getVideos().get(i).getLang();
            }
            androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.a.m = true;
            // The chosen entry is handled by h_2, which receives this adapter, the movie and the
            // value 2.
            builder.c(items, new com.stripe.android.view.h_2(adapter, movie, 2));
            builder.m();
        } else {
            // Header and user agent are static. They take the first video's value when non-empty,
            // else they are cleared, so the values of the movie played before do not stay.
            if (movie.getVideos().get(0).getHeader() != null && !movie.getVideos().get(0).getHeader().isEmpty()) {
                AppConfig.header = movie.getVideos().get(0).getHeader();
            } else {
                AppConfig.header = null;
            }
            if (movie.getVideos().get(0).getUserAgent() != null && !movie.getVideos().get(0).getUserAgent().isEmpty()) {
                AppConfig.userAgent = movie.getVideos().get(0).getUserAgent();
            } else {
                AppConfig.userAgent = null;
            }

            String link = movie.getVideos().get(0).getLink();
            // Each genre overwrites subtitleUrl, so it ends as the last genre's name; for example,
            // Drama then Action leaves Action. With no genres, it keeps the value from an earlier
            // movie.
            for (Genre genre : movie.getGenres()) {
                adapter.subtitleUrl = genre.getName();
            }
            // Embed takes precedence over supported hosts when both are 1.
            if (movie.getVideos().get(0).getEmbed() == 1) {
                // EmbedActivity receives the link and the whole movie as extras, and playLink is
                // not called on this path.
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("movie", movie);
                context.startActivity(intent);
            } else if (movie.getVideos().get(0).getSupportedHosts() == 1) {
                QualityFetcher fetcher = new QualityFetcher(context);
                // The static fetcherKey is copied only when the settings key is non-null and a_2.p
                // on the settings returns false; otherwise it keeps whatever value it had before.
                if (adapter.settings.getSettings().getFetcherKey() != null && !android.support.v4.media.a_2.p(adapter.settings)) {
                    QualityFetcher.fetcherKey = adapter.settings.getSettings().getFetcherKey();
                }
                QualityFetcher.fetcherBase = AppConfig.fetcherBase;
                // The callback is set before fetch, so the result goes to SourceQualityCallback
                // with this adapter and movie rather than to a direct playLink call here.
                fetcher.callback = new SourceQualityCallback(adapter, movie);
                fetcher.fetch(link);
            } else {
                adapter.playLink(movie, link);
            }
        }
    }

    /**
     * Builds the playback request from the movie and its first video, so the video list must not
     * be empty. The backdrop path sits in the local named title and fills the seventh argument.
     * The server name, hls value, premium flag, TMDB id, poster, votes, views, subtitleUrl and
     * vote average fill other slots, and the DRM fields come from the first video.
     */
    public final void playLink(Movie movie, String link) {
        String title = movie.getBackdropPath();
        String qualityLabel = movie.getVideos().get(0).getServer();
        int progress = movie.getVideos().get(0).getHls();

        final PlaybackParams request = PlaybackParams.create(
                movie.getId(),
                null,
                qualityLabel,
                "0",
                movie.getTitle(),
                link,
                title,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                movie.getPremium(),
                progress,
                movie.getTmdbId(),
                movie.getPosterPath(),
                movie.getVoteCount(),
                movie.getViews(),
                subtitleUrl,
                null,
                movie.getVoteAverage(),
                movie.getVideos().get(0).getDrmUuidKey(),
                movie.getVideos().get(0).getDrmLicenceUri(),
                movie.getVideos().get(0).getDrm());

        ((EasyPlexMainPlayer) context).startPlayback(request);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder viewHolder = (MovieViewHolder) holder;
        Movie movie = (Movie) c(position);
        // A null item throws NullPointerException here instead of reaching the image loader.
        Movie g = Objects.requireNonNull(movie);

        MoviesAdapter adapter = viewHolder.adapter;
        // Only the poster path is loaded; unlike the live TV rows, there is no backdrop fallback.
        AppUtils.loadImage(adapter.context, viewHolder.binding.image, g.getPosterPath());
        // The configured interstitial network is prepared once until the adapter is detached
        if (!adapter.adLoaded) {
            // The network name from settings selects at most one branch; an unknown name, or
            // ironSource or Appodeal without an app key, loads nothing, and the flag still becomes
            // true.
            String override = adapter.settings.getSettings().getAdNetwork();
            if (adapter.context.getString(R.string.vungle).equals(override)) {
                Vungle.loadAd(adapter.settings.getSettings().getVungleInterstitialId(), new EmptyVungleLoadCallback());
            } else if (adapter.context.getString(R.string.applovin).equals(override)) {
                // The old MAX instance is destroyed before its replacement is created, so only one
                // is held.
                if (adapter.maxInterstitial != null) {
                    adapter.maxInterstitial.destroy();
                }
                adapter.maxInterstitial = new MaxInterstitialAd(adapter.settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) adapter.context);
                adapter.maxInterstitial.loadAd();
            } else if (adapter.context.getString(R.string.appnext).equals(override)) {
                Appnext.init(adapter.context);
                adapter.interstitial = new Interstitial(adapter.context, adapter.settings.getSettings().getAppnextPlacementId());
                adapter.interstitial.loadAd();
            } else if (adapter.context.getString(R.string.ironsource).equals(override) && adapter.settings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) adapter.context, adapter.settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (adapter.context.getString(R.string.appodeal).equals(override) && adapter.settings.getSettings().getAppodealAppKey() != null) {
                // Appodeal is only initialized here, with type value 3, the same value the detach
                // callbacks destroy.
                Appodeal.initialize((EasyPlexMainPlayer) adapter.context, adapter.settings.getSettings().getAppodealAppKey(), 3);
            }
            adapter.adLoaded = true;
        }

        // Row clicks go to c_2 with type 18, which holds this holder and the non-null movie.
        com.paypal.pyplcheckout.ui.feature.home.adapters.c_2 clickHandler = new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(18, viewHolder, g);
        viewHolder.binding.rootLayout.setOnClickListener(clickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MovieRowBinding binding = MovieRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MovieViewHolder viewHolder = new MovieViewHolder(binding);
        return viewHolder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adLoaded = false;
        // Only Appodeal type 3 is destroyed here, matching the value given to initialize.
        Appodeal.destroy(3);
    }


    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for each row that leaves the window, so scrolling alone clears the flag and makes
        // the next bind prepare an interstitial again.
        adLoaded = false;
        Appodeal.destroy(3);
    }

    /**
     * Row holder; adapter, this$0, outer and outer() all give the enclosing MoviesAdapter, which
     * MovieSelectObserver uses to reach settings and playMovie.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieRowBinding binding;
        public static final int viewType = 0;
        public final MoviesAdapter adapter = MoviesAdapter.this;
        public final MoviesAdapter this$0 = MoviesAdapter.this;
        public final MoviesAdapter outer = MoviesAdapter.this;

        public final MoviesAdapter outer() {
            return MoviesAdapter.this;
        }
        

        public MovieViewHolder(MovieRowBinding b) {
            super(b.getRoot());
            binding = b;
        }

    }
}
