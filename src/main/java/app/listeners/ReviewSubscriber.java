/*
 * Reacts to a review sent from the anime details screen. b casts the value, dismisses the review
 * dialog, shows a confirmation toast, reloads the reviewed movie by id through the view model and
 * calls the activity's onReviewSent. onError shows the throwable's message as a toast, and the
 * other two methods do nothing.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;

import ei.j_2;
import fi.b_2;
import model.Movie;
import responses.ReviewResponse;

import org.jetbrains.annotations.NotNull;

public final class ReviewSubscriber implements j_2 {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Movie review;

    public ReviewSubscriber(AnimeDetailsActivity activity, Dialog dialog, Movie review) {
        this.activity = activity;
        this.dialog = dialog;
        this.review = review;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void b(@NotNull Object obj) {
        // The value must be a ReviewResponse, or the cast throws before the dialog is dismissed.
        ReviewResponse grateFullRecordData = (ReviewResponse) obj;
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.viewModel.loadById(review.getId());
        activity.onReviewSent();
    }

    @Override
    public void a(@NotNull b_2 disposable) {

    }

    @Override
    public void onError(@NotNull Throwable th) {
        // The dialog is left open on this path, unlike in b.
        Toast.makeText(activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }


}
