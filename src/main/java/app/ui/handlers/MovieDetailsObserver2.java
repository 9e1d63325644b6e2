/*
 * Each value the stream emits is treated as a Movie, and AnimeDetailsActivity is opened for it
 * with the movie in the "movie" extra. The activity is started from the context of the
 * EpisodeAdapter2 that owns the view holder. Completion, errors and subscription are ignored.
 */
package app.ui.handlers;

import android.content.Intent;

import com.selsania.ui.animes.AnimeDetailsActivity;

import disposables.Disposable;
import model.Movie;
import observers.Observer;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver2 implements Observer {
   public final EpisodeAdapter2.EpisodeViewHolder owner;


   public MovieDetailsObserver2(EpisodeAdapter2.EpisodeViewHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
   }

   /**
    * Errors from the source end here with no feedback, so in that case no screen opens.
    */
   @Override
   public final void onError(@NotNull Throwable e) {
   }

   @Override
   public final void onNext(@NotNull Object value) {
      // An emitted value that is not a Movie throws ClassCastException before the Intent is built.
      Movie movie = (Movie) value;
      EpisodeAdapter2.EpisodeViewHolder viewHolder = this.owner;
      Intent intent = new Intent(viewHolder.outer.context, AnimeDetailsActivity.class);
      intent.putExtra("movie", movie);
      viewHolder.outer.context.startActivity(intent);
   }

   @Override
   public final void onSubscribe(@NotNull Disposable d) {
   }

}
