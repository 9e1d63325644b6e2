/*
 * Maps a genre id string to a paged movie list. The id is parsed once and the API key is read from
 * the player's settings. Each page request then blocks on the movies-by-genre call and hands its
 * data to ListPageSource.
 */
package player;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import repository.ListPageSource;

/**
 * The player's genre panel: a genre id (the player's pageUrlLiveData) to that genre's movies, paged.
 */
public final class MoviePagingFunction implements Function<String, LiveData<PagedList<Movie>>> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public MoviePagingFunction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Movie>> apply(String genreId) {
        // Integer.valueOf throws NumberFormatException when the id is not a decimal integer.
        Integer id = Integer.valueOf(genreId);
        String code = player.playerSettings.getSettings().apiKey;
        return ListPageSource.list(page -> player.apiRepository.apiService.getMoviesByGenre(id, code, page).blockingFirst().getData());
    }
}
