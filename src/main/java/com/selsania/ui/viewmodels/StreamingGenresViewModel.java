package com.selsania.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import model.Movie;
import repository.EpisodeRepository;

/**
 * The view model of the home screen's "see all" dialogs for live channels and latest episodes: the list key they
 * pick ({@code genre}, {@code category}).
 */
public class StreamingGenresViewModel extends ViewModel {

    public final EpisodeRepository repository;
    public final MutableLiveData<String> genre = new MutableLiveData<>();
    public final MutableLiveData<String> category = new MutableLiveData<>();

    public StreamingGenresViewModel(EpisodeRepository repository) {
        this.repository = repository;
    }

    /** The paged list that a dialog's key names (media/{key}/{code}, 12 a page). */
    public final LiveData<PagedList<Movie>> listOf(String key) {
        return repository.mediaList(key);
    }
}
