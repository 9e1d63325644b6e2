package com.selsania.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.R;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The movie screen's review dialog, used by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MovieRatingTest {

    @Test
    public void aReviewAtHalfOfEachSliderIsSentAndTheScreenShowsTheNewScore() {
        AccountRun.signIn("ann@example.com");
        MovieDetailsActivity activity = MovieDetailsActivityTest.firstMovie(MovieDetailsActivityTest.start());
        assertEquals("7.0", activity.binding.ratingText.getText().toString());

        activity.binding.reviewButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the visible sliders, each dragged to its middle (the motion design one is hidden for a movie)
        for (int id : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.musicSeekbar}) {
            BubbleSeekBar bar = dialog.findViewById(id);
            bar.setProgress(bar.getMax() / 2);
        }
        dialog.findViewById(R.id.view_report).performClick();

        assertTrue(AppRun.idleUntil(() -> !dialog.isShowing()));
        assertEquals(activity.getString(R.string.review_sent), ShadowToast.getTextOfLatestToast());
        // (5 + 5 + 0 + 5) / 4 with the movie's 7.0 rates it 5.5; 12 votes of 7.0 and this one average 6.9
        assertTrue(AppRun.idleUntil(() -> "6.9".equals(activity.binding.ratingText.getText().toString())));
    }
}
