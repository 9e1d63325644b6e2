package app.streams;

import content.Video;

/**
 * A link as the lists hold it (Gson creates this class, so a link is also each of its other names).
 */
public class StreamVideo extends Video {

}
