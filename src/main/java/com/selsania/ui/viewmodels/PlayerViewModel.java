/*
 * Holds the player's LiveData and loads a movie's details into movieDetail through the repository.
 * Each load's observer is handed to compositeDisposable, whose dispose() onCleared calls, so a
 * late result does not reach a cleared view model.
 */
package com.selsania.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.response.HomeData;
import disposables.DisposableBag;
import episodes.MediaLink;
import helpers.EpisodeIds;
import logging.Logger;
import model.Movie;
import observers.DisposableObserverImpl;
import repository.EpisodeRepository;
import scheduling.Schedulers;
import subscribers.LiveDataSubscriber;

/**
 * The player's view model: the movie being played, its subtitle links and the live channels list.
 */
public class PlayerViewModel extends ViewModel {

    public final EpisodeRepository repository;
    /**
     * Points at the same object as repository; the two names reach one repository.
     */
    public final EpisodeRepository movieRepository;
    public final MutableLiveData<Movie> movieDetail = new MutableLiveData<>();
    public final MutableLiveData<MediaLink> mediaLinks = new MutableLiveData<>();
    public final MutableLiveData<HomeData> streamingData = new MutableLiveData<>();
    public final MutableLiveData<HomeData> animeEpisodes = new MutableLiveData<>();
    public final DisposableBag compositeDisposable = new DisposableBag();

    public PlayerViewModel(EpisodeRepository repository) {
        this.repository = repository;
        this.movieRepository = repository;
    }

    /** Loads the movie with this id into movieDetail. */
    public final void loadMovieDetail(String id, String code) {
        // Successful values go through LiveDataSubscriber into movieDetail, and failures go to
        // handleError, which only logs.
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(new LiveDataSubscriber(movieDetail, 0),
                error -> handleError(this, (Throwable) error));
        EpisodeIds.wrap(repository.getMovieDetail(id, code).subscribeOn(Schedulers.background)).subscribe(disposable);
        // Tracked so that onCleared can dispose it together with every other load started here.
        compositeDisposable.add(disposable);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing after super.onCleared() stops pending loads from setting LiveData of a cleared
        // view model.
        compositeDisposable.dispose();
    }

    public static void handleError(PlayerViewModel viewModel, Throwable error) {
        // Logs only the error's message; nothing is posted, so movieDetail keeps its last value
        // after a failed load.
        Logger.instance.error("In onError()%s", error.getMessage());
    }
}
