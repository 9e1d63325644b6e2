/*
 * Turns a successful movie load into a screen change, using the context of the adapter held by the
 * episodes loader. It keeps no state besides that loader.
 */
package app.ui.handlers;

import android.content.Intent;

import com.selsania.ui.vallevo.ValleVoActivity;

import model.Movie;

import observers.Observer;
import disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * On success, opens ValleVoActivity with the loaded movie under "movie". Errors are ignored,
 * so a failed load opens nothing.
 */
public final class ValleVoOpener implements Observer<Movie> {
    public final EpisodeAdapter.EpisodesLoader holder;

    public ValleVoOpener(EpisodeAdapter.EpisodesLoader episodesLoader) {
        this.holder = episodesLoader;
    }

    @Override 
    public void onSuccess(@NotNull Movie movie) {
        Intent intent = new Intent(this.holder.adapter.context, ValleVoActivity.class);
        // The "movie" key is the same one the player launches in this package use for the movie.
        intent.putExtra("movie", movie);
        this.holder.adapter.context.startActivity(intent);
    }

    @Override 
    public void onComplete() {
    }

    @Override 
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override 
    public void onError(@NotNull Throwable e) {
    }
}
