package extractor;

import sources.VideoSource;

/**
 * A resolved source as the extractor names it. The quality fetcher creates this class, so a source is also a
 * VideoSource and a StreamOption.
 */
public class StreamLink extends VideoSource {
}
