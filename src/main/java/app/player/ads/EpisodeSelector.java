package app.player.ads;

import episodes.Episode;
import episodes.MediaLink;

/**
 * The owner of a server-pick dialog of an episode (ServerPickListener): it hands the pick on to its listener, the
 * series screen's episode row (AnimeFragment.AdRewardFlags) whose host link's qualities the dialog offers.
 */
public final class EpisodeSelector {

    /** Told which link and URL of the episode were picked. */
    public interface Listener {
        void onEpisodeSelected(int position, Episode episode, MediaLink link, String url);
    }

    public final Listener listener;

    public EpisodeSelector(Listener listener) {
        this.listener = listener;
    }
}
