/*
 * Bundles four one-off callbacks whose two captured objects mean different things in each: a
 * download-info error handler, a review insert, a comments request for an episode, and a subtitle
 * archive handler that dispatches on subtitle type. Each method casts d and e to its own types, so
 * the stored objects must match the casts of the method that is called or a ClassCastException
 * results.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;

import download.task.ContentRepository;
import download.task.DownloadListener;

import comments.CommentsAdapter;

import app.util.FileDownloadTask;

import app.listeners.CommentsObserver;
import app.listeners.EpisodeAdapter;

import functions.ValueConsumer;

import java.io.File;
import java.util.UUID;

import models.ReviewItem;

import net.lingala.zip4j.exception.ZipException;

import app.player.AssUnzipConsumer;
import app.player.SubtitleUnzipConsumer;

import subtitles.LabelItem;

import tasks.Task;

import zip.ZipArchive;

import zipmodel.EntryHeader;

public final class r_2 implements CommentsAdapter.Listener, ValueConsumer, FileDownloadTask.FileDownloadCallback, Task {
    // c selects the callback body to run; d and e hold its captured arguments.
    public final int c;
    public final Object d;
    public final Object e;

    public r_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void accept(Object value) {
        ContentRepository contentRepository = (ContentRepository) this.d;
        UUID uuid = (UUID) this.e;
        Throwable error = (Throwable) value;
        ContentRepository shared = ContentRepository.instance;
        Log.e("e", "Getting info " + uuid + " error: " + Log.getStackTraceString(error));
        // The pending entry is removed before any listener runs. A listener that throws stops the
        // loop, leaving later listeners unnotified, but the UUID is already gone from
        // pendingRequests.
        contentRepository.pendingRequests.remove(uuid);
        for (DownloadListener listener : contentRepository.listeners) {
            if (listener != null) {
                // Null entries in the listener list are skipped; each other listener gets the
                // UUID, a null info value and the error.
                listener.onInfo(uuid, null, error);
            }
        }
    }

    @Override
    public final void run() {
        ((StreamingDetailViewModel) this.d).repository.reviews.insert((ReviewItem) this.e);
    }

    @Override
    public final void onAction() {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.d;
        Integer num = (Integer) this.e;
        EpisodeAdapter episodeAdapter = episodeViewHolder.this$0;
        // The numeric id is unboxed here, so a null Integer throws NullPointerException before any
        // request is made. The request also needs the API key from the app settings, and the chain
        // ends by passing a CommentsObserver bound to this view holder to c.
        episodeAdapter.episodeRepository.api.getComments(num.intValue(), episodeAdapter.appConfig.getSettings().key).g(ui.a_2.b).e(di.a_2.a()).c(new CommentsObserver(episodeViewHolder));
    }

    @Override
    public final void onFileDownloaded(File file) throws ZipException {
        EasyPlexMainPlayer.TypedSubtitlesObserver subtitlesObserver = (EasyPlexMainPlayer.TypedSubtitlesObserver) this.d;
        LabelItem labelItem = (LabelItem) this.e;
        com.google.android.exoplayer2.util.Log.d("TAG", "file download completed");
        ZipArchive zipArchive = new ZipArchive("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = subtitlesObserver.player;
        // A found entry is removed and the method stops without extracting anything; the type
        // checks below run only when no entry matches.
        EntryHeader header = zipArchive.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        if (header != null) {
            zipArchive.removeEntry(header);
            return;
        }
        // The null check comes first because calling equals on a null type would throw. Matching
        // is exact and case-sensitive, so "VTT" or " srt" fall through to the toast. For "vtt",
        // each entry of the external "subs.zip" goes to SubtitleUnzipConsumer with the downloaded
        // file and 0. "srt" uses the same consumer with 1, and "ass" uses AssUnzipConsumer with 0.
        if (labelItem.getType() != null && !labelItem.getType().isEmpty() && labelItem.getType().equals("vtt")) {
            new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SubtitleUnzipConsumer(subtitlesObserver, file, 0));
            return;
        }
        if (labelItem.getType() != null && !labelItem.getType().isEmpty() && labelItem.getType().equals("ass")) {
            new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new AssUnzipConsumer(subtitlesObserver, file, 0));
            return;
        }
        if (labelItem.getType() != null && !labelItem.getType().isEmpty() && labelItem.getType().equals("srt")) {
            new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SubtitleUnzipConsumer(subtitlesObserver, file, 1));
            return;
        }
        // Reached for a null, empty or unrecognized type; duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, R.string.cannot_load_subs, 0).show();
    }
}
