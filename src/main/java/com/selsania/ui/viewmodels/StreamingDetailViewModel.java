/*
 * Loads a live channel's details by id from the service, with the API key from appConfig, on the
 * background scheduler, and sets the answer into streamDetail. Failures are only logged. The
 * load's observer goes into disposables, and onCleared disposes both bags.
 */
package com.selsania.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import app.response.HomeData;
import disposables.DisposableBag;
import helpers.EpisodeIds;
import logging.Logger;
import model.Movie;
import observers.DisposableObserverImpl;
import reports.ReportResult;
import repository.EpisodeRepository;
import scheduling.Schedulers;
import settings.PlayerSettings;
import subscribers.LiveDataSubscriber;

/**
 * The live channel (streaming) details screen's view model: the report result and the loads that screen starts.
 */
public class StreamingDetailViewModel extends ViewModel {

    public final EpisodeRepository repository;
    /**
     * Same object as repository; both names reach one repository.
     */
    public final EpisodeRepository episodeRepository;
    public final PlayerSettings appConfig;
    public final MutableLiveData<ReportResult> reportResult = new MutableLiveData<>();
    public final DisposableBag disposables = new DisposableBag();
    public final DisposableBag compositeDisposable = new DisposableBag();
    /** The channel of the details screen, and its related channels (filled by the screen's binder). */
    public final MutableLiveData<Movie> streamDetail = new MutableLiveData<>();
    public final q0_2<HomeData> detailLiveData = new q0_2<>();

    public StreamingDetailViewModel(EpisodeRepository repository, PlayerSettings appConfig) {
        this.repository = repository;
        this.episodeRepository = repository;
        this.appConfig = appConfig;
    }

    /** Loads the channel with this id (stream/show) into streamDetail. */
    public final void loadStream(String id) {
        // Success goes into streamDetail; errors go to logError, so a failed load leaves
        // streamDetail at its previous value.
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(new LiveDataSubscriber(streamDetail, 0),
                error -> logError(this, (Throwable) error));
        // The API key is read from appConfig's settings at call time, and the service call runs on
        // Schedulers.background.
        EpisodeIds.wrap(repository.service.getStreamShow(id, appConfig.getSettings().apiKey)
                .subscribeOn(Schedulers.background)).subscribe(disposable);
        // Kept in disposables, which onCleared disposes, so a load still running stops when the
        // screen's view model ends.
        disposables.add(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
        compositeDisposable.dispose();
    }

    /**
     * Forwards to logError, so both names log a failure the same way.
     */
    public static void handleError(StreamingDetailViewModel viewModel, Throwable error) {
        logError(viewModel, error);
    }

    public static void logError(StreamingDetailViewModel viewModel, Throwable error) {
        // Logs only the message; no LiveData changes.
        Logger.instance.error("In onError()%s", error.getMessage());
    }
}
