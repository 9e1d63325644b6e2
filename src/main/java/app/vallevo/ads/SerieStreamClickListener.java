/*
 * Dialog-item handler shared by two lists, with its untyped fields cast according to mode. In mode
 * 0, the clicked index selects a MediaLink of the first episode in HomeData. The link is then
 * routed through checks in order: embedded links open EmbedActivity, links needing resolution go
 * to a QualityFetcher, a connected cast session casts the URL, and otherwise the player setting
 * picks a bottom chooser dialog or a direct launch. Any nonzero mode plays a trailer stream in the
 * main player and closes the trailer preview activity.
 */
package app.vallevo.ads;

import helpers.WindowUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.ActionChoiceClickListener;
import app.listeners.DismissClickListener2;
import app.response.HomeData;
import app.search.SearchActionClickListener;

import com.google.android.gms.cast.framework.Session;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.PlaybackSourceObserver;
import com.selsania.ui.vallevo.SerieQualityCallback;
import com.selsania.ui.trailer.TrailerPreviewActivity;

import model.ContentItem;
import model.Movie;
import filelink.api.QualityFetcher;
import episodes.Episode;
import episodes.MediaLink;
import playback.PlaybackParams;
import streams.StreamOption;

import java.util.ArrayList;

/** Выбор ссылки эпизода сериала (0) или ссылки трейлера (1). */
public final class SerieStreamClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the episode path. Any other value takes the trailer path, which reads the four
     * Object fields differently.
     */
    public final int mode;
    /**
     * In mode 0, owner is a PlaybackSourceObserver, data is HomeData, season is a ContentItem and
     * episodeRef is a Movie. Otherwise owner is a PreviewListener, data is the title String,
     * season is the StreamOption list and episodeRef is the trailer id String. A mismatched
     * combination throws ClassCastException on click.
     */
    public final Object owner;
    public final Object data;
    public final Object season;
    public final Object episodeRef;

    public SerieStreamClickListener(
            Object owner,
            Object data,
            Object season,
            Object episodeRef,
            int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.season = season;
        this.episodeRef = episodeRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        if (mode == 0) {
            PlaybackSourceObserver observer = (PlaybackSourceObserver) owner;
            HomeData home = (HomeData) data;
            ContentItem item = (ContentItem) season;
            Movie movie = (Movie) episodeRef;
            // Only episode 0 of the season data is consulted, and index is a position in that
            // episode's links. For example, clicking the third row reads
            // getEpisodes().get(0).getLinks().get(2).
            int linkType = ((MediaLink) ((Episode) home.getEpisodes().get(0)).getLinks().get(index)).getType();
            ValleVoActivity activity = observer.activity;

            // Type 1 links open in EmbedActivity, with the URL under the "link" extra, and skip
            // all other routing.
            if (linkType == 1) {
                Intent intent = new Intent(activity, EmbedActivity.class);
                intent.putExtra("link", ((MediaLink) ((Episode) home.getEpisodes().get(0)).getLinks().get(index)).getUrl());
                activity.startActivity(intent);
                return;
            }
            // Resolve mode 1 sends the URL to a QualityFetcher. The listener is set before fetch
            // so the quality variants reach a SerieQualityCallback bound to the same observer,
            // season data, item and movie.
            if (((MediaLink) ((Episode) home.getEpisodes().get(0)).getLinks().get(index)).getResolveMode() == 1) {
                // Ссылку нужно сначала разобрать на варианты качества
                QualityFetcher fetcher = new QualityFetcher(activity);
                fetcher.listener = new SerieQualityCallback(observer, home, item, movie);
                fetcher.fetch(((MediaLink) ((Episode) home.getEpisodes().get(0)).getLinks().get(index)).getUrl());
                return;
            }
            Session session = activity.castSession;
            // Casting is checked only after the embed and resolve cases, so those link kinds are
            // never cast from here.
            if (session != null && session.isConnected()) {
                observer.castMedia(home, ((MediaLink) ((Episode) home.getEpisodes().get(0)).getLinks().get(index)).getUrl());
                return;
            }

            int preferredPlayer = activity.settingsProvider.getSettings().getPlayerType();
            // Player type 1 shows a chooser with three player buttons. Any other value launches
            // the in-app player directly.
            if (preferredPlayer == 1) {
                Dialog dialog2 = new Dialog(activity);
                // Window.FEATURE_NO_TITLE has to be requested before setContentView, as Android
                // requires.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_bottom_stream);
                dialog2.setCancelable(false);

                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, dialog2.getWindow());
                WindowUtils.copyWindowAttributes(dialog2, layoutParams);
                // Gravity.BOTTOM (80) with MATCH_PARENT (-1) width and height places a full-size
                // dialog at the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;

                LinearLayout btnVlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout btnMx = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout btnEp = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);

                PlaybackSourceObserver obsRef = observer;
                HomeData seasonData2 = home;
                Dialog dialogRef = dialog2;
                // The VLC and MX buttons both receive the observer, the season data, the clicked
                // link index and the dialog, so either player can look up the same link.
                btnVlc.setOnClickListener(
                        new SearchActionClickListener(
                                obsRef,
                                seasonData2,
                                index,
                                dialogRef,
                                2));
                btnMx.setOnClickListener(
                        new ActionChoiceClickListener(
                                obsRef,
                                seasonData2,
                                index,
                                dialogRef,
                                4));
                // The in-app player button launches the player with the item, season data and
                // movie, then hides the dialog.
                btnEp.setOnClickListener(new HideDialogSerieClickListener(observer, item, home, movie, dialog2));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
                // The close button gets DismissClickListener2 bound to this dialog. This is needed
                // because the dialog is not cancelable.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 12));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
                return;
            }
            // The direct launch passes no URL, only the item, season data and movie.
            ValleVoActivity.launchPlayer(activity, item, home, movie);
            return;
        }
        // Trailer path: the fields are reinterpreted as the preview listener, the title, the
        // stream list and the trailer id.
        TrailerPreviewActivity.PreviewListener listener = (TrailerPreviewActivity.PreviewListener) owner;
        String title = (String) data;
        ArrayList streams = (ArrayList) season;
        String trailerId = (String) episodeRef;

        // The outer TrailerPreviewActivity both starts the player and is finished afterwards.
        TrailerPreviewActivity activity = listener.outer;

        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // The parameters carry the literal "4", the type "trailer", the title, the URL of the
        // clicked stream and the trailer id. Every other argument is null or zero.
        intent.putExtra("easyplex_media_key", PlaybackParams.create(
                "4",
                null,
                null,
                "trailer",
                title,
                ((StreamOption) streams.get(index)).url,
                trailerId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                null,
                null,
                0.0f,
                null,
                null,
                0));
        activity.startActivity(intent);
        // Finishing the preview removes it from the back stack, so leaving the player does not
        // return to it.
        activity.finish();
    }
}
