/*
 * Decides how to play an episode once its stream qualities have been fetched. When the fetch
 * reports several qualities, the user picks one from a list dialog built from each option's label.
 * Otherwise the session's player type decides between a bottom dialog offering several player rows
 * and playing the first option's URL at once. Every dialog listener receives this callback, the
 * quality list and the item, and the bottom-dialog listeners also get the dialog. Fetch errors
 * only show a short toast.
 */
package app.vallevo.ads;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.mediation.j_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.a_2;
import com.selsania.R;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import app.listeners.DismissClickListener3;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.DialogActionClickListener2;
import app.ui.handlers.DialogOptionClickListener;
import app.ui.handlers.SwitchClickListener;
import filelink.api.QualityFetcher;
import media.MediaItem2;
import streams.StreamOption;
import helpers.WindowUtils;

import java.util.ArrayList;

public final class StreamOptionsCallback implements QualityFetcher.QualityListener {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 item;

    public StreamOptionsCallback(EpisodeDetailsActivity episodeDetailsActivity, MediaItem2 mediaItem) {
        this.activity = episodeDetailsActivity;
        this.item = mediaItem;
    }

    @Override // filelink.api.QualityFetcher.QualityListener
    public final void onQualitiesLoaded(ArrayList<StreamOption> arrayList, boolean z) {
        MediaItem2 mediaItem = this.item;
        // z: several qualities were found, let the user pick one
        if (z) {
            if (arrayList != null) {
                // Labels are copied in list order, so row 2 in the dialog is arrayList.get(2);
                // DialogOptionClickListener receives that same list and the item.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(this.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(this.activity.getString(R.string.select_qualities));
                builder.a.m = true;
                builder.setItems(charSequenceArr, new DialogOptionClickListener(this, arrayList, mediaItem));
                builder.m();
            } else {
                // A null list with several qualities reported only shows this toast and plays
                // nothing.
                Toast.makeText(this.activity, "NULL", 0).show();
            }
        } else if (this.activity.appState.getSession().getPlayerType() == 1) {
            Dialog dialog = new Dialog(this.activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside taps do not close the dialog; bt_close gets a
            // DismissClickListener3 for that.
            dialog.setCancelable(false);
            WindowManager.LayoutParams createParams = j_2.b(0, dialog.getWindow());
            WindowUtils.applyParams(dialog, createParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for width and height, so the
            // sheet fills the window and sits at the bottom.
            createParams.gravity = 80;
            createParams.width = -1;
            createParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each row gets its own listener class with a distinct kind (3, 8, 5, 6); the
            // easyplexPlayer row passes the item before the list, unlike the others.
            linearLayout.setOnClickListener(new ActionClickListener(this, arrayList, this.item, dialog, 3));
            linearLayout2.setOnClickListener(new a_2(this, arrayList, this.item, dialog, 8));
            linearLayout4.setOnClickListener(new SwitchClickListener(this, arrayList, this.item, dialog, 5));
            linearLayout3.setOnClickListener(new DialogActionClickListener2(this, this.item, arrayList, dialog, 6));
            dialog.show();
            dialog.getWindow().setAttributes(createParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 13));
            dialog.show();
            dialog.getWindow().setAttributes(createParams);
        } else {
            // This path plays the first option's URL and needs a non-null, non-empty list, since
            // get(0) throws otherwise.
            this.activity.playStream(mediaItem, arrayList.get(0).url);
        }
    }

    @Override // filelink.api.QualityFetcher.QualityListener
    public final void onError() {
        // The toast carries no detail, and nothing is retried.
        Toast.makeText(this.activity, "Error", 0).show();
    }
}
