/*
 * Opens the home fragment from the splash and drives the drawer header's entries and a long press
 * on the pinned row, checking the dialogs, started intents and toasts each produces. The main
 * field is set by home and read by shown and by the tests, so home must run before either is used.
 * Dialogs are reached through ShadowDialog.getLatestDialog; listDialog reads such a dialog's title
 * and list length once loaded, and layout forces a list to lay out so its child cards exist.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import model.ContentItem;

/** The home drawer's Live TV, latest, link and clear-list items, and the long press on a row's card. */
@RunWith(RobolectricTestRunner.class)
public class DrawerItemsTest {

    /**
     * Null until home runs; shown dereferences it, so it must not be called first.
     */
    private BaseActivity main;

    private ContinueWatchingFragment home() {
        main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Ready means the fragment is attached and its pinned adapter holds items; after ten
        // seconds idleUntil answers false and the assertion fails.
        assertTrue(AppRun.idleUntil(() -> shown() != null && shown().pinnedAdapter.getItemCount() > 0));
        return shown();
    }

    /**
     * Answers null while fragment_container holds no ContinueWatchingFragment, so idleUntil can
     * poll it before the home screen arrives.
     */
    private ContinueWatchingFragment shown() {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment instanceof ContinueWatchingFragment ? (ContinueWatchingFragment) fragment : null;
    }

    /** The title of the latest dialog and its list's length once loaded. */
    private static String listDialog() {
        // The latest dialog is the one shown last, here the one a drawer click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        // A list that never fills fails this assertion after ten seconds.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // For a dialog titled Live TV whose adapter holds three items this returns "Live TV: 3".
        return ((TextView) dialog.findViewById(R.id.movietitle)).getText() + ": " + list.getAdapter().getItemCount();
    }

    private static void layout(RecyclerView list) {
        // A measure spec of 0 is UNSPECIFIED; measuring then laying out in a fixed 3000 by 1000
        // box creates the child views that getChildAt returns.
        list.measure(0, 0);
        list.layout(0, 0, 3000, 1000);
    }

    @Test
    public void liveTvOpensAChannelAndLatestListsTheTitles() {
        AppRun.startBackend();
        ContinueWatchingFragment home = home();

        // menuStreaming is the drawer's Live TV entry; the served channel list holds three items.
        home.headerBinding.menuStreaming.performClick();
        assertEquals("Live TV: 3", listDialog());
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        layout(channels);
        // Child 0 is the first channel, since the list was just laid out from the top.
        View channel = channels.getChildAt(0);
        assertEquals("City News 24", ((TextView) channel.findViewById(R.id.title)).getText().toString());
        channel.findViewById(R.id.item_container).performClick();
        // Tapping a channel starts StreamingetailsActivity; only its intent is recorded.
        assertEquals(StreamingetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The channel dialog is closed before the next entry opens its own.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();

        home.headerBinding.menuLatest.performClick();
        // the list pages in as it scrolls in: two pages of 12
        assertTrue(AppRun.idleUntil(() -> listDialog().equals("Latest Movies & Series: 24")));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
    }

    @Test
    public void theLinksOpenTheServedAddresses() {
        AppRun.startBackend();
        // The link settings are set before home so the splash loads them with the rest of the
        // settings.
        backend.Backend.setSetting("menu_link_one", "http://localhost/one");
        backend.Backend.setSetting("external_link", "http://localhost/external");
        ContinueWatchingFragment home = home();

        home.headerBinding.menuPrimaryLink.performClick();
        Intent primary = shadowOf(main).getNextStartedActivity();
        // The primary link opens as an ACTION_VIEW intent whose data is the served address.
        assertEquals(Intent.ACTION_VIEW, primary.getAction());
        assertEquals("http://localhost/one", primary.getDataString());

        home.headerBinding.menuExternalLink.performClick();
        assertEquals("http://localhost/external", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void clearingTheListEmptiesTheContinueWatchingRow() {
        AppRun.startBackend();
        ContinueWatchingFragment home = home();
        ContentItem watched = new ContentItem("1", "9001", "poster", "Orbit of Ash", "backdrop", "link");
        watched.mediaType = "movie";
        // Writing the item straight into the history DAO makes the continue-watching row visible
        // once the fragment observes it; the test waits for that before clearing.
        EasyPlexApp.INSTANCE.component.episodeRepository().historyDao.addToHistory(watched);
        assertTrue(AppRun.idleUntil(() -> home.binding.continueWatchingLayout.getVisibility() == View.VISIBLE));

        home.headerBinding.menuClearList.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking bt_getcode confirms the clear: a history_cleared toast follows, then the row is
        // hidden and the adapter emptied.
        dialog.findViewById(R.id.bt_getcode).performClick();

        assertEquals(main.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.idleUntil(() -> home.binding.continueWatchingLayout.getVisibility() == View.GONE));
        assertEquals(0, home.historyAdapter.getItemCount());
    }

    @Test
    public void aLongPressOnAPinnedSerieOrAnimeShowsItsTitle() {
        AppRun.startBackend();
        ContinueWatchingFragment home = home();
        RecyclerView pinned = home.binding.pinnedList;
        // Waiting for exactly three items keeps the loop from reading a partly filled row.
        assertTrue(AppRun.idleUntil(() -> pinned.getAdapter().getItemCount() == 3));
        layout(pinned);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pinned.getChildCount(); i++) {
            // Each long press shows the card's title as a toast, read right after, so the
            // collected list follows the row's order.
            pinned.getChildAt(i).findViewById(R.id.item_container).performLongClick();
            titles.add(ShadowToast.getTextOfLatestToast());
        }
        assertEquals(List.of("Harbor Lights", "Second Kitchen", "Lantern Fox"), titles);
    }
}
