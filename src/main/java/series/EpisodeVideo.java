package series;

import episodes.MediaLink;

/**
 * A link as episode rows name it; the fields are StreamInfo's.
 */
public class EpisodeVideo extends MediaLink {

}
