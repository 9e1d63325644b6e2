package castqueue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cast queue as the app knows it: the items queued on the receiver and the one playing. The queue is detached
 * while it is not the receiver's (no session yet, or it ended); the cast menus then rebuild and reload it whole.
 */
public class CastPreferenceHelper {

    private static CastPreferenceHelper instance;

    public final CopyOnWriteArrayList<MediaQueueItem> items = new CopyOnWriteArrayList<>();
    public boolean detached = true;
    private final Context context;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    private CastPreferenceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CastPreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CastPreferenceHelper(context);
        }
        return instance;
    }

    public int getCount() {
        return items.size();
    }

    public int getQueueCount() {
        return getCount();
    }

    /** The id of the item playing on the receiver; INVALID_ITEM_ID when none. */
    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The item's place in the queue; -1 when it is not in it. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    /** The receiver's media client of the session in progress; null when nothing is being cast. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        return session == null ? null : session.getRemoteMediaClient();
    }
}
