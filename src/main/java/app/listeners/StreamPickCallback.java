package app.listeners;

import android.widget.Toast;

import com.selsania.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Same as QualityPickCallback, except that without uhd the first URL is handed straight to
 * startDownload.
 */
public final class StreamPickCallback implements t8.b_2.a_2 {
    public final EpisodeAdapter adapter;
    public final jd.a_2 episode;
    public final List links;
    public final int index;

    @Override
    public final void a(ArrayList<v8.a_2> videoArrayList, boolean uhd) {
        EpisodeAdapter adapter = this.adapter;
        if (!uhd) {
            // This path reads get(0) before any null check, so it needs a non-null, non-empty
            // list.
            String url = videoArrayList.get(0).d;
            jd.b_2 link = (jd.b_2) this.links.get(this.index);
            adapter.startDownload(this.episode, url, link);
            return;
        }
        if (videoArrayList != null) {
            CharSequence[] items = new CharSequence[videoArrayList.size()];
            for (int i = 0; i < videoArrayList.size(); i++) {
                items[i] = videoArrayList.get(i).c;
            }
            androidx.appcompat.app.g_2.a_2 alert = new androidx.appcompat.app.g_2.a_2(adapter.activity,
                    R.style.MyAlertDialogTheme);
            alert.setTitle(adapter.activity.getString(R.string.select_qualities));
            alert.a.m = true;
            alert.c(items, new b1_2(this, this.episode, videoArrayList, this.links, this.index));
            alert.m();
        } else {
            Toast.makeText(adapter.activity, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    public StreamPickCallback(EpisodeAdapter adapter, jd.a_2 episode,
                              List links, int index) {
        this.adapter = adapter;
        this.episode = episode;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onError() {
        Toast.makeText(adapter.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
