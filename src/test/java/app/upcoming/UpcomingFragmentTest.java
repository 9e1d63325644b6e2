/*
 * Reaches the upcoming fragment through the home drawer's menuMore entry and its menu_upcoming
 * item, then checks its row, indicator and trailer playback. Each step idles the main looper with
 * idleUntil, because the menu, the fragment added under the "upcoming" tag and its adapter each
 * appear only after earlier work completes.
 */
package app.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.home.ContinueWatchingFragment;
import playback.PlaybackParams;

/** The upcoming screen (job 23), reached from the home drawer's menu of the other screens. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingFragmentTest {

    @Test
    public void theRowShowsTheUpcomingTitlesAndATapPlaysTheTitlesTrailer() {
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        ((ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home")).headerBinding.menuMore.performClick();
        assertTrue(AppRun.idleUntil(() -> main.findViewById(R.id.menu_upcoming) != null));
        main.findViewById(R.id.menu_upcoming).performClick();
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("upcoming") != null));
        UpcomingFragment fragment = (UpcomingFragment) main.getSupportFragmentManager().findFragmentByTag("upcoming");

        // binding is null until the fragment's view exists, so it is checked before the recycler
        // view it holds.
        assertTrue(AppRun.idleUntil(() -> fragment.binding != null && fragment.binding.recyclerView.getAdapter() != null
                && fragment.binding.recyclerView.getAdapter().getItemCount() > 0));
        RecyclerView row = fragment.binding.recyclerView;
        // Two upcoming titles are served; the indicator gets one child per item, and the progress
        // bar and empty view are both hidden once the list is filled.
        assertEquals(2, row.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());
        assertEquals(2, fragment.binding.indicator.getChildCount());

        // A holder for position 0 exists only after layout, hence this second wait.
        assertTrue(AppRun.idleUntil(() -> row.findViewHolderForAdapterPosition(0) != null));
        UpcomingAdapter.UpcomingViewHolder first = (UpcomingAdapter.UpcomingViewHolder) row.findViewHolderForAdapterPosition(0);
        assertEquals("Harbor Lights 2", first.binding.title.getText().toString());
        // The release date shows with a "Coming" prefix and dots between year, month and day.
        assertEquals("Coming 2026.05.01", first.binding.releaseDate.getText().toString());
        first.binding.card.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), opened.getComponent().getClassName());
        // The player receives a Serializable PlaybackParams under easyplex_media_key; its URL ends
        // with the title's trailer file, and the message argument prints the URL when the check
        // fails.
        PlaybackParams params = (PlaybackParams) opened.getSerializableExtra("easyplex_media_key");
        assertTrue(params.getUrl(), params.getUrl().endsWith("files/trailer-up-1.mp4"));
    }
}
