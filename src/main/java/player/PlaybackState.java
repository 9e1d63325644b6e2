package player;

/**
 * A playback state, as {@link video.listener.PlayerEventListener#onPlaybackStateChanged} hands it on.
 */
public final class PlaybackState {
}
