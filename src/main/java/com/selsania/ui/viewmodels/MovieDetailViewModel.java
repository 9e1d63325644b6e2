package com.selsania.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selsania.EasyPlexApp;

import app.data.local.TokenManager;
import app.response.HomeData;
import credits.CastDetails;
import disposables.DisposableBag;
import ei.h_2;
import helpers.EpisodeIds;
import id.SimilarAnimeModel;
import logging.Logger;
import model.Movie;
import observers.DisposableObserverImpl;
import playback.DownloadProgress;
import reports.ReportResult;
import repository.EpisodeRepository;
import scheduling.Schedulers;
import settings.PlayerSettings;
import subscribers.LiveDataSubscriber;
import watchlist.WatchlistResult;

/**
 * The view model of the movie and cast details screens: the cast member's id and external ids, and report results.
 */
public class MovieDetailViewModel extends ViewModel {

    public final EpisodeRepository repository;
    public final EpisodeRepository mediaRepository;
    public final PlayerSettings settingsManager;
    public final MutableLiveData<String> castIdInput = new MutableLiveData<>();
    public final MutableLiveData<SimilarAnimeModel> similarAnime = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> reportResult = new MutableLiveData<>();
    public final DisposableBag disposables = new DisposableBag();
    public final DisposableBag compositeDisposable = new DisposableBag();
    /** The session's token store (the graph's one). */
    public final TokenManager tokenManager = EasyPlexApp.INSTANCE.component.tokenManager();
    /** The movie of the details screen, its related titles, its online watchlist state and its comments. */
    public final MutableLiveData<Movie> movieDetail = new MutableLiveData<>();
    public final MutableLiveData<HomeData> relateds = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResult> watchlist = new MutableLiveData<>();
    public final MutableLiveData<HomeData> comments = new MutableLiveData<>();
    /** The cast screen's member and the member's external ids (the social links). */
    public final MutableLiveData<CastDetails> castDetail = new MutableLiveData<>();
    public final MutableLiveData<SimilarAnimeModel> externalIds = new MutableLiveData<>();
    /** Where the logged-in user stopped watching the movie. */
    public final MutableLiveData<DownloadProgress> resume = new MutableLiveData<>();

    public MovieDetailViewModel(EpisodeRepository repository, PlayerSettings settingsManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.settingsManager = settingsManager;
    }

    /** Loads the movie with this id (media/detail) into movieDetail. */
    public final void loadMovie(String id) {
        load(repository.getMovieDetail(id), movieDetail);
    }

    /** Loads the movie's related titles (media/relateds) into relateds. */
    public final void loadRelateds(int id) {
        load(repository.service.getMediaRelateds(id, settingsManager.getSettings().apiKey), relateds);
    }

    /** Loads the movie's cast from the movie database's credits (by its TMDB id) into similarAnime. */
    public final void loadCredits(String tmdbId) {
        load(repository.service.getMovieCredits(Integer.parseInt(tmdbId), settingsManager.getSettings().getTmdbApiKey()),
                similarAnime);
    }

    /** Asks whether the movie is in the logged-in user's list (movie/isMovieFavorite) into watchlist. */
    public final void checkWatchlist(String id) {
        load(repository.userService.isMovieInFavorites(id), watchlist);
    }

    /** Loads the movie's comments (media/detail/comments) into comments. */
    public final void loadComments(int id) {
        load(repository.service.getMediaDetailComments(id, settingsManager.getSettings().apiKey), comments);
    }

    /** Loads the logged-in user's resume position of the movie (movies/resume/show) into resume. */
    public final void loadResume(String id) {
        load(repository.userService.getMoviesResumeShow(id, settingsManager.getSettings().apiKey), resume);
    }

    /** Loads a cast member (cast/detail) into castDetail. */
    public final void loadCastDetail(int id) {
        load(repository.service.getCastDetail(String.valueOf(id), settingsManager.getSettings().apiKey), castDetail);
    }

    /** Loads a cast member's external ids (person/{id}/external_ids) into externalIds. */
    public final void loadExternalIds(int id) {
        load(repository.api.fetchById(id, settingsManager.getSettings().getTmdbApiKey()), externalIds);
    }

    private <T> void load(h_2<T> request, MutableLiveData<T> into) {
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(new LiveDataSubscriber(into, 0),
                new com.applovin.exoplayer2.e.b.c_2(this, 20));
        EpisodeIds.wrap(request.subscribeOn(Schedulers.background)).subscribe(disposable);
        disposables.add(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
        compositeDisposable.dispose();
    }

    public static void handleError(MovieDetailViewModel viewModel, Throwable error) {
        logError(viewModel, error);
    }

    public static void logError(MovieDetailViewModel viewModel, Throwable error) {
        Logger.instance.error("In onError()%s", error.getMessage());
    }
}
