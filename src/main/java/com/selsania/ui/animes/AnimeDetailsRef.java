/*
 * Turns the qualities a QualityFetcher resolves for an anime episode's host link into playback.
 * With several qualities, a labelled picker hands the choice to StreamSourceDialogListener;
 * otherwise the first option's URL goes straight to the app's player through launchPlayerWithUrl.
 * Fetch errors show a short toast.
 */
package com.selsania.ui.animes;

import android.widget.Toast;

import java.util.ArrayList;

import app.listeners.StreamSourceDialogListener;
import app.response.HomeData;
import filelink.api.QualityFetcher;
import model.ContentItem;
import model.Movie;
import streams.StreamOption;

/**
 * The qualities of a host link of an anime episode (a server link with quality 1): a quality picker when there are
 * several, else the first plays.
 */
public final class AnimeDetailsRef implements QualityFetcher.QualityListener {
    public final AnimeDetailsActivity.StreamCallback streamCallback;
    public final AnimeDetailsActivity.Host owner;
    public final AnimeDetailsHolder holder;
    public final ContentItem contentItem;
    public final HomeData data;
    public final Movie movie;

    public AnimeDetailsRef(AnimeDetailsActivity.EpisodeStreamCallback callback, ContentItem contentItem, HomeData data,
            Movie movie) {
        // streamCallback, owner and holder all hold the same callback object, typed as three of
        // its supertypes.
        this.streamCallback = callback;
        this.owner = callback;
        this.holder = callback;
        this.contentItem = contentItem;
        this.data = data;
        this.movie = movie;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
        AnimeDetailsActivity activity = owner.activity;
        if (several) {
            if (options == null) {
                Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // pickQuality lists each option's label and passes the tapped row to
            // StreamSourceDialogListener along with these same options.
            AnimeDetailsActivity.pickQuality(activity, options,
                    new StreamSourceDialogListener(this, options, contentItem, data, movie));
            return;
        }
        // launchPlayerWithUrl takes server, size and headers from the episode link whose URL
        // matches; if none matches, it uses the first link's.
        AnimeDetailsActivity.launchPlayerWithUrl(activity, options.get(0).url, contentItem, data, movie);
    }

    @Override
    public void onError() {
        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
