/*
 * Receives the stream options that QualityFetcher fetched for one episode and decides how to play
 * them, reaching context and settings through owner's StreamHandler. When isError is true, it
 * lists the option labels in a dialog whose picks go to StreamChoiceClickListener, or shows a
 * "NULL" toast if the list is null. Otherwise, player selection 1 opens a full-screen bottom
 * dialog of player buttons, each wired to a listener holding this callback. Any other selection
 * plays the first option straight away. The stored source item and index travel unchanged to
 * playStream.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;

import app.listeners.DismissClickListener3;
import app.response.HomeData;
import app.vallevo.ads.StreamChoiceClickListener;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.SwitchClickListener;
import filelink.api.QualityFetcher;
import helpers.WindowUtils;
import model.ContentItem;
import streams.StreamOption;

import java.util.ArrayList;

public final class QualityChoiceCallback implements QualityFetcher.QualityListener {
    public final StreamHandler.QualityCallbackOwner owner;

    public final HomeData episode;

    public final ContentItem source;

    /**
     * Passed through to playStream and the listeners; StreamChoiceCallback has no such field and
     * passes 0 instead.
     */
    public final int index;

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> q, boolean isError) {
        HomeData episode = this.episode;
        CharSequence it;
        int count;
        if (isError) {
            if (q != null) {
                // One label per option in list order, so a picked row's position matches the
                // option's position in q.
                CharSequence[] arr1 = new CharSequence[q.size()];
                int i = 0;

                for (count = arr1.length; i < count; ++i) {
                    it = (CharSequence) ((StreamOption) (q.get(i))).label;
                    arr1[i] = it;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.streamHandler.castHandler.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.streamHandler.castHandler.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(arr1, new StreamChoiceClickListener(this, q, episode, this.source, this.index));
                builder.show();
            } else {
                // A null list produces a toast with the literal text "NULL" instead of a dialog.
                it = (CharSequence) "NULL";
                Toast.makeText(this.owner.streamHandler.castHandler.context, it, Toast.LENGTH_SHORT).show();
            }
        } else if (this.owner.streamHandler.castHandler.settings.getSettings().getPlayerSelection() == 1) {
            Dialog dialog = new Dialog(this.owner.streamHandler.castHandler.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.setupWindow(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window anchored
            // at the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            View view2 = dialog.findViewById(R.id.vlc);
            View view3 = dialog.findViewById(R.id.mxPlayer);
            View view4 = dialog.findViewById(R.id.easyplexPlayer);
            View view5 = dialog.findViewById(R.id.webCast);
            view2.setOnClickListener(new app.ui.handlers.EpisodeActionClickListener(this, q, 0, episode, dialog, 8));
            view3.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, q, episode, dialog, 9));
            view5.setOnClickListener(new SwitchClickListener(this, q, episode, dialog, 7));
            // The easyplex button plays the first option through StreamSelectClickListener,
            // keeping the source item and index.
            view4.setOnClickListener(new StreamSelectClickListener(this, episode, this.source, this.index, q, dialog));
            dialog.show();
            // Attributes are applied after show, once the dialog's window is in use, and the show
            // and apply pair runs again after the close button is wired.
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 16));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // Assumes at least one option; an empty list throws IndexOutOfBoundsException here.
            it = (CharSequence) ((StreamOption) q.get(0)).url;
            StreamHandler.playStream(this.owner.streamHandler, episode, this.source, this.index, (String) it);
        }

    }

    @Override
    public final void onError() {
        // A fetch failure only shows an "Error" toast; nothing plays and no dialog opens.
        Toast.makeText(this.owner.streamHandler.castHandler.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public QualityChoiceCallback(StreamHandler.QualityCallbackOwner owner, HomeData episode, ContentItem source, int index) {
        this.owner = owner;
        this.episode = episode;
        this.source = source;
        this.index = index;
    }
}
