package dd;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The media records of the episode downloads (b_2), kept on this device under their id so that the downloads list can
 * show and play them again; update() stores a record or replaces the one with its id.
 */
public final class DownloadRecords {

    private static final String PREFIX = "download_record_";
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public DownloadRecords(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void update(b_2 record) {
        prefs.edit().putString(PREFIX + record.id, gson.toJson(record)).apply();
    }
}
