/*
 * On a tap, looks up the picked quality in sources at index which and takes that StreamOption's
 * url. It passes the url, the episode and the context of host.owner.adapter to
 * AppUtils.openWithVlc, with null as the last argument, then hides the dialog.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.handlers.QualitySelectionCallback2;
import media.MediaItem2;
import streams.StreamOption;
import ug.AppUtils;

/** The player sheet's VLC button for an anime episode's picked quality: plays it in VLC. */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final QualitySelectionCallback2 host;
    /**
     * A raw list whose elements are cast to StreamOption at click time; which must be a valid
     * index into it.
     */
    public final ArrayList sources;
    public final int which;
    public final MediaItem2 media;
    public final Dialog dialog;
    public final int kind;

    public VlcPlayerClickListener(QualitySelectionCallback2 host, ArrayList sources, int which, MediaItem2 media,
                                  Dialog dialog, int kind) {
        this.host = host;
        this.sources = sources;
        this.which = which;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openWithVlc(host.owner.adapter.context, ((StreamOption) sources.get(which)).url, media, null);
        // hide() keeps the Dialog object alive instead of dismissing it.
        dialog.hide();
    }
}
