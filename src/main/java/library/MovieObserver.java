/*
 * Acts as the RxJava observer for a tapped search result's detail load. When the Movie arrives, it
 * takes a context from the holder's presenter and starts MovieDetailsActivity with the Movie in
 * the intent's extras. Nothing is kept from onSubscribe, and onComplete does nothing.
 */
package library;

import android.content.Context;
import android.content.Intent;

import com.selsania.ui.moviedetails.MovieDetailsActivity;

import app.search.LibraryPresenter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.Movie;

/**
 * Opens the movie details screen of a tapped search result once its details have loaded. Errors open nothing.
 */
public final class MovieObserver implements Observer<Movie> {
    public final LibraryPresenter.LibraryHolder holder;

    public MovieObserver(LibraryPresenter.LibraryHolder holder) {
        this.holder = holder;
    }

    /**
     * The Disposable is not stored, so this observer cannot cancel the load itself.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Movie movie) {
        Context context = holder.presenter.context;
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        // MovieDetailsActivity must read the title back under this same "movie" key.
        intent.putExtra("movie", movie);
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
