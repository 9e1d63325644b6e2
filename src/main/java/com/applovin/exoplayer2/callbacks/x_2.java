package com.applovin.exoplayer2.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.viewmodels.SerieDetailViewModel;

import startup.AppInitializer;

import model.SerieExtras;

import download.task.ContentRepository;
import downloads.DownloadHelper;
import downloads.DownloadTask;

import entities.DownloadItem;

import extractor.VideoLink;
import extractor.VideoLinksCallback;

import app.util.FileDownloadTask;

import io.reactivex.rxjava3.functions.Consumer;

import subtitles.LabelItem;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

import app.player.AssUnzipConsumer;
import app.player.SrtUnzipConsumer;
import app.player.SubtitleUnzipConsumer;

import streamlinks.DismissListener;
import streamlinks.LinkChoiceListener;
import streamlinks.LinkResultHandler;

/**
 * One callback object that serves many interfaces. Where a method is shared, c picks the
 * behaviour, and d and e hold the two captured arguments. Their types depend on c, so a mismatched
 * pair fails with ClassCastException only when the callback fires.
 */
public final class x_2 implements FileDownloadTask.FileDownloadCallback, Consumer<Object>, Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public x_2(int type, Object first, Object second) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    public final void a() {
        ValleVoActivity valleVoActivity = (ValleVoActivity) this.d;
        String str = (String) this.e;
        // Integer.valueOf throws NumberFormatException on a non-numeric id, and then no observer
        // is attached. Each call adds another observer bound to the activity's lifecycle.
        valleVoActivity.serieDetailViewModel.loadSerieDetail(Integer.valueOf(str).intValue());
        valleVoActivity.serieDetailViewModel.serieDetailLiveData.observe(valleVoActivity, new com.paypal.android.platform.authsdk.captcha.analytics.a_2(valleVoActivity, 21));
    }

    @Override
    public final void accept(Object obj) {
        switch (this.c) {
            case 7:
                ContentRepository contentRepository = (ContentRepository) this.d;
                UUID uuid = (UUID) this.e;
                DownloadItem downloadItem = (DownloadItem) obj;
                // A completed item only posts the finished notification. Any other item restarts
                // its task only when a task is registered for uuid and uuid is not yet in
                // handledTasks.
                if (AppInitializer.isCompleted(downloadItem.status)) {
                    DownloadHelper.notifyFinished(contentRepository.context, downloadItem);
                } else {
                    DownloadTask downloadTask = contentRepository.tasks.get(uuid);
                    if (downloadTask != null && !contentRepository.handledTasks.containsKey(uuid)) {
                        downloadTask.start();
                    }
                }
                return;
            default:
                throw new IllegalStateException("kind " + c);
        }
    }

    public final void c(Object obj) {
        List list = (List) this.d;
        VideoLinksCallback linksCallback = (VideoLinksCallback) this.e;
        String str = (String) obj;
        // The response is read as an object with "vid" and "links.mp4", where each mp4 entry
        // carries "q" and "k". Entries are appended in the key order of the mp4 object.
        JsonObject jsonObject = new Gson().fromJson(str, JsonObject.class);
        String vid = jsonObject.get("vid").getAsString();
        if (vid != null && !vid.isEmpty()) {
            // one entry per available mp4 quality
            JsonObject mp4Links = jsonObject.get("links").getAsJsonObject().get("mp4").getAsJsonObject();
            Iterator iterator = mp4Links.keySet().iterator();
            while (iterator.hasNext()) {
                JsonObject link = mp4Links.get((String) iterator.next()).getAsJsonObject();
                list.add(new VideoLink(link.get("q").getAsString(), vid, link.get("k").getAsString()));
            }
        }
        // The list is captured from outside and may already hold entries, so the dialog can still
        // appear when this response added none. Nothing is shown for an empty list.
        if (!list.isEmpty()) {
            LinkResultHandler resultHandler = (LinkResultHandler) linksCallback;
            Context context = resultHandler.context;
            // The list is reversed in place, so the caller sees the new order too. Entries added
            // as A, B, C are offered as C, B, A.
            Collections.reverse(list);
            // The three arrays are parallel by index, so the row tapped in the quality list
            // selects the matching id and key.
            CharSequence[] charSequenceArr = new CharSequence[list.size()];
            CharSequence[] charSequenceArr2 = new CharSequence[list.size()];
            CharSequence[] charSequenceArr3 = new CharSequence[list.size()];
            for (int i = 0; i < list.size(); i++) {
                charSequenceArr[i] = ((VideoLink) list.get(i)).quality;
                charSequenceArr2[i] = ((VideoLink) list.get(i)).videoId;
                charSequenceArr3[i] = ((VideoLink) list.get(i)).key;
            }
            new AlertDialog.Builder(context, 4).setItems(charSequenceArr, new LinkChoiceListener(resultHandler, context, charSequenceArr3, charSequenceArr2, resultHandler.sources, resultHandler.callback)).setPositiveButton("Close", new DismissListener()).show();
        }
    }

    @Override
    public void run() {
        ((SerieDetailViewModel) this.d).mediaRepository.insert((SerieExtras) this.e);
    }

    @Override
    public final void onFileDownloaded(File file) throws ZipException {
        EasyPlexMainPlayer.SubtitleObserver subtitleObserver = (EasyPlexMainPlayer.SubtitleObserver) this.d;
        LabelItem labelItem = (LabelItem) this.e;
        Log.d("TAG", "file download completed");
        cn.a_2 zipFile = new cn.a_2("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = subtitleObserver.player;
        jn.f_2 fileHeader = zipFile.b(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // When the header lookup finds an entry, only h runs and no subtitle handler is used.
        if (fileHeader != null) {
            zipFile.h(fileHeader);
        } else if (labelItem.getType() != null && !labelItem.getType().isEmpty() && labelItem.getType().equals("vtt")) {
            new cn.a_2(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").d().forEach(new SubtitleUnzipConsumer(subtitleObserver, file, 0));
        } else if (labelItem.getType() != null && !labelItem.getType().isEmpty() && labelItem.getType().equals("ass")) {
            new cn.a_2(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").d().forEach(new AssUnzipConsumer(subtitleObserver, file, 0));
        } else if (labelItem.getType() != null && !labelItem.getType().isEmpty() && labelItem.getType().equals("srt")) {
            new cn.a_2(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").d().forEach(new SrtUnzipConsumer(subtitleObserver, file, 0));
        } else {
            // Types other than vtt, ass and srt, and a missing type, end here with a short toast.
            Toast.makeText(context, R.string.cannot_load_subs, 0).show();
        }
    }
}
