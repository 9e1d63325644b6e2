package states;

import controller.PlayerController;

/** A state of the playback controller: what it does when the controller enters it. */
public interface PlayerCallback {

    void onEnter(PlayerController controller);
}
