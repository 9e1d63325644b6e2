/*
 * Opens the real search screen from the app's start, with RxJava's computation scheduler swapped
 * for a test clock so the debounce moves only when a test advances it. The screen's view model is
 * replaced by one that records each query it is asked to search. Tests type into the search field,
 * step the clock, and check the recorded queries and the views. The stream-mode tests instead set
 * the served setting before the app starts and check which empty-query list shows.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.viewmodels.SearchViewModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.ui.handlers.GenreAdapter;
import ei.h_2;
import model.Movie;
import search.SearchResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules of the search screen's query pipeline: debounce, distinct queries, and what an empty query shows. */
@RunWith(RobolectricTestRunner.class)
public class SearchPipelineTest {

    /**
     * Once open installs it, this clock stands in for the computation scheduler; its time stands
     * still until advanceTimeBy, which runs whatever falls due.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Queries in the order they reached the view model; an empty list means nothing was searched.
     */
    private final List<String> searched = new ArrayList<>();
    private SearchFragment search;

    private void open() {
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Installed after the splash has handed over and before the search tab opens, so the
        // screen's timed steps run on the test clock; resetSchedulers undoes it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_search);
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("search") != null));
        search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("search");
        // The suggestions load once the screen opens; they are in before any query, so no answer races them.
        assertTrue(AppRun.idleUntil(() -> search.resultsAdapter.getItemCount() > 0));
        // The screen's view model, noting each query that reaches it.
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        // Swapped in after the suggestions have loaded, so only calls made through this field
        // afterwards are recorded; each call is still passed on to the real search.
        search.searchViewModel = new SearchViewModel(graph.episodeRepository(), graph.playerSettings()) {
            @Override
            public h_2<SearchResult> search(String query) {
                searched.add(query);
                return super.search(query);
            }
        };
    }

    private void type(String text) {
        search.binding.searchInput.setText(text);
    }

    private List<String> shownTitles() {
        return search.resultsAdapter.items.stream().map(Movie::getTitle).collect(Collectors.toList());
    }

    @After
    public void resetSchedulers() {
        // Without this, the test clock would stay installed for the next test's RxJava work.
        RxJavaPlugins.reset();
    }

    @Test
    public void aBurstOfTypingSearchesOnceForTheLastTextAfterTheQuietTime() {
        open();
        type("h");
        type("ha");
        type("har");
        // All three edits happen at the same clock time, so 299 ms after the last one the quiet
        // time has not run out and no query has settled.
        clock.advanceTimeBy(299, TimeUnit.MILLISECONDS);
        assertEquals(List.of(), searched);

        // The 300th millisecond lets only the last text, "har", through; the two earlier texts
        // were replaced before they settled.
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(List.of("har"), searched);
        assertTrue(AppRun.idleUntil(() -> search.binding.searchRecyclerView.getVisibility() == View.VISIBLE));
        // Both titles hold "har": "Harbor Lights" with a capital H, "Quiet Orchard" inside its
        // last word.
        assertEquals(List.of("Harbor Lights", "Quiet Orchard"), shownTitles());
    }

    @Test
    public void aQueryThatSettlesOnTheLastSearchedTextIsNotSearchedAgain() {
        open();
        type("har");
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        // "harb" is replaced by "har" at the same clock time, so only "har" settles, and because
        // it equals the last searched query it is dropped.
        type("harb");
        type("har");
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        assertEquals(List.of("har"), searched);

        type("harb");
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        assertEquals(List.of("har", "harb"), searched);
    }

    @Test
    public void clearingTheQueryEmptiesTheResultsRestoresThePlaceholderAndSearchesNothing() {
        open();
        type("har");
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        // Waits for the two matches of "har", so the clear below starts from a filled list.
        assertTrue(AppRun.idleUntil(() -> search.resultsAdapter.getItemCount() == 2));

        // The empty query settles like any other but is not searched: the results are emptied and
        // the placeholder returns instead.
        type("");
        clock.advanceTimeBy(300, TimeUnit.MILLISECONDS);
        assertEquals(List.of("har"), searched);
        assertEquals(0, search.resultsAdapter.getItemCount());
        assertEquals(View.VISIBLE, search.binding.searchPlaceholder.getVisibility());
        assertEquals(View.GONE, search.binding.noResults.getVisibility());
        assertEquals(View.GONE, search.binding.clearSearch.getVisibility());
    }

    @Test
    public void inStreamMode0TheEmptyQueryShowsTheSuggestionsNotTheGenreGrid() {
        // Set before open, since the splash loads the served settings when the app starts.
        useStreamMode(0);
        open();
        assertEquals(View.VISIBLE, search.binding.suggestionsRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, search.binding.suggestionsTitle.getVisibility());
        assertEquals(View.GONE, search.binding.genresRecyclerView.getVisibility());
        assertEquals(View.GONE, search.binding.genresTitle.getVisibility());
    }

    @Test
    public void inStreamMode1AGenreTileListsItsServedTitles() {
        useStreamMode(1);
        open();
        assertTrue(AppRun.idleUntil(() -> search.genresAdapter.getItemCount() > 0));
        assertEquals(List.of("Action", "Comedy", "Drama", "Animation", "Science Fiction", "News"),
                search.genresAdapter.items.stream().map(app.model.Genre::getName).collect(Collectors.toList()));

        // Gives the main looper 100 ms of posted work so the grid's rows are laid out before
        // position 3 is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Position 3 of the listed names is "Animation" (Action 0, Comedy 1, Drama 2).
        search.binding.genresRecyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Animation", ((TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        GenreAdapter titles = search.ratingRepository;
        // The sheet's titles arrive after it shows, so the test waits for both.
        assertTrue(AppRun.idleUntil(() -> titles.getItemCount() == 2));
        assertEquals(List.of("Lantern Fox", "Clockwork Garden"),
                titles.getCurrentList().stream().map(Movie::getTitle).collect(Collectors.toList()));
    }

    /** The served settings' stream mode, as the splash loads it. */
    private void useStreamMode(int mode) {
        AppRun.startBackend();
        backend.Backend.setSetting("stream_mode", String.valueOf(mode));
    }
}
