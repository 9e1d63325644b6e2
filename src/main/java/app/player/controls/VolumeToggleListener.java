/*
 * Click handler that unmutes with setVolume(1.0F) when controls.volumeToggle.muted is set, and
 * otherwise mutes with setVolume(0.0F), reading the flag fresh on each click.
 */
package app.player.controls;

import android.view.View;

public final class VolumeToggleListener implements View.OnClickListener {
    public final PlayerBinding controls;

    @Override
    public final void onClick(View view) {
        audio.VolumeController volume = this.controls.volumeToggle;
        volume.setVolume(volume.muted ? 1.0F : 0.0F);
    }

    public VolumeToggleListener(PlayerBinding controls) {
        this.controls = controls;
    }
}
