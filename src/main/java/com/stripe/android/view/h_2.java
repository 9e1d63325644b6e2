package com.stripe.android.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.selsania.ui.player.activities.EmbedActivity;

import app.player.ads.MoviesAdapter;
import app.player.ads.QualityCallback;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import model.Movie;
import ug.AppConfig;

/**
 * Merged dialog choices built as (first, second, kind). Kind 2: a server picked from the player's movie panel
 * (MoviesAdapter, server dialog on): its link plays as the first video's does when there is no choice, except that a
 * host link's qualities go to QualityCallback for that server.
 */
public final class h_2 implements DialogInterface.OnClickListener {

    public final Object first;
    public final Object second;
    public final int kind;

    public h_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2: {
                MoviesAdapter adapter = (MoviesAdapter) first;
                Movie movie = (Movie) second;
                Context context = adapter.context;
                MediaLink video = movie.<MediaLink>getVideos().get(which);
                String link = video.getLink();
                if (video.getEmbed() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    intent.putExtra("movie", movie);
                    context.startActivity(intent);
                } else if (video.getSupportedHosts() == 1) {
                    QualityFetcher fetcher = new QualityFetcher(context);
                    if (adapter.settings.getSettings().getFetcherKey() != null && !android.support.v4.media.a_2.p(adapter.settings)) {
                        QualityFetcher.fetcherKey = adapter.settings.getSettings().getFetcherKey();
                    }
                    QualityFetcher.fetcherBase = AppConfig.fetcherBase;
                    fetcher.callback = new QualityCallback(adapter, movie, which);
                    fetcher.fetch(link);
                } else {
                    adapter.playLink(movie, link);
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
