package audio;

import com.google.android.exoplayer2.Player;

/**
 * Sets a player's volume; muted while the volume is 0.
 */
public final class VolumeController {
    public final Player player;
    public boolean muted;

    public VolumeController(Player player) {
        this.player = player;
    }

    public void setVolume(float volume) {
        player.setVolume(volume);
        muted = volume == 0.0F;
    }
}
