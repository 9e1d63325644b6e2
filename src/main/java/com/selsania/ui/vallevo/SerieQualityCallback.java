/*
 * Receives the quality options for an item and, depending on the oldQualities flag, either offers
 * them in a chooser dialog or plays the first one at once. The content item, movie and home data
 * stored at construction are passed on unchanged, either to the download listener or to the player
 * launch. Both the dialog and the player are opened through the host observer's activity.
 */
package com.selsania.ui.vallevo;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;

import filelink.api.QualityFetcher;

import java.util.ArrayList;

import logging.Logger;

import model.ContentItem;
import model.Movie;

import app.response.HomeData;

import app.vallevo.ads.SerieDownloadOptionsListener;

import ug.AppUtils;

import streams.StreamOption;

public final class SerieQualityCallback implements QualityFetcher.QualityListener {
    public final ContentItem source;
    public final Movie listener;
    public final HomeData resolver;
    public final PlaybackSourceObserver host;

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> qualityOptions, boolean oldQualities) {
        PlaybackSourceObserver observer = this.host;
        // When oldQualities is true, the option labels become dialog entries in list order; a null
        // list shows a "NULL" toast instead.
        if (oldQualities) {
            if (qualityOptions != null) {
                CharSequence[] outputQualities = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    outputQualities[i] = qualityOptions.get(i).label;
                }
                final androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(observer.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(observer.activity.getString(R.string.select_qualities));
                builder.a.m = true;
                HomeData data = this.resolver;
                ContentItem content = this.source;
                // The listener gets the full option list, so the chosen row index selects its
                // StreamOption.
                builder.setItems(outputQualities, new SerieDownloadOptionsListener(this, data, qualityOptions, content, this.listener));
                builder.m();
                return;
            }
            AppUtils.showToast(observer.activity, "NULL");
            return;
        }
        ValleVoActivity activity = observer.activity;
        // This path reads index 0 without a check, so it expects a non-null list with at least one
        // option.
        String videoUrl = qualityOptions.get(0).url;
        Movie movie = this.listener;
        ValleVoActivity.launchPlayerWithUrl(activity, videoUrl, this.source, this.resolver, movie);
        // The played URL is logged only on this direct-play path, not when the dialog is shown.
        Logger.instance.debug("URL IS :%s", qualityOptions.get(0).url);
    }

    public SerieQualityCallback(PlaybackSourceObserver observer, HomeData data, ContentItem content, Movie movie) {
        this.host = observer;
        this.resolver = data;
        this.source = content;
        this.listener = movie;
    }

    @Override
    public final void onError() {
        // Errors are reported as a toast on the application context.
        AppUtils.showToast(this.host.activity.getApplicationContext(), "Error");
    }
}
