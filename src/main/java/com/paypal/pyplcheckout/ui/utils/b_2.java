/*
 * A click listener that picks one of three actions by an int selector. It can reveal a text view
 * while hiding a button and an image button, play a media item's link and dismiss a dialog, or
 * decide whether an episode may play. That decision uses the media's premium flag, the result of
 * q_2.a on the auth manager, and the watch-ads-to-unlock setting. The four-argument constructor
 * takes the selector first, while the three-view constructor fixes it at 1. Any selector other
 * than 1 or 2 runs the playback decision.
 */
package com.paypal.pyplcheckout.ui.utils;

import app.ui.handlers.AdsController;
import app.ui.handlers.StreamClickHandler;

import android.app.Dialog;
import android.support.v4.media.session.e_2;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.q_2;

import com.applovin.impl.mediation.j_2;
import com.selsania.R;
import com.selsania.ui.vallevo.ValleVoActivity;

import app.listeners.DialogButtonListener;
import app.model.content.Media;
import helpers.WindowUtils;
import media.MediaItem2;
import model.ContentItem;

import ug.AppUtils;
import ug.DialogHelper;

public final class b_2 implements View.OnClickListener {
    // Selects which of the captured click actions runs
    public final int c;
    public final Object e;
    public final Object d;
    public final Object f;

    public b_2(int type, Object first, Object second, Object third) {
        c = type;
        e = first;
        d = second;
        f = third;
    }

    @Override
    public final void onClick(View view) {
        int type = c;
        Object third = f;
        Object second = this.d;
        Object first = e;
        switch (type) {
            case 1:
                {
                    View textView = (TextView) second;
                    View button = (Button) first;
                    View imageButton = (ImageButton) third;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the hidden buttons give up their
                    // layout space.
                    textView.setVisibility(0);
                    button.setVisibility(8);
                    imageButton.setVisibility(8);
                    return;
                }
            case 2:
                {
                    StreamClickHandler handler = (StreamClickHandler) first;
                    MediaItem2 stream = (MediaItem2) second;
                    Dialog dialog = (Dialog) third;
                    AdsController.AdsCallback holder = handler.owner;
                    // The media item's own link is played using the AdsController owner's context
                    // and settings, and then the dialog is dismissed.
                    AppUtils.playLink(holder.this$0.context, stream.getLink(), stream, holder.this$0.settingsManager);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    ValleVoActivity activity = (ValleVoActivity) first;
                    Media media = (Media) second;
                    ContentItem episode = (ContentItem) third;
                    // The branches are checked in order and the first match wins. For premium
                    // media this is the only path to playback, and the pending ad load is
                    // cancelled before the stream loads.
                    if (media.getPremium() == 1 && q_2.a(activity.authManager) == 1) {
                        activity.adsLoader.cancel();
                        activity.loadEpisodeStream(episode, media);
                    } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && q_2.a(activity.authManager) == 0) {
                        // Offer a subscription or a rewarded ad before playback
                        Dialog dialog = new Dialog(activity);
                        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                        // setContentView.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        // The dialog cannot be cancelled, so only its buttons close it.
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = j_2.b(0, dialog.getWindow());
                        WindowUtils.applyDialogParams(dialog, params);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                        // window and sits at the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        dialog.findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(22,
                                activity, dialog));
                        // The watch-ads button gets the episode, media and dialog, with selector 9
                        // inside DialogButtonListener.
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new DialogButtonListener(activity, episode, media, dialog, 9));
                        e_2.i(dialog, 19, dialog.findViewById(R.id.bt_close), params);
                    } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                        // When the watch-ads setting is 0, free media plays whatever q_2.a
                        // returns.
                        activity.loadEpisodeStream(episode, media);
                    } else if (q_2.a(activity.authManager) == 1 && media.getPremium() == 0) {
                        // This is reached when the watch-ads setting is 1 and q_2.a returns 1; for
                        // example premium 0, watch-ads 1 and q_2.a of 1 fails the second and third
                        // checks and plays here.
                        activity.loadEpisodeStream(episode, media);
                    } else {
                        // Every other case lands here; for example premium 1 with q_2.a of 0 fails
                        // all four checks. Media whose premium value is neither 0 nor 1 also lands
                        // here when q_2.a does not return 0 or the watch-ads setting is not 1.
                        DialogHelper.showPremiumDialog(activity);
                    }
                    return;
                }
        }
    }

    /**
     * Here the button goes into e and the text view into d, which matches how case 1 reads them.
     */
    public b_2(TextView textView, Button button, ImageButton imageButton) {
        c = 1;
        this.d = textView;
        e = button;
        f = imageButton;
    }
}
