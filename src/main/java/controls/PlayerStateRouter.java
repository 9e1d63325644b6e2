package controls;

import javax.inject.Inject;

/** Routes the playback controller's state changes to the screen's components. */
public final class PlayerStateRouter {

    /** Made by the app's graph for each player screen. */
    @Inject
    public PlayerStateRouter() {
    }
}
