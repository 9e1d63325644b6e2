package callbacks;

/** The player screen's listener on the playback controller. */
public final class PlaybackListener {
}
