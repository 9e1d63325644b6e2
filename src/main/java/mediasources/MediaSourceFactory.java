package mediasources;

/** The playback controller's source factory for streamed media (the player resolves streams itself). */
public final class MediaSourceFactory {
}
