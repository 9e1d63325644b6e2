package reviews;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import model.Movie;
import review.ReviewSubmitListener;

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
        // Once saved, the movie loads again, so the screen shows the score with this review in it.
        ReviewSubmitListener.send(activity, activity.tokenManager.getToken().getAccessToken() != null, activity.repository,
                movie, "movie", story, characters, motionDesign, music, dialog,
                () -> activity.movieDetailViewModel.loadMovie(movie.getId()));
    }
}
