// Stand-in for the Google Cast framework (play-services-cast-framework: it needs Google Play services on the device,
// which this host has not). There is no receiver device here: the media queue of a receiver. Only a session hands one out, and there is none.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

/** Controls the media queue on a receiver. */
public abstract class RemoteMediaClient {
    public abstract void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData);

    public abstract void queueAppendItem(MediaQueueItem item, JSONObject customData);

    public abstract void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData);

    public abstract void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData);

    public abstract void togglePlayback();
}
