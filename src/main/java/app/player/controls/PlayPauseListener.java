/*
 * Click handler that pauses controls.player when controls.playing is set and calls play otherwise.
 * It reads the flag at click time and never writes it itself.
 */
package app.player.controls;

import android.view.View;

public final class PlayPauseListener implements View.OnClickListener {

    public final PlayerBinding controls;

    @Override
    public final void onClick(View view) {
        if (this.controls.playing) {
            this.controls.player.pause();
        } else {
            this.controls.player.play();
        }
    }

    public PlayPauseListener(PlayerBinding controls) {
        this.controls = controls;
    }
}
