/*
 * Receives a tap on one entry of the quality list that QualityPickerCallback builds, where i is
 * the index into qualities. A connected cast session sends that URL straight to
 * CastAdapter.startCast. Otherwise the external-player setting decides between a bottom sheet of
 * player rows and CastAdapter.startStream. Each row listener gets the same picker, qualities,
 * tapped index, movie and video position, so the later player choice still knows which quality and
 * which video were picked.
 */
package ads;

import ads.AdSettings.CastAdapter.EpisodeDownloadObserver;
import helpers.WindowUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.ActionClickListener;
import app.listeners.DialogDismissClickListener2;
import app.search.MultiChoiceClickListener;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

import model.ContentItem;
import model.Movie;
import streams.StreamOption;

import java.util.ArrayList;

/**
 * Plays the chosen quality: casts it when a session is connected, otherwise
 * offers the player choice or streams it directly.
 */
public final class CastQualityClickListener implements DialogInterface.OnClickListener {

    public final QualityPickerCallback picker;
    public final CastSession session;
    public final ArrayList qualities;
    public final Movie media;
    /**
     * Index of the movie's video whose link was resolved into qualities. It is forwarded as the
     * video index to the player rows and to startStream.
     */
    public final int position;
    public final ContentItem callback;

    public CastQualityClickListener(QualityPickerCallback picker,
                                    CastSession session,
                                    ArrayList qualities,
                                    Movie media,
                                    int position,
                                    ContentItem callback) {
        this.picker = picker;
        this.session = session;
        this.qualities = qualities;
        this.media = media;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        EpisodeDownloadObserver parent = picker.parentHost;
        CastSession castSession = session;
        // A null session and a session that is not connected both fall through to local playback.
        if (castSession != null && castSession.isConnected()) {
            AdSettings.CastAdapter.startCast(parent.adapter, castSession,
                    ((StreamOption) qualities.get(i)).url, media);
            return;
        }

        // Only the value 1 shows the player sheet. Any other value streams the tapped quality at
        // once.
        if (parent.adapter.host.settingsManager.getSettings().getExternalPlayer() == 1) {
            Dialog dialog = new Dialog(parent.adapter.host.context);
            WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream,
                            false));
            WindowUtils.copyAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout mvVideoVlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mvVideoMxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout mvVideoEasyPlexPlayer =
                    dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout mvVideoWebCastPlayer = dialog.findViewById(R.id.webCast);
            // The tapped index i becomes the row's quality index and position becomes its video
            // index, matching the constructor order of CastPlayerClickListener.
            mvVideoVlcPlayer.setOnClickListener(
                    new CastPlayerClickListener(
                            picker, qualities, i, media, position, dialog));
            mvVideoMxPlayer.setOnClickListener(
                    new MultiChoiceClickListener(
                            picker, qualities, i, media, position, dialog, 2));
            mvVideoWebCastPlayer.setOnClickListener(
                    new ActionClickListener(picker, qualities, i, media, dialog, 7));
            // The easyplexPlayer row uses EmbedPlayerClickListener, which calls startStream with
            // the same arguments as the else branch below and then closes the sheet.
            mvVideoEasyPlexPlayer.setOnClickListener(
                    new EmbedPlayerClickListener(picker, media, position,
                            callback, qualities, i, dialog));
            // lp is applied to the window after show, so the bottom gravity and the full width and
            // height set above take effect on the shown dialog.
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            dialog
                    .findViewById(R.id.bt_close)
                    .setOnClickListener(new DialogDismissClickListener2(dialog, 13));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            // i selects the quality URL, while position tells startStream which video of the movie
            // it belongs to.
            AdSettings.CastAdapter.startStream(parent.adapter, media, position,
                    callback, ((StreamOption) qualities.get(i)).url);
        }
    }
}
