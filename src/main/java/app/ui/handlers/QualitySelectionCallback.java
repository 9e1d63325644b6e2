/*
 * Receives the result of a quality lookup for an episode and decides how to play it. With several
 * links it shows a single-choice list of quality labels, and the pick goes to
 * QualityChoiceListener. With one link it casts when a connected cast session exists. Otherwise
 * the player chooser setting decides whether it opens a bottom sheet of player options or plays
 * the first URL directly. onError only shows a short toast.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

import java.util.ArrayList;

import helpers.WindowUtils;
import filelink.api.QualityFetcher;
import app.listeners.DialogButtonListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.PlaybackClickListener;
import series.EpisodeMedia;
import streams.StreamOption;

public final class QualitySelectionCallback implements QualityFetcher.QualityListener {
    public final EpisodeListFragment.EpisodeListAdapter adapter;
    public final EpisodeMedia media;

    public QualitySelectionCallback(EpisodeListFragment.EpisodeListAdapter adapter, EpisodeMedia media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override // filelink.api.QualityFetcher.QualityListener
    public final void onError() {
        Toast.makeText(adapter.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override // filelink.api.QualityFetcher.QualityListener
    public final void onQualitiesLoaded(ArrayList<StreamOption> arrayList, boolean moreThanOneLink) {
        EpisodeListFragment.EpisodeListAdapter b1 = this.adapter;
        EpisodeMedia mediaModel = this.media;

        if (moreThanOneLink) {
            if (arrayList != null) {
                // Labels are copied in list order, so row i of the dialog matches element i, which
                // the choice listener receives along with the whole list.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(b1.this$0.context, R.style.MyAlertDialogTheme);
                builder.setTitle(b1.this$0.context.getString(R.string.select_qualities));
                builder.a.m = true;
                builder.c(charSequenceArr, new QualityChoiceListener(0, this, mediaModel, arrayList));
                builder.m();
                return;
            }

            // With several links but a null list, a toast is shown and nothing plays.
            Toast.makeText(b1.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // On the single-link path the list is used without a null check, and element 0 must exist.
        CastSession session = android.support.v4.media.c_2.c(b1.this$0.context);
        if (session == null || !session.isConnected()) {
            EpisodeListFragment fragment = b1.this$0;
            // A setting value of 1 shows the chooser sheet; any other value plays directly through
            // playStream with position 0.
            if (fragment.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(fragment.context);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                WindowUtils.copyWindowAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and
                // is anchored to the bottom edge.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new EpisodeVlcClickListener(this, arrayList, mediaModel, dialog, 2));
                ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new DialogActionClickListener2(this, arrayList, mediaModel, dialog, 3));
                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DialogButtonListener(this, arrayList, mediaModel, dialog, 3));
                ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new PlaybackClickListener(this, mediaModel, arrayList, dialog, 5));

                // Each option button gets its own listener holding this callback, the list, the
                // media and the dialog, so any option can hide the sheet. The layout params are
                // applied after show.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                b1.playStream(0, mediaModel, arrayList.get(0).url);
            }
        } else {
            EpisodeListFragment.EpisodeListAdapter.startCast(b1, mediaModel, session, arrayList.get(0).url);
        }

    }
}
