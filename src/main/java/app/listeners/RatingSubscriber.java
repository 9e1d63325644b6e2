/*
 * Observes the result of sending a rating from AnimeDetailsActivity. On success it closes the
 * rating dialog, shows a confirmation, saves the Movie's id through the activity's
 * ratingRepository and refreshes the activity. On error it shows the error message as a toast.
 * Subscription and completion do nothing.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;

import disposables.Disposable;
import model.Movie;
import reactive.Observer;
import responses.RatingResponse;

import org.jetbrains.annotations.NotNull;

public final class RatingSubscriber implements Observer {
    public final Dialog dialog;
    public final AnimeDetailsActivity activity;
    public final Movie rating;

    public RatingSubscriber(AnimeDetailsActivity animeDetailsActivity, Dialog dialog, Movie movie) {
        this.activity = animeDetailsActivity;
        this.dialog = dialog;
        this.rating = movie;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        String message = error.getMessage();
        Toast.makeText(this.activity, message, 0).show();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onSuccess(@NotNull Object obj) {
        RatingResponse ratingResponse = (RatingResponse) obj;
        // The dialog closes only on success, so after a failed send it stays open.
        this.dialog.dismiss();
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Toast.makeText(animeDetailsActivity, R.string.rating_sent, 0).show();
        animeDetailsActivity.ratingRepository.saveRating(this.rating.getId());
        animeDetailsActivity.refresh();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
