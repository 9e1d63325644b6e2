/*
 * Deferred action that saves the player's current media item through the player's API repository.
 * Both mode branches make the same call.
 */
package app.player;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import functions.Action;

public final class PlayerDelayedTask implements Action {
    public final int mode;
    public final EasyPlexMainPlayer player;

    public PlayerDelayedTask(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.mode = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void run() {
        int i = this.mode;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        switch (i) {
            case 0:
                // currentMediaItem is read when the action runs, not when it is built, so whatever
                // item is current at that moment is saved.
                easyPlexMainPlayer.apiRepository.save(easyPlexMainPlayer.currentMediaItem);
                return;
            default:
                easyPlexMainPlayer.apiRepository.save(easyPlexMainPlayer.currentMediaItem);
                return;
        }
    }
}
