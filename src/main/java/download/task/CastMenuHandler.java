package download.task;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.o0_2;
import androidx.fragment.app.z0_2;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selsania.R;
import com.selsania.ui.player.cast.ExpandedControlsActivity;

import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.EpisodeAdapter2;

import helpers.EpisodeIds;
import castqueue.CastPreferenceHelper;
import castutils.QueueItemFactory;

import io.sentry.e0_2;
import io.sentry.i3_2;
import io.sentry.n2_2;
import io.sentry.o2_2;
import io.sentry.protocol.p_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * One class serves two roles, chosen by kind. Kind 1 and every other kind except 3 handle cast
 * menu clicks. Kind 3, set only by the second constructor, records activity frame metrics through
 * a(). The owner, payload and target fields hold different types depending on the role.
 */
public final class CastMenuHandler implements o0_2.a_2, i3_2 {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object target;

    /**
     * For menu use, owner is an EpisodeAdapter.EpisodesLoader, or for kind 1 an
     * EpisodeAdapter2.EpisodeViewHolder. Payload is the MediaInfo and target is the
     * RemoteMediaClient. The casts in onMenuItemClick assume these types.
     */
    public CastMenuHandler(int format, Object array, MediaInfo builder, RemoteMediaClient ordinal) {
        this.kind = format;
        this.owner = array;
        this.payload = builder;
        this.target = ordinal;
    }

    /**
     * Target holds a WeakReference to the activity so this handler does not keep it alive. Payload
     * is the activity name used in the warning.
     */
    public CastMenuHandler(io.sentry.android.core.c_2 integration, WeakReference activityRef, String activityName) {
        this.kind = 3;
        this.owner = integration;
        this.target = activityRef;
        this.payload = activityName;
    }

