package com.selsania.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import app.response.HomeData;
import disposables.DisposableBag;
import repository.EpisodeRepository;

/**
 * The upcoming screen's view model: the upcoming titles that the screen loads through its repository.
 */
public class UpcomingViewModel extends ViewModel {

    public final EpisodeRepository repository;
    public final q0_2<HomeData> homeData = new q0_2<>();
    public final DisposableBag disposables = new DisposableBag();

    public UpcomingViewModel(EpisodeRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
