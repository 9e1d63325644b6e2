package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.R;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.settings.SettingsActivity;

import app.listeners.DialogDismissListener;
import app.listeners.EpisodeAdapter;
import app.listeners.PlaybackClickListener;
import episodes.Episode;
import model.ContentItem;
import model.Movie;
import ug.AppUtils;
import ug.DialogHelper;

/**
 * Merged click listener of several screens (kind, target, two values); {@code kind} picks what the click does.
 */
public final class b_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The anime screen's resume button: the episode of the history entry plays again, behind the same
                // gate as the series' resume (ui/utils b_2): a premium anime asks a free user to subscribe, and the
                // watch-ads setting asks a free user to watch a rewarded ad first (PlaybackClickListener 0).
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                Movie movie = (Movie) first;
                ContentItem item = (ContentItem) second;
                boolean premiumUser = androidx.lifecycle.q_2.a(activity.authManager) == 1;
                if (!premiumUser && movie.getPremium() != null && movie.getPremium() == 1) {
                    DialogHelper.showPremiumDialog(activity);
                } else if (!premiumUser && activity.settings.getSettings().getWatchAdsToUnlock() == 1) {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new PlaybackClickListener(activity, item, movie, dialog, 0));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                        dialog.dismiss();
                    });
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.show();
                } else {
                    activity.startStreaming(item, movie);
                }
                return;
            }
            case 2: {
                // An anime episode row's player sheet: Web Video Caster (or any player app) on the first link.
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
                Episode episode = (Episode) first;
                AppUtils.castEpisode(holder.adapter.activity, episode.getVideos().get(0).getLink(), episode,
                        holder.adapter.appConfig);
                ((Dialog) second).hide();
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
