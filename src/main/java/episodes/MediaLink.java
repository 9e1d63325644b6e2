package episodes;

import streams.StreamInfo;

/**
 * A link as episode and media lists hold it; the fields are StreamInfo's.
 */
public class MediaLink extends StreamInfo {

}
