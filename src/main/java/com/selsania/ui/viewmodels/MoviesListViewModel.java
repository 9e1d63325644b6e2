package com.selsania.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import disposables.DisposableBag;
import repository.EpisodeRepository;

/**
 * The view model of the screens that clear the watch history (home, settings).
 */
public class MoviesListViewModel extends ViewModel {

    public final EpisodeRepository repository;
    public final DisposableBag disposables = new DisposableBag();

    public MoviesListViewModel(EpisodeRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
