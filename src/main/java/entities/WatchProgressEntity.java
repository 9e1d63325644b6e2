package entities;

/**
 * A resume position as the history code names it; the player's rows are playback.DownloadProgress, which extends it.
 */
public abstract class WatchProgressEntity {
}
