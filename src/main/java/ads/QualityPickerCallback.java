/*
 * Serves as the QualityFetcher listener that StreamChoiceClickListener installs before fetching a
 * resolvable video link, and turns the fetched qualities into playback. When isMultiple is set, it
 * fills a list dialog with each quality's label and leaves the choice to CastQualityClickListener.
 * Otherwise it takes the first quality through the same order as that listener: cast when a
 * session is connected, the player sheet when the external-player setting is 1, and
 * CastAdapter.startStream otherwise. The listeners it creates read the context, settings and
 * adapter through parentHost.
 */
package ads;

import helpers.WindowUtils;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;


import app.listeners.DialogActionClickListener;
import app.listeners.DialogDismissListener2;
import app.listeners.DialogOptionClickListener;
import app.listeners.PlaybackClickListener;
import app.search.MultiActionClickListener;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

import ads.AdSettings.CastAdapter.EpisodeDownloadObserver;
import model.ContentItem;
import model.Movie;
import filelink.api.QualityFetcher;
import streams.StreamOption;

import java.util.ArrayList;

/**
 * Receives the fetched qualities of a stream; lets the user pick one when there
 * are several, otherwise plays the first one.
 */
public final class QualityPickerCallback implements QualityFetcher.QualityListener {
    /**
     * Observer whose adapter and host supply the context, the settings manager and the startCast
     * and startStream targets for every branch.
     */
    public final EpisodeDownloadObserver parentHost;
    public final CastSession session;
    public final Movie media;
    /**
     * Index of the movie's video whose link was fetched. It is passed on as the video index to
     * startStream and to the player rows.
     */
    public final int position;
    public final ContentItem callback;

    public QualityPickerCallback(EpisodeDownloadObserver parentHost,
                                 CastSession session,
                                 Movie media,
                                 int position,
                                 ContentItem callback) {
        this.parentHost = parentHost;
        this.session = session;
        this.media = media;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void onError() {
        Toast.makeText(parentHost.adapter.host.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<StreamOption> qualities, boolean isMultiple) {
        EpisodeDownloadObserver parent = parentHost;
        // With several qualities the user must choose. For example, qualities labelled 1080p, 720p
        // and 480p become three list items, and tapping 720p reaches CastQualityClickListener with
        // i = 1.
        if (isMultiple) {
            if (qualities != null) {
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int k = 0; k < qualities.size(); k++) {
                    items[k] = qualities.get(k).quality;
                }
                androidx.appcompat.app.g_2.a_2 qualityDialog =
                        new androidx.appcompat.app.g_2.a_2(
                                parent.adapter.host.context,
                                R.style.MyAlertDialogTheme);
                qualityDialog.setTitle(
                        parent.adapter.host.context.getString(R.string.select_qualities));
                qualityDialog.a.m = true;
                qualityDialog.setItems(
                        items,
                        new CastQualityClickListener(
                                this,
                                session,
                                qualities,
                                media,
                                position,
                                callback));
                qualityDialog.m();
                return;
            }
            // A multiple result with a null list shows a short toast and stops, so no dialog is
            // built.
            Toast.makeText(parent.adapter.host.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // From here on only qualities.get(0) is used, so the list must be non-null and hold at
        // least one entry.
        CastSession castSession = session;
        if (castSession != null && castSession.isConnected()) {
            AdSettings.CastAdapter.startCast(parent.adapter, castSession,
                    qualities.get(0).url, media);
            return;
        }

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
            // These row listeners receive the whole qualities list and the video position but no
            // quality index. The rows built in CastQualityClickListener also carry the tapped
            // index.
            mvVideoVlcPlayer.setOnClickListener(
                    new DialogOptionClickListener(
                            this, qualities, media, position, dialog));
            mvVideoMxPlayer.setOnClickListener(
                    new DialogActionClickListener(
                            this, qualities, media, position, dialog, 6));
            mvVideoWebCastPlayer.setOnClickListener(
                    new PlaybackClickListener(this, qualities, media, dialog, 8));
            mvVideoEasyPlexPlayer.setOnClickListener(
                    new MultiActionClickListener(this,
                            media, position, callback, qualities, dialog));
            // lp is set on the window after show, so the bottom, full-size placement applies to
            // the visible sheet.
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            dialog
                    .findViewById(R.id.bt_close)
                    .setOnClickListener(new DialogDismissListener2(dialog, 16));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            // Streams the first quality in-app with the video position. The list path makes the
            // same call with the tapped quality.
            AdSettings.CastAdapter.startStream(parent.adapter, media, position, callback,
                    qualities.get(0).url);
        }
    }
}
