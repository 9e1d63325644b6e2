package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import androidx.preference.PreferenceManager;

import com.selsania.R;

import java.io.File;

import io.reactivex.rxjava3.core.FlowableEmitter;

/** The download manager's settings, kept in the app's default preferences. */
public final class PreferenceStore implements prefs.SettingsStore {

    public final Context appContext;
    public final SharedPreferences pref;

    public PreferenceStore(Context context) {
        this.appContext = context.getApplicationContext();
        this.pref = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /** The folder (a file: URI) new downloads are saved in: the setting, else the app's download folder. */
    public String saveDownloadsIn() {
        String dir = pref.getString(appContext.getString(R.string.pref_key_save_downloads_in), null);
        if (dir != null) {
            return dir;
        }
        File folder = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (folder == null) {
            folder = new File(appContext.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return Uri.fromFile(folder).toString();
    }

    /** The folder finished downloads are moved to when pref_key_move_after_download is on. */
    public String moveAfterDownloadIn() {
        return pref.getString(appContext.getString(R.string.pref_key_move_after_download_in), saveDownloadsIn());
    }

    /** Whether the CPU is kept awake while the service runs (off by default); the key is R.string.pref_key_cpu_do_not_sleep's value. */
    public boolean cpuDoNotSleep() {
        return pref.getBoolean("pref_key_cpu_do_not_sleep", false);
    }

    /** The key is R.string.pref_key_notify_sound's value. */
    @Override
    public String getRingtone() {
        return pref.getString("pref_key_notify_sound", null);
    }

    /** Emits the key of each changed preference until the subscriber cancels. */
    public void observeChanges(FlowableEmitter<String> emitter) {
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
            if (!emitter.isCancelled() && key != null) {
                emitter.onNext(key);
            }
        };
        pref.registerOnSharedPreferenceChangeListener(listener);
        emitter.setCancellable(() -> pref.unregisterOnSharedPreferenceChangeListener(listener));
    }
}
