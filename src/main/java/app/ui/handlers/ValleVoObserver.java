/*
 * Observer that opens ValleVoActivity for each emitted Movie, passing it as the "movie" extra and
 * starting it from the episode holder's adapter context; completion, errors and subscription are
 * ignored.
 */
package app.ui.handlers;

import android.content.Intent;

import com.selsania.ui.vallevo.ValleVoActivity;

import model.Movie;

import reactive.Observer;

import disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ValleVoObserver implements Observer {
    public final EpisodeAdapter2.EpisodeViewHolder holder;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Every emitted item must be a Movie; any other type makes this cast throw.
        Movie movie = (Movie) o;
        Intent intent = new Intent(holder.outer.context, ValleVoActivity.class);
        intent.putExtra("movie", movie);
        holder.outer.context.startActivity(intent);

    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    public ValleVoObserver(EpisodeAdapter2.EpisodeViewHolder holder) {
        this.holder = holder;
    }
}
