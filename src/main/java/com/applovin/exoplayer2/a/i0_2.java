package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.o0_2;
import androidx.preference.Preference;

import com.applovin.exoplayer2.an_2;
import com.appodeal.ads.b0_2;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.selsania.R;
import com.selsania.ui.viewmodels.AnimeViewModel;
import com.selsania.ui.viewmodels.SerieDetailViewModel;

import consumer.Consumer;
import downloads.DownloadListItem;
import downloads.DownloadsAdapter;
import engine.DownloadEngine;
import engine.DownloadEngineListener;
import entities.Anime;
import app.model.content.Media;
import functions.Action;
import io.sentry.e0_2;
import io.sentry.k1_2;
import io.sentry.l1_2;
import logging.Logger;
import media.MediaAdapter;
import settings.StorageSettingsFragment;

import java.util.UUID;

/**
 * Only run and invoke(Object) switch on kind. Every other method casts target and extra to its own
 * types regardless of kind.
 */
public final class i0_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2,
        com.appodeal.ads.utils.o_2.b_2, ListenerSet.Event, Consumer, o0_2.a_2, Preference.e_2, Action, l1_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void a(com.appodeal.ads.l_2 value) {
        b0_2.a((b0_2)this.target, (com.appodeal.ads.r_2)this.extra, value);
    }

    @Override
    public final void accept(Object value) {
        DownloadEngine engine = (DownloadEngine)this.target;
        UUID id = (UUID)this.extra;
        Throwable error = (Throwable)value;
        // The message carries the failing id and the full stack trace, and it is logged before
        // listeners hear of the error.
        String message = "Getting info " + id + " error: " + Log.getStackTraceString(error);
        Object[] args = new Object[0];
        Logger.INSTANCE.error(message, args);
        // Null listener entries are skipped. Each listener gets onError with no arguments, so the
        // id and cause reach only the log.
        if (engine.hasListeners()) {
            for (DownloadEngineListener listener : engine.listeners) {
                if (listener != null) {
                    listener.onError();
                }
            }
        }
    }

    @Override
    public final void d(k1_2 scope) {
        e0_2 span = (e0_2)this.extra;
        // The check and a() happen under scope.n's lock, so a() runs only if scope.b still holds
        // this same span at that moment.
        synchronized (scope.n) {
            if (scope.b == span) {
                scope.a();
            }
            return;
        }
    }

    @Override
    public final void g(Preference preference) {
        StorageSettingsFragment fragment = (StorageSettingsFragment)this.target;
        Uri uri = (Uri)this.extra;
        // The key is stored before the picker launches, so it is already set when any result is
        // delivered.
        fragment.selectedPrefKey = fragment.getString(R.string.pref_key_save_downloads_in);
        fragment.directoryLauncher.launch(uri);
    }

    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.M((a_2)this.target, (an_2)this.extra, (b_2)listener, flags);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadsAdapter.ClickListener listener = (DownloadsAdapter.ClickListener)this.target;
        DownloadListItem item = (DownloadListItem)this.extra;
        // A null listener is tolerated, and the click is still reported as handled by returning
        // true.
        if (listener != null) {
            listener.onMenuItemClicked(menuItem.getItemId(), item);
        }
        return true;
    }

    @Override
    public final void run() {
        // Kind 10 saves through the holder's adapter repository and kind 11 inserts an Anime.
        // Every other kind inserts a Media through the serie view model.
        switch (this.kind) {
            case 10: {
                MediaAdapter.ItemViewHolder holder = (MediaAdapter.ItemViewHolder)this.target;
                holder.this$0.repository.save((Media)this.extra);
                return;
            }
            case 11: {
                AnimeViewModel model = (AnimeViewModel)this.target;
                model.repository.animeDao.insert((Anime)this.extra);
                return;
            }
            default: {
                SerieDetailViewModel model = (SerieDetailViewModel)this.target;
                model.repository.mediaDao.insert((Media)this.extra);
                return;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 1: {
                a_2.R((b_2.a_2)this.target, (com.applovin.exoplayer2.c.e_2)this.extra, (b_2)listener);
                return;
            }
            case 3: {
                AnalyticsListener analyticsListener = (AnalyticsListener)listener;
                // Kind 3 makes two calls in this order, and only the first receives the event
                // time.
                analyticsListener.w0((AnalyticsListener.EventTime)this.target);
                analyticsListener.R();
                return;
            }
            case 4: {
                AnalyticsListener analyticsListener = (AnalyticsListener)listener;
                analyticsListener.H((AnalyticsListener.EventTime)this.target, (Metadata)this.extra);
                return;
            }
            case 5: {
                AnalyticsListener analyticsListener = (AnalyticsListener)listener;
                analyticsListener.p0((AnalyticsListener.EventTime)this.target, (PlaybackException)this.extra);
                return;
            }
            // Any unlisted kind calls Q0 with no arguments, ignoring target and extra.
            default: {
                ((AnalyticsListener)listener).Q0();
                return;
            }
        }
    }

    public i0_2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
