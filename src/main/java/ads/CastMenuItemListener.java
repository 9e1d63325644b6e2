/*
 * Handles a popup menu choice that sends one media item to a Cast receiver through a
 * RemoteMediaClient. It picks between loading a fresh queue, inserting, appending or playing now,
 * based on the queue state in the shared CastPreferenceHelper. The action field decides how
 * context is read: 0 means a StreamHandler whose castHandler supplies the Context and settings,
 * and any other value means a plain Context. Both branches run the same queue logic. Afterwards,
 * play-now opens ExpandedControlsActivity, the web-caster entry starts AppUtils.startWebCaster,
 * and play-next or add-to-queue show a toast.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selsania.R;
import com.selsania.ui.player.cast.ExpandedControlsActivity;

import castqueue.CastPreferenceHelper;
import castutils.QueueItemFactory;
import helpers.EpisodeIds;
import model.Movie;
import ug.AppUtils;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Selects how context is interpreted: 0 for a StreamHandler, anything else for a Context; a
     * mismatch throws ClassCastException in onMenuItemClick.
     */
    public final int action;
    /**
     * Held as Object because its real type depends on action.
     */
    public final Object context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;
    public final String url;
    public final Movie movie;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String message = null;
        boolean shouldReturn = false;
        switch (this.action) {
            case 0: {
                final StreamHandler streamHandler = (StreamHandler) this.context;
                final CastHandler castHandler = streamHandler.castHandler;

                CastPreferenceHelper castPreferenceHelper = CastPreferenceHelper.getInstance(castHandler.context);
                // Wraps the media in a single autoplay queue item with a 2 second preload time;
                // the one-element array is reused because queueLoad and queueInsertItems take
                // arrays.
                MediaQueueItem[] mq = {new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build()};
                // When the helper is detached but still holds items, the stored queue is reloaded
                // on the receiver with the new item appended. Only play-now and add-to-queue are
                // accepted there; play-next and any other entry return false unhandled.
                if (castPreferenceHelper.detached && castPreferenceHelper.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    } else {
                        // The start index is the old count, which is the appended item's position:
                        // with 3 stored items the new one lands at index 3 and playback starts
                        // there. The third argument 0 is the repeat mode.
                        this.mediaClient.queueLoad(
                                QueueItemFactory.appendItem(castPreferenceHelper.items, mq[0]),
                                castPreferenceHelper.getCount(),
                                0,
                                null);
                        shouldReturn = true;
                    }
                } else if (castPreferenceHelper.getCount() == 0) {
                    this.mediaClient.queueLoad(mq, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    shouldReturn = true;
                } else {
                    // Despite the name, this is the current item's queue item ID, not a position;
                    // it is converted to a position only for play-next.
                    int updateIndex = castPreferenceHelper.getCurrentItemId();

                    if (item.getItemId() == R.id.action_play_now) {
                        // The new item is inserted before the current item's ID and played, so the
                        // previous current item follows it.
                        this.mediaClient.queueInsertAndPlayItem(mq[0], updateIndex, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentIndex2 = castPreferenceHelper.getPositionByItemId(updateIndex);

                        // If the current item is last, there is no following ID to insert before,
                        // so the item is appended. Otherwise it goes before the item one position
                        // later: with the current item at position 2 of 5, it is inserted before
                        // the item at position 3.
                        if (currentIndex2 == castPreferenceHelper.getCount() - 1) {
                            this.mediaClient.queueAppendItem(mq[0], null);
                        } else {
                            this.mediaClient.queueInsertItems(mq, EpisodeIds.getItemIdAtOffset(currentIndex2, 1, castPreferenceHelper), null);
                        }

                        message = castHandler.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        this.mediaClient.queueAppendItem(mq[0], null);
                        message = castHandler.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                // These follow-up steps run after every branch that did not return false,
                // including the reload and empty-queue cases.
                if (item.getItemId() == R.id.action_play_now) {
                    castHandler.context.startActivity(new Intent(castHandler.context, ExpandedControlsActivity.class));
                }

                // Reached only when the queue was empty, since the other branches return false for
                // this entry; the media has already been loaded on the receiver by then.
                if (item.getItemId() == R.id.action_play_web_caster) {
                    AppUtils.startWebCaster(castHandler.context, this.movie, castHandler.settings, this.url);
                }

                // Only play-next and add-to-queue set message, so other entries show no toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(castHandler.context, message, Toast.LENGTH_SHORT).show();
                }
                shouldReturn = true;
                break;

            }

            // Same flow as case 0, except that context is the Context itself and startWebCaster
            // receives null settings.
            default:

                final Context context = (Context) this.context;

                CastPreferenceHelper castPreferenceHelper = CastPreferenceHelper.getInstance(context);
                MediaQueueItem[] mq = {new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build()};
                if (castPreferenceHelper.detached && castPreferenceHelper.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    } else {
                        this.mediaClient.queueLoad(
                                QueueItemFactory.appendItem(castPreferenceHelper.items, mq[0]),
                                castPreferenceHelper.getCount(),
                                0,
                                null);
                        shouldReturn = true;
                    }
                } else if (castPreferenceHelper.getCount() == 0) {
                    this.mediaClient.queueLoad(mq, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                    shouldReturn = true;
                } else {
                    int updateIndex = castPreferenceHelper.getCurrentItemId();

                    if (item.getItemId() == R.id.action_play_now) {
                        this.mediaClient.queueInsertAndPlayItem(mq[0], updateIndex, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentIndex2 = castPreferenceHelper.getPositionByItemId(updateIndex);

                        if (currentIndex2 == castPreferenceHelper.getCount() - 1) {
                            this.mediaClient.queueAppendItem(mq[0], null);
                        } else {
                            this.mediaClient.queueInsertItems(mq, EpisodeIds.getItemIdAtOffset(currentIndex2, 1, castPreferenceHelper), null);
                        }

                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        this.mediaClient.queueAppendItem(mq[0], null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }

                if (item.getItemId() == R.id.action_play_web_caster) {
                    AppUtils.startWebCaster(context, this.movie, null, this.url);
                }

                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                shouldReturn = true;
                break;
        }
        // Every path that gets here handled the item; entries that are not supported returned
        // false earlier.
        return shouldReturn;
    }

    public CastMenuItemListener(Object context, MediaInfo mediaInfo, RemoteMediaClient mediaClient, String url, Movie movie, int action) {
        this.action = action;
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
        this.url = url;
        this.movie = movie;
    }
}
