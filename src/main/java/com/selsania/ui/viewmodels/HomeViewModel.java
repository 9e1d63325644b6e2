/*
 * Loads the home screen's data into LiveData: search sends a query and filter to getHome and fills
 * homeItems, loadHome fills homeTitle from getStreaming, and loadPlans fills homeData, also named
 * data, from getPlans. loadHome and loadPlans share the private load helper, and every observer
 * goes into the disposables bag that onCleared disposes.
 */
package com.selsania.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.exoplayer2.callbacks.l_2;

import app.dispatch.DispatchingCallback;

import disposables.DisposableBag;

import app.response.HomeData;

import search.SearchResult;

import logging.Logger;

import observers.DisposableObserverImpl;

import reactive.Subscribable;

import repository.EpisodeRepository;

import helpers.EpisodeIds;

import scheduling.Schedulers;

import settings.PlayerSettings;

import subscribers.LiveDataSubscriber2;

public class HomeViewModel extends ViewModel {
    
    public final EpisodeRepository apiService;
    public final PlayerSettings preferences;
    public final MutableLiveData<HomeData> homeTitle = new MutableLiveData<>();
    /** The subscription plans, which the plans dialogs observe under both names. */
    public final MutableLiveData<HomeData> homeData = new MutableLiveData<>();
    public final MutableLiveData<HomeData> data = homeData;
    public final MutableLiveData<SearchResult> homeItems = new MutableLiveData<>();
    public final DisposableBag disposables = new DisposableBag();
    
    public HomeViewModel(EpisodeRepository apiService, PlayerSettings preferences) {
        this.apiService = apiService;
        this.preferences = preferences;
    }
    
    public final void search(String query, String filter) {
        // The API key is read from preferences on each call; a null getConfig() result would throw
        // here before any request is made.
        String apiKey = this.preferences.getConfig().apiKey;
        Subscribable observeOn = EpisodeIds.wrap(this.apiService.api.getHome(apiKey, query, filter).subscribeOn(Schedulers.background));
        LiveDataSubscriber2 onSuccess = new LiveDataSubscriber2(this.homeItems, 0);
        l_2 onError = new l_2(this, 20);
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(onSuccess, onError);
        observeOn.subscribe(disposable);
        this.disposables.add(disposable);
    }
    
    /** Loads the home rows (media/mobile) into homeTitle. */
    public final void loadHome() {
        // loadHome calls the repository's api client while loadPlans calls its service client;
        // both go through load.
        load(this.apiService.api.getStreaming(this.preferences.getConfig().apiKey), this.homeTitle);
    }

    /** Loads the subscription plans into homeData. */
    public final void loadPlans() {
        load(this.apiService.service.getPlans(this.preferences.getConfig().apiKey), this.homeData);
    }

    /**
     * Shared by loadHome and loadPlans: it subscribes the request on the background scheduler,
     * wraps it with EpisodeIds.wrap, points the success subscriber at target and keeps the
     * observer for onCleared.
     */
    private void load(ei.h_2<HomeData> request, MutableLiveData<HomeData> target) {
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(new LiveDataSubscriber2(target, 0), new DispatchingCallback(this, 17));
        EpisodeIds.wrap(request.subscribeOn(Schedulers.background)).subscribe(disposable);
        this.disposables.add(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }
    
    public static void handleError(HomeViewModel viewModel, Throwable error) {
        logError(viewModel, error);
    }

    // Static helper for error logging
    public static void logError(HomeViewModel viewModel, Throwable error) {
        // Logs the message and the cause joined by " - "; string concatenation turns a missing
        // cause into "null", so an error with message "timeout" and no cause logs "timeout -
        // null".
        Logger.instance.error("In onError()%s", error.getMessage() + " - " + error.getCause());
    }
}
