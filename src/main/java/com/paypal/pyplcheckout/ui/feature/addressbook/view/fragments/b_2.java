package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.animes.AnimeDetailsActivity;

import app.listeners.EpisodeAdapter;
import episodes.Episode;
import model.ContentItem;
import model.Movie;
import ug.AppUtils;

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
            case 1:
                // The anime screen's resume button: the episode of the history entry plays again.
                ((AnimeDetailsActivity) target).startStreaming((ContentItem) second, (Movie) first);
                return;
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
