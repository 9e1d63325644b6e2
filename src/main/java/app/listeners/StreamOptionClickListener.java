/*
 * Acts on a tap on a stream entry, with kind picking the list type. Kind 0 treats the holder as an
 * episode row and plays the episode only when its stream status is 1, else shows a toast. Any
 * other kind treats it as an episode list adapter and gates a MediaItem2 in order: no videos shows
 * a no-stream dialog; premium 1 with q_2.a(source) returning 1 releases the ad controller and
 * streams; an enabled web view shows a countdown dialog; otherwise the watch-ads setting, premium
 * flag and q_2.a decide between a subscribe dialog, streaming and the premium dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import app.ui.handlers.AdWatchClickListener;
import app.ui.handlers.EpisodeListFragment;
import app.ui.handlers.WebViewCountdown;
import helpers.WindowUtils;
import episodes.Episode;
import media.MediaItem2;
import ug.DialogHelper;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    /**
     * 0 for episode rows; every other value takes the default branch and its casts.
     */
    public final int kind;
    public final Object item;
    public final int position;

    public StreamOptionClickListener(RecyclerView.ViewHolder viewHolder, Object item, int position, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (kind) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) viewHolder;
                Episode episode = (Episode) item;
                if (episode.getStreamStatus() != 1) {
                    Context context = episodeViewHolder.outer.activity;
                    Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
                    break;
                } else {
                    episodeViewHolder.onClick(episode, this.position);
                    break;
                }
            default:
                final EpisodeListFragment.EpisodeListAdapter episodeListAdapter = (EpisodeListFragment.EpisodeListAdapter) (Object) viewHolder;
                final MediaItem2 mediaItem2 = (MediaItem2) item;
                int position = this.position;
                // Checked first, so an item without videos never reaches the premium or web view
                // logic.
                if (mediaItem2.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(episodeListAdapter.outer.context);
                } else if (mediaItem2.getPremium().intValue() == 1 && androidx.lifecycle.q_2.a(episodeListAdapter.outer.source) == 1) {
                    episodeListAdapter.outer.adController.release();
                    episodeListAdapter.startStream(mediaItem2, position);
                } else {
                    final EpisodeListFragment episodeListFragment = episodeListAdapter.outer;
                    // Checked before the watch-ads setting, so with the web view enabled every
                    // remaining item goes through the countdown dialog, premium or not.
                    if (episodeListFragment.appConfig.getSettings().getWebViewEnabled() == 1) {
                        final Dialog dialog = new Dialog(episodeListFragment.context);
                        final WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.episode_webview, false));
                        WindowUtils.copyWindowAttributes(dialog, params);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size sheet
                        // anchored to the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        // Stored on the fragment's countdown field; it starts before the dialog is
                        // shown.
                        episodeListFragment.countdown = new WebViewCountdown(episodeListAdapter, dialog, mediaItem2, position).start();
                        dialog.show();
                        // Attributes are applied after show, on the window the shown dialog uses.
                        dialog.getWindow().setAttributes(params);
                    } else if (episodeListFragment.appConfig.getSettings().getWatchAdsToUnlock() == 1 && mediaItem2.getPremium().intValue() != 1 && androidx.lifecycle.q_2.a(episodeListFragment.source) == 0) {
                        // Premium item for a non-subscriber: offer watching an ad or going pro
                        final Dialog dialog2 = new Dialog(episodeListFragment.context);
                        final WindowManager.LayoutParams subscribeParams = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog2, 1, R.layout.dialog_subscribe, false));
                        WindowUtils.copyWindowAttributes(dialog2, subscribeParams);
                        subscribeParams.gravity = 80;
                        subscribeParams.width = -1;
                        subscribeParams.height = -1;
                        // The watch-ad button's listener receives this dialog along with the item
                        // and position.
                        dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdWatchClickListener(episodeListAdapter, mediaItem2, position, dialog2, 0));
                        dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(6, episodeListAdapter, dialog2));
                        android.support.v4.media.session.e_2.i(dialog2, 6, dialog2.findViewById(R.id.bt_close), subscribeParams);
                    } else {
                        // Reached when neither the web view nor the subscribe dialog applies: an
                        // item with premium 0 streams when ad unlocking is off or when q_2.a
                        // returns 1; anything else gets the premium dialog.
                        if (episodeListFragment.appConfig.getSettings().getWatchAdsToUnlock() == 0 && mediaItem2.getPremium().intValue() == 0) {
                            episodeListAdapter.startStream(mediaItem2, position);
                        } else if (androidx.lifecycle.q_2.a(episodeListFragment.source) == 1 && mediaItem2.getPremium().intValue() == 0) {
                            episodeListAdapter.startStream(mediaItem2, position);
                        } else {
                            // Example: premium 1, watch-ads 1, q_2.a 0 and web view off skip every
                            // earlier branch and land here.
                            DialogHelper.showPremiumDialog(episodeListFragment.context);
                        }
                    }
                }
                break;
        }
    }
}
