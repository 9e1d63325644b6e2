/*
 * Checks the movie screen's watchlist button in two modes. For a guest, the toggle is kept on the
 * device and survives reopening the screen. For a signed-in user, the list lives on the server and
 * is read back through the user API service. Each test reads the button's state from the drawable
 * resource it was created from, and polls with AppRun.idleUntil wherever a change travels through
 * the backend.
 */
package com.selsania.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.api.ApiService;
import app.ui.home.ContinueWatchingFragment;

/** The movie screen's watchlist button: the device's list for a guest, the user's online list when signed in. */
@RunWith(RobolectricTestRunner.class)
public class MovieWatchlistTest {

    /**
     * Reads the button's state as the resource id its current drawable was inflated from, through
     * Robolectric's drawable shadow, since the image view exposes no flag for it.
     */
    private static int icon(MovieDetailsActivity activity) {
        return shadowOf(activity.binding.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aGuestsMovieStaysOnTheDevicesListWhenTheScreenOpensAgain() {
        BaseActivity main = MovieDetailsActivityTest.start();
        MovieDetailsActivity activity = MovieDetailsActivityTest.firstMovie(main);
        assertEquals(R.drawable.add_from_queue, icon(activity));

        activity.binding.favoriteButton.performClick();
        assertEquals(R.drawable.ic_in_favorite, icon(activity));
        assertEquals("Added to your list", ShadowToast.getTextOfLatestToast());

        // Opening the first movie again from the same main screen builds a new activity, so its
        // inWatchlist flag and icon can only come from what the earlier click stored.
        MovieDetailsActivity again = MovieDetailsActivityTest.firstMovie(main);
        assertTrue(again.inWatchlist);
        assertEquals(R.drawable.ic_in_favorite, icon(again));
    }

    @Test
    public void aSignedInUsersFeaturedMovieIsOnTheMovieListOfTheServer() {
        AccountRun.signIn("ann@example.com");
        BaseActivity main = MovieDetailsActivityTest.start();
        ContinueWatchingFragment home = MovieDetailsActivityTest.home(main);
        ApiService server = EasyPlexApp.INSTANCE.component.userApiService();
        // The featured card's own button adds Harbor Lights to the user's movies.
        assertTrue(AppRun.idleUntil(() -> home.binding.featuredList.findViewHolderForAdapterPosition(0) != null));
        View card = home.binding.featuredList.findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(R.id.favorite_button).performClick();
        // The server answers status 1 for a movie on the list and 0 for one off it; the lookup is
        // polled because the add request completes asynchronously.
        assertTrue(AppRun.idleUntil(() -> server.isMovieInFavorites("1").blockingFirst().getStatus() == 1));

        MovieDetailsActivity activity =
                MovieDetailsActivityTest.tap(main, home.binding.featuredList, 0, R.id.secondary_button);
        assertTrue(AppRun.idleUntil(() -> activity.inWatchlist));
        assertEquals(R.drawable.ic_in_favorite, icon(activity));

        activity.binding.favoriteButton.performClick();
        assertEquals("Removed from your list", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.add_from_queue, icon(activity));
        assertTrue(AppRun.idleUntil(() -> server.isMovieInFavorites("1").blockingFirst().getStatus() == 0));
    }
}
