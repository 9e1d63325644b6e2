package search;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.selsania.EasyPlexApp;

import model.Movie;

/**
 * Maps the id of a network tapped in the networks row (NetworkAdapter.titleData, app.ui.adapters.ActionClickListener 9)
 * to that network's titles, paged (networks/media/show/{id}/{code}).
 */
public final class SearchTitleMapper implements Function<String, LiveData<PagedList<Movie>>> {
    public final NetworkAdapter adapter;
    public final int kind;

    public SearchTitleMapper(NetworkAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Movie>> apply(String networkId) {
        return EasyPlexApp.INSTANCE.component.episodeRepository().networkList(networkId);
    }
}
