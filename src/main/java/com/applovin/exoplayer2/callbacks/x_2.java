/*
 * Holds a kind code and two context objects, and serves as several unrelated callbacks that each
 * cast those objects to the types they expect. One method turns an id string into a number, starts
 * a series-detail load and observes the result. The run method inserts series extras through the
 * view model's repository. The download callback looks for subs.zip under the player's external
 * files directory and hands the archive to a consumer chosen by the subtitle label's type.
 */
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


import model.SerieExtras;

import download.task.ContentRepository;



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


/**
 * The caller picks what d and e hold for the method it will use, and a, run and onFileDownloaded
 * cast them without checking c, so a mismatched pair fails with ClassCastException.
 */
public final class x_2 implements FileDownloadTask.FileDownloadCallback, Consumer<Object>, Runnable {
    /**
     * Kind code set by the constructor; in this class only accept reads it.
     */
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
        // Integer.valueOf throws NumberFormatException unless the string is a decimal integer. The
        // load starts before the observer attaches, and LiveData hands an attached, active
        // observer its latest value if one is already set.
        valleVoActivity.serieDetailViewModel.loadSerieDetail(Integer.valueOf(str).intValue());
        valleVoActivity.serieDetailViewModel.serieDetailLiveData.observe(valleVoActivity, new com.paypal.android.platform.authsdk.captcha.analytics.a_2(valleVoActivity, 21));
    }

    @Override
    public final void accept(Object obj) {
        switch (this.c) {
            default:
                throw new IllegalStateException("kind " + c);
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
        // The data-directory path is passed as the type argument of getExternalFilesDir, so the
        // archive is looked for in a subdirectory named by that path under the app's external
        // files directory.
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = subtitleObserver.player;
        jn.f_2 fileHeader = zipFile.b(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // A non-null header from the lookup takes precedence. Otherwise the label type picks the
        // consumer, matched exactly and case-sensitively, so a type of "SRT" falls through to the
        // toast.
        if (fileHeader != null) {
            zipFile.h(fileHeader);
        } else if (labelItem.getType() != null && !labelItem.getType().isEmpty() && labelItem.getType().equals("vtt")) {
            // Each type branch reopens the same archive path and differs only in the consumer
            // class, which is bound to the observer and the downloaded file.
            new cn.a_2(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").d().forEach(new SubtitleUnzipConsumer(subtitleObserver, file, 0));
        } else if (labelItem.getType() != null && !labelItem.getType().isEmpty() && labelItem.getType().equals("ass")) {
            new cn.a_2(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").d().forEach(new AssUnzipConsumer(subtitleObserver, file, 0));
        } else if (labelItem.getType() != null && !labelItem.getType().isEmpty() && labelItem.getType().equals("srt")) {
            new cn.a_2(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").d().forEach(new SrtUnzipConsumer(subtitleObserver, file, 0));
        } else {
            // A null, empty or unrecognised type ends here with a short toast, and no consumer
            // runs.
            Toast.makeText(context, R.string.cannot_load_subs, 0).show();
        }
    }
}
