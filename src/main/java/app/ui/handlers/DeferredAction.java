/*
 * A deferred Action tied to an episodes loader, with the work chosen by kind when it runs. Kind 0
 * inserts the loader's anime info into the repository cache; every other kind asks the repository
 * to load episodes for the home data.
 */
package app.ui.handlers;

import functions.Action;

public final class DeferredAction implements Action {
    public final int kind;
    public final EpisodeAdapter.EpisodesLoader holder;

    public DeferredAction(EpisodeAdapter.EpisodesLoader episodesLoader, int kind) {
        this.kind = kind;
        this.holder = episodesLoader;
    }

    @Override // functions.Action
    public final void run() {
        int kind = this.kind;
        EpisodeAdapter.EpisodesLoader episodesLoader = this.holder;
        switch (kind) {
            case 0:
                episodesLoader.outer.repository.cache.insert(episodesLoader.outer.animeInfo);
                return;
            default:
                episodesLoader.outer.repository.loadEpisodes(episodesLoader.outer.homeData);
                return;
        }
    }
}
