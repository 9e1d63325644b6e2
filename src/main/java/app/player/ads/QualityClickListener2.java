/*
 * Click handler for the quality dialog built by QualityChoiceCallback. The clicked index selects a
 * stream option, whose URL is played through the callback's row holder together with the episode's
 * link at index isLink.
 */
package app.player.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class QualityClickListener2 implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback callback;
    public final episodes.Episode episode;
    public final ArrayList options;
    public final int position;
    public final int isLink;

    public QualityClickListener2(QualityChoiceCallback qualityChoiceCallback, episodes.Episode episode, ArrayList arrayList, int position, int isLink) {
        this.callback = qualityChoiceCallback;
        this.episode = episode;
        this.options = arrayList;
        this.position = position;
        this.isLink = isLink;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityChoiceCallback qualityChoiceCallback = this.callback;
        qualityChoiceCallback.getClass();
        // Dialog items were built in options order, so index i is the same entry; clicking the
        // second label reads options.get(1).
        String str = ((streams.StreamOption) this.options.get(i)).url;
        episodes.Episode episode = this.episode;
        // position and isLink were copied from the callback, so they match the link that was
        // resolved.
        qualityChoiceCallback.holder.startDownload(this.position, episode, (episodes.MediaLink) episode.getLinks().get(this.isLink), str);
    }
}
