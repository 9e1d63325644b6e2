package watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import model.Movie;

/** A channel's favourite button: the device's list for a guest, the server's for a signed-in user (favoriteonline 1). */
@RunWith(RobolectricTestRunner.class)
public class ChannelWatchlistTest {

    private static StreamingetailsActivity open(String id) {
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        Movie channel = graph.apiService().getStreamShow(id, graph.playerSettings().getSettings().apiKey).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", channel);
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        assertTrue(AppRun.idleUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE));
        return activity;
    }

    private static int icon(StreamingetailsActivity activity) {
        return shadowOf(activity.binding.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aGuestTogglesTheChannelInTheDevicesList() {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        StreamingetailsActivity activity = open("9");

        activity.binding.favoriteButton.performClick();
        assertEquals(R.drawable.ic_in_favorite, icon(activity));
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.idleUntil(() -> EasyPlexApp.INSTANCE.component.episodeRepository().dao.hasItem(9)));

        activity.binding.favoriteButton.performClick();
        assertEquals(R.drawable.add_from_queue, icon(activity));
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.idleUntil(() -> !EasyPlexApp.INSTANCE.component.episodeRepository().dao.hasItem(9)));
    }

    @Test
    public void aSignedInUsersFavouriteLivesOnTheServer() {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        AccountRun.signIn("ann@example.com");
        StreamingetailsActivity activity = open("9");

        activity.binding.favoriteButton.performClick();
        assertEquals(R.drawable.ic_in_favorite, icon(activity));
        assertTrue(AppRun.idleUntil(() -> activity.getString(R.string.add_to_watch_list).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, EasyPlexApp.INSTANCE.component.userApiService().isStreamingInFavorites("9").blockingFirst().getStatus());
    }
}
