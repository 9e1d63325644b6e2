package host;

/** The screen that hosts the player's bound state. */
public interface PlayerHost {
}
