package adcontrol;

import javax.inject.Inject;

/** The playback controller's handle on ad playback (no ad is ever served here). */
public final class AdPlaybackControl {

    /** Made by the app's graph for each player screen. */
    @Inject
    public AdPlaybackControl() {
    }
}
