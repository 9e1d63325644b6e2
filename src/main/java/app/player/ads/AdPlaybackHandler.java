package app.player.ads;

/**
 * The ad step of a server picked in the player's quality list (app.listeners.ItemClickListener 1): the server list's
 * listener through which the chosen quality restarts the player.
 */
public class AdPlaybackHandler {
    public final PlayerSkipController.Listener listener;

    public AdPlaybackHandler(PlayerSkipController.Listener listener) {
        this.listener = listener;
    }
}
