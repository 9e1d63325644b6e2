package player;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import repository.ListPageSource;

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
            return ListPageSource.list(page -> page == 1 ? player.apiRepository.apiService.getStreamingByGenre(id, code).blockingFirst().getData() : null);
        }
        return ListPageSource.list(page -> player.apiRepository.apiService.getSeriesByGenre(id, code, page).blockingFirst().getData());
    }
}
