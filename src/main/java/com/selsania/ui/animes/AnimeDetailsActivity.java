package com.selsania.ui.animes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.selsania.R;
import com.selsania.ui.viewmodels.AnimeViewModel;
import com.selsania.ui.viewmodels.LoginViewModel;

import app.data.local.AuthManager;
import app.data.local.TokenManager;
import app.listeners.AnimeDetailsObserver;
import adapters.AnimeEpisodesAdapter;
import app.listeners.EpisodeAdapter;
import comments.CommentsAdapter;
import databinding.AnimeDetailsBinding;
import disposables.Disposable;
import model.AnimeInfo;
import model.Movie;
import reactive.Observer;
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
    public EpisodeRepository episodeRepository, mediaRepository;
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
    /** The screen stays open only while this holds (the binder's finishAffinity guard). */
    public boolean isRoot = true;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxNativeAdLoader nativeAdLoader;
    public NativeAd nativeAd;
    public IntroductoryOverlay castOverlay;
    public MenuItem castMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.initialize(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.anime_details, this);
        movie = media = getIntent().getParcelableExtra("movie");
        viewModel = animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        viewModel.animeDetail.observe(this, new AnimeDetailsObserver(this, 0));
        viewModel.loadById(String.valueOf(movie.getId()));
    }

    /** The season's episode list is attached (AnimeSpinnerListener). */
    public final void onEpisodesReady() {
        seasonAdapter.notifyDataSetChanged();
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

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
        }
    }
}
