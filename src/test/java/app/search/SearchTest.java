/*
 * Runs the search flow end to end from the splash screen against the test backend, on RxJava's own
 * schedulers, so each step waits for its result to appear instead of stepping a clock. It checks
 * which empty-query list the served stream mode picks and that a typed query lists the one served
 * match. It then checks that tapping that row starts the details screen with the title as its
 * movie extra.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.splash.SplashActivity;

import java.time.Duration;

import model.Movie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search job, from the app's start: the bottom bar opens search, a query shows the server's matches, a tap opens them. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aTypedQueryShowsTheServedMatchesAndATapOpensTheTitlesDetails() {
        AppRun.startBackend();
        // AppRun.next yields the activity the splash moves on to, which holds the bottom bar.
        FragmentActivity main = (FragmentActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_search);
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("search") != null));
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("search");

        // With the query still empty, the served stream mode picks the genre grid (1) or the suggestions (other modes).
        boolean grid = EasyPlexApp.INSTANCE.component.playerSettings().getConfig().getStreamMode() == 1;
        // Because the mode is read from the served settings, these checks hold whichever mode the
        // backend serves.
        assertTrue(AppRun.idleUntil(() -> (grid ? search.genresAdapter : search.resultsAdapter).getItemCount() > 0));
        assertEquals(grid ? View.VISIBLE : View.GONE, search.binding.genresRecyclerView.getVisibility());
        assertEquals(grid ? View.GONE : View.VISIBLE, search.binding.suggestionsRecyclerView.getVisibility());

        // No test clock is installed, so the query's quiet time passes in real time while the next
        // line waits.
        search.binding.searchInput.setText("orchard");
        assertTrue(AppRun.idleUntil(() -> search.binding.searchRecyclerView.getVisibility() == View.VISIBLE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView results = search.binding.searchRecyclerView;
        // "orchard" matches only one served title, where "har" gives two.
        assertEquals(1, results.getAdapter().getItemCount());
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Quiet Orchard", ((TextView) row.findViewById(R.id.title)).getText().toString());

        row.performClick();
        // A one-slot array lets the lambda keep the intent it found, since getNextStartedActivity
        // removes each intent as it returns it.
        Intent[] opened = new Intent[1];
        assertTrue(AppRun.idleUntil(() -> (opened[0] = shadowOf((Activity) main).getNextStartedActivity()) != null));
        assertEquals(MovieDetailsActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("Quiet Orchard", ((Movie) opened[0].getParcelableExtra("movie")).getTitle());
    }
}
