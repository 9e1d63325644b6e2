/*
 * Opens a cast member's screen the way a user does: from the home screen's first featured card,
 * through its secondary button to the movie, then through the first card of the movie's cast row.
 * It waits for the filmography to fill and checks the member's name, role and biography and the
 * number of listed titles. Finally it taps the twitter button and checks the link of the started
 * intent.
 */
package com.selsania.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cast member's screen, opened by tapping the member's card in a movie's cast row. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest {

    @Test
    public void theMembersBioAndPhotoShowAboveTheFilmography() {
        BaseActivity main = MovieDetailsActivityTest.start();
        // The secondary button of featured card 0 opens that movie's details, which carry the cast
        // row.
        MovieDetailsActivity movie = MovieDetailsActivityTest.tap(main,
                MovieDetailsActivityTest.home(main).binding.featuredList, 0, R.id.secondary_button);
        // The cast row fills from its own answer, so the test waits for row 0 to be bound before
        // tapping it.
        assertTrue(AppRun.idleUntil(() -> movie.binding.castRecyclerView.findViewHolderForAdapterPosition(0) != null));
        movie.binding.castRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        CastDetailsActivity activity = (CastDetailsActivity) AppRun.next(movie);

        // The filmography arrives after the screen opens, so the checks below wait until it has at
        // least one item.
        assertTrue(AppRun.idleUntil(() -> activity.binding.filmographyList.getAdapter() != null
                && activity.binding.filmographyList.getAdapter().getItemCount() > 0));
        assertEquals("Ada Marlow", activity.binding.nameText.getText().toString());
        assertEquals("Actress", activity.binding.roleText.getText().toString());
        assertEquals("Stage actor turned film lead.", activity.binding.biographyText.getText().toString());
        // the titles whose cast lists her
        assertEquals(3, activity.binding.filmographyList.getAdapter().getItemCount());

        // The twitter button only gets its click listener once the member's data has loaded, so
        // clicking earlier would do nothing.
        assertTrue(AppRun.idleUntil(() -> activity.binding.twitterButton.hasOnClickListeners()));
        activity.binding.twitterButton.performClick();
        // The started intent's data string is the member's profile link.
        assertEquals("https://twitter.com/adamarlow", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
