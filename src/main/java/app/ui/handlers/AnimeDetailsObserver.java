/*
 * Receives a loaded Movie and opens AnimeDetailsActivity with it as the "movie" extra, building
 * and starting the intent from the loader's outer context. The subscription, completion and error
 * callbacks do nothing, so a failed load shows nothing to the user.
 */
package app.ui.handlers;

import android.content.Intent;

import com.selsania.ui.animes.AnimeDetailsActivity;

import model.Movie;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver implements ei.j_2 {
    public final EpisodeAdapter.EpisodesLoader owner;

    public AnimeDetailsObserver(EpisodeAdapter.EpisodesLoader episodesLoader) {
        this.owner = episodesLoader;
    }

    @Override
    public final void b(Object obj) {
        // The cast throws if the received value is not a Movie.
        Movie movie = (Movie) obj;
        EpisodeAdapter.EpisodesLoader episodesLoader = this.owner;
        Intent intent = new Intent(episodesLoader.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        episodesLoader.outer.context.startActivity(intent);
    }

    @Override
    public final void a(@NotNull fi.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }
}
