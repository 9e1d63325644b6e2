/*
 * Handles a cast context-menu click for one media item. It builds an autoplaying queue item from
 * the MediaInfo and, depending on the queue helper's detached state, its item count and the chosen
 * menu entry, loads, inserts or appends that item on the remote media client. It then opens the
 * expanded controls for play now and shows a toast for play next or add to queue. Both kinds run
 * the same steps and differ only in where the Context comes from.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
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
import com.selsania.ui.streaming.StreamingetailsActivity;

import app.ui.handlers.EpisodeAdapter;
import helpers.EpisodeIds;
import castqueue.CastPreferenceHelper;
import castutils.QueueItemFactory;

/**
 * Field types depend on kind. For menu clicks, kind 3 expects an EpisodeAdapter holder and any
 * other kind a StreamingetailsActivity, each followed by MediaInfo and RemoteMediaClient.
 */
public final class j0_2 implements o0_2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public j0_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // message stays null unless the play-next or add-to-queue branch sets it, so play now and
        // the load paths show no toast.
        String message = null;
        switch (this.kind) {
            case 3: {
                EpisodeAdapter.EpisodesLoader holder = (EpisodeAdapter.EpisodesLoader)this.first;
                MediaInfo info = (MediaInfo)this.second;
                RemoteMediaClient client = (RemoteMediaClient)this.third;
                EpisodeAdapter adapter = holder.this$0;
                CastPreferenceHelper provider = CastPreferenceHelper.getInstance(adapter.context);
                // Autoplay is on with a preload time of 2.0 seconds, which the Cast receiver uses
                // to start loading this item before the previous one ends.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0)
                        .build();
                MediaQueueItem[] queueItems = {queueItem};
                // When the queue is detached and has items, only play now and add to queue are
                // handled. The stored items are rebuilt with the new one appended and loaded with
                // start index getCount(), which is the index just past the stored items: with 3
                // stored items the start index is 3.
                if (provider.detached && provider.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    client.queueLoad(QueueItemFactory.rebuildQueueAndAppend(provider.items, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    client.queueLoad(queueItems, 0, 0, null);
                } else {
                    int currentItemId = provider.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // queueInsertAndPlayItem inserts the new item before the current item id
                        // and starts playing it.
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = provider.getPositionByItemId(currentItemId);
                        // If the current item is the last one, appending places the new item right
                        // after it. Otherwise the new item is inserted before the id that
                        // EpisodeIds.itemIdAt returns for this position and 1.
                        if (position == provider.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(queueItems, EpisodeIds.itemIdAt(position, 1, provider), null);
                        }
                        message = adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any other menu id returns false, which leaves the click unhandled, with
                        // no activity start and no toast.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        client.queueAppendItem(queueItem, null);
                        message = adapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play now opens the expanded controls after every branch that reaches this point,
                // including the empty-queue and detached loads.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(adapter.context, ExpandedControlsActivity.class);
                    adapter.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(adapter.context, message, 0).show();
                }
                return true;
            }
            // These are the same steps as kind 3, with the activity itself as the Context. A
            // change to either branch needs the same change in the other to keep the behaviour
            // identical.
            default: {
                Context context = (StreamingetailsActivity)this.first;
                MediaInfo info = (MediaInfo)this.second;
                RemoteMediaClient client = (RemoteMediaClient)this.third;
                CastPreferenceHelper provider = CastPreferenceHelper.getInstance(context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0)
                        .build();
                MediaQueueItem[] queueItems = {queueItem};
                // This uses the same detached rule as above: play next and other ids return false
                // before anything is loaded.
                if (provider.detached && provider.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    client.queueLoad(QueueItemFactory.rebuildQueueAndAppend(provider.items, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    client.queueLoad(queueItems, 0, 0, null);
                } else {
                    int currentItemId = provider.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        // getPositionByItemId locates the current item so the code can decide
                        // between appending at the end and inserting after it.
                        int position = provider.getPositionByItemId(currentItemId);
                        if (position == provider.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(queueItems, EpisodeIds.itemIdAt(position, 1, provider), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        client.queueAppendItem(queueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    // The toast appears only for play next and add to queue, the two branches that
                    // set message.
                    Toast.makeText(context, message, 0).show();
                }
                return true;
            }
        }
    }
}
