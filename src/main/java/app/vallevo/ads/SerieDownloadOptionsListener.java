/*
 * Dialog-item handler for a list of StreamOption qualities that reaches its host through a
 * SerieQualityCallback. The clicked index i selects the stream URL. If the host activity has a
 * connected cast session, that URL is cast. Otherwise the player-type setting chooses between a
 * bottom dialog of player buttons and launching the in-app player directly with
 * launchPlayerWithUrl.
 */
package app.vallevo.ads;

import helpers.WindowUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.DialogOptionClickListener;
import app.listeners.PlayerChoiceClickListener;
import app.response.HomeData;

import com.google.android.gms.cast.framework.Session;
import com.selsania.R;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.PlaybackSourceObserver;
import com.selsania.ui.vallevo.SerieQualityCallback;

import model.ContentItem;
import model.Movie;
import streams.StreamOption;

import java.util.ArrayList;

public final class SerieDownloadOptionsListener implements DialogInterface.OnClickListener {
    public final SerieQualityCallback owner;
    public final HomeData season;
    /**
     * Elements are cast to StreamOption when read. The list needs more than i entries when a click
     * arrives, or get(i) throws IndexOutOfBoundsException.
     */
    public final ArrayList episodes;
    public final ContentItem episodeRef;
    public final Movie episode;

    public SerieDownloadOptionsListener(SerieQualityCallback callback,
                                        HomeData season,
                                        ArrayList options,
                                        ContentItem episodeRef,
                                        Movie episode) {
        this.owner = callback;
        this.season = season;
        this.episodes = options;
        this.episodeRef = episodeRef;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface d, int i) {
        SerieQualityCallback callback = owner;
        HomeData home = season;
        ArrayList options = episodes;
        ContentItem item = episodeRef;
        Movie movie = episode;
        PlaybackSourceObserver playbackObs = callback.host;

        Session session = playbackObs.activity.castSession;
        // A null session, or one that is not connected, falls through to local playback.
        if (session != null && session.isConnected()) {
            playbackObs.castMedia(home, ((StreamOption) options.get(i)).url);
        } else {
            ValleVoActivity activity = playbackObs.activity;
            int preferredPlayer = activity.settingsProvider.getSettings().getPlayerType();

            // Player type 1 shows the chooser dialog. Any other value plays the URL directly.
            if (preferredPlayer == 1) {
                Dialog dialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE. Android requires window features to be
                // requested before setContentView, so this order must be kept.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Because the dialog is not cancelable, back presses and outside taps do not close
                // it.
                dialog.setCancelable(false);

                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
                WindowUtils.copyWindowAttributes(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog sits at the bottom
                // and fills the screen in both directions.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;

                LinearLayout btnVlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout btnMx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout btnEp = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout btnWebCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                SerieQualityCallback callbackRef = callback;
                HomeData homeRef = home;
                ArrayList optionsRef = options;
                Dialog dialogRef = dialog;
                // Each player button gets its own listener. Every listener carries the same
                // callback, season data, stream list, clicked index i and dialog, so the chosen
                // quality reaches whichever player is picked.
                btnWebCast.setOnClickListener(new PlayerChoiceClickListener(
                        callbackRef,
                        homeRef,
                        optionsRef,
                        i,
                        dialogRef));
                btnVlc.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(
                        callbackRef,
                        homeRef,
                        optionsRef,
                        i,
                        dialogRef, 8));
                btnMx.setOnClickListener(
                        new DialogOptionClickListener(
                                callbackRef,
                                homeRef,
                                optionsRef,
                                i,
                                dialogRef, 6));
                // The in-app player button plays option i through launchPlayerWithUrl, passing the
                // content item, season data and movie, and then hides the dialog.
                btnEp.setOnClickListener(new SerieStreamOptionListener(callback, options, i, item, home, movie, dialog));

                dialog.show();
                // The layout parameters are applied after show(), so the bottom, full-size
                // settings take effect on the shown window.
                dialog.getWindow().setAttributes(layoutParams);

                View closeButton = dialog.findViewById(R.id.bt_close);
                android.support.v4.media.session.e_2.i(dialog, 20, closeButton, layoutParams);
            } else {
                // Direct path, with no chooser: option i's URL goes to the activity's player
                // launcher together with the content item, season data and movie.
                ValleVoActivity.launchPlayerWithUrl(activity, ((StreamOption) options.get(i)).url, item, home, movie);
            }
        }
    }
}
