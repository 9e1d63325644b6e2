package wiring;

import app.player.ads.AdPlayerHolder;
import callbacks.PlaybackListener;
import callbacks.ProgressTracker;
import controls.PlayerContract;
import controls.PlayerStateRouter;

import javax.inject.Inject;

/** The player screen's listeners that the playback controller hands events to. */
public final class PlayerComponentsFactory {

    public PlaybackListener playbackListener;
    public PlayerContract contract;
    public AdPlayerHolder adListener;
    public ProgressTracker progressTracker;
    public PlayerStateRouter stateRouter;

    /** Made by the app's graph for each player screen. */
    @Inject
    public PlayerComponentsFactory() {
    }
}
