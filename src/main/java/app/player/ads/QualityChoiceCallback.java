/*
 * Receives resolved stream options for one link of an episode and continues playback. With the
 * flag set, it shows a dialog of option labels and hands the choice to QualityClickListener2.
 * Otherwise it takes the first option's URL. Either way, startDownload gets the episode's link at
 * index isLink paired with the chosen URL.
 */
package app.player.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;

import java.util.ArrayList;

import filelink.api.QualityFetcher;

public final class QualityChoiceCallback implements QualityFetcher.QualityListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final episodes.Episode episode;
    public final int isLink;
    public final int position;

    public QualityChoiceCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Context context, episodes.Episode episode, int position, int isLink) {
        this.holder = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.isLink = isLink;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.context, "Error", 0).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<streams.StreamOption> arrayList, boolean z) {
        // A true flag means the user picks; a null list then only shows a "NULL" toast and nothing
        // plays.
        if (z) {
            if (arrayList != null) {
                CharSequence[] qualityitems = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    qualityitems[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(this.context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence) this.context.getString(R.string.select_qualities));
                builder.a.m = true;
                // The click listener gets the same list, so a clicked index maps back to the
                // option whose label was shown.
                builder.setItems(qualityitems, new QualityClickListener2(this, this.episode, arrayList, this.position, this.isLink));
                builder.m();
                return;
            }
            Toast.makeText(this.context, "NULL", 0).show();
            return;
        }
        // Without the flag, the first option is used, so the list must be non-null and non-empty
        // here.
        String link = arrayList.get(0).url;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        episodes.Episode episode = this.episode;
        int pos = this.position;
        // isLink indexes the episode's links, so 2 selects the third link, whose metadata travels
        // with the resolved URL.
        episodes.MediaLink mediaLink = (episodes.MediaLink) episode.getLinks().get(this.isLink);
        episodeViewHolder.startDownload(pos, episode, mediaLink, link);
    }
}
