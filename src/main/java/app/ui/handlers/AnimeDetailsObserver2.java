/*
 * Each value the stream emits is treated as a Movie, and AnimeDetailsActivity is opened for it.
 * The activity is reached through the owner's outer reference and gets the movie in the "movie"
 * extra. Completion, errors and subscription do nothing.
 */
package app.ui.handlers;

import android.content.Intent;

import com.selsania.ui.animes.AnimeDetailsActivity;

import disposables.Disposable;
import model.Movie;
import observers.Observer;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver2 implements Observer {
   public final AdsController.AdsCallback owner;


   public AnimeDetailsObserver2(AdsController.AdsCallback owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable e) {
   }

   @Override
   public final void onNext(@NotNull Object value) {
      // Any emitted value that is not a Movie throws ClassCastException here, before an Intent is
      // built.
      Movie movie = (Movie) value;
      AdsController.AdsCallback callback = this.owner;
      Intent intent = new Intent(callback.outer.activity, AnimeDetailsActivity.class);
      intent.putExtra("movie", movie);
      callback.outer.activity.startActivity(intent);
   }

   @Override
   public final void onSubscribe(@NotNull Disposable d) {
   }

}
