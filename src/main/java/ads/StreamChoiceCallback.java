/*
 * Receives QualityFetcher results for an episode whose source item comes from owner.source, and
 * routes them like QualityChoiceCallback but always with index 0. When isError is true, the option
 * labels go into a selection dialog whose rows are handled by QualityItemClickListener; a null
 * list only shows a "NULL" toast. Otherwise, player selection 1 opens a full-screen bottom sheet
 * of player buttons wired to listeners that hold this callback. Any other selection plays the
 * first option at once.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;

import app.response.HomeData;
import app.ui.handlers.DialogActionClickListener2;
import app.ui.handlers.DialogClickHandler;
import app.ui.handlers.SwitchClickListener;
import filelink.api.QualityFetcher;
import helpers.WindowUtils;
import streams.StreamOption;

import java.util.ArrayList;

public final class StreamChoiceCallback implements QualityFetcher.QualityListener {
    /**
     * Supplies both the StreamHandler for context and settings and the source item; both are read
     * on each call.
     */
    public final StreamHandler.QualityCallbackOwner owner;

    public final HomeData episode;

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> q, boolean isError) {
        HomeData episode = this.episode;
        int i;

        if (isError) {
            if (q != null) {
                // Labels are copied in list order, so a dialog row's index equals the option index
                // that QualityItemClickListener reads.
                CharSequence[] arr1 = new CharSequence[q.size()];
                i = 0;

                int length1;
                for (length1 = arr1.length; i < length1; ++i) {
                    CharSequence it = (CharSequence) ((StreamOption) (q.get(i))).label;
                    arr1[i] = it;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.streamHandler.castHandler.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.streamHandler.castHandler.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(arr1, new QualityItemClickListener(this, q, episode, this.owner.source));
                builder.show();
            } else {
                // A null list produces only a toast reading "NULL"; no dialog opens.
                Toast.makeText(this.owner.streamHandler.castHandler.context, (CharSequence) "NULL",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (this.owner.streamHandler.castHandler.settings.getSettings().getPlayerSelection() == 1) {
            Dialog dialog = new Dialog(this.owner.streamHandler.castHandler.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.setupWindow(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
            // bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            View view2 = dialog.findViewById(R.id.vlc);
            View view3 = dialog.findViewById(R.id.mxPlayer);
            View view4 = dialog.findViewById(R.id.easyplexPlayer);
            View view5 = dialog.findViewById(R.id.webCast);
            view2.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, q, episode, dialog, 10));
            view3.setOnClickListener(new SwitchClickListener(this, q, episode, dialog, 8));
            view5.setOnClickListener(new DialogActionClickListener2(this, q, episode, dialog, 7));
            // Only the easyplex button's handler also receives owner.source.
            view4.setOnClickListener(new DialogClickHandler(this, episode, this.owner.source, q, dialog, 4));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            android.support.v4.media.session.e_2.i(dialog, 23, dialog.findViewById(R.id.bt_close), layoutParams);
        } else {
            // Plays the first option's URL with index 0; an empty list throws
            // IndexOutOfBoundsException here.
            CharSequence it = (CharSequence) ((StreamOption) q.get(0)).url;
            StreamHandler.playStream(this.owner.streamHandler, episode, this.owner.source, 0, (String) it);
        }

    }

    @Override
    public final void onError() {
        // A fetch failure only shows an "Error" toast; nothing plays.
        Toast.makeText(this.owner.streamHandler.castHandler.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public StreamChoiceCallback(StreamHandler.QualityCallbackOwner owner, HomeData adeData) {
        this.owner = owner;
        this.episode = adeData;
    }
}
