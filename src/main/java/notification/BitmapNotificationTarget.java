/*
 * A Glide target that passes a loaded image to NotificationManager.showNotification with the given
 * title and text. If loading fails, it falls back to a bundled placeholder drawable, so a
 * notification is shown either way. On success the bitmap is also written into slot 0 of the array
 * the caller passes in, which the caller shares with this target.
 */
package notification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selsania.ui.notifications.NotificationManager;

public final class BitmapNotificationTarget extends CustomTarget {
   public final NotificationManager manager;
   public final Bitmap[] bitmaps;
   public final String title;
   public final String content;

   public BitmapNotificationTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String content) {
      this.manager = manager;
      this.bitmaps = bitmaps;
      this.title = title;
      this.content = content;
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      Bitmap bitmap = (Bitmap) resource;
      // Writes into the caller's shared array. The array needs at least one slot, or this throws
      // before any notification is shown.
      bitmaps[0] = bitmap;
      NotificationManager.showNotification(manager, bitmap, title, content);
   }

   // Shows the notification with the placeholder image instead.
   @Override
   public final void onLoadFailed(Drawable errorDrawable) {
      // The manager is used twice: for its resources when decoding the placeholder, and as the
      // target of the notification.
      NotificationManager notificationManager = this.manager;
      NotificationManager.showNotification(notificationManager,
            BitmapFactory.decodeResource(notificationManager.getResources(), com.selsania.R.drawable.placehoder_episodes),
            title, content);
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }
}
