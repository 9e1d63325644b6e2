/*
 * Receives a Movie from a reactive stream and opens MovieDetailsActivity for it, with the movie
 * put in the intent under "movie". An error shows the no-stream dialog; subscription and
 * completion are ignored.
 */
package app.ui.handlers;

import android.content.Intent;

import com.selsania.ui.moviedetails.MovieDetailsActivity;

import model.Movie;
import disposable.Disposable;
import reactive.Observer;
import ug.DialogHelper;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver implements Observer {
    /**
     * Supplies the adapter context that both starts the activity and shows the error dialog.
     */
    public final EpisodeAdapter.EpisodesLoader holder;

    public MovieDetailsObserver(EpisodeAdapter.EpisodesLoader episodesLoader) {
        this.holder = episodesLoader;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        DialogHelper.showNoStreamDialog(this.holder.adapter.context);
    }

    @Override
    public final void onNext(Object obj) {
        // Each emitted value must be a Movie, or the cast throws.
        Movie movie = (Movie) obj;
        EpisodeAdapter.EpisodesLoader episodesLoader = this.holder;
        Intent intent = new Intent(episodesLoader.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        episodesLoader.adapter.context.startActivity(intent);
    }
}
