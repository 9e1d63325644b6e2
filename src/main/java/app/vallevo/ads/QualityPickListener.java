/*
 * Handles a tap in a quality-choice dialog. It passes the episode, the URL of the tapped
 * StreamOption and a preselected MediaLink to the parent's handler for playback.
 */
package app.vallevo.ads;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.MediaLink;
import streams.StreamOption;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final ArrayList options;
    public final AnimeFragment.QualityDialogOwner parent;
    public final List choices;
    public final int index;
    public final Episode item;

    public QualityPickListener(AnimeFragment.QualityDialogOwner parent, Episode item, ArrayList arrayList, List list, int i) {
        this.parent = parent;
        this.item = item;
        this.options = arrayList;
        this.choices = list;
        this.index = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog's index i selects from options, while the stored index selects from choices,
        // so options must be in the same order as the labels shown in the dialog.
        this.parent.handler.playStream(this.item, ((StreamOption) this.options.get(i)).url, (MediaLink) this.choices.get(this.index));
    }
}
