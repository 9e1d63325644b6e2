package app.player.ads;

import model.Movie;

/**
 * The answer handler of a movie-list row's stream request (MovieListAdapter.MovieViewHolder.loadStreams): it keeps the
 * row and the movie for the quality callback (AnimeSourceCallback) that resolves the chosen link.
 */
public abstract class ResolveCallback implements ei.j_2 {
    public final MovieListAdapter.MovieViewHolder viewHolder;
    public final Movie movie;

    protected ResolveCallback(MovieListAdapter.MovieViewHolder viewHolder, Movie movie) {
        this.viewHolder = viewHolder;
        this.movie = movie;
    }
}
