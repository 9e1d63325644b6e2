/*
 * Exercises the push message service by handing it RemoteMessage payloads built in the test and
 * inspecting what the notification manager's Robolectric shadow then holds. The deliver helpers
 * build a message with a title, a body and an optional image and link, pass it to the service and
 * return the shadow. Each test then polls with AppRun.idleUntil rather than checking at once. The
 * tests cover a picture served by the backend, a missing picture, a tap intent chosen by whether a
 * link is present, and the preference that suppresses notifications.
 */
package com.selsania.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.selsania.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import ug.AppUtils;

/** Push notifications (job 27): a message with a picture shows as a big picture; its tap opens its own link. */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {

    /**
     * Uses a picture that the local backend serves, so the big-picture path is taken.
     */
    private ShadowNotificationManager deliver(String link) {
        return deliver(link, "images/still.png");
    }

    private ShadowNotificationManager deliver(String link, String image) {
        // The image URL is the backend's API base with its api/ segment removed, so
        // images/still.png resolves against the server root: a base ending in /api/ becomes one
        // ending in /.
        String root = AppRun.startBackend().replace("api/", "");
        NotificationManager service = Robolectric.setupService(NotificationManager.class);
        RemoteMessage.Builder message = new RemoteMessage.Builder("device")
                .addData("title", "New episode")
                .addData("message", "Harbor Lights S01E02");
        // A null image or link leaves its key out of the payload entirely, which is how the
        // placeholder case and the open-the-app case are reached.
        if (image != null) {
            message.addData("image", root + image);
        }
        if (link != null) {
            message.addData("link", link);
        }
        service.deliver(message.build());
        return shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aMessageWithAPictureShowsItAndItsTapOpensTheLink() {
        ShadowNotificationManager notifications = deliver("https://selsania.example/series/42");

        assertTrue(AppRun.idleUntil(() -> notifications.size() == 1));
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("New episode", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertNotNull(notification.extras.getParcelable(NotificationCompat.EXTRA_PICTURE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://selsania.example/series/42", tap.getStringExtra("link"));
        assertEquals("com.selsania.ui.player.activities.EmbedActivity", tap.resolveActivity(RuntimeEnvironment.getApplication()
                .getPackageManager()).getClassName());

        // After a second message, the test polls until the first listed notification is a new
        // object. That notification's tap must carry the new link, not the one from the earlier
        // message.
        deliver("https://selsania.example/series/43");
        assertTrue(AppRun.idleUntil(() -> notifications.getAllNotifications().get(0) != notification));
        assertEquals("https://selsania.example/series/43",
                shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent().getStringExtra("link"));
    }

    @Test
    public void aLinkedMessageWithoutAPictureShowsThePlaceholderAndItsTapOpensTheLink() {
        ShadowNotificationManager notifications = deliver("https://selsania.example/series/42", null);

        assertTrue(AppRun.idleUntil(() -> notifications.size() == 1));
        Notification notification = notifications.getAllNotifications().get(0);
        assertNotNull(notification.extras.getParcelable(NotificationCompat.EXTRA_PICTURE));
        assertEquals("https://selsania.example/series/42",
                shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("link"));
    }

    @Test
    public void noNotificationShowsWhileTheUserSwitchedThemOff() {
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("switch_push_notification", false).commit();

        ShadowNotificationManager notifications = deliver("https://selsania.example/series/42");

        // No notification is expected, so there is no condition to poll for; the looper runs for a
        // fixed time and the count is checked afterwards.
        AppRun.settle(1500);
        assertEquals(0, notifications.size());
    }

    @Test
    public void aMessageWithoutALinkOpensTheApp() {
        ShadowNotificationManager notifications = deliver(null);

        assertTrue(AppRun.idleUntil(() -> notifications.size() == 1));
        Intent tap = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_MAIN, tap.getAction());
    }
}
