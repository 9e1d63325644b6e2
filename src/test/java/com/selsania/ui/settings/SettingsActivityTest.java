/*
 * Runs the settings screen in Robolectric against the test backend, mostly reached as a user does:
 * splash, then the home fragment tagged "home", then the header's settings entry. Tests set up
 * state first (stored preferences, a signed-in account, backend data) and only then call open,
 * because the screen reads that state when it is created. open(endedFor) also expires a
 * subscription on the backend once home is showing, which drives the sign-out path. Checks read
 * the preference store, dialogs found through ShadowDialog, the next started activity and the
 * latest toast.
 */
package com.selsania.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.di.AppComponent;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivityTest;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.ui.home.ContinueWatchingFragment;

/** The settings screen: the stored switches, the account options, clearing the app data, and an ended subscription. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** The app's start (splash, then home) -> the drawer's settings item -> the settings screen. */
    private static SettingsActivity open() {
        return open(null);
    }

    /** As open(), with the subscription of {@code endedFor} ending while the home screen shows. */
    private static SettingsActivity open(String endedFor) {
        // The splash and home screen load from the backend as soon as they are created, so it has
        // to be running first.
        AppRun.startBackend();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Waits until the home fragment is attached under its tag, since its header holds the
        // settings entry clicked below.
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        if (endedFor != null) {
            // The pause lets home's start-up work run while the subscription is still active; the
            // backend is changed only after it.
            AppRun.settle(500);
            backend.Backend.setSubscriptionExpired(endedFor);
        }
        ((ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home")).headerBinding.menuSettings
                .performClick();
        // AppRun.next returns the activity that main started, here the settings screen.
        return (SettingsActivity) AppRun.next(main);
    }

    @Test
    public void theSwitchesShowTheStoredPreferencesAndStoreTheirChanges() {
        AppRun.startBackend();
        SharedPreferences prefs = EasyPlexApp.INSTANCE.component.preferences();
        // commit writes synchronously, so the values are stored before open creates the screen
        // that reads them. Autoplay is left unset, and the assertions below show it then reads as
        // on.
        prefs.edit().putBoolean("wifi_check", false).putBoolean("enable_extentions", true).commit();
        SettingsActivity activity = open();

        // wifi_check false and enable_extentions true come from the seed. Autoplay shows on and
        // software extensions shows off with nothing stored for them.
        assertFalse(activity.binding.switchWifi.isChecked());
        assertTrue(activity.binding.switchAutoplay.isChecked());
        assertTrue(activity.binding.switchExtensions.isChecked());
        assertFalse(activity.binding.switchSoftwareExtensions.isChecked());

        // A switch writes its preference at once, with no save step and without leaving the
        // screen.
        activity.binding.switchAutoplay.setChecked(false);
        activity.binding.switchWifi.setChecked(true);
        // Each fallback argument is the opposite of the expected value, so the assertion fails if
        // nothing was written: an unwritten autoplay_check would read true, an unwritten
        // wifi_check false.
        assertFalse(prefs.getBoolean("autoplay_check", true));
        assertTrue(prefs.getBoolean("wifi_check", false));
    }

    @Test
    public void theDefaultSubtitleLanguageShowsAndSavesTheNamePicked() {
        SettingsActivity activity = open();
        // With nothing stored under subs_default_lang, the label shows English.
        assertEquals("Current language: English", activity.binding.currentLanguage.getText().toString());

        activity.binding.settingsOption.performClick();
        // The language dialog may appear only after posted work runs, so the test idles until an
        // AlertDialog is the latest dialog.
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Index 1 of the dialog's list is French; the click passes 1 as both position and id.
        assertEquals("French", languages.getAdapter().getItem(1).toString());
        languages.performItemClick(null, 1, 1);

        assertEquals("Current language: French", activity.binding.currentLanguage.getText().toString());
        // The stored value is the language's display name, not a code.
        assertEquals("French", EasyPlexApp.INSTANCE.component.preferences().getString("subs_default_lang", null));
    }

    @Test
    public void theSubtitleSizeAndBackgroundPickedShowOnThePlayersSubtitles() {
        // Starts through MovieDetailsActivityTest.start so that the same main activity can later
        // open a movie and its player.
        BaseActivity main = MovieDetailsActivityTest.start();
        MovieDetailsActivityTest.home(main).headerBinding.menuSettings.performClick();
        SettingsActivity activity = (SettingsActivity) AppRun.next(main);
        // Item 5 of the size list and item 2 of the background list are picked; the assertions
        // below show they map to 24 sp and grey.
        activity.binding.subtitleSizeOption.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
        activity.binding.subtitleBackgroundOption.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // Back closes settings and returns to the home screen, whose first movie is opened next.
        activity.onBackPressed();
        AppRun.passLicenceCheck();

        MovieDetailsActivity details = MovieDetailsActivityTest.firstMovie(main);
        details.binding.playButton.performClick();
        // The player's SubtitleView keeps the applied size and style in private fields, read here
        // by reflection. 24 sp is converted to pixels with the display metrics so that both sides
        // of the comparison are in the same unit.
        SubtitleView subtitles = ((EasyPlexMainPlayer) AppRun.next(details)).binding.playerHolder.getSubtitleView();
        // 24f and Grey, as the subtitle view keeps them
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, activity.getResources().getDisplayMetrics()),
                (float) ReflectionHelpers.getField(subtitles, "defaultTextSize"), 0.01f);
        assertEquals(Color.GRAY, ((CaptionStyleCompat) ReflectionHelpers.getField(subtitles, "style")).backgroundColor);
    }

    @Test
    public void aGuestIsOfferedSignInAndASignedInUserTheAccountOptions() {
        AppRun.startBackend();
        SettingsActivity guest = open();
        // As a guest, the sign-in entry shows and both logout and delete account are gone.
        assertEquals(View.VISIBLE, guest.binding.loginOption.getVisibility());
        assertEquals(View.GONE, guest.binding.logoutOption.getVisibility());
        assertEquals(View.GONE, guest.binding.deleteAccountOption.getVisibility());

        // Each open starts from a fresh splash, so the second screen reads the account signed in
        // here.
        AccountRun.signIn("settings@example.com");
        SettingsActivity user = open();
        assertEquals(View.GONE, user.binding.loginOption.getVisibility());
        assertEquals(View.VISIBLE, user.binding.logoutOption.getVisibility());
        // accountAction is the entry the data-clearing test clicks; it shows for a signed-in user.
        assertEquals(View.VISIBLE, user.binding.accountAction.getVisibility());
    }

    @Test
    public void clearingTheAppDataSignsOutAndRestartsAtTheSplash() {
        AccountRun.signIn("wipe@example.com");
        SettingsActivity activity = open();
        // The pause lets the screen finish loading the account before the clear is clicked.
        AppRun.settle(500);

        activity.binding.accountAction.performClick();

        Activity next = AppRun.next(activity);
        assertTrue(next instanceof SplashActivity);
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        // Both the stored access token and the saved user's email are null afterwards, so the
        // token and the user record are each cleared, not only one of them.
        assertNull(graph.tokenManager().getToken().getAccessToken());
        assertNull(graph.authManager().getUser().getEmail());
    }

    @Test
    public void theDownloadOptionOpensTheDownloadSettingsWithTheirFolders() {
        AppRun.startBackend();
        SettingsActivity activity = open();

        // The click on playerOption starts the download manager's settings activity, a different
        // class with the same simple name, hence the full name below.
        activity.binding.playerOption.performClick();

        Activity next = AppRun.next(activity);
        assertTrue(next instanceof com.selsania.ui.downloadmanager.ui.settings.SettingsActivity);
        // 200 ms lets the preference list render before AppRun.screen reads its text.
        AppRun.settle(200);
        String screen = AppRun.screen(next);
        // The screen text doubles as the failure message, so a missing label shows what was there
        // instead.
        assertTrue(screen, screen.contains("Save downloads in") && screen.contains("Move finished downloads to")
                && screen.contains("Notification sound"));
    }

    @Test
    public void anEndedSubscriptionSignsOutAndRestartsAtTheSplash() {
        AccountRun.signIn("ended@example.com");
        // The settings screen is opened only after the backend has ended this account's
        // subscription, and it is that screen which starts the splash.
        SettingsActivity activity = open("ended@example.com");

        Activity next = AppRun.next(activity);

        assertTrue(next instanceof SplashActivity);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
    }
}
