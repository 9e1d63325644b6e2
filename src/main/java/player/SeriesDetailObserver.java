package player;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.player.SpinnerDataObserver;
import model.Movie;
import observers.ResultObserver;

/** The playing series in the player's details panel: its title, overview and season list (a season lists its episodes). */
public final class SeriesDetailObserver implements ResultObserver<Movie> {

    public final EasyPlexMainPlayer player;

    public SeriesDetailObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(Movie serie) {
        player.binding.detailsTitle.setText(serie.getTitle());
        player.binding.detailsOverview.setText(serie.getOverview());
        new SpinnerDataObserver(player).onNext(serie);
    }

    @Override
    public void onError(Throwable error) {
    }
}
