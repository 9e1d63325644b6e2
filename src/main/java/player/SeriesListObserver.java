/*
 * Series counterpart of the movie observer. A successful result fills the series list with the
 * suggested titles in a horizontal row, and a failure sets the series panel to GONE.
 */
package player;

import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.response.HomeData;
import observers.ResultObserver;

/** The titles suggested beside the playing series, shown in the player's related panel. */
public final class SeriesListObserver implements ResultObserver<HomeData> {

    public final EasyPlexMainPlayer player;

    public SeriesListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(HomeData data) {
        PanelViews.showTitles(player, player.binding.seriesList, data.getSuggested());
    }

    @Override
    public void onError(Throwable error) {
        player.binding.seriesPanel.setVisibility(View.GONE);
    }
}
