/*
 * Backs the anime screen with LiveData. loadById, loadComments, search and loadEpisodes each start
 * a repository request subscribed on Schedulers.background and passed through EpisodeIds.wrap,
 * then subscribe a DisposableObserverImpl whose first subscriber writes into one LiveData field.
 * Each such observer goes into the disposables bag, and onCleared disposes that bag, so requests
 * still running when the ViewModel is cleared are disposed together. Several fields are second
 * names for one object (details and animeDetail, compositeDisposable and disposables,
 * repositoryBridge, animeRepository and repository, settingsManager and preferences), so a value
 * set or observed through one name is the same under the others. getResume and fetchResume return
 * the repository's streams directly and keep no state here.
 */
package com.selsania.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposables.DisposableBag;

import flow.FlowSource;

import app.response.HomeData;

import id.SimilarAnimeModel;

import logging.Logger;

import model.Movie;

import app.dispatch.DispatchingCallback;
import observers.DisposableObserverImpl;

import paging.DataState;

import reactive.Subscribable;

import reports.ReportResult;

import repository.AnimeRepositoryBridge;
import repository.EpisodeRepository;

import helpers.EpisodeIds;

import scheduling.Schedulers;

import settings.PlayerSettings;

import playback.DownloadProgress;
import subscribers.LiveDataSubscriber;
import subscribers.ValueSubscriber;

public class AnimeViewModel extends ViewModel {
    
    public final EpisodeRepository apiService;
    /**
     * Built in the constructor by the second builder: page size 4, prefetch distance 4, initial
     * load 5, placeholders off.
     */
    public final DataState.RetryPolicy pagingConfig;
    public final MutableLiveData<HomeData> episodes = new MutableLiveData<>();
    public final MutableLiveData<HomeData> episodesState = new MutableLiveData<>();
    public final AnimeRepositoryBridge repository;
    public final MutableLiveData<Movie> searchResults = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> animeDetails = new MutableLiveData<>();
    public final PlayerSettings preferences;
    public final MutableLiveData<String> animeTitle = new MutableLiveData<>();
    public final MutableLiveData<SimilarAnimeModel> animeInfo = new MutableLiveData<>();
    public final DisposableBag disposables = new DisposableBag();
    /** The anime details screen's loads: the anime itself, its comments and the similar titles. */
    public final MutableLiveData<Movie> animeDetail = new MutableLiveData<>();
    /** The same loaded anime (the comments' reload observes it under this name). */
    public final MutableLiveData<Movie> details = animeDetail;
    public final MutableLiveData<HomeData> comments = new MutableLiveData<>();
    public final MutableLiveData<SimilarAnimeModel> similarAnime = new MutableLiveData<>();
    public final PlayerSettings settingsManager;
    public final AnimeRepositoryBridge repositoryBridge;
    public final AnimeRepositoryBridge animeRepository;
    public final DisposableBag compositeDisposable = disposables;
    /** The answer to a report sent from the anime screen. */
    public final androidx.lifecycle.q0_2<responses.StatusResponse> reportLiveData = new androidx.lifecycle.q0_2<>();
    
    public AnimeViewModel(AnimeRepositoryBridge repository, EpisodeRepository apiService, PlayerSettings preferences) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        // This configuration is built but never kept
        DataState.RetryPolicy.RetryPolicyBuilder placeholderBuilder = new DataState.RetryPolicy.RetryPolicyBuilder();
        placeholderBuilder.enablePlaceholders = true;
        placeholderBuilder.setPageSize(12);
        placeholderBuilder.prefetchDistance = 12;
        placeholderBuilder.initialLoadSize = 12;
        placeholderBuilder.build();
        // Only this builder's result is stored, so paging sizes for this screen are changed here;
        // its initial load of 5 is one more than the page size of 4.
        DataState.RetryPolicy.RetryPolicyBuilder builder = new DataState.RetryPolicy.RetryPolicyBuilder();
        builder.enablePlaceholders = false;
        builder.setPageSize(4);
        builder.prefetchDistance = 4;
        builder.initialLoadSize = 5;
        this.pagingConfig = builder.build();
        this.repository = repository;
        this.apiService = apiService;
        this.preferences = preferences;
        this.settingsManager = preferences;
        this.repositoryBridge = repository;
        this.animeRepository = repository;
    }

    /** Loads the anime with this id (animes/show/{id}/{code}) into animeDetail. */
    public final void loadById(String id) {
        // The observer's first subscriber targets animeDetail, so observers of details receive the
        // same anime; adding the observer to disposables lets onCleared dispose a request still in
        // flight.
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(new LiveDataSubscriber(animeDetail, 0),
                new com.applovin.exoplayer2.e.b.c_2(this, 19));
        EpisodeIds.wrap(repository.getAnime(id).subscribeOn(Schedulers.background)).subscribe(disposable);
        disposables.add(disposable);
    }

    /** Loads the anime's comments (media/animes/detail/comments/{id}/{code}) into comments. */
    public final void loadComments(int id) {
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(new LiveDataSubscriber(comments, 0),
                new DispatchingCallback(this, 16));
        // The API key is read from preferences on every call, and getConfig() must not return null
        // because its apiKey field is read directly.
        EpisodeIds.wrap(apiService.service.getAnimeDetailComments(id, preferences.getConfig().apiKey)
                .subscribeOn(Schedulers.background)).subscribe(disposable);
        disposables.add(disposable);
    }

    /** The local resume position of a title (Room). */
    public final LiveData<DownloadProgress> getResume(int id) {
        // Returns the repository's LiveData as is; this ViewModel neither caches it nor adds
        // anything to disposables.
        return apiService.getLocalResume(id);
    }

    /** The server's resume position of a title. */
    public final ei.h_2<DownloadProgress> fetchResume(String id, String code) {
        // Unlike the load methods, nothing is subscribed here: the caller subscribes to the
        // returned stream itself, so it is not held in this ViewModel's disposables.
        return apiService.getRemoteResume(id, code);
    }
    
    public final void search(String query) {
        // Search results reach searchResults through the success subscriber built on the next
        // line; each call starts a new request and adds another observer to the bag.
        Subscribable observeOn = EpisodeIds.wrap(repository.search(query).subscribeOn(Schedulers.background));
        com.appodeal.ads.services.adjust.d_2 onSuccess = new com.appodeal.ads.services.adjust.d_2(this.searchResults, 17);
        FlowSource onError = new FlowSource(this, 17);
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(onSuccess, onError);
        observeOn.subscribe(disposable);
        this.disposables.add(disposable);
    }
    
    public final void loadEpisodes(int animeId) {
        String apiKey = this.preferences.getConfig().apiKey;
        Subscribable observeOn = EpisodeIds.wrap(this.apiService.api.getEpisodes(animeId, apiKey).subscribeOn(Schedulers.background));
        // The loaded episode list is written into episodes, not into episodesState.
        ValueSubscriber onSuccess = new ValueSubscriber(this.episodes, 0);
        com.appodeal.ads.services.adjust.d_2 onError = new com.appodeal.ads.services.adjust.d_2(this, 18);
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(onSuccess, onError);
        observeOn.subscribe(disposable);
        this.disposables.add(disposable);
    }
    
    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes every observer that the load methods added.
        this.disposables.dispose();
    }
    
    public static void handleError(AnimeViewModel viewModel, Throwable error) {
        logError(viewModel, error);
    }

    // Static helper for error logging
    public static void logError(AnimeViewModel viewModel, Throwable error) {
        // Only the exception's message is logged after the fixed prefix; a null error throws
        // NullPointerException here.
        Logger.instance.error("In onError()%s", error.getMessage());
    }
}
