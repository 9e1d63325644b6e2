package callbacks;

import javax.inject.Inject;

/** The player screen's listener on the playback controller. */
public final class PlaybackListener {

    /** Made by the app's graph for each player screen. */
    @Inject
    public PlaybackListener() {
    }
}
