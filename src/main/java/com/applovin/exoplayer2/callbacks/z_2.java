/*
 * Adds a cast media item to a remote playback queue from a popup menu click, and starts anime
 * streaming once a rewarded ad pays out. The four menu branches run the same steps with a
 * different owner of the Context. Each builds an autoplaying MediaQueueItem and reads queue state
 * from the CastPreferenceHelper singleton. It then loads, inserts or appends on the
 * RemoteMediaClient according to the chosen action. Play now also opens ExpandedControlsActivity,
 * and menu ids outside the three actions on a non-empty queue return false.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.o0_2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.player.cast.ExpandedControlsActivity;

import castqueue.CastPreferenceHelper;

import castutils.QueueItemFactory;

import model.ContentItem;
import model.Movie;

import app.ui.handlers.AdsController;
import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.EpisodeListFragment;

import helpers.EpisodeIds;

/**
 * Fields d, e and f hold the branch's objects in order. For menu kinds these are the context
 * owner, the MediaInfo and the RemoteMediaClient; for the reward listener they are the activity,
 * the content item and the movie.
 */
public final class z_2 implements OnUserEarnedRewardListener, o0_2.a_2 {
    /**
     * Only onMenuItemClick reads the kind, and any value other than 3, 4 or 5 falls into the
     * episode-list branch.
     */
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public z_2(int type, Object first, Object second, Object third) {
        this.c = type;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // There is no kind check here, so the three objects must be an AnimeDetailsActivity, a
        // ContentItem and a Movie in that order; the reward item itself is ignored.
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.d;
        ContentItem contentItem = (ContentItem) this.e;
        Movie movie = (Movie) this.f;
        animeDetailsActivity.startStreaming(contentItem, movie);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.c) {
            case 3:
                Context context = (Context) this.d;
                MediaInfo mediaInfo = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.f;
                // Queue decisions below rely on what this helper records (detached flag, count,
                // current item id, items), not on a query to the remote client.
                CastPreferenceHelper helper = CastPreferenceHelper.getInstance(context);
                // This branch sets no preload time, unlike the other three branches, which set 2.0
                // seconds.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                MediaQueueItem[] mediaQueueItemArr = {queueItem};
                String message = null;
                // The attached path runs when the helper is not detached or has no items. For
                // example, a detached helper with count 0 still comes here and loads a fresh
                // queue.
                if (!helper.detached || helper.getCount() <= 0) {
                    if (helper.getCount() == 0) {
                        // With an empty queue the menu id is never checked: whatever item was
                        // clicked, the new item becomes a one-item queue from index 0 at position
                        // 0 and the method returns true.
                        remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                    } else {
                        int currentItemId = helper.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            // queueInsertAndPlayItem places the new item before the current item
                            // id and switches playback to it.
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int position = helper.getPositionByItemId(currentItemId);
                            // When the current item is last, e.g. position 4 with a count of 5,
                            // the new item is appended. Otherwise it is inserted before the id
                            // EpisodeIds.itemIdAt returns for the current position and offset 1.
                            if (position == helper.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(mediaQueueItemArr, EpisodeIds.itemIdAt(position, 1, helper), null);
                            }
                            message = context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // Returning false here skips both the activity launch and the toast,
                            // leaving the click to other handlers.
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // a detached queue is reloaded whole with the new item appended
                    remoteMediaClient.queueLoad(QueueItemFactory.appendItem(helper.items, queueItem), helper.getCount(), 0, null);
                } else {
                    // On a detached queue only play now and add to queue are handled, and play
                    // next returns false.
                    return false;
                }
                // Play now opens the expanded controls on every path that reaches here, including
                // the empty-queue load and the detached reload.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // The message stays null on the empty-queue and detached paths. Only play next and
                // add to queue on a live queue show a toast, and TextUtils.isEmpty covers the
                // null.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, 0).show();
                }
                return true;
            // Same steps as kind 3, with the Context taken from the AdsController that encloses
            // the callback object.
            case 4:
                AdsController.AdsCallback adsCallback = (AdsController.AdsCallback) this.d;
                MediaInfo mediaInfo2 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.f;
                AdsController adsController = adsCallback.this$0;
                CastPreferenceHelper helper2 = CastPreferenceHelper.getInstance(adsController.context);
                // The 2.0 passed to setPreloadTime is in seconds, letting the receiver start
                // loading this item that long before the previous one ends.
                MediaQueueItem queueItem2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr2 = {queueItem2};
                String message2 = null;
                // Each branch fetches the helper through getInstance, so all four kinds read and
                // act on the same queue state.
                if (!helper2.detached || helper2.getCount() <= 0) {
                    if (helper2.getCount() == 0) {
                        remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
                    } else {
                        int currentItemId2 = helper2.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient2.queueInsertAndPlayItem(queueItem2, currentItemId2, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int position2 = helper2.getPositionByItemId(currentItemId2);
                            // The last-item check compares against the helper's count, so a count
                            // that lags the receiver's real queue can change append into insert.
                            if (position2 == helper2.getCount() - 1) {
                                remoteMediaClient2.queueAppendItem(queueItem2, null);
                            } else {
                                remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, EpisodeIds.itemIdAt(position2, 1, helper2), null);
                            }
                            message2 = adsController.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient2.queueAppendItem(queueItem2, null);
                            message2 = adsController.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // The start index is the old count, which is the new item's index when
                    // appendItem puts it last. For example, three saved items start playback at
                    // index 3, the new one.
                    remoteMediaClient2.queueLoad(QueueItemFactory.appendItem(helper2.items, queueItem2), helper2.getCount(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    // Starting an activity from this context relies on whatever Context the
                    // AdsController holds.
                    adsController.context.startActivity(new Intent(adsController.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message2)) {
                    Toast.makeText(adsController.context, message2, 0).show();
                }
                return true;
            // Same steps again, with the Context reached through the EpisodesLoader's enclosing
            // EpisodeAdapter.
            case 5:
                EpisodeAdapter.EpisodesLoader episodesLoader = (EpisodeAdapter.EpisodesLoader) this.d;
                MediaInfo mediaInfo3 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient3 = (RemoteMediaClient) this.f;
                EpisodeAdapter episodeAdapter = episodesLoader.this$0;
                CastPreferenceHelper helper3 = CastPreferenceHelper.getInstance(episodeAdapter.context);
                MediaQueueItem queueItem3 = new MediaQueueItem.Builder(mediaInfo3).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr3 = {queueItem3};
                String message3 = null;
                // The same attached/detached split as kind 3 applies, with the same empty-queue
                // shortcut.
                if (!helper3.detached || helper3.getCount() <= 0) {
                    if (helper3.getCount() == 0) {
                        remoteMediaClient3.queueLoad(mediaQueueItemArr3, 0, 0, null);
                    } else {
                        int currentItemId3 = helper3.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient3.queueInsertAndPlayItem(queueItem3, currentItemId3, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int position3 = helper3.getPositionByItemId(currentItemId3);
                            if (position3 == helper3.getCount() - 1) {
                                remoteMediaClient3.queueAppendItem(queueItem3, null);
                            } else {
                                // As in the other branches, play next relies on EpisodeIds for the
                                // id to insert before.
                                remoteMediaClient3.queueInsertItems(mediaQueueItemArr3, EpisodeIds.itemIdAt(position3, 1, helper3), null);
                            }
                            message3 = episodeAdapter.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient3.queueAppendItem(queueItem3, null);
                            message3 = episodeAdapter.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // The whole stored list plus the new item is sent, so the receiver's queue is
                    // replaced rather than extended.
                    remoteMediaClient3.queueLoad(QueueItemFactory.appendItem(helper3.items, queueItem3), helper3.getCount(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    episodeAdapter.context.startActivity(new Intent(episodeAdapter.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message3)) {
                    Toast.makeText(episodeAdapter.context, message3, 0).show();
                }
                return true;
            // Any kind besides 3, 4 and 5, including one the constructor never meant for menus,
            // lands here and casts d to an EpisodeListAdapter.
            default:
                EpisodeListFragment.EpisodeListAdapter episodeListAdapter = (EpisodeListFragment.EpisodeListAdapter) this.d;
                MediaInfo mediaInfo4 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient4 = (RemoteMediaClient) this.f;
                EpisodeListFragment episodeListFragment = episodeListAdapter.this$0;
                CastPreferenceHelper helper4 = CastPreferenceHelper.getInstance(episodeListFragment.context);
                MediaQueueItem queueItem4 = new MediaQueueItem.Builder(mediaInfo4).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr4 = {queueItem4};
                String message4 = null;
                // The same queue rules apply, with the Context coming from the EpisodeListFragment
                // behind the adapter.
                if (!helper4.detached || helper4.getCount() <= 0) {
                    if (helper4.getCount() == 0) {
                        remoteMediaClient4.queueLoad(mediaQueueItemArr4, 0, 0, null);
                    } else {
                        int currentItemId4 = helper4.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient4.queueInsertAndPlayItem(queueItem4, currentItemId4, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int position4 = helper4.getPositionByItemId(currentItemId4);
                            // This is the same last-item test as the other branches: with a single
                            // item (count 1, position 0) play next appends.
                            if (position4 == helper4.getCount() - 1) {
                                remoteMediaClient4.queueAppendItem(queueItem4, null);
                            } else {
                                remoteMediaClient4.queueInsertItems(mediaQueueItemArr4, EpisodeIds.itemIdAt(position4, 1, helper4), null);
                            }
                            message4 = episodeListFragment.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient4.queueAppendItem(queueItem4, null);
                            message4 = episodeListFragment.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // The detached reload is the same as in the other branches: the stored items
                    // plus the new one, starting at the old count.
                    remoteMediaClient4.queueLoad(QueueItemFactory.appendItem(helper4.items, queueItem4), helper4.getCount(), 0, null);
                } else {
                    return false;
                }
                // The launch happens after the queue call is only issued, not confirmed, since
                // every queue call above passes null custom data and its result is not awaited.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    episodeListFragment.context.startActivity(new Intent(episodeListFragment.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message4)) {
                    Toast.makeText(episodeListFragment.context, message4, 0).show();
                }
                // Returning true here covers every handled path, including the empty-queue load
                // triggered by any menu id.
                return true;
        }
    }
}
