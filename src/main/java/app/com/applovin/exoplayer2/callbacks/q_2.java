package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.os.Environment;

import com.applovin.exoplayer2.am_2;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.selsania.ui.player.activities.EasyPlexMainPlayer$SubtitlesObserver;
import com.selsania.ui.player.activities.EasyPlexMainPlayer$ZipSubtitlesObserver;
import com.selsania.ui.viewmodels.MovieDetailViewModel;

import download.FileDownloader;

import io.sentry.k0_2;

import java.io.File;
import java.io.IOException;
import java.util.List;

import lists.SavedItemsAdapter;

import logging.AppLog;

import model.ContentItem;

import net.lingala.zip4j.exception.ZipException;

import repository.EpisodeRepository;

import subtitles.SubtitleEntry;

import tasks.Task;

import zip.ZipArchive;

import zipmodel.EntryHeader;

/**
 * Each instance carries one callback for several interfaces. The casts in each method assume c, d
 * and e were built for that interface, so a mismatched construction fails with ClassCastException
 * only when the callback fires.
 */
public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event, ListenerSet.IterationFinishedEvent, FileDownloader.Listener, Task, io.sentry.util.c_2.a_2, k0_2.b_2 {
    // c selects the callback body to run; d and e hold its captured arguments.
    public final int c;
    public final Object d;
    public final Object e;

    public q_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void accept(Object hint) {
        // c is not read here; d and e are always cast to the same types whatever the kind.
        io.sentry.transport.b_2.b_3.a((io.sentry.transport.b_2.b_3) this.d, (io.sentry.transport.n_2) this.e, (io.sentry.hints.i_2) hint);
    }

    @Override
    public final void a(Object listener, FlagSet flagSet) {
        // Events pairs the flag set from this iteration with the collector's g, and the listener
        // receives the player held in e alongside it.
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.d;
        Player player = (Player) this.e;
        ((AnalyticsListener) listener).K(player, new AnalyticsListener.Events(flagSet, defaultAnalyticsCollector.g));
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        // Only kind 5 takes the plain subtitles observer; every other kind is treated as the zip
        // subtitles observer.
        switch (kind) {
            case 5:
                EasyPlexMainPlayer$SubtitlesObserver subtitlesObserver = (EasyPlexMainPlayer$SubtitlesObserver) first;
                List list = (List) second;
                Log.f("EasyPlexMainPlayer", "file download completed");
                ZipArchive zipArchive = new ZipArchive("subs.zip");
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                Context context = subtitlesObserver.this$0;
                // The entry looked up is the full external-files path ending in "/subs.zip", with
                // the data directory path used as the subfolder name.
                EntryHeader header = zipArchive.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                // When that entry exists it is removed and the method returns, so the downloaded
                // file is not extracted on that call.
                if (header != null) {
                    zipArchive.removeEntry(header);
                    return;
                } else {
                    // Only the first list entry is extracted, always written as "1.srt". An empty
                    // list throws IndexOutOfBoundsException before anything is written.
                    new ZipArchive(file).extractEntry(((SubtitleEntry) list.get(0)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    Log.f("EasyPlexMainPlayer", "file unzip completed");
                    return;
                }
            default:
                // This branch mirrors case 5 step for step, so a change to one needs the same
                // change in the other.
                EasyPlexMainPlayer$ZipSubtitlesObserver zipSubtitlesObserver = (EasyPlexMainPlayer$ZipSubtitlesObserver) first;
                List list2 = (List) second;
                Log.f("EasyPlexMainPlayer", "file download completed");
                ZipArchive zipArchive2 = new ZipArchive("subs.zip");
                String absolutePath2 = Environment.getDataDirectory().getAbsolutePath();
                Context context2 = zipSubtitlesObserver.this$0;
                EntryHeader header2 = zipArchive2.getEntry(context2.getExternalFilesDir(absolutePath2) + "/subs.zip");
                if (header2 != null) {
                    zipArchive2.removeEntry(header2);
                    return;
                } else {
                    new ZipArchive(file).extractEntry(((SubtitleEntry) list2.get(0)).getFileName(), String.valueOf(context2.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    Log.f("EasyPlexMainPlayer", "file unzip completed");
                    return;
                }
        }
    }

    @Override
    public final Object f() throws IOException {
        k0_2 owner = (k0_2) this.d;
        io.sentry.vendor.gson.stream.a_2 reader = (io.sentry.l0_2) this.e;
        // Try each numeric reading in turn until one succeeds.
        try {
            // Order matters: n is tried first, then m. The exception from m is swallowed, so the
            // caller sees o's result or o's exception.
            return reader.n();
        } catch (Exception firstError) {
            try {
                return reader.m();
            } catch (Exception secondError) {
                return reader.o();
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 0:
                a_2.k((b_2.a_2) first, (am_2) second, (b_2) listener);
                return;
            case 1:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
                String str = (String) second;
                ((AnalyticsListener) listener).y(eventTime, str);
                return;
            case 2:
                ((AnalyticsListener) listener).f0();
                return;
            // Any kind other than 0, 1 or 2 lands here, so d and e must be an event time and
            // playback parameters.
            default:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) first;
                PlaybackParameters playbackParameters = (PlaybackParameters) second;
                ((AnalyticsListener) listener).t0(eventTime2, playbackParameters);
                return;
        }
    }

    @Override
    public final void run() {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 7:
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) first;
                ContentItem contentItem = (ContentItem) second;
                movieDetailViewModel.repository.save(contentItem);
                return;
            // Any kind other than 7 takes the delete path, and d must then be an item view holder.
            default:
                SavedItemsAdapter.ItemViewHolder itemViewHolder = (SavedItemsAdapter.ItemViewHolder) first;
                ContentItem item = (ContentItem) second;
                EpisodeRepository repository = itemViewHolder.this$0.repository;
                Object[] args = {item.getName()};
                // The message is logged with the item name; the row itself is deleted through the
                // repository's dao.
                AppLog.main.log("Removing %s to database", args);
                repository.dao.delete(item);
                return;
        }
    }
}
