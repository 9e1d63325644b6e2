package com.selsania.ui.animes;

import android.widget.Toast;

import java.util.ArrayList;

import app.listeners.StreamPlayerChooserListener;
import app.response.HomeData;
import filelink.api.QualityFetcher;
import streams.StreamOption;

/**
 * The qualities of the first link of a history entry's episode when it is a file-host link (supported hosts 1, the
 * server dialog off): a list of them when there are several, whose pick goes to StreamPlayerChooserListener (the
 * player-choice sheet or the app's player), else the one plays. The sheet's buttons read the episode-links callback
 * under the names observer, handler, listener and owner.
 */
public final class AnimeDialogHost implements QualityFetcher.QualityListener {
    public final AnimeDetailsActivity.StreamCallback observer;
    public final AnimeDetailsActivity.ExternalPlayerHandler handler;
    public final AnimeDetailsActivity.VlcLauncher listener;
    public final AnimeDetailsActivity.Host owner;
    public final AnimeDetailsActivity.EpisodeStreamCallback callback;
    public final HomeData data;

    public AnimeDialogHost(AnimeDetailsActivity.EpisodeStreamCallback callback, HomeData data) {
        this.observer = callback;
        this.handler = callback;
        this.listener = callback;
        this.owner = callback;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
        AnimeDetailsActivity activity = owner.activity;
        if (!several) {
            AnimeDetailsActivity.launchPlayerWithUrl(activity, options.get(0).url, callback.contentItem, data,
                    callback.movie);
            return;
        }
        AnimeDetailsActivity.pickQuality(activity, options,
                new StreamPlayerChooserListener(this, options, callback.contentItem, data, callback.movie));
    }

    @Override
    public void onError() {
        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
