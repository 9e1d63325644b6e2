package repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pages one listing by page number (from 1), fetching on the paged list's background executor; an empty or failed
 * page ends the list.
 */
public final class ListPageSource<T> extends PageKeyedDataSource<Integer, T> {

    /** The items of one page of a listing. */
    public interface Pages<T> {

        List<T> load(int page) throws Exception;
    }

    public final Pages<T> pages;

    public ListPageSource(Pages<T> pages) {
        this.pages = pages;
    }

    /** The paged list of a listing, 12 items a page (as the server pages them). */
    public static <T> LiveData<PagedList<T>> list(Pages<T> pages) {
        return list(pages, new PagedList.Config.Builder().setPageSize(EpisodeRepository.PAGE_SIZE).build());
    }

    public static <T> LiveData<PagedList<T>> list(Pages<T> pages, PagedList.Config config) {
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, T>() {
            @NonNull
            @Override
            public DataSource<Integer, T> create() {
                return new ListPageSource<>(pages);
            }
        }, config).build();
    }

    /** The answer to one page's call; a refused or empty answer fails the page. */
    public static <A> A body(Call<A> call) throws IOException {
        Response<A> response = call.execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code());
        }
        return response.body();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, T> callback) {
        List<T> items = fetch(1);
        callback.onResult(items, null, items.isEmpty() ? null : 2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
        callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
        List<T> items = fetch(params.key);
        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
    }

    private List<T> fetch(int page) {
        try {
            List<T> items = pages.load(page);
            return items == null ? Collections.emptyList() : items;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }
}
