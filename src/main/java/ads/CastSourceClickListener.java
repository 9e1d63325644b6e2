/*
 * Acts on a tap in the quality list opened by CastQualityLoadCallback, looking up the tapped
 * position in items to get the stream URL. A connected session passed in from that callback gets
 * the URL through CastAdapter.startCast. Otherwise a default-player setting of 1 opens a bottom
 * sheet whose rows all receive the same position, and any other value plays the movie through
 * CastAdapter.playMovie with index 0. The adapter and settings are reached through parent.owner.
 */
package ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import ads.AdSettings.CastAdapter;

import app.ui.handlers.DialogClickListener3;

import app.listeners.ActionClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.PlayerChoiceClickListener;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

import model.ContentItem;
import model.Movie;

import playback.EasyplexClickListener;

import streams.StreamOption;

import helpers.WindowUtils;

import java.util.ArrayList;

public final class CastSourceClickListener implements DialogInterface.OnClickListener {
    public final CastQualityLoadCallback parent;
    public final CastSession session;
    public final ArrayList<StreamOption> items;
    public final Movie movie;
    /**
     * The card's content item; it goes to playMovie and to the built-in row and is not a stream
     * source.
     */
    public final ContentItem source;

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        ArrayList<StreamOption> items1 = items;
        Movie movie1 = movie;
        ContentItem source1 = source;
        CastQualityLoadCallback parent1 = parent;
        CastSession session1 = session;
        // Position comes from a dialog built from this same list, so it is in range; with three
        // qualities, a tap on the last casts items1.get(2).url.
        if (session1 != null && session1.isConnected()) {
            CastAdapter.startCast(parent1.owner.adapter, session1, items1.get(position).url, movie1);
        } else if (this.parent.owner.adapter.outer.settingsManager.getSettings().getDefaultPlayer() == 1) {
            // Bottom sheet that lets the user pick a player for the stream
            Dialog dialog1 = new Dialog(parent1.owner.adapter.outer.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.copyWindowAttributes(dialog1, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
            // bottom edge.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlcLinear = dialog1.findViewById(R.id.vlc);
            LinearLayout mxLinear = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout easyLinear = dialog1.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLinear = dialog1.findViewById(R.id.webCast);
            vlcLinear.setOnClickListener(new DialogClickListener3(parent1, items1, position, movie1, dialog1, 9));
            mxLinear.setOnClickListener(new ActionClickListener(parent1, items1, position, movie1, dialog1, 8));
            webCastLinear.setOnClickListener(new PlayerChoiceClickListener(parent1, items1, position, movie1, dialog1, 9));
            // The built-in row also takes the content item, matching the direct playMovie call
            // below.
            easyLinear.setOnClickListener(new EasyplexClickListener(parent1, movie1, source1, items1, position, dialog1));
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);
            View bt_close = dialog1.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new DialogDismissListener(dialog1, 16));
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);
        } else {
            // Index 0 is passed whatever the tapped position; the position only selects the URL.
            CastAdapter.playMovie(parent1.owner.adapter, movie1, 0, source1, items1.get(position).url);
        }
    }

    public CastSourceClickListener(CastQualityLoadCallback parent, CastSession session, ArrayList<StreamOption> items, Movie movie, ContentItem source) {
        this.parent = parent;
        this.session = session;
        this.items = items;
        this.movie = movie;
        this.source = source;
    }
}
