/*
 * Turns a tap in CastSourceLoadCallback's quality list into playback of items.get(position). It
 * checks no cast session. A default-player setting of 1 opens a bottom sheet of player rows, each
 * given the same list, position, source and dialog. Any other value plays straight through
 * CastAdapter.playMedia with index 0.
 */
package ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import ads.AdSettings.CastAdapter;
import ads.AdSettings.CastAdapter.CastItemHolder;

import app.listeners.ActionClickListener;
import app.listeners.DismissDialogOnClickListener;
import app.response.HomeData;
import app.ui.handlers.DialogActionClickListener3;
import app.ui.handlers.DialogClickListener3;

import com.selsania.R;

import model.ContentItem;

import streams.StreamOption;

import helpers.WindowUtils;

import java.util.ArrayList;

public final class CastSourceLoadClickListener implements DialogInterface.OnClickListener {
    public final CastSourceLoadCallback parent;
    public final ArrayList<StreamOption> items;
    public final HomeData source;
    /**
     * The holder's content item captured when the list opened; it is passed through as the
     * playMedia format.
     */
    public final ContentItem format;

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        ArrayList<StreamOption> items1 = items;
        HomeData source1 = source;
        ContentItem format1 = format;
        CastSourceLoadCallback parent1 = parent;
        CastItemHolder owner = parent1.owner;
        CastAdapter videoAdapter = owner.adapter;
        // The setting is read at tap time, so a change made between opening the list and tapping
        // takes effect.
        if (videoAdapter.outer.settingsManager.getSettings().getDefaultPlayer() == 1) {
            // Bottom sheet that lets the user pick a player for the stream
            Dialog dialog1 = new Dialog(videoAdapter.outer.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.copyWindowAttributes(dialog1, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = -1;
            // -1 is MATCH_PARENT in both directions, and the sheet sits at the bottom of the
            // window.
            layoutParams.height = -1;
            LinearLayout vlcLinear = dialog1.findViewById(R.id.vlc);
            LinearLayout mxLinear = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout easyLinear = dialog1.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLinear = dialog1.findViewById(R.id.webCast);
            vlcLinear.setOnClickListener(new DialogActionClickListener3(parent1, items1, position, source1, dialog1, 10));
            mxLinear.setOnClickListener(new DialogClickListener3(parent1, items1, position, source1, dialog1, 10));
            webCastLinear.setOnClickListener(new ActionClickListener(parent1, items1, position, source1, dialog1, 9));
            // Only the built-in row gets format; its listener plays items.get(position) with index
            // 0 and then closes the sheet.
            easyLinear.setOnClickListener(new CastSourceDismissClickListener(parent1, source1, format1, items1, position, dialog1));
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);
            View bt_close = dialog1.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new DismissDialogOnClickListener(dialog1, 14));
            dialog1.show();
            dialog1.getWindow().setAttributes(layoutParams);
        } else {
            HomeData source2 = source;
            ContentItem format2 = format;
            CastItemHolder owner2 = parent.owner;
            // Plays the tapped quality directly; for labels 480p and 720p, a tap at position 1
            // sends the 720p URL.
            CastAdapter.playMedia(owner2.adapter, source2, format2, 0, items.get(position).url);
        }
    }

    public CastSourceLoadClickListener(CastSourceLoadCallback parent, ArrayList<StreamOption> items, HomeData source, ContentItem format) {
        this.parent = parent;
        this.items = items;
        this.source = source;
        this.format = format;
    }
}
