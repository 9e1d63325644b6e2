package repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import model.Movie;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Pages one API listing by page number (12 a page on the server), fetching on the paged list's background executor;
 * an empty or failed page ends the list.
 */
public final class ListPageSource<T> extends PageKeyedDataSource<Integer, Movie> {

    /** The call for one page and the titles of its answer. */
    public interface Listing<T> {

        Call<T> page(int page);

        List<Movie> titles(T answer);
    }

    public final Listing<T> listing;

    public ListPageSource(Listing<T> listing) {
        this.listing = listing;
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
            Response<T> response = listing.page(page).execute();
            List<Movie> titles = response.isSuccessful() && response.body() != null ? listing.titles(response.body()) : null;
            return titles == null ? Collections.emptyList() : titles;
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    /** Makes the page sources of one listing. */
    public static final class Factory<T> extends DataSource.Factory<Integer, Movie> {

        public final Listing<T> listing;

        public Factory(Listing<T> listing) {
            this.listing = listing;
        }

        @NonNull
        @Override
        public DataSource<Integer, Movie> create() {
            return new ListPageSource<>(listing);
        }
    }
}
