package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.cast.framework.Session;
import com.selsania.R;

import java.util.ArrayList;

import app.listeners.DismissClickListener3;
import media.MediaItem2;
import filelink.api.QualityFetcher;
import streams.StreamOption;
import helpers.WindowUtils;

/**
 * Callback for quality picker dialogs.
 */
public final class QualityPickerCallback implements QualityFetcher.QualityListener {
    /**
     * Supplies the context, settings and playback entry points that every branch below uses.
     */
    public final StreamAdapter.AdsCallback owner;
    public final MediaItem2 source;

    public QualityPickerCallback(StreamAdapter.AdsCallback owner, MediaItem2 source) {
        this.owner = owner;
        this.source = source;
    }

    /**
     * Receives the stream options for one link. With isMulti the user picks a label. Otherwise the
     * first option goes to cast, then the external-player sheet, then the default player, in that
     * order of precedence.
     */
    @Override
    public final void onQualities(ArrayList<StreamOption> qualities, boolean isMulti) {
        // If multi-quality, show quality selection
        if (isMulti) {
            if (qualities != null) {
                // The array matches qualities index for index, so a position picked in the dialog
                // can be looked up in the same list.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }
                androidx.appcompat.app.g_2.a_2 selectionBuilder = new androidx.appcompat.app.g_2.a_2(
                        owner.controller.context, R.style.MyAlertDialogTheme);

                selectionBuilder.setTitle(owner.controller.context.getString(R.string.select_qualities));
                selectionBuilder.a.m = true;
                selectionBuilder.c(items, new QualitySelectClickListener(this, source, qualities, 0));
                selectionBuilder.m();
            } else {
                // A null list in multi mode only shows a short toast, and no dialog opens.
                Toast.makeText(owner.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            Session castSession = android.support.v4.media.c_2.c(owner.controller.context);

            // A connected cast session takes precedence over the external-player setting.
            if (castSession != null && castSession.isConnected()) {
                // Outside multi mode, qualities must hold at least one entry. Only the first
                // option's url is used.
                owner.castStream(this.source, qualities.get(0).url);
            } else {
                // An externalPlayer value of 1 opens the player-choice sheet. Any other value goes
                // to playDefault.
                if (owner.controller.settings.getSettings().getExternalPlayer() == 1) {
                    final Dialog dialog = new Dialog(owner.controller.context);
                    WindowManager.LayoutParams lWindowParams = com.applovin.impl.mediation.j_2.b(0,
                            com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                                    R.layout.dialog_bottom_stream, false));

                    WindowUtils.setupWindow(dialog, lWindowParams);

                    // A width and height of -1 mean MATCH_PARENT. These values reach the window
                    // only through the setAttributes calls after show().
                    lWindowParams.gravity = Gravity.BOTTOM;
                    lWindowParams.width = -1;
                    lWindowParams.height = -1;
                    View vlc = dialog.findViewById(R.id.vlc);
                    View mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    View easyplex = dialog.findViewById(R.id.easyplexPlayer);
                    View cast = dialog.findViewById(R.id.webCast);
                    // Every sheet button is handed the full option list, the item and the dialog
                    // rather than a single resolved url.
                    mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this,
                            qualities, this.source, dialog, 3));
                    vlc.setOnClickListener(new ActionClickListener(this, qualities, this.source, dialog, 0));

                    cast.setOnClickListener(new SwitchClickListener(this, qualities, this.source, dialog, 0));
                    easyplex.setOnClickListener(new DialogActionClickListener2(this, this.source, qualities, dialog, 0));

                    dialog.show();

                    dialog.getWindow().setAttributes(lWindowParams);

                    View closeBtn = dialog.findViewById(R.id.bt_close);

                    closeBtn.setOnClickListener(new DismissClickListener3(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(lWindowParams);

                } else {
                    owner.playDefault(this.source, qualities.get(0).url);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // Every fetch failure ends here with a generic toast, with no retry and no fallback
        // player.
        Toast.makeText(owner.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
