/*
 * One listener class serves two player controls and is chosen by mode. Mode 0 forwards the click
 * to the play button, and any other mode hides the overlay.
 */
package app.player;

import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final EasyPlexMainPlayer player;

    public PlayerClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.mode = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        PlayerActivityBase playerActivityBase = this.player;
        switch (i) {
            case 0:
                playerActivityBase.binding.playButton.performClick();
                return;
            default:
                // 8 is View.GONE, so the hidden overlay also gives up its layout space.
                playerActivityBase.binding.overlay.setVisibility(8);
                return;
        }
    }
}
