package wiring;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

import javax.inject.Inject;

/** What the playback controller plays on: the player, its ad views and web view, and the position to resume at. */
public final class PlayerHolder {

    public ExoPlayer player;
    public View overlay;
    public ViewGroup adContainer;
    public WebView webView;
    public long resumePosition = C.TIME_UNSET;

    /** Made by the app's graph for each player screen. */
    @Inject
    public PlayerHolder() {
    }
}
