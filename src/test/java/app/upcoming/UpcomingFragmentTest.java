package app.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AppRun;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The upcoming screen, shown in the main container as the menu shows it. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingFragmentTest {

    @Test
    public void theRowShowsTheUpcomingTitlesAndATapPlaysTheTrailer() {
        AppRun.startBackend();
        Activity main = AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        UpcomingFragment fragment = new UpcomingFragment();
        ((BaseActivity) main).showFragment(fragment, "upcoming");

        assertTrue(AppRun.idleUntil(() -> fragment.binding != null && fragment.binding.recyclerView.getAdapter() != null
                && fragment.binding.recyclerView.getAdapter().getItemCount() > 0));
        RecyclerView row = fragment.binding.recyclerView;
        assertEquals(2, row.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());
        assertEquals(2, fragment.binding.indicator.getChildCount());

        assertTrue(AppRun.idleUntil(() -> row.findViewHolderForAdapterPosition(0) != null));
        UpcomingAdapter.UpcomingViewHolder first = (UpcomingAdapter.UpcomingViewHolder) row.findViewHolderForAdapterPosition(0);
        assertEquals("Harbor Lights 2", first.binding.title.getText().toString());
        assertEquals("Coming 2026.05.01", first.binding.releaseDate.getText().toString());
        first.binding.card.performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }
}
