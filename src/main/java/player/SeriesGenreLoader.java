package player;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.ServerSelectionListener;

/**
 * The owner of the player's series genre spinner: a pick goes to {@link ServerSelectionListener}, which loads that genre's series list.
 */
public final class SeriesGenreLoader {
    public final EasyPlexMainPlayer player;

    public SeriesGenreLoader(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
