/*
 * Checks the filtered grids shown in a dialog: a home row's see-all opened from choosedTitle, and
 * the grid opened by a genre on the search tab. grid(count) is the shared reader: it waits until
 * the latest dialog's list holds exactly count items, checks the grid has three columns, then
 * scrolls to each position so its holder is bound before reading its title. open and home repeat
 * the splash-to-main path and fragment lookup of the other home tests.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.search.SearchFragment;
import app.ui.handlers.GenreAdapter;

/** The filtered paged lists (job 24): a home row's "see all" grid, and the genre grid's pick changing the list. */
@RunWith(RobolectricTestRunner.class)
public class GenresListTest {

    private static BaseActivity open() {
        return (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** The titles of the grid of the dialog shown last, once it holds the expected count of cards. */
    private static List<String> grid(int count) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        // Waiting for exactly count rather than any item means a paged list is read only after all
        // its pages have arrived.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The cast throws ClassCastException if the list uses any other layout manager.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // A grid binds only holders near the visible area, so each position is scrolled to and
            // the looper idled before findViewHolderForAdapterPosition can find it.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            titles.add(((GenreAdapter.GenreViewHolder) list.findViewHolderForAdapterPosition(i)).title.getText().toString());
        }
        return titles;
    }

    @Test
    public void aRowsSeeAllOpensAPagedGridOfTheServedTitles() {
        AppRun.startBackend();
        BaseActivity main = open();
        // Waits until the home answer has filled mediaItemAdapter before the row's header is
        // tapped.
        assertTrue(AppRun.idleUntil(() -> home(main) != null && home(main).mediaItemAdapter.getItemCount() > 0));

        // Tapping the row's title opens the see-all dialog, titled with the recommended_for_you
        // string.
        home(main).binding.choosedTitle.performClick();

        assertEquals(main.getString(R.string.recommended_for_you),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString());
        // the served movies, newest year first (movies/byyear, both pages)
        assertEquals(List.of("Orbit of Ash", "Harbor Lights", "The Paper Kite", "Quiet Orchard"), grid(13).subList(0, 4));
    }

    @Test
    public void pickingAGenreShowsThatGenresTitles() {
        AppRun.startBackend();
        BaseActivity main = open();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_search);
        // The bottom navigation adds the search fragment under the tag "search" only after the
        // looper runs, so its arrival is awaited.
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("search") != null));
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("search");
        RecyclerView genres = search.binding.genresRecyclerView;
        // A bound holder at position 2 means the genres have loaded and at least three are laid
        // out.
        assertTrue(AppRun.idleUntil(() -> genres.findViewHolderForAdapterPosition(2) != null));

        // The third genre's grid holds three titles, in the order served.
        genres.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rowLayout).performClick();
        assertEquals(List.of("Harbor Lights", "Quiet Orchard", "Northbound"), grid(3));

        // The first grid is closed before the second genre is picked.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        genres.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rowLayout).performClick();
        // The second genre yields a different two-title grid, showing that the pick changes the
        // list rather than reusing the last one.
        assertEquals(List.of("The Paper Kite", "Second Kitchen"), grid(2));
    }

    private static ContinueWatchingFragment home(BaseActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return shown instanceof ContinueWatchingFragment ? (ContinueWatchingFragment) shown : null;
    }
}
