package mediasources;

import javax.inject.Inject;

/** The playback controller's source factory for streamed media (the player resolves streams itself). */
public final class MediaSourceFactory {

    /** Made by the app's graph for each player screen. */
    @Inject
    public MediaSourceFactory() {
    }
}
