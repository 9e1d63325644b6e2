package player;

/**
 * A media track, as {@link video.listener.PlayerEventListener#onTrackChanged} hands it on.
 */
public final class Track {
}
