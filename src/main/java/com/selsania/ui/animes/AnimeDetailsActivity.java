package com.selsania.ui.animes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.viewmodels.AnimeViewModel;
import com.selsania.ui.viewmodels.LoginViewModel;

import java.util.List;

import app.data.local.AuthManager;
import app.listeners.DialogOptionClickListener2;
import app.listeners.RewardedAdLoadListener;
import app.response.HomeData;
import app.data.local.TokenManager;
import app.listeners.AnimeDetailsObserver;
import adapters.AnimeEpisodesAdapter;
import app.listeners.EpisodeAdapter;
import auth.AuthSession;
import comments.CommentsAdapter;
import databinding.AnimeDetailsBinding;
import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import model.AnimeInfo;
import model.ContentItem;
import model.Movie;
import reactive.Observer;
import playback.PlaybackParams;
import repository.AnimeRepositoryBridge;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import startup.AppInitializer;
import watchlist.WatchlistResult;

/**
 * An anime's details screen: the anime under the "movie" extra is loaded again by its id (animes/show/{id}/{code}) and
 * bound by AnimeDetailsObserver mode 0 (backdrop, title, seasons, overview, rating, genres, comments, favourite state,
 * buttons); the season spinner (AnimeSpinnerListener) fills the episode list of the chosen season.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final int INIT_FLAG = 0;
    public static final int defaultFlags = 0;
    public static final int counter = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public PlayerSettings settings, settingsManager, appConfig, playerSettings, streamSettings;
    public AuthManager authManager, adConfig, accountStatus, adsSetting, sessionManager;
    public TokenManager tokenManager, authSession, adsHelper;
    public SharedPreferences sharedPreferences, preferences;
    public EpisodeRepository episodeRepository, mediaRepository, ratingRepository;
    /** The download manager's repository (job 14) that the season list hands to its rows. */
    public Object downloadRepository;
    public AnimeRepositoryBridge animeRepository;

    public AnimeDetailsBinding binding;
    public AnimeViewModel viewModel;
    public AnimeViewModel animeViewModel;
    public LoginViewModel loginViewModel;
    public Movie movie;
    public Movie media;
    public AnimeInfo animeInfo;
    public String title;
    public String userAgent;
    public AnimeEpisodesAdapter episodeAdapter;
    /** The chosen season's episodes (AnimeSpinnerListener). */
    public EpisodeAdapter seasonAdapter;
    public CommentsAdapter commentsAdapter;
    public boolean isEpisodeList;
    public boolean episodesLoaded;
    public boolean isFavorite;
    /** The binder closes the task (finishAffinity) unless this is set: set once the licence check has run on this install. */
    public boolean isRoot;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxNativeAdLoader nativeAdLoader;
    /** The AppLovin native ad the ad row shows (AnimeNativeAdListener) and the AdMob one (NativeAdLoadedHandler 2). */
    public com.applovin.mediation.MaxAd nativeAd;
    public NativeAd adMobNativeAd;
    public IntroductoryOverlay castOverlay;
    public MenuItem castMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.initialize(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.anime_details, this);
        movie = media = getIntent().getParcelableExtra("movie");
        isRoot = !AuthSession.missingValue().equals(preferences.getString(AuthSession.prefKey(), AuthSession.missingValue()));
        viewModel = animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        viewModel.animeDetail.observe(this, new AnimeDetailsObserver(this, 0));
        viewModel.loadById(String.valueOf(movie.getId()));
        if (androidx.lifecycle.q_2.a(authManager) != 1) {
            // The AdMob rewarded ad that unlocks the resume for a free user (PlaybackClickListener 0).
            RewardedAd.load(this, settings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new RewardedAdLoadListener(this));
        }
    }

    /** Reloads the anime (after a rating or a review was sent). */
    public final void refresh() {
        viewModel.loadById(String.valueOf(movie.getId()));
    }

    public final void onReviewSent() {
        refresh();
    }

    /** The episode of a history entry plays: its links are loaded (animes/episodeshow/{id}/{code}) first. */
    public final void startStreaming(ContentItem contentItem, Movie movie) {
        episodeRepository.api.getAnimeEpisodeStreams(contentItem.episodeTmdb, settings.getSettings().apiKey)
                .subscribeOn(ui.a_2.b).observeOn(di.a_2.a()).subscribe(new EpisodeStreamCallback(this, contentItem, movie));
    }

    /** A rewarded ad was watched to the end: the unlocked episode plays. */
    public final void onAdRewarded(ContentItem contentItem, Movie movie) {
        startStreaming(contentItem, movie);
    }

    /** AdMob's rewarded ad, when one is loaded; the reward plays the episode. */
    public final void showAdmobRewardedAd(ContentItem contentItem, Movie movie) {
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.show(this, reward -> onAdRewarded(contentItem, movie));
    }

    /** Audience Network's rewarded ad; with none loaded it says so. */
    public final void showFacebookRewardedAd(ContentItem contentItem, Movie movie) {
        showAdmobRewardedAd(contentItem, movie);
    }

    /** Plays the first link of the first episode of data in the app's player. */
    public static void openPlayer(AnimeDetailsActivity activity, ContentItem contentItem, HomeData data, Movie movie) {
        launchPlayerWithUrl(activity, data.getEpisodes().get(0).getVideos().get(0).getLink(), contentItem, data, movie);
    }

    public static void launchPlayer(AnimeDetailsActivity activity, ContentItem contentItem, HomeData data, Movie movie) {
        openPlayer(activity, contentItem, data, movie);
    }

    /** A picked quality or server link plays (the player-choice listeners' names for launchPlayerWithUrl). */
    public static void openStream(AnimeDetailsActivity activity, String url, ContentItem contentItem, HomeData data, Movie movie) {
        launchPlayerWithUrl(activity, url, contentItem, data, movie);
    }

    public static void startStream(AnimeDetailsActivity activity, String url, ContentItem contentItem, HomeData data, Movie movie) {
        launchPlayerWithUrl(activity, url, contentItem, data, movie);
    }

    /** Plays url (a link of the first episode of data) in the app's player. */
    public static void launchPlayerWithUrl(AnimeDetailsActivity activity, String url, ContentItem contentItem, HomeData data,
            Movie movie) {
        Episode episode = data.getEpisodes().get(0);
        MediaLink link = episode.getVideos().get(0);
        for (MediaLink candidate : episode.getVideos()) {
            if (candidate.getLink() != null && candidate.getLink().equals(url)) {
                link = candidate;
                break;
            }
        }
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackParams.create(contentItem.getId(), null, link.getServer(), "anime",
                contentItem.getTitle(), url, contentItem.getPosterPath(), null, episode.getEpisodeNumber(),
                contentItem.seasonId, String.valueOf(episode.getId()), movie.getName(), episode.getName(),
                episode.getSeasonNumber(), contentItem.position, String.valueOf(episode.getEpisodeNumber()),
                movie.getPremium(), link.getSize(), movie.getImdbId(), movie.getName(),
                episode.getSeasonId(), episode.getSerieId(), activity.title, movie.getPosterPath(), 0f,
                link.getHeader(), link.getSubtitle(), link.getType()));
        intent.putExtra("movie", movie);
        activity.startActivity(intent);
    }

    /** Lists a host link's qualities by label; the picked row goes to pick. */
    static void pickQuality(AnimeDetailsActivity activity, java.util.ArrayList<streams.StreamOption> options,
            android.content.DialogInterface.OnClickListener pick) {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < options.size(); i++) {
            labels[i] = options.get(i).label;
        }
        androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(activity, R.style.MyAlertDialogTheme);
        builder.setTitle(activity.getString(R.string.select_qualities));
        builder.a.m = true;
        builder.setItems(labels, pick);
        builder.m();
    }

    /** The season's episode list is attached (AnimeSpinnerListener). */
    public final void onEpisodesReady() {
        seasonAdapter.notifyDataSetChanged();
    }

    /**
     * The links of a history entry's episode: a server picker (server dialog setting 1), else the qualities of a first
     * link on a file host (AnimeDialogHost), else the first link plays. The
     * player-choice listeners reach the screen through it under several names (Host, StreamCallback, VlcLauncher,
     * ExternalPlayerHandler, AnimeDetailsHolder), so it is each of them.
     */
    public static final class EpisodeStreamCallback extends AnimeDetailsHolder implements Observer<HomeData> {
        public final ContentItem contentItem;
        public final Movie movie;

        public EpisodeStreamCallback(AnimeDetailsActivity activity, ContentItem contentItem, Movie movie) {
            super(activity);
            this.contentItem = contentItem;
            this.movie = movie;
        }

        @Override
        public void onNext(HomeData data) {
            List<MediaLink> links = data.getEpisodes().get(0).getVideos();
            if (val$e.settings.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    servers[i] = String.valueOf(links.get(i).getServer());
                }
                androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(val$e, R.style.MyAlertDialogTheme);
                builder.l(R.string.source_quality);
                builder.a.m = true;
                builder.c(servers, new DialogOptionClickListener2(this, data, contentItem, movie, 0));
                builder.m();
            } else if (links.isEmpty()) {
                ug.DialogHelper.showNoStreamDialog(val$e);
            } else if (links.get(0).getSupportedHosts() == 1) {
                QualityFetcher fetcher = new QualityFetcher(val$e);
                fetcher.listener = new AnimeDialogHost(this, data);
                fetcher.resolve(links.get(0).getLink());
            } else {
                openPlayer(val$e, contentItem, data, movie);
            }
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(val$e, "The episode couldn't be loaded", Toast.LENGTH_SHORT).show();
        }
    }

    /** The anime screen as the player-choice listeners hold it (activity = val$e). */
    public static class Host {
        public final AnimeDetailsActivity activity;
        public final AnimeDetailsActivity val$e;

        public Host(AnimeDetailsActivity activity) {
            this.activity = activity;
            this.val$e = activity;
        }
    }

    /** The same for the stream-choice callbacks. */
    public static class StreamCallback extends Host {
        public StreamCallback(AnimeDetailsActivity activity) {
            super(activity);
        }
    }

    /** The same for the VLC button. */
    public static class VlcLauncher extends StreamCallback {
        public VlcLauncher(AnimeDetailsActivity activity) {
            super(activity);
        }
    }

    /** The same for the MX Player button. */
    public static class ExternalPlayerHandler extends VlcLauncher {
        public ExternalPlayerHandler(AnimeDetailsActivity activity) {
            super(activity);
        }
    }

    /** The server's resume position of a history entry: the resume line stays shown while it exists. */
    public static final class WatchObserver implements Observer<Object> {
        public final AnimeDetailsActivity activity;
        public final ContentItem contentItem;

        public WatchObserver(AnimeDetailsActivity activity, ContentItem contentItem) {
            this.activity = activity;
            this.contentItem = contentItem;
        }

        @Override
        public void onNext(Object resume) {
            activity.binding.resumeLayout.setVisibility(resume != null ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onError(Throwable e) {
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }

    /** The server's favourite state of the anime: only status 1 means in the list. */
    public static final class FavoriteObserver implements Observer<WatchlistResult> {
        public final AnimeDetailsActivity activity;

        public FavoriteObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(WatchlistResult result) {
            activity.isFavorite = result.getStatus() == 1;
            activity.binding.favoriteIcon.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite
                    : R.drawable.add_from_queue);
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
