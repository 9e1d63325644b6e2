package app.extractor;

import sources.VideoSource;

/**
 * A resolved source as the stream pickers name it; the fields are StreamOption's. extractor.StreamLink, which the
 * quality fetcher creates, is one.
 */
public class VideoFile extends VideoSource {
}
