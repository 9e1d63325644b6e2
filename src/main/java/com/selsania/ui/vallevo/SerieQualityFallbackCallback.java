/*
 * Handles quality options the same way as SerieQualityCallback, but only the home data is stored
 * at construction. The content item and movie are read from the host observer when results arrive.
 * A true oldQualities flag shows the option labels in a chooser dialog, and false launches the
 * player with the first option's URL.
 */
package com.selsania.ui.vallevo;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;

import filelink.api.QualityFetcher;

import java.util.ArrayList;

import model.ContentItem;
import model.Movie;

import app.response.HomeData;

import serieoptions.SerieDownloadFallbackListener;

import ug.AppUtils;

import streams.StreamOption;

public final class SerieQualityFallbackCallback implements QualityFetcher.QualityListener {
    public final PlaybackSourceObserver host;
    public final HomeData resolver;

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> qualityOptions, boolean oldQualities) {
        PlaybackSourceObserver observer = this.host;
        int i = 0;
        if (oldQualities) {
            if (qualityOptions != null) {
                CharSequence[] outputQualities = new CharSequence[qualityOptions.size()];
                // Labels are copied in list order, so dialog row i matches qualityOptions at index
                // i.
                while (i < qualityOptions.size()) {
                    outputQualities[i] = qualityOptions.get(i).label;
                    i++;
                }
                final androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(observer.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(observer.activity.getString(R.string.select_qualities));
                builder.a.m = true;
                HomeData data = this.resolver;
                // Content and movie come from the observer at this point, so they reflect its
                // fields at callback time.
                ContentItem content = observer.contentItem;
                Movie movie = observer.movie;
                builder.setItems(outputQualities, new SerieDownloadFallbackListener(this, data, qualityOptions, content, movie));
                builder.m();
                return;
            }
            // Both toasts in this class use the application context.
            AppUtils.showToast(observer.activity.getApplicationContext(), "NULL");
            return;
        }
        ValleVoActivity activity = observer.activity;
        // Index 0 is read without a check, so this path expects a non-null list with at least one
        // option.
        String videoUrl = qualityOptions.get(0).url;
        HomeData data = this.resolver;
        Movie movie = observer.movie;
        ValleVoActivity.launchPlayerWithUrl(activity, videoUrl, observer.contentItem, data, movie);
    }

    public SerieQualityFallbackCallback(PlaybackSourceObserver observer, HomeData data) {
        this.host = observer;
        this.resolver = data;
    }

    @Override
    public final void onError() {
        AppUtils.showToast(this.host.activity.getApplicationContext(), "Error");
    }
}
