// Stand-in for Firebase Cloud Messaging's message (firebase-messaging needs Google Play services on the device, which
// this host has not): a push message's data map. Only the members the app calls are here.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/** A push message: the key/value data the server sent. */
public final class RemoteMessage {

    private final Map<String, String> data;

    RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** Builds a message addressed to a device or topic. */
    public static final class Builder {
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(data));
        }
    }
}
