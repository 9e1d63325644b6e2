/*
 * Handles resolved stream options for an episode's first link once QualityFetcher finishes.
 * Without the flag, it plays the first option's URL. With it, it shows a dialog of option labels
 * and hands the choice to LinkChoiceDialogClickListener. Errors and a null list show short toasts.
 */
package app.player.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;

import app.ui.handlers.LinkChoiceDialogClickListener;

import java.util.ArrayList;

import filelink.api.QualityFetcher;

public final class SingleQualityCallback implements QualityFetcher.QualityListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final episodes.Episode episode;
    public final int position;

    public SingleQualityCallback(int position, Context context, episodes.Episode episode, EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.context, "Error", 0).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<streams.StreamOption> arrayList, boolean z) {
        // When the flag is false, the list must hold at least one option. Link 0 is paired with it
        // because playEpisode resolved only the first link.
        if (!z) {
            String link = arrayList.get(0).url;
            EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
            episodes.Episode episode = this.episode;
            int pos = this.position;
            episodes.MediaLink mediaLink = (episodes.MediaLink) episode.getLinks().get(0);
            episodeViewHolder.startDownload(pos, episode, mediaLink, link);
        } else if (arrayList != null) {
            int i = 0;
            CharSequence[] qualityitems = new CharSequence[arrayList.size()];
            while (i < arrayList.size()) {
                qualityitems[i] = arrayList.get(i).label;
                i++;
            }
            androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(this.context, R.style.MyAlertDialogTheme);
            builder.setTitle((CharSequence) this.context.getString(R.string.select_qualities));
            builder.a.m = true;
            // The picker listener gets this callback, the episode, its position and the same
            // options list, so a clicked index maps back to an option.
            builder.setItems(qualityitems, new LinkChoiceDialogClickListener(this.position, 1, this, this.episode, arrayList));
            builder.m();
        } else {
            Toast.makeText(this.context, "NULL", 0).show();
        }
    }
}
