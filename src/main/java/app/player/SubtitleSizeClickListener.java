/*
 * Handles a tap in one of two list dialogs, chosen by kind. Kind 0 downloads the picked subtitle
 * archive for the player. Any other kind stores the picked subtitle size in settings. For kind 0,
 * the download writes to the subs.zip path that MovieMenuItemHandler checks, and that handler
 * processes the file before playback restarts.
 */
package app.player;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import subtitles.SubtitleEntry;
import app.util.FileDownloadTask;
import com.selsania.R;
import com.selsania.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleSizeClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;
    public final List list;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                SubtitleListObserver observer = (SubtitleListObserver) this.host;
                List entries = this.list;
                observer.getClass();
                int i3 = i;
                // The target is the external files directory for the data directory path, plus
                // "/subs.zip", the same path MovieMenuItemHandler checks.
                String str = Environment.getDataDirectory().getAbsolutePath();
                Context context = observer.player;
                String str2 = context.getExternalFilesDir(str) + "/subs.zip";
                // Built with the same index and list, so the unzip step names the entry the user
                // picked.
                MovieMenuItemHandler unzip = new MovieMenuItemHandler(i3, observer, entries);
                new FileDownloadTask(str2, file -> {
                    unzip.onFileDownloaded(file);
                    // Playback restarts once the download is unzipped (the callback is on the main looper).
                    new PlaybackStarter(observer, entries, i3).run();
                }).execute(((SubtitleEntry) entries.get(i3)).getUrl());
                // The toast appears as soon as the download starts, not when it finishes.
                Toast.makeText(context, "The " + ((SubtitleEntry) entries.get(i3)).getLabel() + context.getString(R.string.ready_5sec), 1).show();
                dialogInterface.dismiss();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.host;
                ArrayList arrayList = (ArrayList) this.list;
                // The picked size string is saved under "subs_size" with apply(), which writes in
                // the background; the label is then refreshed from prefs and falls back to "16f"
                // when the value is absent.
                settingsActivity.prefsEditor.putString("subs_size", (String) arrayList.get(i)).apply();
                settingsActivity.prefs.getString("subs_size", "16f");
                settingsActivity.binding.subtitleSizeText.setText(String.format(settingsActivity.getString(R.string.current_subtitle), settingsActivity.prefs.getString("subs_size", "16f")));
                dialogInterface.dismiss();
                return;
        }
    }

    /**
     * Argument order is list, kind, host.
     */
    public SubtitleSizeClickListener(ArrayList arrayList, int i, Object obj) {
        this.kind = i;
        this.host = obj;
        this.list = arrayList;
    }
}
