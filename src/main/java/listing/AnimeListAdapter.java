package listing;

import entities.SavedAnime;
import repository.EpisodeRepository;

/** The saved animes' list as a row's removal (app.dispatch.DispatchingCallback 10) reads it. */
public final class AnimeListAdapter {

    public EpisodeRepository repository;
    public SavedAnime anime;

    /** Removes the row's anime; DispatchingCallback 10 reaches the adapter through this$0. */
    public final class RemoveAnimeRunnable {
        public final AnimeListAdapter this$0 = AnimeListAdapter.this;
    }
}
