/*
 * Moves a successfully ended download's file into the folder set in the preferences when the move
 * setting is on. It then saves the record with the new folder.
 */
package download.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import java.io.File;

import entity.DownloadItem;

/** What happens to a download once it has ended: a finished file moves to the "move after download" folder if set. */
public final class DownloadCleanup {

    private DownloadCleanup() {
    }

    public static void onFinished(Context context, DownloadItem info) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String target = prefs.getString(context.getString(com.selsania.R.string.pref_key_move_after_download_in), null);
        // A failed download, a missing target folder or the switch being off leaves everything
        // untouched.
        if (info.isFailed() || target == null
                || !prefs.getBoolean(context.getString(com.selsania.R.string.pref_key_move_after_download), false)) {
            return;
        }
        File file = ContentRepository.file(info);
        File dir = new File(Uri.parse(target).getPath());
        // dirPath and the record change only after the rename worked, so a failed move leaves the
        // record pointing at the old file.
        if (file.exists() && (dir.isDirectory() || dir.mkdirs()) && file.renameTo(new File(dir, info.fileName))) {
            info.dirPath = Uri.fromFile(dir);
            ContentRepository.getInstance(context).repo.updateInfo(info, true, false);
        }
    }
}
