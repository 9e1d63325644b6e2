package app.player.ads;

import android.content.Context;

import playback.PlaybackParams;

/**
 * The player's server list: the player it plays the chosen server's stream in (player, activity) and the request it
 * last built. Rows are ServerViewHolders; Listener is the ad step that plays after an ad.
 */
public class PlayerSkipController {

    public Context player;
    public Context activity;
    public Context context;
    public PlaybackParams playbackParams;

    /** A row of the server list. */
    public static class ServerViewHolder {
        public final PlayerSkipController outer;

        public ServerViewHolder(PlayerSkipController outer) {
            this.outer = outer;
        }
    }

    /** The ad step of a server pick; it plays through its list. */
    public static class Listener {
        public final PlayerSkipController skipController;

        public Listener(PlayerSkipController skipController) {
            this.skipController = skipController;
        }
    }
}
