package mediasources;

import javax.inject.Inject;

/** The playback controller's second source factory (local and downloaded media). */
public final class MediaSourceFactoryAlt {

    /** Made by the app's graph for each player screen. */
    @Inject
    public MediaSourceFactoryAlt() {
    }
}
