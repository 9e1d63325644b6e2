package controls;

/** Routes the playback controller's state changes to the screen's components. */
public final class PlayerStateRouter {
}
