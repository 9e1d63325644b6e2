package app.player;

import android.os.Environment;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import app.player.ads.LabelAdapter;

// Extracts each archive entry into the app's data folder; the mode selects the owner and the target file name.
public final class SrtUnzipConsumer implements Consumer {
    public final File file;
    public final int kind;
    public final Object target;

    /**
     * The value must be a jn.f_2, and this.target must have the type its mode expects; otherwise a
     * cast throws ClassCastException.
     */
    @Override
    public final void accept(final Object value) {
        // Mode 0 writes 1.srt using ApplyConfiguration's player. Mode 1 writes 1.ass using
        // ReceiverCallback's player. Any other mode writes 1.srt using LabelViewHolder's adapter
        // context.
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer.ApplyConfiguration target = (EasyPlexMainPlayer.ApplyConfiguration) this.target;
                File file = this.file;
                jn.b_2 response = (jn.f_2) value;
                // A null target throws NullPointerException here, before any file is touched.
                target.getClass();
                try {
                    cn.a_2 zipFile = new cn.a_2(file);
                    // This writes files/data/1.srt, the file PlaybackStarter plays from. If
                    // getExternalFilesDir returns null, the folder text becomes "null".
                    zipFile.a(response.j, String.valueOf(target.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    // A ZipException is only printed, so the completion log line below appears
                    // even when extraction failed.
                    e.printStackTrace();
                }
                com.google.android.exoplayer2.util.Log.d("TAG", "file unzip completed");
                break;
            }
            case 1: {
                EasyPlexMainPlayer.ReceiverCallback target = (EasyPlexMainPlayer.ReceiverCallback) this.target;
                File file = this.file;
                jn.b_2 response = (jn.f_2) value;
                target.getClass();
                try {
                    cn.a_2 zipFile = new cn.a_2(file);
                    zipFile.a(response.j, String.valueOf(target.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e2) {
                    e2.printStackTrace();
                }
                com.google.android.exoplayer2.util.Log.d("TAG", "file unzip completed");
                break;
            }
            default: {
                LabelAdapter.LabelViewHolder target = (LabelAdapter.LabelViewHolder) this.target;
                File file = this.file;
                jn.b_2 response = (jn.f_2) value;
                final int viewType = LabelAdapter.LabelViewHolder.VIEW_TYPE;
                target.getClass();
                try {
                    cn.a_2 zipFile = new cn.a_2(file);
                    // The default branch resolves the folder through the adapter's context rather
                    // than a player.
                    zipFile.a(response.j, String.valueOf(target.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e3) {
                    e3.printStackTrace();
                }
                com.google.android.exoplayer2.util.Log.d("TAG", "file unzip completed");
            }
        }
    }

    public SrtUnzipConsumer(final Object owner, final File fileToUnzip, final int mode) {
        this.kind = mode;
        this.target = owner;
        this.file = fileToUnzip;
    }
}
