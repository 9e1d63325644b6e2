package com.stripe.android.view;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.SubtitleLoadObserver;
import app.util.FileDownloadTask;
import subtitles.SubtitleEntry;

/**
 * Merged dialog choices built as (kind, first, second). Kind 1: a subtitle the player's episode search found is
 * picked: its archive is downloaded and its file unzipped as 1.srt, and the player restarts with it once unzipped.
 */
public final class g_2 implements DialogInterface.OnClickListener {

    public final int c;
    public final Object d;
    public final Object e;

    public g_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (c) {
            case 1: {
                EasyPlexMainPlayer player = ((SubtitleLoadObserver) d).player;
                SubtitleEntry entry = (SubtitleEntry) ((List<?>) e).get(which);
                String folder = String.valueOf(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                new FileDownloadTask(folder + "/subs.zip", file -> {
                    new cn.a_2(file).a(entry.getFileName(), folder, "1.srt");
                    player.applySubtitle("1.srt", entry.getLabel());
                })
                        .execute(entry.getUrl());
                Toast.makeText(player, "The " + entry.getLabel() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
