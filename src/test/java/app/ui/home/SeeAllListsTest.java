package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

import app.ui.handlers.GenreAdapter;

/**
 * The home screen's "see all" lists (media/{key}): a row's title and a drawer entry each open their own list, in its
 * own order, and scrolling to its end loads the second page.
 */
@RunWith(RobolectricTestRunner.class)
public class SeeAllListsTest {

    /** The shown titles of the latest dialog's list: its first three, then the thirteenth once the second page came. */
    private static List<String> shown() {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 12));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            titles.add(title(list, i));
        }
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 13));
        titles.add(title(list, 12));
        return titles;
    }

    private static String title(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((GenreAdapter.GenreViewHolder) list.findViewHolderForAdapterPosition(position)).title.getText().toString();
    }

    @Test
    public void aRowAndADrawerEntryShowTheirOwnListsOverTwoPages() {
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(AppRun.idleUntil(() -> home(main) != null && home(main).mediaItemAdapter.getItemCount() > 0));

        // the row's see-all: the movies, most viewed first
        home(main).binding.topContentTitle.performClick();
        assertEquals(List.of("Orbit of Ash", "Copper Valley", "Amber Static", "Winter Circuit"), shown());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();

        // the drawer's latest animes: each episode as its show's card, the newest show first
        home(main).headerBinding.menuLatestAnimes.performClick();
        assertEquals(List.of("Clockwork Garden", "Lantern Fox", "Lantern Fox", "Moss Golem"), shown());
    }

    private static ContinueWatchingFragment home(BaseActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return shown instanceof ContinueWatchingFragment ? (ContinueWatchingFragment) shown : null;
    }
}
