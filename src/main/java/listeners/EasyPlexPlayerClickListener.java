/*
 * On a tap, looks up the picked quality in sources at index which and takes that StreamOption's
 * url. It hands the url and the episode to EpisodeAdapter2's static startAnimeStream, with the
 * host's owner as the first argument, then hides the dialog.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.handlers.EpisodeAdapter2;
import app.ui.handlers.QualitySelectionCallback2;
import media.MediaItem2;
import streams.StreamOption;

/** The player sheet's built-in player button for an anime episode's picked quality: plays it in the app's player. */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final QualitySelectionCallback2 host;
    public final MediaItem2 media;
    /**
     * A raw list whose elements are cast to StreamOption at click time, so an element of another
     * type throws ClassCastException there.
     */
    public final ArrayList sources;
    /**
     * Must be a valid index into sources, or get throws IndexOutOfBoundsException when tapped.
     */
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public EasyPlexPlayerClickListener(QualitySelectionCallback2 host, MediaItem2 media, ArrayList sources, int which,
                                       Dialog dialog, int kind) {
        this.host = host;
        this.media = media;
        this.sources = sources;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter2.EpisodeViewHolder.startAnimeStream(host.owner, media, ((StreamOption) sources.get(which)).url);
        // Called after the stream has started. hide() only makes the dialog invisible and leaves
        // the Dialog object alive, unlike dismiss().
        dialog.hide();
    }
}
