/*
 * Loads the suggested titles into results through the repository's API, with the API key from the
 * settings' config, and returns the search request for a query to its caller. Observers started by
 * observeSearch are kept in disposables, which onCleared disposes.
 */
package com.selsania.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.response.HomeData;
import disposables.DisposableBag;
import ei.h_2;
import logging.Logger;
import observers.DisposableObserverImpl;
import reactive.Subscribable;
import repository.EpisodeRepository;
import helpers.EpisodeIds;
import scheduling.Schedulers;
import search.SearchResult;
import settings.PlayerSettings;
import subscribers.LiveDataSubscriber;

/**
 * The search screen's view model: the suggested titles shown before a query, and the search request for a query.
 */
public class SearchViewModel extends ViewModel {

    public final EpisodeRepository repository;
    public final PlayerSettings settings;
    public final MutableLiveData<HomeData> results = new MutableLiveData<>();
    public final DisposableBag disposables = new DisposableBag();

    public SearchViewModel(EpisodeRepository repository, PlayerSettings settings) {
        this.repository = repository;
        this.settings = settings;
    }

    /** Loads the suggested titles into results. */
    public final void observeSearch() {
        // The API key is read from the settings at each call, so a changed config applies to the
        // next load.
        Subscribable observeOn = EpisodeIds.wrap(repository.api.getSuggestedContent(settings.getConfig().apiKey)
                .subscribeOn(Schedulers.background));
        // Successful answers go into results through LiveDataSubscriber.
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(new LiveDataSubscriber(results, 0),
                new com.applovin.exoplayer2.e.b.c_2(this, 22));
        observeOn.subscribe(disposable);
        // Each call adds another observer to disposables; an earlier one is not disposed here.
        disposables.add(disposable);
    }

    /** The search request for a query, run on the background scheduler. */
    public h_2<SearchResult> search(String query) {
        // This method adds nothing to disposables, so whatever the caller subscribes to the
        // returned request is the caller's to dispose.
        return repository.api.search(query, settings.getConfig().apiKey).g(Schedulers.background);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public static void logError(SearchViewModel viewModel, Throwable error) {
        // Logs only the failure's message; results keeps its last value.
        Logger.instance.error("In onError()%s", error.getMessage());
    }
}
