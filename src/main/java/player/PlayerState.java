package player;

/**
 * The states the player and its ad flow pass through.
 */
public enum PlayerState {
    INITIALIZE,
    MAKE_AD_CALL,
    SHOW_ADS,
    PLAYING,
    PAUSED,
    ENDED
}
