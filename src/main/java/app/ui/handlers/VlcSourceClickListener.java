/*
 * Handles a pick in a source list dialog, where the picked row's id indexes sources. With a
 * connected cast session, the first episode plays on it using that source's URL. Otherwise the
 * player-type setting decides. Type 1 opens a full-width bottom sheet with four option views, each
 * wired to its own listener carrying the same pick; any other type builds playback parameters at
 * once and starts the main player. PlayerLaunchClickListener is the only option listener handed
 * every captured value.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import helpers.WindowUtils;
import app.listeners.ActionClickListener3;
import app.listeners.DismissClickListener2;
import app.listeners.ServerChoiceClickListener;
import model.Movie;
import episodes.Episode;
import episodes.MediaLink;
import playback.PlaybackParams;
import categories.Category;
import streams.StreamOption;

import java.util.ArrayList;

public final class VlcSourceClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback holder;
    public final CastSession castSession;
    public final Movie movie;
    public final ArrayList<StreamOption> sources;
    /**
     * Index into the first episode's link list; it is separate from the dialog's id, which indexes
     * sources.
     */
    public final int qualityIndex;
    public final String referer;
    public final String serverName;
    public final String language;
    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String posterUrl;
    public final String streamUrl;
    public final String subtitleUrl;
    public final String headerValue;
    public final String quality;
    public final String streamType;
    public final Integer episodeNumber;
    public final Integer totalEpisodes;
    public final float playbackSpeed;

    public VlcSourceClickListener(QualityPickerCallback holder, CastSession castSession, Movie movie, ArrayList<StreamOption> sources, int qualityIndex, String referer, String serverName, String language, Integer seasonNumber, String episodeTitle, String posterUrl, String streamUrl, String subtitleUrl, String headerValue, String quality, String streamType, Integer episodeNumber, Integer totalEpisodes, float playbackSpeed) {
        this.holder = holder;
        this.castSession = castSession;
        this.movie = movie;
        this.sources = sources;
        this.qualityIndex = qualityIndex;
        this.referer = referer;
        this.serverName = serverName;
        this.language = language;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.posterUrl = posterUrl;
        this.streamUrl = streamUrl;
        this.subtitleUrl = subtitleUrl;
        this.headerValue = headerValue;
        this.quality = quality;
        this.streamType = streamType;
        this.episodeNumber = episodeNumber;
        this.totalEpisodes = totalEpisodes;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        Movie aMovie = movie;
        ArrayList aSources = sources;
        int aQualityIndex = qualityIndex;
        String aReferer = referer;
        String aServerName = serverName;
        String aLanguage = language;
        Integer aSeasonNumber = seasonNumber;
        String aEpisodeTitle = episodeTitle;
        String aPosterUrl = posterUrl;
        String aStreamUrl = streamUrl;
        String aSubtitleUrl = subtitleUrl;
        String aHeaderValue = headerValue;
        String aQuality = quality;
        String aStreamType = streamType;
        Integer aEpisodeNumber = episodeNumber;
        Integer aTotalEpisodes = totalEpisodes;
        float aPlaybackSpeed = playbackSpeed;
        final QualityPickerCallback callback = this.holder;
        final EpisodeAdapter.EpisodesLoader loader = callback.loader;
        CastSession castSession = this.castSession;
        // A null or disconnected session falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            // Only the first episode of the first category is cast, whatever qualityIndex holds.
            loader.playOnCast((Episode) ((Category) aMovie.getCategories().get(0)).getEpisodes().get(0), this.castSession, ((StreamOption) aSources.get(id)).url, aMovie);

        } else {
            // Player type 1 shows the chooser sheet; any other value, including 0, launches the
            // main player directly.
            int playerType = loader.adapter.settings.get().getPlayerType();
            if (playerType == 1) {
                Dialog vlcPlayerAlertDialog = new Dialog(loader.adapter.context);
                // Shared helpers set up the dialog's content and return its layout params
                WindowManager.LayoutParams lpWindow = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(vlcPlayerAlertDialog, 1, R.layout.dialog_bottom_stream, false));
                WindowUtils.apply(vlcPlayerAlertDialog, lpWindow);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                // window from the bottom.
                lpWindow.gravity = 80;
                lpWindow.width = -1;
                lpWindow.height = -1;
                // These ids must exist in dialog_bottom_stream. findViewById returns null
                // otherwise, and the listener calls below would throw.
                LinearLayout vlc = vlcPlayerAlertDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = vlcPlayerAlertDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = vlcPlayerAlertDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webVideoCaster = vlcPlayerAlertDialog.findViewById(R.id.webCast);
                // The first three option listeners share one shape: callback, sources, id, movie,
                // sheet and a number that differs per option. They do not get the quality index or
                // the other captured strings.
                vlc.setOnClickListener(new EpisodeActionClickListener(callback, aSources, id, aMovie, vlcPlayerAlertDialog, 1));
                mxPlayer.setOnClickListener(new ActionClickListener3(callback, aSources, id, aMovie, vlcPlayerAlertDialog, 3));
                webVideoCaster.setOnClickListener(new ServerChoiceClickListener(callback, aSources, id, aMovie, vlcPlayerAlertDialog, 4));
                // Gets every captured value plus the pick and the sheet, in its own argument
                // order.
                easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener(callback, aMovie, aQualityIndex, aReferer, aServerName, aSources, id, aLanguage, aSeasonNumber, aEpisodeTitle, aPosterUrl, aStreamUrl, aSubtitleUrl, aHeaderValue, aQuality, aStreamType, aEpisodeNumber, aTotalEpisodes, aPlaybackSpeed, vlcPlayerAlertDialog));
                vlcPlayerAlertDialog.show();
                vlcPlayerAlertDialog.getWindow().setAttributes(lpWindow);
                // The close button is looked up from the same layout, so bt_close must exist there
                // too.
                View cancel = vlcPlayerAlertDialog.findViewById(R.id.bt_close);
                cancel.setOnClickListener(new DismissClickListener2(vlcPlayerAlertDialog, 6));
                vlcPlayerAlertDialog.show();
                vlcPlayerAlertDialog.getWindow().setAttributes(lpWindow);

            } else {
                // The source URL comes from sources at id, while the five link values (URL, id,
                // referer, stream type, subtitle) come from the first episode's link at
                // qualityIndex, so both indexes must be in range. startPosition is read from the
                // adapter at this moment.
                loader.adapter.mediaKey = PlaybackParams.create(aMovie.getId(), null, ((MediaLink) ((Episode) ((Category) aMovie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(aQualityIndex)).getUrl(), aReferer, aServerName, ((StreamOption) aSources.get(id)).url, aLanguage, null, aSeasonNumber, aEpisodeTitle, aPosterUrl, aStreamUrl, aSubtitleUrl, aHeaderValue, null, aQuality, aMovie.getWatchedState(), ((MediaLink) ((Episode) ((Category) aMovie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(aQualityIndex)).getLinkId(), null, aStreamType, aEpisodeNumber, aTotalEpisodes, loader.adapter.startPosition, aMovie.getTitle(), aPlaybackSpeed, ((MediaLink) ((Episode) ((Category) aMovie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(aQualityIndex)).getReferer(), ((MediaLink) ((Episode) ((Category) aMovie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(aQualityIndex)).getStreamType(), ((MediaLink) ((Episode) ((Category) aMovie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(aQualityIndex)).getSubtitle());
                Intent intent = new Intent(loader.adapter.context, EasyPlexMainPlayer.class);
                // mediaKey is kept on the adapter and also sent under "easyplex_media_key",
                // replacing any earlier value; the movie goes under "movie".
                intent.putExtra("easyplex_media_key", loader.adapter.mediaKey);
                intent.putExtra("movie", aMovie);
                loader.adapter.context.startActivity(intent);

            }
        }

    }

}