    @Override // androidx.appcompat.widget.o0_2.a_2
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MediaQueueItem build;
        String str = null;
        boolean z = false;
        // Only kind 1 takes the EpisodeAdapter2 path, and every other kind falls to default. A
        // kind-3 instance must never receive menu clicks, because its owner would fail the cast.
        switch (this.kind) {
            default:
                EpisodeAdapter.EpisodesLoader episodesLoader = (EpisodeAdapter.EpisodesLoader) this.owner;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
                EpisodeAdapter episodeAdapter = episodesLoader.outer;
                CastPreferenceHelper c = CastPreferenceHelper.getInstance(episodeAdapter.context);
                // The item autoplays and starts preloading 2 seconds before the preceding item
                // ends.
                build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                // When the helper is not detached, or holds no items, the receiver's queue is
                // edited in place. When it is detached and holds items, the whole queue is
                // reloaded below.
                if (!c.detached || c.getCount() <= 0) {
                    if (c.getCount() == 0) {
                        // On an empty queue any menu action loads the item as a new queue at index
                        // 0 and returns true.
                        remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                    } else {
                        int b = c.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(build, b, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int e = c.getPositionByItemId(b);
                            // If the current item is last, the new item is appended. Otherwise it
                            // is inserted before the id that EpisodeIds.offsetItemId gives for one
                            // position past the current item.
                            if (e == c.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(build, null);
                            } else {
                                remoteMediaClient.queueInsertItems(mediaQueueItemArr, EpisodeIds.offsetItemId(e, 1, c), null);
                            }
                            str = episodeAdapter.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(build, null);
                            str = episodeAdapter.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // An unrecognised menu item returns false without a toast, so the
                            // click is passed on.
                            return z;
                        }
                    }
                    z = true;
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Only play-now and add-to-queue act here, and play-next returns false. The
                    // saved items are reloaded with the new one, starting at index getCount().
                    // With 3 saved items, playback starts at index 3.
                    remoteMediaClient.queueLoad(QueueItemFactory.appendToQueue(c.items, build), c.getCount(), 0, null);
                    z = true;
                }
                // Play-now always opens the expanded controls, whichever queue branch ran.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(episodeAdapter.context, ExpandedControlsActivity.class);
                    episodeAdapter.context.startActivity(intent);
                }
                if (TextUtils.isEmpty(str)) {
                    return z;
                }
                // A toast is shown only for play-next and add-to-queue in the in-place branch. The
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(episodeAdapter.context, str, 0).show();
                return z;
            // This mirrors the default branch for EpisodeAdapter2. Any change to one branch must
            // be made in the other.
            case 1:
                EpisodeAdapter2.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter2.EpisodeViewHolder) this.owner;
                MediaInfo mediaInfo2 = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.target;
                EpisodeAdapter2 episodeAdapter2 = episodeViewHolder.outer;
                CastPreferenceHelper c2 = CastPreferenceHelper.getInstance(episodeAdapter2.context);
                build = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr2 = {build};
                if (!c2.detached || c2.getCount() <= 0) {
                    if (c2.getCount() == 0) {
                        remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
                    } else {
                        int b2 = c2.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient2.queueInsertAndPlayItem(build, b2, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int e2 = c2.getPositionByItemId(b2);
                            if (e2 == c2.getCount() - 1) {
                                remoteMediaClient2.queueAppendItem(build, null);
                            } else {
                                remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, EpisodeIds.offsetItemId(e2, 1, c2), null);
                            }
                            str = episodeAdapter2.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient2.queueAppendItem(build, null);
                            str = episodeAdapter2.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return z;
                        }
                    }
                    z = true;
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient2.queueLoad(QueueItemFactory.appendToQueue(c2.items, build), c2.getCount(), 0, null);
                    z = true;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent2 = new Intent(episodeAdapter2.context, ExpandedControlsActivity.class);
                    episodeAdapter2.context.startActivity(intent2);
                }
                if (TextUtils.isEmpty(str)) {
                    return z;
                }
                Toast.makeText(episodeAdapter2.context, str, 0).show();
                return z;
        }
    }

    @Override // io.sentry.i3_2
    public final void a(e0_2 transaction) {
        io.sentry.android.core.c_2 integration = (io.sentry.android.core.c_2) this.owner;
        WeakReference reference = (WeakReference) this.target;
        String str = (String) this.payload;
        final Activity activity = (Activity) reference.get();
        // The activity has already been collected, so only a warning is logged, and only when
        // options exist.
        if (activity == null) {
            o2_2 options = integration.f;
            if (options != null) {
                options.getLogger().c(n2_2.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.", str);
            }
            return;
        }
        final io.sentry.android.core.b_2 tracker = integration.q;
        final p_2 eventId = transaction.c();
        // The snapshot removal, diff and map write run under the tracker's lock so they stay
        // consistent with the tracker's other updates.
        synchronized (tracker) {
            if (tracker.c()) {
                tracker.d(new z0_2(11, tracker, activity), null);
                // Frame counts since the activity started
                io.sentry.android.core.b_2.a_2 diff = null;
                // The start snapshot is removed here, so a second call for the same activity
                // produces no diff.
                io.sentry.android.core.b_2.a_2 start = (io.sentry.android.core.b_2.a_2) tracker.d.remove(activity);
                if (start != null) {
                    io.sentry.android.core.b_2.a_2 current = tracker.b();
                    if (current != null) {
                        // Field-wise subtraction: current 120/5/1 minus start 100/3/1 gives 20
                        // total, 2 slow and 0 frozen.
                        diff = new io.sentry.android.core.b_2.a_2(current.a - start.a, current.b - start.b,
                                current.c - start.c);
                    }
                }
                // An all-zero diff is not recorded at all.
                if (diff != null && (diff.a != 0 || diff.b != 0 || diff.c != 0)) {
                    io.sentry.protocol.g_2 total = new io.sentry.protocol.g_2("none", diff.a);
                    io.sentry.protocol.g_2 slow = new io.sentry.protocol.g_2("none", diff.b);
                    io.sentry.protocol.g_2 frozen = new io.sentry.protocol.g_2("none", diff.c);
                    HashMap map = new HashMap<>();
                    map.put("frames_total", total);
                    map.put("frames_slow", slow);
                    map.put("frames_frozen", frozen);
                    tracker.c.put(eventId, map);
                }
            }
        }
    }
}
