/*
 * Receives the result of a quality lookup for one item on a cast card and routes it to playback.
 * With several qualities it shows a cancellable list titled with the select_qualities string and
 * leaves the choice to CastFormatClickListener. With one quality it uses the first stream
 * directly: a connected cast session gets it first, a default-player setting of 1 opens a bottom
 * sheet of player choices, and any other value plays it through CastAdapter.playMedia. The holder,
 * source, format and index given at construction go unchanged into every listener it creates.
 */
package ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ads.AdSettings.CastAdapter;
import ads.AdSettings.CastAdapter.CastItemHolder;

import app.listeners.DialogDismissClickListener2;
import app.listeners.MultiActionClickListener;
import app.response.HomeData;
import app.ui.actions.DialogActionListener;
import app.ui.actions.RewardedAdActionListener;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

import model.ContentItem;

import filelink.api.QualityFetcher;

import streams.StreamOption;

import helpers.WindowUtils;

import java.util.ArrayList;

public final class CastFormatLoadCallback implements QualityFetcher.QualityListener {
    public final CastItemHolder owner;
    public final HomeData source;
    public final ContentItem format;
    public final int index;

    public CastFormatLoadCallback(CastItemHolder ref, HomeData source, ContentItem format, int index) {
        this.owner = ref;
        this.source = source;
        this.format = format;
        this.index = index;
    }

    /**
     * Only the multiple-quality flag picks the path. A null list is checked only on the
     * multiple-quality path, so the single path needs a non-null list with at least one entry, or
     * get(0) throws.
     */
    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> items, boolean hasMultipleQuality) {
        HomeData source1 = source;
        ContentItem format1 = format;
        int index1 = index;
        CastItemHolder owner1 = owner;
        int i = 0;
        if (hasMultipleQuality) {
            if (items != null) {
                // Labels are copied in list order, so dialog entry i maps to items.get(i); for
                // labels 480p and 720p, a tap on 720p reports position 1.
                CharSequence[] qualities = new CharSequence[items.size()];
                while (i < items.size()) {
                    qualities[i] = items.get(i).quality;
                    i++;
                }
                AlertDialog.Builder downloadServerDialog = new AlertDialog.Builder(owner1.adapter.outer.context, R.style.MyAlertDialogTheme);
                downloadServerDialog.setTitle(owner1.adapter.outer.context.getString(R.string.select_qualities));
                downloadServerDialog.setCancelable(true);
                // Passing this lets the tap listener reach owner and, through it, the adapter,
                // context and settings.
                downloadServerDialog.setItems(qualities, new CastFormatClickListener(this, source1, items, format1, index1));
                downloadServerDialog.show();
            } else {
                // Toast duration 0 is LENGTH_SHORT; a null list shows this message and nothing
                // plays.
                Toast.makeText(owner1.adapter.outer.context, "NULL", 0).show();
            }
        } else {
            ContentItem format2 = format;
            int index2 = index;
            CastSession session = android.support.v4.media.c_2.c(owner1.adapter.outer.context);
            CastAdapter videoAdapter = owner1.adapter;
            // Casting comes before any local player setting.
            if (session != null && session.isConnected()) {
                AdSettings.castMedia(videoAdapter.outer, source1, items.get(0).url, session, videoAdapter.itemView, format2);
            } else if (videoAdapter.outer.settingsManager.getSettings().getDefaultPlayer() == 1) {
                // Bottom sheet that lets the user pick a player for the stream
                Dialog dialog = new Dialog(videoAdapter.outer.context);
                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                WindowUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                // -1 is MATCH_PARENT for both dimensions, and gravity keeps the sheet at the
                // bottom.
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout vlcLinear = dialog.findViewById(R.id.vlc);
                LinearLayout mxLinear = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyLinear = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLinear = dialog.findViewById(R.id.webCast);
                // Unlike the sheet opened after a quality choice, no position is passed here; the
                // built-in row's listener always plays items.get(0).
                vlcLinear.setOnClickListener(new DialogActionListener(this, items, source1, dialog, 7));
                mxLinear.setOnClickListener(new RewardedAdActionListener(this, items, source1, dialog, 8));
                webCastLinear.setOnClickListener(new MultiActionClickListener(this, items, source1, dialog, 6));
                easyLinear.setOnClickListener(new CastFormatDismissClickListener(this, source1, format2, index2, items, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                View bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogDismissClickListener2(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // Any other default-player value skips the sheet and plays the first stream with
                // the stored index.
                CastAdapter.playMedia(videoAdapter, source1, format2, index2, items.get(0).url);
            }
        }
    }

    /**
     * A failed lookup only shows a short toast; no dialog opens and nothing plays.
     */
    @Override
    public final void onError() {
        Toast.makeText(owner.adapter.outer.context, "Error", 0).show();
    }
}
