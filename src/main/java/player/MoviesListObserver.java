/*
 * Receives home data for the playing movie. On success its suggested titles fill the movies list
 * as a horizontal row; on error the whole movies panel is set to GONE.
 */
package player;

import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.response.HomeData;
import observers.ResultObserver;

/** The titles suggested beside the playing movie, shown in the player's related panel. */
public final class MoviesListObserver implements ResultObserver<HomeData> {

    public final EasyPlexMainPlayer player;

    public MoviesListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(HomeData data) {
        PanelViews.showTitles(player, player.binding.moviesList, data.getSuggested());
    }

    @Override
    public void onError(Throwable error) {
        player.binding.moviesPanel.setVisibility(View.GONE);
    }
}
