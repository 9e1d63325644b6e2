package controller;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.Player;

import adcontrol.AdPlaybackControl;
import mediasources.MediaSourceFactory;
import mediasources.MediaSourceFactoryAlt;
import player.PlayerState;
import playback.PlaybackParams;
import sourcestates.ExoSourceState;
import states.PlayerCallback;
import wiring.PlayerComponentsFactory;
import wiring.PlayerHolder;

import javax.inject.Inject;

/**
 * The player's playback state machine (the progress tracker's ad state manager): which source state the request
 * plays in. INITIALIZE enters the ExoPlayer state; the ad states wait for an ad break, which the ad stand-in never
 * serves, so the content plays on.
 */
public final class PlayerController {

    public PlayerHolder holder;
    public PlaybackParams playbackParams;
    public PlayerCallback state;
    public MediaSourceFactory mediaSourceFactory;
    public MediaSourceFactoryAlt mediaSourceFactoryAlt;
    public AdPlaybackControl adControl;
    public PlayerComponentsFactory components;
    public Lifecycle lifecycle;
    /** True once the controller has started, so a return to the screen re-enters its state. */
    public boolean resumed;
    /** The player state the controller has handled (ExoPlayer's Player.STATE_* values). */
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);


    /** Made by the app's graph for each player screen. */
    @Inject
    public PlayerController() {
    }

    public void changeState(PlayerState next) {
        if (components != null && components.progressTracker != null) {
            components.progressTracker.adStateManager = this;
        }
        if (next == PlayerState.INITIALIZE) {
            state = new ExoSourceState();
            state.onEnter(this);
            resumed = true;
        }
    }
}
