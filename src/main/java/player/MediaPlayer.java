package player;

/**
 * A player that raises {@link video.listener.PlayerEventListener} events (each event names it).
 */
public interface MediaPlayer {
}
