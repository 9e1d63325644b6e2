/*
 * Adds and removes this device on the account through the devices screen. The test signs in,
 * follows the splash to the home screen, opens the settings from the home header and, from there,
 * the devices screen. It adds a device by picking the second entry of the add button's popup menu.
 * It checks the account's device list straight from the component graph, then reloads the screen's
 * list and removes the listed device until the account has none.
 */
package com.selsania.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import account.UserData;
import app.response.DeviceInfo2;
import app.ui.home.ContinueWatchingFragment;

/**
 * The account's devices, opened from the settings that the home screen's drawer opens: this device is added under the
 * kind picked from the menu, and a listed one is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDevicesManagementTest {

    /**
     * Reads the account's devices directly from the component graph: blockingFirst waits for the
     * first value the observable emits, and the size of its device list is returned.
     */
    private static int devices() {
        UserData user = EasyPlexApp.INSTANCE.component.commentAdapter().getDevices().blockingFirst();
        return user.getDevices().size();
    }

    @Test
    public void thisDeviceIsAddedAndThenRemoved() {
        // Signing in before the app starts means the home screen and the devices screen open for
        // this account.
        AccountRun.signIn("devices@example.com");
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The home fragment is looked up by its "home" tag and may not be attached yet right after
        // the main container starts, so the test waits for it.
        assertTrue(AppRun.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null));
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        home.headerBinding.menuSettings.performClick();
        SettingsActivity settings = (SettingsActivity) AppRun.next(main);
        // In this app the settings' aboutOption is what opens the devices screen, as the cast
        // below expects.
        settings.binding.aboutOption.performClick();
        UserDevicesManagement activity = (UserDevicesManagement) AppRun.next(settings);

        activity.binding.addDeviceButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem tablet = menu.getMenu().getItem(1);
        // performIdentifierAction runs the menu item's action as a tap would; item 1 is the tablet
        // kind.
        menu.getMenu().performIdentifierAction(tablet.getItemId(), 0);
        // The add is answered asynchronously, so the account is polled until it holds exactly one
        // device.
        assertTrue(AppRun.idleUntil(() -> devices() == 1));
        DeviceInfo2 added = EasyPlexApp.INSTANCE.component.commentAdapter().getDevices().blockingFirst().getDevices().get(0);
        assertEquals("Tablet", added.getName());

        // load refreshes the screen's own devices list from the account, so it holds the added
        // device before removal.
        activity.load();
        assertTrue(AppRun.idleUntil(() -> activity.devices.size() == 1));
        activity.remove(activity.devices.get(0));
        // After the removal the account is polled until its device count is back to zero.
        assertTrue(AppRun.idleUntil(() -> devices() == 0));
    }
}
