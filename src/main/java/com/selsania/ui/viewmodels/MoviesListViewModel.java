package com.selsania.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import disposables.DisposableBag;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.Movie;
import repository.EpisodeRepository;

/**
 * The view model of the home screen's "see all" lists of its rows, and of the screens that clear the watch history.
 */
public class MoviesListViewModel extends ViewModel {

    public final EpisodeRepository repository;
    public final DisposableBag disposables = new DisposableBag();
    /** The home row whose full list getMovies() pages ("topteen", "trending", "latestseries" ...). */
    public final MutableLiveData<String> category = new MutableLiveData<>();

    public MoviesListViewModel(EpisodeRepository repository) {
        this.repository = repository;
    }

    /** The paged list of the row that category names (media/{category}/{code}, 12 a page). */
    public final LiveData<PagedList<Movie>> getMovies() {
        return Transformations.switchMap(category, repository::mediaList);
    }

    /** Forgets the watch history and the resume positions stored on this device (on the io pool). */
    public final void clearWatchHistory() {
        disposables.add(Completable.fromAction(repository.historyDao::clear).subscribeOn(Schedulers.io()).subscribe());
    }

    public final void clearHistory() {
        clearWatchHistory();
    }

    /** Forgets everything stored on this device: favourites, history and resume positions (clear cache). */
    public final void clearAll() {
        disposables.add(Completable.fromAction(repository.database::clearAllTables).subscribeOn(Schedulers.io()).subscribe());
    }

    /** Empties My List on this device: the favourite titles, series and channels (on the io pool). */
    public final void deleteAllFavorites() {
        disposables.add(repository.favoriteDao.deleteAll().subscribeOn(Schedulers.io()).subscribe());
    }

    /** Loads the row that category names again. */
    public final void refresh() {
        category.setValue(category.getValue());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
