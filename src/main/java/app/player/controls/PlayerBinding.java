package app.player.controls;

import android.view.View;

import com.google.android.exoplayer2.Player;

import audio.VolumeController;
import toggle.ToggleState;

/**
 * The state a player control bar binds its buttons to: the player, its play/pause flag, the expand toggle, the volume
 * and the two delegated buttons.
 */
public final class PlayerBinding {
    public final Player player;
    public boolean playing;
    public final Expandable expandable = new Expandable();
    public final VolumeController volumeToggle;
    public View.OnClickListener primaryListener;
    public View primaryView;
    public View.OnClickListener secondaryListener;
    public View secondaryView;

    /** The controls follow the player: {@code playing} is whether it plays when ready, whoever changed it. */
    public PlayerBinding(Player player) {
        this.player = player;
        this.volumeToggle = new VolumeController(player);
        this.playing = player.getPlayWhenReady();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                playing = playWhenReady;
            }
        });
    }

    /** The expandable part of the controls. */
    public static final class Expandable {
        public final ToggleState toggleState = new ToggleState();
    }
}
