/*
 * Drives the app from the splash activity to the home fragment under Robolectric, then checks what
 * that fragment shows and does with the answers served by the backend that AppRun.startBackend
 * starts. The helpers share one path: open builds the splash, AppRun.next builds whichever
 * activity it starts, and rows idles the main looper until the fragment in fragment_container is
 * filled. Each test starts the backend before open, either directly or through AccountRun.signIn,
 * which calls startBackend itself, so the splash has a server to load settings from.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.response.HomeData;
import backend.Backend;
import model.Movie;

/** The home screen from the app's start (job 1), and the rules its observers hold: empty rows, the licence, an ended subscription. */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingFragmentTest {

    /** The splash loads the settings and opens the main container, which shows the home screen. */
    private static BaseActivity open() {
        // The cast assumes the started activity extends BaseActivity; AppRun.next answers null if
        // nothing is started within ten seconds, and the cast then yields null.
        return (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** The home screen of the main container, once the home answer has filled its rows and they are laid out. */
    private static ContinueWatchingFragment rows(BaseActivity main) {
        // idleUntil answers false after ten seconds, so the assertion fails instead of hanging;
        // both featuredLoaded and a non-empty movie adapter are required before any row is read.
        assertTrue(AppRun.idleUntil(() -> home(main) != null && home(main).featuredLoaded
                && home(main).movieAdapter.getItemCount() > 0));
        // Idling 100 ms of looper time lets RecyclerView run its pending layout pass, so view
        // holders exist for firstCard to find.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return home(main);
    }

    private static ContinueWatchingFragment home(BaseActivity main) {
        // Answers null while another fragment, or none, sits in fragment_container, so the wait
        // conditions can poll it without a ClassCastException.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return shown instanceof ContinueWatchingFragment ? (ContinueWatchingFragment) shown : null;
    }

    private static View firstCard(RecyclerView row) {
        // Only valid after layout: an unbound position gives a null holder, and this line then
        // throws NullPointerException.
        return row.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String firstTitle(RecyclerView row, int textId) {
        // textId differs by row because network cards show their name in network_name rather than
        // title.
        return ((TextView) firstCard(row).findViewById(textId)).getText().toString();
    }

    @Test
    public void theRowsShowTheServedTitlesAndATapOpensTheTitlesDetails() {
        AppRun.startBackend();
        BaseActivity main = open();
        ContinueWatchingFragment home = rows(main);

        // The expected strings are the first entries the backend serves for each row, so they
        // change whenever its data does.
        assertEquals("Harbor Lights", firstTitle(home.binding.featuredList, R.id.title));
        assertEquals("Quiet Orchard", firstTitle(home.binding.moviesListView, R.id.title));
        assertEquals("Second Kitchen", firstTitle(home.binding.seriesListView, R.id.title));
        assertEquals("Harbor Channel", firstTitle(home.binding.networksList, R.id.network_name));

        // Robolectric does not launch MovieDetailsActivity; it records the intent, and
        // getNextStartedActivity hands that intent back once.
        firstCard(home.binding.moviesListView).findViewById(R.id.item_container).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped movie travels as a Parcelable extra under the key "movie", and its title
        // shows it is the first card's movie.
        assertEquals("Quiet Orchard", ((Movie) opened.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void anEmptyRowHidesItsTitleAndListButTheLatestRowStays() {
        AppRun.startBackend();
        ContinueWatchingFragment home = rows(open());
        // Checked before the change, so the later GONE shows the empty answer hid it rather than
        // it being hidden from the start.
        assertEquals(View.VISIBLE, home.binding.popularSeriesTitle.getVisibility());
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        // Fetches a fresh home answer with the app's own call and the apiKey of the loaded
        // settings; blockingFirst waits on the test thread for the first emission.
        HomeData answer = graph.apiService().getMobileMedia(graph.playerSettings().getSettings().apiKey).blockingFirst();
        answer.getMovies().clear();
        answer.getPopularSeries().clear();
        answer.getLatest().clear();

        // setValue on the main thread runs the fragment's active observer synchronously, so the
        // visibility checks below need no idling.
        home.homeViewModel.homeTitle.setValue(answer);

        // With movies emptied, both the list and its empty view end up GONE, so the row disappears
        // instead of showing an empty state.
        assertEquals(View.GONE, home.binding.moviesEmptyView.getVisibility());
        assertEquals(View.GONE, home.binding.moviesListView.getVisibility());
        assertEquals(View.GONE, home.binding.popularSeriesTitle.getVisibility());
        assertEquals(View.GONE, home.binding.popularSeriesList.getVisibility());
        // latest was cleared too, yet its title and seriesListView stay VISIBLE, so the observer
        // hides some empty rows and not this one.
        assertEquals(View.VISIBLE, home.binding.latestTitle.getVisibility());
        assertEquals(View.VISIBLE, home.binding.seriesListView.getVisibility());
    }

    @Test
    public void theRefusedLicenceIsStoredAsInvalidAndTurnsTheAdSetupToTheUnityPlaceholders() {
        AppRun.startBackend();
        ContinueWatchingFragment home = rows(open());

        // The licence answer can arrive after the rows, so the test waits for statusKey to appear
        // in the fragment's preferences before reading it.
        assertTrue(AppRun.idleUntil(() -> home.sharedPreferences.contains(home.statusKey)));
        assertEquals("invalid", home.sharedPreferences.getString(home.statusKey, null));
        // An invalid status switches the default ad network of the loaded settings to UnityAds.
        assertEquals("UnityAds", home.settingsManager.getSettings().getDefaultAdNetwork());
    }

    @Test
    public void anEndedSubscriptionIsCancelledAndTheAppRestartsAtTheSplash() {
        // signIn stores the token and user before the app starts, so the home screen's
        // subscription check runs for this account.
        AccountRun.signIn("ended@example.com");
        Backend.setSubscriptionExpired("ended@example.com");
        BaseActivity main = open();

        // The main activity finishes itself once it finds the subscription ended.
        assertTrue(AppRun.idleUntil(main::isFinishing));
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // isSubscribed asks the backend again; active 0 shows the subscription was actually
        // cancelled, not only reported.
        assertEquals(0, EasyPlexApp.INSTANCE.component.userApiService().isSubscribed().blockingFirst().getActive());
    }
}
