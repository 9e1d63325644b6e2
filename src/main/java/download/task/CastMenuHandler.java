/*
 * Turns a cast menu click into a queue change on a RemoteMediaClient. It wraps the MediaInfo in an
 * autoplaying queue item and places it according to the menu action and the queue state reported
 * by CastPreferenceHelper. An empty queue is loaded with the single item. An attached queue gets
 * the item played now, inserted after the current item, or appended. A detached queue that has
 * items is reloaded whole with the item added. Play now also opens ExpandedControlsActivity, and
 * play-next and add-to-queue show a short toast.
 */
package download.task;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.o0_2;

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



/**
 * Handles cast menu clicks; kind 1 is an EpisodeAdapter2 row, every other kind an EpisodeAdapter loader.
 */
public final class CastMenuHandler implements o0_2.a_2 {
    /**
     * Picks the branch in onMenuItemClick and so the type that owner is cast to.
     */
    public final int kind;
    /**
     * Not cast until a click, so a wrong type for the kind shows up only then, as a
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Expected to be a MediaInfo; the constructor's builder argument lands here.
     */
    public final Object payload;
    /**
     * Expected to be a RemoteMediaClient; the constructor's ordinal argument lands here.
     */
    public final Object target;

    public CastMenuHandler(int format, Object array, MediaInfo builder, RemoteMediaClient ordinal) {
        this.kind = format;
        this.owner = array;
        this.payload = builder;
        this.target = ordinal;
    }

    @Override // androidx.appcompat.widget.o0_2.a_2
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MediaQueueItem build;
        String str = null;
        // Becomes the return value; true reports the click as handled.
        boolean z = false;
        // Only kind 1 takes the EpisodeAdapter2 path, and every other kind falls to default.
        switch (this.kind) {
            default:
                EpisodeAdapter.EpisodesLoader episodesLoader = (EpisodeAdapter.EpisodesLoader) this.owner;
                MediaInfo mediaInfo = (MediaInfo) this.payload;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.target;
                EpisodeAdapter episodeAdapter = episodesLoader.outer;
                CastPreferenceHelper c = CastPreferenceHelper.getInstance(episodeAdapter.context);
                // Autoplay with a preload time of 2.0 seconds, so the receiver can buffer the item
                // before the one ahead of it ends.
                build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                // Reached when the helper is not detached, or when the queue is empty; a detached
                // queue with items goes to the reload branch below.
                if (!c.detached || c.getCount() <= 0) {
                    if (c.getCount() == 0) {
                        // With an empty queue every menu action loads this one item at index 0
                        // from position 0; z becomes true and no toast is shown.
                        remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                    } else {
                        // The current item's id is the anchor that play-now inserts before.
                        int b = c.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(build, b, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            // If the current item is last, for example position 4 in a queue of 5,
                            // the item is appended. Otherwise the id that EpisodeIds.offsetItemId
                            // gives for one past the current position is the insert-before id.
                            int e = c.getPositionByItemId(b);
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
                            // Any other menu item returns false without starting an activity or
                            // showing a toast.
                            return z;
                        }
                    }
                    z = true;
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Rebuilds the whole queue from the helper's items plus the new item, starting
                    // at index getCount(), the queue length before the item is added.
                    remoteMediaClient.queueLoad(QueueItemFactory.appendToQueue(c.items, build), c.getCount(), 0, null);
                    z = true;
                }
                // Runs after every queue path, including the empty-queue load, so play now always
                // opens the expanded controls.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(episodeAdapter.context, ExpandedControlsActivity.class);
                    episodeAdapter.context.startActivity(intent);
                }
                // str is set only by play-next and add-to-queue on the attached path with a
                // non-empty queue.
                if (TextUtils.isEmpty(str)) {
                    return z;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(episodeAdapter.context, str, 0).show();
                return z;
            // Mirrors the default branch step for step, using the EpisodeAdapter2 context; a
            // change to either branch needs the same change in the other.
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
}
