/*
 * A Glide target that posts a notification once the image loads. The image is shown as the
 * expanded big picture, and tapping the notification sends a VIEW intent carrying the link as an
 * extra, launched with its parent back stack. The bitmap is stored in slot 0 of the shared array,
 * and a channel is registered on API 26 and later. The settings' notification mode picks the id:
 * mode 1 takes an id from AppUtils.randomId, and any other mode reuses id 0, so each new
 * notification replaces the previous one.
 */
package notification;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selsania.ui.notifications.NotificationManager;

import compat.ChannelCompat;
import compat.NotificationChannels;

import ug.AppUtils;

public final class ShowNotificationTarget extends CustomTarget {
   public final NotificationManager manager;
   public final Bitmap[] bitmaps;
   public final String title;
   public final String content;
   public final String link;

   public ShowNotificationTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String content, String link) {
      this.manager = manager;
      this.bitmaps = bitmaps;
      this.title = title;
      this.content = content;
      this.link = link;
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      Bitmap bitmap = (Bitmap) resource;
      bitmaps[0] = bitmap;
      int count = NotificationManager.notificationCount;
      NotificationManager notificationManager = this.manager;
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.putExtra("link", this.link);
      // TaskStackBuilder adds the parent activities declared for the intent's target, so Back from
      // the opened screen returns into the app.
      TaskStackBuilder stackBuilder = TaskStackBuilder.create(notificationManager.getApplicationContext());
      stackBuilder.addNextIntentWithParentStack(intent);
      int sdk = Build.VERSION.SDK_INT;
      // Android 12 (API 31) and later require every PendingIntent to state its mutability, so the
      // flag depends on the SDK level. The request code follows the notification id, since extras
      // take no part in PendingIntent matching.
      int notificationId = notificationManager.settingsManager.get().getNotificationMode() == 1 ? AppUtils.randomId() : 0;
      // Example: with mode 1 and randomId returning 42, the PendingIntent uses request code 42 and
      // the notification is posted under 42. In any other mode both use 0, so the newest post and
      // its intent overwrite the last.
      PendingIntent pendingIntent = stackBuilder.getPendingIntent(notificationId, sdk >= 31 ? 67108864 | 134217728 : 134217728);
      // From API 26, a notification only appears in a channel that exists, so this id must match
      // the channel registered further down.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationManager, "CHANNEL_ID");
      builder.setSmallIcon(com.selsania.R.drawable.notification_smal_size);
      builder.setContentTitle(title);
      builder.setContentText(content);
      builder.setAutoCancel(true);
      // The large icon comes from the manager. The loaded bitmap only appears as the big picture
      // in the expanded view.
      builder.setLargeIcon(notificationManager.largeIcon);
      NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
      style.bigPicture(bitmap);
      builder.setStyle(style);
      builder.setContentIntent(pendingIntent);
      android.app.NotificationManager systemService =
            (android.app.NotificationManager) notificationManager.getSystemService("notification");
      // Channels exist only from API 26. Creating a channel whose id already exists updates it
      // instead of adding a second one, so doing this on every post does not pile up channels.
      if (sdk >= 26) {
         ChannelCompat.prepare();
         systemService.createNotificationChannel(
               NotificationChannels.create(notificationManager.settingsManager.get().getAppName()));
      }
      if (notificationManager.settingsManager.get().getNotificationMode() == 1) {
         systemService.notify(notificationId, builder.build());
      } else {
         systemService.notify(0, builder.build());
      }
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }
}
