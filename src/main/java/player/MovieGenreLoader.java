package player;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EpisodeSelectionListener;

/**
 * The owner of the player's movie genre spinner: a pick goes to {@link EpisodeSelectionListener}, which loads that genre's movie list.
 */
public final class MovieGenreLoader {
    public final EasyPlexMainPlayer player;

    public MovieGenreLoader(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
