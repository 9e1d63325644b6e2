package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel the app's notifications are posted on (API 26+), named after the app. */
public final class NotificationChannels {

    public static final String CHANNEL_ID = "CHANNEL_ID";

    private NotificationChannels() {
    }

    public static NotificationChannel create(String appName) {
        return new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
