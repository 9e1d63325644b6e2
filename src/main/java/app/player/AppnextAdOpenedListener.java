package app.player;

import com.appnext.core.callbacks.OnAdOpened;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

/**
 * Open callback with no effect on playback or dialogs.
 */
public final class AppnextAdOpenedListener implements OnAdOpened {
    @Override
    public final void adOpened() {
        int win = EasyPlexMainPlayer.DEFAULT_PLAY_MODE;
    }
}
