package player;

/**
 * The metadata of the playing item, as {@link video.listener.PlayerEventListener#onMetadataChanged} hands it on.
 */
public final class Metadata2 {
}
