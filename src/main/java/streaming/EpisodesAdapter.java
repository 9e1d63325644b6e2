package streaming;

import entities.SavedStream;
import repository.EpisodeRepository;

/** The saved streams' list as a row's removal (app.dispatch.DispatchingCallback 12) reads it. */
public final class EpisodesAdapter {

    public EpisodeRepository repository;
    public SavedStream stream;

    /** Removes the row's stream; DispatchingCallback 12 reaches the adapter through this$0. */
    public final class RemoveEpisodeRunnable {
        public final EpisodesAdapter this$0 = EpisodesAdapter.this;
    }
}
