/*
 * Handles the item picked in an episode row's popup menu, using the row's holder, episode and
 * position. It reaches the shared state (session token, repositories, settings, activity) through
 * the holder's adapter. The comments branch stores a fresh CommentsAdapter on the adapter and
 * wires a reload action into it. The report branch builds its own dialog and hands the message
 * field to the send listener. Both dialogs take a copy of the window attributes and edit it to
 * fill the screen from the bottom.
 */
package com.google.android.exoplayer2;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import app.listeners.CommentsObserver2;
import app.listeners.DialogDismissListener2;
import app.listeners.DismissDialogOnClickListener;
import app.listeners.EpisodeAdapter;
import app.ui.actions.RewardedAdActionListener;
import comments.CommentsAdapter;
import episodes.Episode;
import helpers.WindowUtils;
import ug.AppUtils;

/**
 * The option menu of an anime episode row (app.listeners.ItemActionClickListener 0, menu episode_item_popup): "play"
 * plays the episode through the row's access rules, "comments" shows the episode's comments to a logged-in user
 * (app.listeners.CommentsObserver2, whose send button posts one; a deleted one reloads them), "report" opens the
 * report sheet whose send button posts the report (app.ui.actions.RewardedAdActionListener 1). Every item counts as
 * handled.
 */
public final class v0_2 implements androidx.appcompat.widget.o0_2.a_2 {
    /**
     * Row position, passed back to the holder when play is chosen.
     */
    public final int position;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    public v0_2(int position, EpisodeAdapter.EpisodeViewHolder holder, Episode episode) {
        this.position = position;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeAdapter adapter = holder.getAdapter();
        if (menuItem.getItemId() == R.id.play_menu) {
            holder.onClick(episode, position);
        } else if (menuItem.getItemId() == R.id.episode_comments) {
            // Only a logged-in user sees and posts the comments.
            if (adapter.tokenManager.get().getToken() == null) {
                Toast.makeText(adapter.activity, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
                // A missing token ends here, and the menu click still counts as handled.
                return true;
            }
            // Each opening replaces the adapter's comments adapter, so the reload action set below
            // belongs to the latest dialog.
            adapter.commentsAdapter = new CommentsAdapter();
            Dialog dialog = androidx.appcompat.app.m_2.b(adapter.activity, 1, R.layout.dialog_comments, false);
            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
            WindowUtils.applyParams(dialog, params);
            // -1 is MATCH_PARENT for both sizes and 80 is Gravity.BOTTOM, so the sheet fills the
            // screen anchored at the bottom.
            params.width = -1;
            params.height = -1;
            params.gravity = 80;
            RecyclerView list = dialog.findViewById(R.id.rv_comments);
            list.setHasFixedSize(true);
            list.setLayoutManager(new LinearLayoutManager(adapter.activity, 1, false));
            CommentsObserver2 observer = new CommentsObserver2(holder, list, dialog.findViewById(R.id.no_comment_found),
                    dialog.findViewById(R.id.comment_total), dialog.findViewById(R.id.add_comment_btn),
                    dialog.findViewById(R.id.comment_message), episode.getId());
            // A deleted comment loads the list and its count again, as the first load does.
            adapter.commentsAdapter.onCommentAction = () -> adapter.episodeRepository.service
                    .getAnimeEpisodeComments(episode.getId(), adapter.appConfig.getSettings().apiKey)
                    .g(ui.a_2.b).e(di.a_2.a()).c(observer);
            // Running the action once does the first load of the list.
            adapter.commentsAdapter.onCommentAction.a();
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 1));
            dialog.show();
            // The edited copy reaches the window only here, after show().
            dialog.getWindow().setAttributes(params);
        } else if (menuItem.getItemId() == R.id.report_menu) {
            Dialog dialog = new Dialog(adapter.activity);
            // The helper requests feature 1 (no title), sets the report layout, makes the dialog
            // not cancelable and returns its window, whose attributes are then copied.
            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_report, false));
            WindowUtils.applyParams(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            EditText message = dialog.findViewById(R.id.et_post);
            // For example, seriesName "Show", season 2, episode number 5 and name "Pilot" give
            // "Show : S02E5 : Pilot"; the "S0" is fixed text placed before the season.
            String title = adapter.seriesName + " : S0" + adapter.season + "E" + episode.getEpisodeNumber() + " : "
                    + episode.getName();
            ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
            AppUtils.loadImage(adapter.activity, (ImageView) dialog.findViewById(R.id.image_movie_poster),
                    episode.getStillPath());
            // The send listener is given the message field itself, not its text, together with the
            // title, the dialog and the holder.
            dialog.findViewById(R.id.view_report).setOnClickListener(
                    new RewardedAdActionListener(holder, message, title, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
        // Every branch, including an unmatched item id, reports the click as handled.
        return true;
    }
}
