/*
 * Acts on the quality list fetched for one server of the player's server list, choosing by the
 * several flag: false picks the first option at once, true lists every option's quality in a
 * themed dialog. Both paths end in the same StreamOptionsDialogListener, and a fetch error only
 * shows a short toast in the row's context.
 */
package app.player.ads;

import android.widget.Toast;

import com.selsania.R;

import java.util.ArrayList;

import app.ui.handlers.StreamOptionsDialogListener;
import filelink.api.QualityFetcher;
import streams.StreamInfo;
import streams.StreamOption;

/**
 * Receives the qualities of a server picked in the player's server list: a picker when there are several, else the
 * first; the pick restarts the player on it (StreamOptionsDialogListener kind 2).
 */
public final class ItemListHolder implements QualityFetcher.QualityListener {
    public final ItemListAdapter.ItemViewHolder viewHolder;
    public final StreamInfo stream;

    public ItemListHolder(ItemListAdapter.ItemViewHolder viewHolder, StreamInfo stream) {
        this.viewHolder = viewHolder;
        this.stream = stream;
    }

    @Override
    public void onError() {
        Toast.makeText(viewHolder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
        // One listener serves both paths, so the automatic pick and a dialog tap are handled the
        // same way.
        StreamOptionsDialogListener pick = new StreamOptionsDialogListener(2, this, options, stream);
        if (!several) {
            // No dialog was shown, so none is passed; index 0 selects the first option in the
            // list.
            pick.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[options.size()];
        // Labels keep list order, so a tapped index is the same index in options; three options
        // give labels 0 to 2.
        for (int i = 0; i < options.size(); i++) {
            labels[i] = options.get(i).quality;
        }
        androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(viewHolder.outer.context,
                R.style.MyAlertDialogTheme);
        builder.l(R.string.select_qualities);
        builder.a.m = true;
        builder.c(labels, pick);
        builder.m();
    }
}
