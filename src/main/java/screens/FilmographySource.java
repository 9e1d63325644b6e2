package screens;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.data.api.ApiService;
import app.model.PagedResponse;
import model.Movie;
import retrofit2.Response;
import settings.PlayerSettings;

/** Pages a cast member's filmography (filmographie/detail/{id}/{code}) by page number; an empty or failed page ends it. */
public final class FilmographySource extends PageKeyedDataSource<Integer, Movie> {

    public final ApiService service;
    public final PlayerSettings settings;
    public final String castId;

    public FilmographySource(ApiService service, PlayerSettings settings, String castId) {
        this.service = service;
        this.settings = settings;
        this.castId = castId;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Movie> callback) {
        List<Movie> titles = fetch(1);
        callback.onResult(titles, null, titles.isEmpty() ? null : 2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Movie> callback) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Movie> callback) {
        List<Movie> titles = fetch(params.key);
        callback.onResult(titles, titles.isEmpty() ? null : params.key + 1);
    }

    private List<Movie> fetch(int page) {
        try {
            Response<PagedResponse> response = service.getFilmographieDetail(castId, settings.getSettings().apiKey, page).execute();
            List<Movie> titles = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
            return titles != null ? titles : Collections.emptyList();
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    /** Makes the page sources of one cast member's filmography. */
    public static final class Factory extends DataSource.Factory<Integer, Movie> {

        public final ApiService service;
        public final PlayerSettings settings;
        public final String castId;

        public Factory(ApiService service, PlayerSettings settings, String castId) {
            this.service = service;
            this.settings = settings;
            this.castId = castId;
        }

        @NonNull
        @Override
        public DataSource<Integer, Movie> create() {
            return new FilmographySource(service, settings, castId);
        }
    }
}
