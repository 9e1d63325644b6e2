// Stand-in for Firebase Cloud Messaging's service (firebase-messaging: it needs Google Play services and a Firebase
// project on the device, which this host has not). The system hands a push message to the app's service; here a
// test or the launcher hands it in with deliver(..). Only the members the app calls are here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that receives the app's push messages and its registration token. */
public abstract class FirebaseMessagingService extends Service {

    /** A push message arrived (called on a background thread, as FCM does). */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The device got a new registration token. */
    public void onNewToken(String token) {
    }

    /** Hands a message to the service on a background thread, as the messaging service does. */
    public void deliver(RemoteMessage message) {
        Thread thread = new Thread(() -> onMessageReceived(message), "fcm-message");
        thread.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
