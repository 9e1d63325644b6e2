/*
 * Runs one of two deferred actions, chosen by the kind number fixed at construction. After a
 * subtitle archive download, it either removes a matching entry or extracts one subtitle file. As
 * a Task, it saves a content item through a view model's repository. onFileDownloaded runs the
 * same steps for kind 5 and for every other kind, except for the observer type it casts to, so the
 * kind must match the objects passed in or a ClassCastException follows. run accepts only kind 7.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.viewmodels.MovieDetailViewModel;

import app.util.FileDownloadTask;

import java.io.File;
import java.util.List;


import logging.AppLog;

import model.ContentItem;

import net.lingala.zip4j.exception.ZipException;

import repository.EpisodeRepository;

import subtitles.SubtitleEntry;

import tasks.Task;

import zip.ZipArchive;

import zipmodel.EntryHeader;

public final class q_2 implements FileDownloadTask.FileDownloadCallback, Task {
    // c selects the callback body to run; d and e hold its captured arguments.
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Arguments are stored unchecked. Their types are enforced only by the casts in whichever
     * callback runs, so a mismatched kind shows up as a ClassCastException at call time, not here.
     */
    public q_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void onFileDownloaded(File file) throws ZipException {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        // Both branches follow the same steps: open an archive as "subs.zip" and look up an entry
        // named by the external files path plus "/subs.zip". If the entry is found, it is removed
        // and the method stops; otherwise extraction runs.
        switch (kind) {
            case 5:
                EasyPlexMainPlayer.SubtitlesObserver subtitlesObserver = (EasyPlexMainPlayer.SubtitlesObserver) first;
                List list = (List) second;
                Log.d("EasyPlexMainPlayer", "file download completed");
                ZipArchive zipArchive = new ZipArchive("subs.zip");
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                Context context = subtitlesObserver.player;
                // getExternalFilesDir receives the data directory's absolute path as its type
                // argument, and the extraction target below is built from the same expression, so
                // both name the same directory.
                EntryHeader header = zipArchive.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                if (header != null) {
                    zipArchive.removeEntry(header);
                    return;
                } else {
                    // Only the first list element is used, so an empty list throws
                    // IndexOutOfBoundsException before anything is extracted. The entry named by
                    // that subtitle is taken from the downloaded file and written into the
                    // external files directory under the fixed name "1.srt".
                    new ZipArchive(file).extractEntry(((SubtitleEntry) list.get(0)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    Log.d("EasyPlexMainPlayer", "file unzip completed");
                    return;
                }
            // Covers every kind other than 5, so any other kind reaching this method is cast to
            // ZipSubtitlesObserver.
            default:
                EasyPlexMainPlayer.ZipSubtitlesObserver zipSubtitlesObserver = (EasyPlexMainPlayer.ZipSubtitlesObserver) first;
                List list2 = (List) second;
                Log.d("EasyPlexMainPlayer", "file download completed");
                ZipArchive zipArchive2 = new ZipArchive("subs.zip");
                String absolutePath2 = Environment.getDataDirectory().getAbsolutePath();
                Context context2 = zipSubtitlesObserver.player;
                EntryHeader header2 = zipArchive2.getEntry(context2.getExternalFilesDir(absolutePath2) + "/subs.zip");
                if (header2 != null) {
                    zipArchive2.removeEntry(header2);
                    return;
                } else {
                    new ZipArchive(file).extractEntry(((SubtitleEntry) list2.get(0)).getFileName(), String.valueOf(context2.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    Log.d("EasyPlexMainPlayer", "file unzip completed");
                    return;
                }
        }
    }

    @Override
    public final void run() {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            // Kind 7 pairs a MovieDetailViewModel with a ContentItem, and the save call is made on
            // whatever thread invokes run.
            case 7:
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) first;
                ContentItem contentItem = (ContentItem) second;
                movieDetailViewModel.repository.save(contentItem);
                return;
            default:
                // Any other kind reaching run is rejected, with the kind value included in the
                // message.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
