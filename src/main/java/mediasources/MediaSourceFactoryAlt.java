package mediasources;

/** The playback controller's second source factory (local and downloaded media). */
public final class MediaSourceFactoryAlt {
}
