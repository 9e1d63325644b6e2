/*
 * Click handler for one option of an episode stream dialog. It takes the stream name of the option
 * at selectedIndex and pairs it with the episode's first MediaLink and the list position. It
 * passes them to the view holder's openInternalPlayer, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import episodes.MediaLink;

import streams.StreamOption;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder.ItemHolderCallback callback;
    public final Episode episode;
    /**
     * The episode's place in the list, kept separate from selectedIndex, which picks the dialog
     * option.
     */
    public final int position;
    public final ArrayList options;
    public final int selectedIndex;
    public final Dialog dialog;

    public EpisodeOptionClickListener(EpisodeAdapter.EpisodeViewHolder.ItemHolderCallback itemHolderCallback, Episode episode, int position, ArrayList arrayList, int selectedIndex, Dialog dialog) {
        this.callback = itemHolderCallback;
        this.episode = episode;
        this.position = position;
        this.options = arrayList;
        this.selectedIndex = selectedIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder.ItemHolderCallback itemHolderCallback = this.callback;
        itemHolderCallback.getClass();
        String streamName = ((StreamOption) this.options.get(this.selectedIndex)).streamName;
        Episode episode = this.episode;
        // The episode must have at least one link; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        MediaLink mediaLink = (MediaLink) episode.getLinks().get(0);
        itemHolderCallback.getEpisodeViewHolder().openInternalPlayer(this.position, episode, mediaLink, streamName);
        this.dialog.hide();
    }
}
