/*
 * Opens MovieDetailsActivity for each value the observed source emits. It puts the value under the
 * "movie" extra and starts the activity from the adapter's context. Subscription, errors and
 * completion are ignored.
 */
package ads;

import android.content.Intent;

import ads.AdSettings.CastAdapter;

import com.selsania.ui.moviedetails.MovieDetailsActivity;

import model.Movie;

import disposables.Disposable;

import reactive.Observer;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver implements Observer<Object> {
    public final CastAdapter owner;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object t) {
        // Every emitted value must be a Movie; anything else throws ClassCastException.
        Movie detailMovie = (Movie) t;
        CastAdapter videoAdapter = owner;
        Intent intent = new Intent(videoAdapter.outer.context, MovieDetailsActivity.class);
        intent.putExtra("movie", detailMovie);
        videoAdapter.outer.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    public MovieDetailsObserver(CastAdapter castAdapter) {
        owner = castAdapter;
    }
}
