package com.selsania.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.response.HomeData;
import disposables.DisposableBag;
import helpers.EpisodeIds;
import id.SimilarAnimeModel;
import logging.Logger;
import model.Movie;
import model.SerieExtras;
import observers.DisposableObserverImpl;
import repository.EpisodeRepository;
import scheduling.Schedulers;
import settings.PlayerSettings;
import subscribers.LiveDataSubscriber;

/**
 * The series details screen's view model: the series loaded by id, and the loads that screen starts.
 */
public class SerieDetailViewModel extends ViewModel {

    public final EpisodeRepository repository;
    public final EpisodeRepository episodeRepository;
    public final EpisodeRepository mediaRepository;
    public final PlayerSettings settingsManager;
    public final PlayerSettings session;
    public final MutableLiveData<Movie> valleVoLiveData = new MutableLiveData<>();
    /** The same loaded series (the series screen's reload observes it under this name). */
    public final MutableLiveData<Movie> serieDetailLiveData = valleVoLiveData;
    public final MutableLiveData<HomeData> detailsData = new MutableLiveData<>();
    public final MutableLiveData<SimilarAnimeModel> similarData = new MutableLiveData<>();
    /** The answer to a report sent from the series screen. */
    public final androidx.lifecycle.q0_2<responses.StatusResponse> reportLiveData = new androidx.lifecycle.q0_2<>();
    public final DisposableBag disposables = new DisposableBag();
    public final DisposableBag compositeDisposable = new DisposableBag();

    public SerieDetailViewModel(EpisodeRepository repository, PlayerSettings settingsManager) {
        this.repository = repository;
        this.episodeRepository = repository;
        this.mediaRepository = repository;
        this.settingsManager = settingsManager;
        this.session = settingsManager;
    }

    /** Loads the series with this id (text or number) into valleVoLiveData. */
    public final void loadValleVo(Object id) {
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(new LiveDataSubscriber(valleVoLiveData, 0),
                new com.applovin.exoplayer2.a.h0_2(this, 15));
        EpisodeIds.wrap(repository.getSerie(id).subscribeOn(Schedulers.background)).subscribe(disposable);
        compositeDisposable.add(disposable);
    }

    /** loadValleVo under the name the series screen's reload calls. */
    public final void loadSerieDetail(int id) {
        loadValleVo(id);
    }

    /** Removes the series from the local watchlist (Room) on the io scheduler. */
    public final void removeFromWatchlist(SerieExtras serie) {
        disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(() -> repository.watchlist.deleteSerie(serie.getId()))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
        compositeDisposable.dispose();
    }

    public static void handleError(SerieDetailViewModel viewModel, Throwable error) {
        logError(viewModel, error);
    }

    public static void logError(SerieDetailViewModel viewModel, Throwable error) {
        Logger.instance.error("In onError()%s", error.getMessage());
    }
}
