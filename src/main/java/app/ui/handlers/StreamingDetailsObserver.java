/*
 * Carries a loaded movie from the episodes loader to the streaming details screen. The loader's
 * owner context is used both to build the intent and to start it.
 */
package app.ui.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.selsania.ui.streaming.StreamingetailsActivity;

import model.Movie;

import org.jetbrains.annotations.NotNull;

/**
 * Opens StreamingetailsActivity with the received movie as the "movie" extra. Subscription
 * and completion are ignored; a failed load shows a short message.
 */
public final class StreamingDetailsObserver implements ei.j_2 {
    public final EpisodeAdapter.EpisodesLoader owner;

    public StreamingDetailsObserver(EpisodeAdapter.EpisodesLoader episodesLoader) {
        this.owner = episodesLoader;
    }

    @Override
    public final void b(@NotNull Object obj) {
        // A value that is not a Movie throws ClassCastException before any intent is built.
        Movie movie = (Movie) obj;
        EpisodeAdapter.EpisodesLoader episodesLoader = this.owner;
        Intent intent = new Intent(episodesLoader.owner.context, StreamingetailsActivity.class);
        intent.putExtra("movie", movie);
        episodesLoader.owner.context.startActivity(intent);
    }

    @Override
    public final void a(@NotNull fi.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The toast uses the same owner context as b. The Throwable itself is neither shown nor
        // logged.
        Toast.makeText(this.owner.owner.context, "Failed to load movie details", Toast.LENGTH_SHORT).show();
    }
}
