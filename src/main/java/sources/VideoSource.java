package sources;

import streams.StreamOption;

/**
 * A resolved source as the media openers name it; the fields are StreamOption's.
 */
public class VideoSource extends StreamOption {
}
