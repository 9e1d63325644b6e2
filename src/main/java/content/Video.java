package content;

import series.EpisodeVideo;

/**
 * A link as the players name it; the fields are StreamInfo's.
 */
public class Video extends EpisodeVideo {

}
