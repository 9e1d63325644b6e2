/*
 * Sends a click on an episode row to one of three behaviours, chosen by the action value, and
 * casts the shared holder and item fields to the types that branch expects. Action 0 serves
 * MediaItem2 rows and gates playback on the item's season value, the ad config's ad mode and q_2.a
 * on the session config. Action 1 serves Episode rows inside the running player and gates on the
 * player's selected speed index, the play mode setting and q_2.a on the ad config provider. Any
 * other value opens a popup menu for an Episode. Each gated branch ends in playback, an unlock or
 * subscribe prompt, or a premium dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DismissClickListener3;
import app.player.MovieMenuItemHandler;
import app.player.ads.EpisodeAdapter;
import playback.PlayerController;
import app.vallevo.ads.AnimeEpisodeAdapter;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import helpers.WindowUtils;
import episodes.Episode;
import media.MediaItem2;
import ug.DialogHelper;

public final class EpisodeClickListener implements View.OnClickListener {

    // Selects which adapter's view holder and item type this listener serves
    public final int action;
    public final RecyclerView.ViewHolder holder;
    /**
     * A MediaItem2 for action 0 and an Episode for every other action; it must match the action,
     * or the cast in onClick throws.
     */
    public final Object item;
    /**
     * Passed through to the holder's click, subscribe and play methods and to the popup's menu
     * handler.
     */
    public final int position;

    public EpisodeClickListener(RecyclerView.ViewHolder viewHolder, Object item, int position, int action) {
        this.action = action;
        this.holder = viewHolder;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EpisodeAdapter2.EpisodeViewHolder seriesHolder = (EpisodeAdapter2.EpisodeViewHolder) this.holder;
                MediaItem2 mediaItem2 = (MediaItem2) this.item;
                // An item with no episodes never reaches the gating checks; the user sees the
                // no-stream dialog instead.
                if (mediaItem2.getEpisodes().isEmpty()) {
                    DialogHelper.showNoStreamDialog(seriesHolder.adapter.context);
                    return;
                }
                // Anime items use the same four checks as other items, but they play through
                // loadStreamInfo and tag the subscribe prompt with anime instead of serie.
                if (mediaItem2.getType().equals("anime")) {
                    // Season 1 with q_2.a returning 1 plays at once, whatever the ad mode;
                    // settingsStore.get() is called, but its result is not used. A null season
                    // value throws on intValue.
                    if (mediaItem2.getSeason().intValue() == 1 && androidx.lifecycle.q_2.a(seriesHolder.adapter.sessionConfig) == 1) {
                        seriesHolder.adapter.settingsStore.get();
                        seriesHolder.loadStreamInfo(mediaItem2);
                        return;
                    }
                    // Worked case: season 2, ad mode 1 and q_2.a 0 shows the subscribe dialog.
                    // With ad mode 0 instead, no later check matches season 2, so the premium
                    // dialog appears.
                    if (seriesHolder.adapter.adConfig.get().getAdMode() == 1 && mediaItem2.getSeason().intValue() != 1 && androidx.lifecycle.q_2.a(seriesHolder.adapter.sessionConfig) == 0) {
                        seriesHolder.showSubscribeDialog(this.position, mediaItem2, "anime");
                        return;
                    }
                    // Season 0 plays when ad mode is 0 or q_2.a returns 1. Season 0 with ad mode 1
                    // and q_2.a 0 has already gone to the subscribe dialog above, because 0 is not
                    // 1.
                    if (seriesHolder.adapter.adConfig.get().getAdMode() == 0 && mediaItem2.getSeason().intValue() == 0) {
                        seriesHolder.loadStreamInfo(mediaItem2);
                        return;
                    } else if (androidx.lifecycle.q_2.a(seriesHolder.adapter.sessionConfig) == 1 && mediaItem2.getSeason().intValue() == 0) {
                        seriesHolder.loadStreamInfo(mediaItem2);
                        return;
                    } else {
                        DialogHelper.showPremiumDialog(seriesHolder.adapter.context);
                        return;
                    }
                }
                // Non-anime items run the same four checks in the same order, but they play
                // through onEpisodeClicked with the row position.
                if (mediaItem2.getSeason().intValue() == 1 && androidx.lifecycle.q_2.a(seriesHolder.adapter.sessionConfig) == 1) {
                    seriesHolder.adapter.settingsStore.get();
                    seriesHolder.onEpisodeClicked(mediaItem2, this.position);
                    return;
                }
                if (seriesHolder.adapter.adConfig.get().getAdMode() == 1 && mediaItem2.getSeason().intValue() != 1 && androidx.lifecycle.q_2.a(seriesHolder.adapter.sessionConfig) == 0) {
                    seriesHolder.showSubscribeDialog(this.position, mediaItem2, "serie");
                    return;
                }
                if (seriesHolder.adapter.adConfig.get().getAdMode() == 0 && mediaItem2.getSeason().intValue() == 0) {
                    seriesHolder.onEpisodeClicked(mediaItem2, this.position);
                    return;
                } else if (androidx.lifecycle.q_2.a(seriesHolder.adapter.sessionConfig) == 1 && mediaItem2.getSeason().intValue() == 0) {
                    seriesHolder.onEpisodeClicked(mediaItem2, this.position);
                    return;
                } else {
                    DialogHelper.showPremiumDialog(seriesHolder.adapter.context);
                    return;
                }
            case 1:
                EpisodeAdapter.EpisodeViewHolder playerHolder = (EpisodeAdapter.EpisodeViewHolder) this.holder;
                Episode episode = (Episode) this.item;
                if (episode.getLinks().isEmpty()) {
                    DialogHelper.showNoStreamDialog(playerHolder.adapter.context);
                    return;
                }
                // The adapter's context must be the EasyPlexMainPlayer activity, or the cast
                // throws. Its player controller's selected speed index, compared with boxed 1 and
                // 0, takes the place that the season value has in action 0.
                boolean indexIsOne = ((PlayerController) ((EasyPlexMainPlayer) playerHolder.adapter.context).getPlayerController()).getSelectedSpeedIndex().equals(1);
                EpisodeAdapter playerAdapter = playerHolder.adapter;
                Context context = playerAdapter.context;
                // Index 1 with q_2.a on the ad config provider equal to 1 plays immediately;
                // settings.get() is called, but its result is not used.
                if (indexIsOne && androidx.lifecycle.q_2.a(playerAdapter.adConfigProvider) == 1) {
                    playerHolder.adapter.settings.get();
                    playerHolder.playEpisode(episode, this.position, context);
                    return;
                }
                // Play mode 1, an index other than 1 and q_2.a 0 opens the watch-to-unlock dialog
                // instead of playing. Its ads button listener receives the holder, context,
                // episode, position and dialog.
                if (playerHolder.adapter.settings.get().getPlayMode() == 1 && !((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getSelectedSpeedIndex().equals(1) && androidx.lifecycle.q_2.a(playerHolder.adapter.adConfigProvider) == 0) {
                    // Offer to unlock the episode by watching an ad or going pro
                    Dialog dialog = androidx.appcompat.app.m_2.b(playerHolder.adapter.context, 1, R.layout.watch_to_unlock, false);
                    WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
                    WindowUtils.applyWindowParams(dialog, layoutParams);
                    // -2 is WRAP_CONTENT, so the dialog sizes to its layout; the params are
                    // applied to the window again after show().
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(playerHolder, context, episode, this.position, dialog, 6));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(16, context, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 10));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Worked case: play mode 0 with index 0 plays here. Play mode 1, index 0 and q_2.a
                // 1 plays through the next check. Index 2 with play mode 0 fails all checks and
                // gets the premium dialog.
                if (playerHolder.adapter.settings.get().getPlayMode() == 0 && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getSelectedSpeedIndex().equals(0)) {
                    playerHolder.playEpisode(episode, this.position, context);
                    return;
                } else if (androidx.lifecycle.q_2.a(playerHolder.adapter.adConfigProvider) == 1 && ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getSelectedSpeedIndex().equals(0)) {
                    playerHolder.playEpisode(episode, this.position, context);
                    return;
                } else {
                    DialogHelper.showPremiumDialog(context);
                    return;
                }
            default:
                AnimeEpisodeAdapter.EpisodeViewHolder animeHolder = (AnimeEpisodeAdapter.EpisodeViewHolder) this.holder;
                Episode episode2 = (Episode) this.item;
                androidx.appcompat.widget.o0_2 popupMenu = new androidx.appcompat.widget.o0_2(view.getContext(), view);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                Menu menu = popupMenu.getMenu();
                menuInflater.inflate(R.menu.episode_item_popup, menu);
                // The comments entry is hidden only when the comments mode setting is 0; any other
                // value shows it.
                menu.findItem(R.id.episode_comments).setVisible(animeHolder.adapter.settingsProvider.get().getCommentsMode() != 0);
                popupMenu.setForceShowIcon(true);
                // Menu selections go to MovieMenuItemHandler with the row position, holder and
                // episode.
                popupMenu.setOnMenuItemClickListener(new MovieMenuItemHandler(this.position, animeHolder, episode2));
                popupMenu.show();
                return;
        }
    }
}
