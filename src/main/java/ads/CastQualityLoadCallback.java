/*
 * Handles the quality lookup for a movie on a card watched by EpisodeDownloadObserver, using the
 * cast session captured when the callback was built. Several qualities open a cancellable list
 * whose taps go to CastSourceClickListener. A single quality goes straight to startCast when that
 * session is connected. Otherwise the default-player setting chooses between a bottom sheet of
 * player options and CastAdapter.playMovie with index 0. The card's content item travels with the
 * movie to the built-in player path.
 */
package ads;

import ads.AdSettings.CastAdapter.EpisodeDownloadObserver;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ads.AdSettings.CastAdapter;

import app.listeners.ActionClickListener4;
import app.listeners.DialogButtonListener;
import app.listeners.DismissActionListener;
import app.listeners.PlaybackClickListener;
import app.listeners.StreamingClickListener;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

import model.ContentItem;
import model.Movie;

import filelink.api.QualityFetcher;

import streams.StreamOption;

import helpers.WindowUtils;

import java.util.ArrayList;

public final class CastQualityLoadCallback implements QualityFetcher.QualityListener {
    /**
     * Source of the adapter, context, settings and content item for every branch; it holds the
     * same reference as observer.
     */
    public final EpisodeDownloadObserver owner;
    /** The same card observer under the name the player-choice listener reads. */
    public final EpisodeDownloadObserver observer;
    public final Movie movie;
    /**
     * The session object is fixed at construction, but isConnected() is read only when results
     * arrive; null means no casting.
     */
    public final CastSession session;

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> items, boolean hasMultipleQuality) {
        Movie movie1 = movie;
        CastSession session1 = session;
        int i = 0;
        EpisodeDownloadObserver owner1 = owner;
        if (hasMultipleQuality) {
            if (items != null) {
                // Entry i of the dialog names items.get(i), which is how the tap position later
                // finds its URL.
                CharSequence[] qualities = new CharSequence[items.size()];
                while (i < items.size()) {
                    qualities[i] = items.get(i).quality;
                    i++;
                }
                AlertDialog.Builder downloadServerDialog = new AlertDialog.Builder(owner1.adapter.outer.context, R.style.MyAlertDialogTheme);
                downloadServerDialog.setTitle(owner1.adapter.outer.context.getString(R.string.select_qualities));
                downloadServerDialog.setCancelable(true);
                ContentItem content1 = owner1.content;
                // The session and content item are handed over so the tap handler can repeat the
                // cast-or-play choice for the chosen position.
                downloadServerDialog.setItems(qualities, new CastSourceClickListener(this, session1, items, movie1, content1));
                downloadServerDialog.show();
            } else {
                // A null list on the multiple-quality path ends with a short toast and nothing
                // plays.
                Toast.makeText(owner1.adapter.outer.context, "NULL", 0).show();
            }
        } else if (session1 != null && session1.isConnected()) {
            CastAdapter.startCast(owner1.adapter, session1, items.get(0).url, movie1);
        } else {
            int display = owner1.adapter.outer.settingsManager.getSettings().getDefaultPlayer();
            CastAdapter videoAdapter = owner1.adapter;
            // Any value other than 1 skips the sheet and plays directly.
            if (display == 1) {
                // Bottom sheet that lets the user pick a player for the stream
                Dialog dialog = new Dialog(videoAdapter.outer.context);
                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                WindowUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                // -1 is MATCH_PARENT, so the sheet takes full width and height, anchored at the
                // bottom.
                layoutParams.height = -1;
                LinearLayout vlcLinear = dialog.findViewById(R.id.vlc);
                LinearLayout mxLinear = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyLinear = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLinear = dialog.findViewById(R.id.webCast);
                vlcLinear.setOnClickListener(new DialogButtonListener(this, items, movie1, dialog, 11));
                mxLinear.setOnClickListener(new PlaybackClickListener(this, items, movie1, dialog, 9));
                webCastLinear.setOnClickListener(new ActionClickListener4(this, items, movie1, dialog, 4));
                // Only the built-in row also gets owner1.content; the other rows receive the list,
                // movie and dialog.
                easyLinear.setOnClickListener(new StreamingClickListener(this, movie1, owner1.content, items, dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                View bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DismissActionListener(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // Plays the first stream with index 0, together with the card's content item.
                CastAdapter.playMovie(videoAdapter, movie1, 0, owner1.content, items.get(0).url);
            }
        }
    }

    public CastQualityLoadCallback(EpisodeDownloadObserver ref, CastSession castSession, Movie movie) {
        this.owner = ref;
        this.observer = ref;
        this.session = castSession;
        this.movie = movie;
    }

    /**
     * A failed lookup only shows a short toast; no dialog opens.
     */
    @Override
    public final void onError() {
        Toast.makeText(owner.adapter.outer.context, "Error", 0).show();
    }
}
