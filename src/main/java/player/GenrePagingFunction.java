package player;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.Collections;
import java.util.List;
import java.util.function.IntFunction;

import app.model.PagedResponse;
import io.reactivex.rxjava3.core.Observable;
import model.Movie;

/**
 * The player's genre panel: a genre id (the player's pageUrlLiveData) to that genre's titles, paged. Kind 0: the
 * streaming channels of the category (one page); kind 1: the series of the genre.
 */
public final class GenrePagingFunction implements Function<String, LiveData<PagedList<Movie>>> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public GenrePagingFunction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Movie>> apply(String genreId) {
        Integer id = Integer.valueOf(genreId);
        String code = player.playerSettings.getSettings().apiKey;
        if (kind == 0) {
            return Pages.list(page -> page == 1 ? player.apiRepository.apiService.getStreamingByGenre(id, code) : Observable.empty());
        }
        return Pages.list(page -> player.apiRepository.apiService.getSeriesByGenre(id, code, page));
    }

    /** Pages one genre listing by page number on the paged list's background executor; an empty or failed page ends it. */
    public static final class Pages extends PageKeyedDataSource<Integer, Movie> {
        public final IntFunction<Observable<PagedResponse>> request;

        public Pages(IntFunction<Observable<PagedResponse>> request) {
            this.request = request;
        }

        /** The paged list of a listing, 12 titles a page. */
        public static LiveData<PagedList<Movie>> list(IntFunction<Observable<PagedResponse>> request) {
            return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Movie>() {
                @NonNull
                @Override
                public DataSource<Integer, Movie> create() {
                    return new Pages(request);
                }
            }, 12).build();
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
                PagedResponse answer = request.apply(page).firstElement().blockingGet();
                return answer == null || answer.getData() == null ? Collections.emptyList() : answer.getData();
            } catch (RuntimeException e) {
                return Collections.emptyList();
            }
        }
    }
}
