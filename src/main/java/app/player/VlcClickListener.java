package app.player;

import com.appnext.core.callbacks.OnAdClicked;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

/**
 * Appnext ad-click callback. A click changes no player state.
 */
public final class VlcClickListener implements OnAdClicked
{
    @Override
    public final void adClicked()
    {
        int playMode = EasyPlexMainPlayer.DEFAULT_PLAY_MODE;
    }
}
