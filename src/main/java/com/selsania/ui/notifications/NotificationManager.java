package com.selsania.ui.notifications;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selsania.EasyPlexApp;
import com.selsania.R;

import java.util.Map;

import compat.ChannelCompat;
import compat.NotificationChannels;
import notification.BitmapNotificationTarget;
import notification.ShowNotificationTarget;
import settings.PlayerSettings;
import ug.AppUtils;

/**
 * The app's push-message service: a message (data title, message, image, link) becomes a big-picture notification,
 * unless the user switched push notifications off (preference switch_push_notification). A message with a link opens
 * it (a VIEW intent with the "link" extra); one without opens the app.
 */
public class NotificationManager extends FirebaseMessagingService {

    /** How many notifications this process posted. */
    public static int notificationCount;

    public PlayerSettings settingsManager;
    public Bitmap largeIcon;

    @Override
    public void onCreate() {
        super.onCreate();
        settingsManager = EasyPlexApp.INSTANCE.component.playerSettings();
        largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.notification_smal_size);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (!AppUtils.getPreferences(this).getBoolean("switch_push_notification", true)) {
            return;
        }
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String content = data.get("message");
        String image = data.get("image");
        String link = data.get("link");
        Bitmap[] bitmaps = new Bitmap[1];
        // ShowNotificationTarget has no failure path: a linked message with no picture shows the placeholder that
        // BitmapNotificationTarget shows for one without a link.
        if (TextUtils.isEmpty(image) && !TextUtils.isEmpty(link)) {
            new ShowNotificationTarget(this, bitmaps, title, content, link).onResourceReady(
                    BitmapFactory.decodeResource(getResources(), R.drawable.placehoder_episodes), null);
            return;
        }
        // Glide loads on the main thread's request manager; the target posts the notification when the picture came.
        new Handler(Looper.getMainLooper()).post(() -> Glide.with(getApplicationContext()).asBitmap().load(image)
                .into(TextUtils.isEmpty(link) ? new BitmapNotificationTarget(this, bitmaps, title, content)
                        : new ShowNotificationTarget(this, bitmaps, title, content, link)));
    }

    /** Posts the big-picture notification whose tap opens the app. */
    public static void showNotification(NotificationManager manager, Bitmap bitmap, String title, String content) {
        notificationCount++;
        Intent intent = manager.getPackageManager().getLaunchIntentForPackage(manager.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(manager, 0, intent,
                Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(manager, NotificationChannels.CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_smal_size)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setLargeIcon(manager.largeIcon)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                .setContentIntent(pendingIntent);
        android.app.NotificationManager system =
                (android.app.NotificationManager) manager.getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelCompat.prepare();
            system.createNotificationChannel(NotificationChannels.create(manager.settingsManager.get().getAppName()));
        }
        system.notify(manager.settingsManager.get().getNotificationMode() == 1 ? AppUtils.randomId() : 0,
                builder.build());
    }
}
