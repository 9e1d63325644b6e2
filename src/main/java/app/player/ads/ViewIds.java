package app.player.ads;

import com.selsania.R;

/**
 * The ids of the player-choice sheet (dialog_bottom_stream) under the names the quality listener uses.
 */
public final class ViewIds {
    public static final int vlc = R.id.vlc;
    public static final int mxPlayer = R.id.mxPlayer;
    public static final int easyplexPlayer = R.id.easyplexPlayer;
    public static final int webCast = R.id.webCast;
    public static final int bt_close = R.id.bt_close;

    private ViewIds() {
    }
}
