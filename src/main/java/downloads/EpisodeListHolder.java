package downloads;

/** The holder of an episode's download row (its stream list's picks go to the row's actions). */
public class EpisodeListHolder {
    public final EpisodeDownloadsAdapter.EpisodeViewHolderActions actions;

    public EpisodeListHolder(EpisodeDownloadsAdapter.EpisodeViewHolderActions actions) {
        this.actions = actions;
    }
}
