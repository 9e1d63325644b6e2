/*
 * Creates a new ArtistPageSource over the shared service and repository on each a() call,
 * publishes it through liveData and returns it.
 */
package app.list.paging;

import androidx.lifecycle.MutableLiveData;

import model.Movie;
import settings.PlayerSettings;

public final class ArtistPageSourceFactory extends w4.d_2.b_2 {
    public final app.data.api.ApiService service;
    public final PlayerSettings repository;
    public final MutableLiveData<w4.x_2<Integer, Movie>> liveData =
            new MutableLiveData<>();

    @Override
    public final w4.d_2 a() {
        ArtistPageSource data =
                new ArtistPageSource(this.service, this.repository);
        // postValue delivers later on the main thread, so a source replaced before delivery may
        // never reach observers.
        this.liveData.postValue(data);
        return data;
    }

    public ArtistPageSourceFactory(app.data.api.ApiService service, PlayerSettings repository) {
        this.service = service;
        this.repository = repository;
    }
}
