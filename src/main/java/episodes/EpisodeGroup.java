package episodes;

import seasons.Season;

/** A group of episodes offered together in a link-choice dialog: a season's episodes (getEpisodes()). */
public class EpisodeGroup extends Season {
}
