/*
 * Submits an anime rating from a dialog of four BubbleSeekBar sliders. AppUtils.calculateRating
 * turns the four slider values into one score; if the movie already has a non-zero vote average,
 * the rounded sum of score and average is halved, otherwise the rounded score is sent alone. The
 * request is made only when the auth token is non-null, else a login message appears and nothing
 * is sent. The rating goes to the repository with the type "anime", and the result reaches
 * ReviewSubscriber or RatingSubscriber, each holding the activity, dialog and movie.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.xw.repo.BubbleSeekBar;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;

import model.Movie;
import ug.AppUtils;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Movie anime;
    public final Dialog dialog;
    public final BubbleSeekBar sliderFour;
    public final BubbleSeekBar sliderOne;
    public final BubbleSeekBar sliderThree;
    public final BubbleSeekBar sliderTwo;

    public RatingSubmitClickListener(AnimeDetailsActivity animeDetailsActivity, Movie movie, BubbleSeekBar sliderOne, BubbleSeekBar sliderTwo, BubbleSeekBar sliderThree, BubbleSeekBar sliderFour, Dialog dialog) {
        this.activity = animeDetailsActivity;
        this.anime = movie;
        this.sliderOne = sliderOne;
        this.sliderTwo = sliderTwo;
        this.sliderThree = sliderThree;
        this.sliderFour = sliderFour;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int initFlag = AnimeDetailsActivity.INIT_FLAG;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Movie movie = this.anime;
        float voteAverage = movie.getVoteAverage();
        BubbleSeekBar sliderOne = this.sliderOne;
        BubbleSeekBar sliderTwo = this.sliderTwo;
        BubbleSeekBar sliderThree = this.sliderThree;
        BubbleSeekBar sliderFour = this.sliderFour;
        Dialog dialog = this.dialog;
        // A non-zero existing average is folded into the new score. A zero average means the new
        // score alone is sent, rounded.
        if (voteAverage != 0.0f) {
            // Combine the new score with the existing one; the halving keeps a half point
            double rating = Math.round(AppUtils.calculateRating(sliderOne.getProgressFloat(), sliderTwo.getProgressFloat(), sliderThree.getProgressFloat(), sliderFour.getProgressFloat(), false) + ((double) movie.getVoteAverage())) / 2.0;
            // Example: a score of 8.3 and an average of 7.0 sum to 15.3, round to 15 and give 7.5.
            // The rating is computed before the token check, so it is discarded when the token is
            // null.
            if (animeDetailsActivity.authManager.getAuth().getToken() != null) {
                animeDetailsActivity.mediaRepository.addRating(movie.getId(), rating, "anime").g(ui.a_2.c).e(di.a_2.a()).c(new ReviewSubscriber(animeDetailsActivity, dialog, movie));
                return;
            } else {
                AppUtils.showMessage(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
                return;
            }
        }
        // Example: a score of 9.6 rounds to 10, giving 10.0, while 9.0 gives 9.0.
        double rating = Math.round(AppUtils.calculateRating(sliderOne.getProgressFloat(), sliderTwo.getProgressFloat(), sliderThree.getProgressFloat(), sliderFour.getProgressFloat(), false));
        if (animeDetailsActivity.authManager.getAuth().getToken() != null) {
            // A first rating reports through RatingSubscriber, while the branch above with an
            // existing average uses ReviewSubscriber.
            animeDetailsActivity.mediaRepository.addRating(movie.getId(), rating, "anime").g(ui.a_2.c).e(di.a_2.a()).c(new RatingSubscriber(animeDetailsActivity, dialog, movie));
        } else {
            AppUtils.showMessage(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
        }
    }
}
