package castutils;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Builds the queue that a cast menu loads when the app's queue is detached: the old items, then the new one. */
public final class QueueItemFactory {

    private QueueItemFactory() {
    }

    /** The queued items with their receiver ids cleared (the receiver gives new ones), then item. */
    public static MediaQueueItem[] appendItem(List<MediaQueueItem> items, MediaQueueItem item) {
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            queue[i] = new MediaQueueItem.Builder(items.get(i)).clearItemId().build();
        }
        queue[items.size()] = item;
        return queue;
    }

    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> items, MediaQueueItem item) {
        return appendItem(items, item);
    }

    public static MediaQueueItem[] rebuildQueueAndAppend(List<MediaQueueItem> items, MediaQueueItem item) {
        return appendItem(items, item);
    }
}
