/*
 * Reactive observer that turns each emitted Movie into a launch of AnimeDetailsActivity, using the
 * Context held by the owning StreamHandler's castHandler. Only onNext does any work. Subscription,
 * completion and error signals are ignored, so a failed stream opens nothing and reports nothing.
 */
package ads;

import android.content.Intent;

import com.selsania.ui.animes.AnimeDetailsActivity;

import disposable.Disposable;
import model.Movie;
import reactive.Observer;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsOpener implements Observer {
    public final StreamHandler owner;

    @Override
    public final void onNext(@NotNull Object it) {
        // The cast assumes the stream emits only Movie objects; any other emission throws
        // ClassCastException here before an Intent is built.
        Movie oneMovie = (Movie) it;
        StreamHandler streamHandler = this.owner;
        Intent intent = new Intent(streamHandler.castHandler.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", oneMovie);
        streamHandler.castHandler.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    public AnimeDetailsOpener(StreamHandler owner) {
        this.owner = owner;
    }
}
