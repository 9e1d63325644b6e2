package adcontrol;

/** The playback controller's handle on ad playback (no ad is ever served here). */
public final class AdPlaybackControl {
}
