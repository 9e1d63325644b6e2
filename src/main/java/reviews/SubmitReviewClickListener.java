package reviews;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import model.Movie;
import observers.Observer;
import ug.AppUtils;

/**
 * Sends the movie screen's review (pyplcheckout home adapters a_2 case 8): the four sliders' score, folded into the
 * movie's average when it has one, rated for a logged-in user; the dialog closes when the rating is saved and the
 * movie loads again.
 */
public final class SubmitReviewClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Movie movie;
    public final BubbleSeekBar story, characters, motionDesign, music;
    public final Dialog dialog;

    public SubmitReviewClickListener(MovieDetailsActivity activity, Movie movie, BubbleSeekBar story,
                                     BubbleSeekBar characters, BubbleSeekBar motionDesign, BubbleSeekBar music,
                                     Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.story = story;
        this.characters = characters;
        this.motionDesign = motionDesign;
        this.music = music;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (activity.tokenManager.getToken().getAccessToken() == null) {
            AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            return;
        }
        float score = AppUtils.calculateRating(story.getProgressFloat(), characters.getProgressFloat(),
                motionDesign.getProgressFloat(), music.getProgressFloat(), false);
        double rating = movie.getVoteAverage() != 0.0f ? Math.round(score + (double) movie.getVoteAverage()) / 2L
                : Math.round(score) / 2L;
        activity.repository.addRating(movie.getId(), rating, "movie").g(ui.a_2.c).e(di.a_2.a()).c(new Observer<Object>() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
                // The movie loads again, so the screen shows the score with this review in it.
                activity.movieDetailViewModel.loadMovie(movie.getId());
            }

            @Override
            public void onError(Throwable error) {
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
