package player;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.ServerSelectionListenerTwo;

/**
 * The owner of the player's anime genre spinner: a pick goes to {@link ServerSelectionListenerTwo}, which loads that genre's anime list.
 */
public final class AnimeGenreLoader {
    public final EasyPlexMainPlayer player;

    public AnimeGenreLoader(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
