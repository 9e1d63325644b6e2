/*
 * Maps a download's status to one notification. getStateKey turns the status into a tag "type:id",
 * or null for states that show nothing. showNotification posts under that tag, cancels a
 * notification still shown under an older tag, and records the new tag and time in
 * shownNotifications, keyed by download id.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.ArrayMap;

import androidx.core.app.NotificationCompat;

import java.util.UUID;

import core.StatusCode;
import disposables.DisposableGroup;
import entity.DownloadItem;
import model.DownloadEntry;
import settings.SettingsRepository;

/**
 * Shows one notification a download (tagged "type:id": 1 running, 2 waiting, 3 finished), kept in step with the
 * download list by the list's consumer (app.dispatch.DispatchingCallback kind 6).
 */
public final class DownloadNotifier {

    /**
     * NotificationCompat.Builder posts on this channel; the constructor creates the channel on API
     * 26 and above.
     */
    public static final String CHANNEL_ID = "downloads";

    public final Context context;
    public final SettingsRepository settings;
    public final NotificationManager notificationManager;
    public final ArrayMap<UUID, NotificationInfo> shownNotifications = new ArrayMap<>();
    public final DisposableGroup disposables = new DisposableGroup();

    public DownloadNotifier(Context context, SettingsRepository settings) {
        // The notifier keeps only the application context, so it does not hold the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.settings = settings;
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Below that level, NotificationCompat
        // ignores the channel id. IMPORTANCE_LOW posts without sound.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    this.context.getString(com.selsania.R.string.add_download),
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** The notification's tag for the download's state, or null when it shows none. */
    public static String getStateKey(DownloadItem info) {
        // For a download with id X: running gives "1:X", pending or waiting-to-retry gives "2:X",
        // and a state StatusCode.isFinished accepts gives "3:X". The checks run in this order, so
        // the first match decides.
        int type;
        if (info.statusCode == DownloadItem.STATUS_RUNNING) {
            type = 1;
        } else if (info.statusCode == DownloadItem.STATUS_PENDING || info.statusCode == DownloadItem.STATUS_WAITING_TO_RETRY) {
            type = 2;
        } else if (StatusCode.isFinished(info.statusCode)) {
            type = 3;
        } else {
            return null;
        }
        return type + ":" + info.id;
    }

    /** Shows (or replaces) the download's notification under the new tag and remembers it. */
    public void showNotification(DownloadEntry entry, NotificationInfo shown, String stateKey, int type) {
        DownloadItem info = entry.info;
        // The notification id is always 0, so only the tag tells notifications apart. A move from
        // "1:X" to "3:X" cancels the running one first, while an unchanged tag lets notify replace
        // the notification in place.
        if (shown != null && shown.tag != null && !shown.tag.equals(stateKey)) {
            notificationManager.cancel(shown.tag, 0);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(info.getTitle())
                .setOnlyAlertOnce(true);
        if (type == 1) {
            int progress = info.getProgress();
            // Progress 42 shows 42 of 100. A negative value, such as -1, shows an indeterminate
            // bar with the value clamped to 0. Ongoing keeps the user from swiping the
            // notification away while the download runs.
            builder.setOngoing(true).setProgress(100, Math.max(progress, 0), progress < 0);
        } else if (type == 2) {
            builder.setContentText(context.getString(com.selsania.R.string.download_status_pending));
        } else {
            // A finished download gets the done icon and is removed when tapped. A failure shows
            // statusMessage through String.valueOf, so a null message prints "null".
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true)
                    .setContentText(info.isFailed()
                            ? context.getString(com.selsania.R.string.download_status_failed, String.valueOf(info.statusMessage))
                            : context.getString(com.selsania.R.string.download_status_done));
        }
        notificationManager.notify(stateKey, 0, builder.build());
        // elapsedRealtime counts from boot and ignores wall-clock changes; put replaces the
        // download's earlier record.
        shownNotifications.put(info.id, new NotificationInfo(stateKey, SystemClock.elapsedRealtime()));
    }

    /** What is shown for a download: its tag and when it was last updated. */
    public static final class NotificationInfo {
        public final String tag;
        public final long updateTime;

        public NotificationInfo(String tag, long updateTime) {
            this.tag = tag;
            this.updateTime = updateTime;
        }
    }
}
