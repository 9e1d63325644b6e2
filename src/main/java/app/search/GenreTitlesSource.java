package app.search;

import androidx.paging.DataSource;

import model.Movie;
import paging.GenreAllInitialCallback;
import paging.GenreAllNextCallback;
import paging.GenreAllPrevCallback;
import repository.EpisodeRepository;

/**
 * The titles of one genre, all types, a page at a time (genres/media/show/{id}/{code}): the list that a genre tile of
 * the search screen opens.
 */
public final class GenreTitlesSource extends datasource.PageKeyedDataSource<Integer, Movie> {
    public final EpisodeRepository repository;
    public final String genreId;

    public GenreTitlesSource(EpisodeRepository repository, String genreId) {
        this.repository = repository;
        this.genreId = genreId;
    }

    /** Makes a fresh source of the genre's titles for each (re)load of the paged list. */
    public static DataSource.Factory<Integer, Movie> factory(EpisodeRepository repository, String genreId) {
        return new DataSource.Factory<Integer, Movie>() {
            @Override
            public DataSource<Integer, Movie> create() {
                return new GenreTitlesSource(repository, genreId);
            }
        };
    }

    @Override
    public void loadInitial(InitialLoadParams params, datasource.InitialLoadCallback callback) {
        repository.service.getMediaGenreShow(genreId, repository.settings.getSettings().apiKey, 1)
                .enqueue(new GenreAllInitialCallback(callback));
    }

    @Override
    public void loadAfter(LoadParams params, datasource.LoadCallback callback) {
        repository.service.getMediaGenreShow(genreId, repository.settings.getSettings().apiKey, (Integer) params.key)
                .enqueue(new GenreAllNextCallback(callback, params));
    }

    @Override
    public void loadBefore(LoadParams params, datasource.LoadCallback callback) {
        repository.service.getMediaGenreShow(genreId, repository.settings.getSettings().apiKey, (Integer) params.key)
                .enqueue(new GenreAllPrevCallback(callback, params));
    }
}
