/*
 * Observes the movie's details. Every emitted value builds a fresh subtitles-panel adapter from
 * the movie's subtitle list, through the same PanelViews helper the episode link path uses.
 */
package player;

import androidx.lifecycle.Observer;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/** The playing movie's server subtitles, listed in the player's subtitles panel. */
public final class MovieDetailObserver implements Observer<Movie> {

    public final EasyPlexMainPlayer player;
    public final int kind;

    public MovieDetailObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Movie movie) {
        PanelViews.showSubtitles(player, movie.getSubtitles());
    }
}
