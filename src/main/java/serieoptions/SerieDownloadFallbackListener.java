/*
 * Sends a quality chosen from a resolved link's list to the right player. The listener holds the
 * quality callback it came from, the home data, the quality list, and the content and title being
 * played. On a click, the chosen index picks the StreamOption, and the path depends on the
 * activity's cast session and the player-type setting. Each button on the sheet gets the same list
 * and index, so whichever player the user picks plays the same quality.
 */
package serieoptions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.google.android.gms.cast.framework.Session;
import com.selsania.R;
import com.selsania.ui.vallevo.PlaybackSourceObserver;
import com.selsania.ui.vallevo.SerieQualityCallback;
import com.selsania.ui.vallevo.SerieQualityFallbackCallback;
import com.selsania.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.listeners.ServerChoiceClickListener;
import app.response.HomeData;
import app.ui.handlers.DialogActionClickListener3;
import app.ui.handlers.DialogClickListener3;
import app.vallevo.ads.SerieStreamOptionListener;
import helpers.WindowUtils;
import model.ContentItem;
import model.Movie;
import streams.StreamOption;

/**
 * A quality picked from the list that a resolved host link gave (SerieQualityFallbackCallback), as a pick from a
 * server's qualities (SerieDownloadOptionsListener) goes: a connected cast device gets it; with the served players
 * setting on, the sheet of players offers it (VLC, MX Player, Web Video Caster, the app's player); else the app's
 * player plays it.
 */
public final class SerieDownloadFallbackListener implements DialogInterface.OnClickListener {
    public final SerieQualityFallbackCallback owner;
    public final HomeData data;
    /**
     * This is a raw list; each element is read as a StreamOption, and which must be a valid index
     * into it.
     */
    public final ArrayList options;
    public final ContentItem content;
    public final Movie movie;

    public SerieDownloadFallbackListener(SerieQualityFallbackCallback owner, HomeData data, ArrayList options,
            ContentItem content, Movie movie) {
        this.owner = owner;
        this.data = data;
        this.options = options;
        this.content = content;
        this.movie = movie;
    }

    @Override
    public void onClick(DialogInterface picker, int which) {
        PlaybackSourceObserver observer = owner.host;
        ValleVoActivity activity = observer.activity;
        Session session = activity.castSession;
        // Casting comes before the player setting: a connected session sends the chosen URL to the
        // cast device and no sheet is shown.
        if (session != null && session.isConnected()) {
            observer.castMedia(data, ((StreamOption) options.get(which)).url);
        } else if (activity.settingsProvider.getSettings().getPlayerType() == 1) {
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and taps outside the sheet do not close it.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            WindowUtils.copyWindowAttributes(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
            // bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            dialog.findViewById(R.id.vlc).setOnClickListener(
                    new DialogActionClickListener3(owner, options, which, content, dialog, 9));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(
                    new DialogClickListener3(owner, options, which, content, dialog, 7));
            dialog.findViewById(R.id.webCast).setOnClickListener(
                    new ServerChoiceClickListener(owner, options, which, data, dialog, 12));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new SerieStreamOptionListener(
                    new SerieQualityCallback(observer, data, content, movie), options, which, content, data, movie, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            android.support.v4.media.session.e_2.i(dialog, 20, dialog.findViewById(R.id.bt_close), params);
        } else {
            // With no connected cast session and any player type other than 1, the app's player is
            // launched directly with the chosen URL.
            ValleVoActivity.launchPlayerWithUrl(activity, ((StreamOption) options.get(which)).url, content, data, movie);
        }
    }
}
