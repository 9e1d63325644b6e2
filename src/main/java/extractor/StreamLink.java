package extractor;

import app.extractor.VideoFile;

/**
 * A resolved source as the extractor names it. The quality fetcher creates this class, so a source is also a
 * VideoFile, a VideoSource and a StreamOption.
 */
public class StreamLink extends VideoFile {
}
