package series;

import media.MediaItem2;

/** The episode a link-choice or quality dialog plays: an episode row's media item (episode id, link). */
public class EpisodeMedia extends MediaItem2 {
}
