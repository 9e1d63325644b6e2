package host;

/** The player's bound state, as the player view holds it. */
public interface PlayerStateHolder {
}
