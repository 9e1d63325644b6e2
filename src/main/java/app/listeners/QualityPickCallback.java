/*
 * Receives the QualityFetcher result for one download link of an episode and leads to the
 * adapter's download options dialog. A plain result goes straight there with its first URL. A uhd
 * result first lists the resolved qualities, and ItemSelectDialogListener handles the pick.
 */
package app.listeners;

import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import streams.StreamOption;
import android.widget.Toast;

import com.selsania.R;

import java.util.ArrayList;
import java.util.List;

public final class QualityPickCallback implements QualityFetcher.QualityListener {
    public final EpisodeAdapter adapter;
    /** The adapter under the name the quality list's click listener reads. */
    public final EpisodeAdapter target;
    public final Episode episode;
    /**
     * links and index together name the MediaLink that was resolved, so its headers reach the
     * download dialog.
     */
    public final List links;
    public final int index;

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> videoArrayList, boolean uhd) {
        EpisodeAdapter adapter = this.adapter;
        if (!uhd) {
            // The list must be non-null and non-empty here; only the uhd branch checks for null.
            String url = videoArrayList.get(0).url;
            MediaLink link = (MediaLink) this.links.get(this.index);
            adapter.showDownloadOptions(this.episode, url, link);
            return;
        }
        if (videoArrayList != null) {
            CharSequence[] items = new CharSequence[videoArrayList.size()];
            for (int i = 0; i < videoArrayList.size(); i++) {
                items[i] = videoArrayList.get(i).label;
            }
            androidx.appcompat.app.g_2.a_2 alert = new androidx.appcompat.app.g_2.a_2(adapter.activity,
                    R.style.MyAlertDialogTheme);
            alert.setTitle(adapter.activity.getString(R.string.select_qualities));
            alert.a.m = true;
            // The pick handler gets this callback, the episode, the resolved list and the link
            // position, so it can find both the chosen URL and its MediaLink.
            alert.c(items, new ItemSelectDialogListener(this, this.episode, videoArrayList, this.links, this.index));
            alert.m();
        } else {
            Toast.makeText(adapter.activity, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    public QualityPickCallback(EpisodeAdapter adapter, Episode episode,
                               List links, int index) {
        this.adapter = adapter;
        this.target = adapter;
        this.episode = episode;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onError() {
        Toast.makeText(adapter.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
