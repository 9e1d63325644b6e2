package repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.data.api.ApiService;
import content.MediaPage;
import model.Movie;
import retrofit2.Response;
import settings.PlayerSettings;

/**
 * Pages one media listing (media/{type}/{code}: the "see all" list of a home row) by page number; a failed page ends
 * the list.
 */
public final class MediaTypePageSource extends PageKeyedDataSource<Integer, Movie> {

    public final ApiService service;
    public final PlayerSettings settings;
    public final String type;

    public MediaTypePageSource(ApiService service, PlayerSettings settings, String type) {
        this.service = service;
        this.settings = settings;
        this.type = type;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Movie> callback) {
        MediaPage page = fetch(1);
        callback.onResult(movies(page), null, next(page, 1));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Movie> callback) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Movie> callback) {
        MediaPage page = fetch(params.key);
        callback.onResult(movies(page), next(page, params.key));
    }

    private MediaPage fetch(int page) {
        try {
            Response<MediaPage> response = service.getMediaByType(type, settings.getSettings().apiKey, page).execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static List<Movie> movies(MediaPage page) {
        return page == null || page.getData() == null ? Collections.emptyList() : page.getData();
    }

    private static Integer next(MediaPage page, int current) {
        return page != null && page.getLastPage() != null && current < page.getLastPage() ? current + 1 : null;
    }

    /** Makes the page sources of one listing. */
    public static final class Factory extends DataSource.Factory<Integer, Movie> {

        public final ApiService service;
        public final PlayerSettings settings;
        public final String type;

        public Factory(ApiService service, PlayerSettings settings, String type) {
            this.service = service;
            this.settings = settings;
            this.type = type;
        }

        @NonNull
        @Override
        public DataSource<Integer, Movie> create() {
            return new MediaTypePageSource(service, settings, type);
        }
    }
}
