/*
 * Checks the favourite button on a channel's details screen, reached by tapping the "City News 24"
 * card in the home fragment's streaming list. For a guest, two taps flip the icon and toast, and
 * add and then remove id 9 in episodeRepository's dao. For a signed-in user, one tap flips the
 * icon. Once the add_to_watch_list toast shows, the server's isStreamingInFavorites answer must
 * report status 1. start and open hold the launch steps both tests share.
 */
package watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayerTest;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.home.ContinueWatchingFragment;

/** A channel's favourite button: the device's list for a guest, the server's for a signed-in user (favoriteonline 1). */
@RunWith(RobolectricTestRunner.class)
public class ChannelWatchlistTest {

    /** The app's start, past its licence check: the main container. */
    private static BaseActivity start() {
        // The backend is started before the first activity is built. The licence check is passed
        // after setup, before any screen is used.
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        return main;
    }

    /** The channel's card on the home screen -> its details screen. */
    private static StreamingetailsActivity open(BaseActivity main, String title) {
        // The home fragment is attached some time after launch; tapping into it before this wait
        // would find no fragment.
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        EasyPlexMainPlayerTest.tapCard(((ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home"))
                .binding.streamingList, title);
        // The activity that the tap starts is taken from AppRun.next and cast. The wait below
        // holds until contentLayout is visible, so callers get a loaded screen.
        StreamingetailsActivity activity = (StreamingetailsActivity) AppRun.next(main);
        assertTrue(AppRun.idleUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE));
        return activity;
    }

    private static int icon(StreamingetailsActivity activity) {
        // Identifies the icon by the resource id its drawable was created from, as recorded by
        // Robolectric's drawable shadow.
        return shadowOf(activity.binding.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aGuestTogglesTheChannelInTheDevicesList() {
        StreamingetailsActivity activity = open(start(), "City News 24");

        activity.binding.favoriteButton.performClick();
        // For a guest the icon and toast are checked at once, with no wait; only the dao write is
        // polled.
        assertEquals(R.drawable.ic_in_favorite, icon(activity));
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.idleUntil(() -> EasyPlexApp.INSTANCE.component.episodeRepository().dao.hasItem(9)));

        // The second tap reverses the first: the icon goes back to add_from_queue, and id 9 leaves
        // the dao.
        activity.binding.favoriteButton.performClick();
        assertEquals(R.drawable.add_from_queue, icon(activity));
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.idleUntil(() -> !EasyPlexApp.INSTANCE.component.episodeRepository().dao.hasItem(9)));
    }

    @Test
    public void aSignedInUsersFavouriteLivesOnTheServer() {
        BaseActivity main = start();
        // start() runs before signIn, so the backend is up and the home container already created
        // when the user signs in.
        AccountRun.signIn("ann@example.com");
        StreamingetailsActivity activity = open(main, "City News 24");

        activity.binding.favoriteButton.performClick();
        assertEquals(R.drawable.ic_in_favorite, icon(activity));
        // Unlike the guest case, the toast is awaited here rather than read at once.
        assertTrue(AppRun.idleUntil(() -> activity.getString(R.string.add_to_watch_list).equals(ShadowToast.getTextOfLatestToast())));
        // blockingFirst waits for the service's first emission, so this reads the server's state
        // after the add; status 1 is expected for channel "9".
        assertEquals(1, EasyPlexApp.INSTANCE.component.userApiService().isStreamingInFavorites("9").blockingFirst().getStatus());
    }
}
