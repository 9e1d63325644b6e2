/*
 * Handles a pick in a list dialog, where which indexes the options shown, and mode selects one of
 * four flows. Mode 0 downloads an episode link, resolving direct links through a QualityFetcher
 * first. Mode 1 restarts the running player on a chosen stream quality, and mode 2 applies a track
 * selection dialog's choices to the player. Any other mode plays or casts a home item link,
 * following the same steps as the episode cast flow. Host, list and data are cast per mode, so
 * callers must pass the types that mode expects.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;

import app.player.ads.AdPlaybackHandler;
import app.player.ads.PlayerSkipController;
import playback.PlayerController;
import app.search.SearchItemClickListener;
import app.ui.handlers.AdWatchClickListener;
import app.response.HomeData;
import ads.AdSettings;
import ads.CastFormatLoadCallback;
import ads.AdSettings.CastAdapter.CastItemHolder;
import filelink.api.QualityFetcher;
import settings.PlayerSettings;
import helpers.EpisodeIds;
import helpers.WindowUtils;
import ug.AppConfig;
import ug.DialogHelper;
import streams.StreamOption;
import playback.PlaybackParams;
import streams.StreamInfo;
import tracks.TrackSelectionDialog;
import episodes.Episode;
import episodes.MediaLink;
import model.ContentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ItemClickListener implements DialogInterface.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int mode;
    public final Object host;
    public final Object list;
    public final Object data;

    /**
     * The three objects are stored untyped. Their meaning depends on mode and is checked only by
     * the casts in onClick.
     */
    public ItemClickListener(int mode, Object host, Object list, Object data) {
        this.mode = mode;
        this.host = host;
        this.list = list;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {

                EpisodeAdapter adapter = (EpisodeAdapter) host;
                List<MediaLink> linkList = (List<MediaLink>) list;
                Episode refreshedEpisode = (Episode) data;

                // Mode 0: host is the episode adapter, list the episode's links and data the
                // episode. Type 1 links cannot be downloaded, so they get an explanatory dialog
                // instead.
                Context c = adapter.activity;
                if (linkList.get(which).getType() != 1) {
                    PlayerSettings playerSettings = adapter.appConfig;
                    // Stream mode 1 and every other stream mode run the same checks. External
                    // links open in any app that handles the URL, direct links are resolved by a
                    // fetcher, and the rest are downloaded at once. The two paths differ only in
                    // the fetch callback and in calling showDownloadOptions rather than
                    // startDownload.
                    if (playerSettings.getConfig().getStreamMode() == 1) {
                        if (linkList.get(which).getExternal() == 1) {
                            // A bare ACTION_VIEW intent with no package lets the system pick the
                            // handler for the URL.
                            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkList
                                    .get(which).getUrl())));
                        } else if (linkList.get(which).getDirect() == 1) {
                            // The fetcher is recreated on each pick, and the static
                            // sessionProvider and userAgent are set before fetch. The result goes
                            // to QualityPickCallback along with the whole link list and the index.
                            adapter.videoFetcher = new QualityFetcher(c);
                            if (playerSettings.getConfig().getAccountId() != null
                                    && !android.support.v4.media.a_2.p(playerSettings)) {
                                QualityFetcher.sessionProvider = EpisodeIds.buildStreamHandler(
                                        playerSettings,
                                        adapter.videoFetcher);
                            }

                            QualityFetcher.userAgent = AppConfig.defaultUserAgent;

                            adapter.videoFetcher.listener = new QualityPickCallback(
                                    adapter,
                                    refreshedEpisode,
                                    linkList,
                                    which);

                            adapter.videoFetcher.fetch(
                                    linkList.get(which).getUrl());
                        } else {
                            adapter.showDownloadOptions(
                                    refreshedEpisode,
                                    linkList.get(which).getUrl(),
                                    linkList.get(which));
                        }
                    } else {
                        if (linkList.get(which).getExternal() == 1) {
                            c.startActivity(new Intent(Intent.ACTION_VIEW,  Uri
                                    .parse(linkList.get(which).getUrl())));
                        } else if (linkList.get(which).getDirect() == 1) {
                            // Same fetch setup as the branch above, but the result is handed to
                            // StreamPickCallback.
                            adapter.videoFetcher = new QualityFetcher(c);
                            if (playerSettings.getConfig().getAccountId() != null
                                    && !android.support.v4.media.a_2.p(playerSettings)) {
                                QualityFetcher.sessionProvider = EpisodeIds
                                        .buildStreamHandler(
                                                playerSettings,
                                                adapter.videoFetcher);
                            }

                            QualityFetcher.userAgent = AppConfig.defaultUserAgent;

                            adapter.videoFetcher.listener = new StreamPickCallback(
                                    adapter,
                                    refreshedEpisode,
                                    linkList,
                                    which);

                            adapter.videoFetcher.fetch(
                                    linkList.get(which).getUrl());
                        } else {
                            adapter.startDownload(
                                    refreshedEpisode,
                                    linkList.get(which).getUrl(),
                                    linkList.get(which));
                        }
                    }
                } else {
                    DialogHelper.showNoDownloadDialog(c, c.getString(R.string.about_no_stream_download));
                }


                break;
            }
            case 1: {

                AdPlaybackHandler adPlayback = (AdPlaybackHandler) host;
                ArrayList<StreamOption> streamOptions = (ArrayList<StreamOption>) list;

                // Mode 1: host is the ad playback handler, list the stream options offered, and
                // data the StreamInfo whose quality label is carried over.
                StreamInfo data = (StreamInfo) this.data;

                PlayerSkipController.Listener playerController = adPlayback.listener;

                PlayerSkipController skipController = playerController.skipController;


                // Only the chosen option's URL and the quality label are new. Everything else is
                // read back from the current player controller, so the restarted playback keeps
                // the same media id, subtitles, category, speed index and source selection.
                String mediaId = (((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getMediaId());
                String srt = (((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getSubtitleUrl());
                String srtFileName = (((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getSubtitleName());
                String category = (((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getMediaCategory());
                // PlaybackParams takes this value as a String, so the controller's poster Uri is
                // converted here.
                String poster = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getVideoUri());

                // create takes its arguments by position. The URL of the option at which comes
                // right after the server name, and the run of nulls fills arguments this flow
                // leaves empty. Any new parameter in create must be matched by position here.
                PlaybackParams item = PlaybackParams.create(mediaId,
                        srt,
                        srtFileName,
                        category,
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getServerName(),
                        streamOptions.get(which).url, poster, null, null, null, null, null, null, null, null, null,
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getSelectedSpeedIndex(),
                        data.getQuality(),
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getPosterUrl(),
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getUpNextLabel(),
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).adIndex.c,
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).adCountdown.c,
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getTrailerUrl(), null,
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).volume.c,
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getSourceSelection(),
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).getSourceLabel(),
                        ((PlayerController) ((EasyPlexMainPlayer) skipController.player).getPlayerController()).loading.c);

                // The new params are stored on the skip controller before the player restarts with
                // them, and the ad container is hidden afterwards.
                skipController.playbackParams = item;
                ((EasyPlexMainPlayer) skipController.player).restartPlayback(item);
                ((EasyPlexMainPlayer) skipController.activity).hideAdContainer();


                break;
            }
            case 2: {

                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) host;
                TrackSelectionDialog dialog1 = (TrackSelectionDialog) list;
                TrackSelectionDialog.Holder helper = (TrackSelectionDialog.Holder) data;

                // Mode 2: host is the current parameters, list the track selection dialog with its
                // per-type options, and data the holder of the player. Starting from buildUpon
                // keeps every setting the loop does not touch.
                TrackSelectionParameters.Builder builder =
                        trackSelectionParameters.buildUpon();
                for (int i = 0; i < TrackSelectionDialog.trackTypes.size(); i++) {
                    int trackType = TrackSelectionDialog.trackTypes.get(i);
                    // A track type is disabled exactly when its option exists and is marked
                    // selected. A type with no option stays enabled.
                    TrackSelectionDialog.TrackSelectionOption trackSelectionOption = dialog1.options.get(trackType);
                    builder.setTrackTypeDisabled(
                            trackType,
                            trackSelectionOption != null && trackSelectionOption.selected);
                    // The type's overrides are cleared before the option's own are added, so
                    // earlier choices for that type do not survive. A missing option yields an
                    // empty map and therefore no overrides.
                    builder.clearOverridesOfType(trackType);

                    TrackSelectionDialog.TrackSelectionOption option = dialog1.options.get(trackType);
                    Map<TrackGroup, TrackSelectionOverride> overrides = option == null ? Collections.emptyMap() : option.overrides;

                    for (TrackSelectionOverride override : overrides.values()) {
                        builder.addOverride(override);
                    }

                }
                // The built parameters are handed to the Player stored in the holder. The player
                // itself is unchanged until this call.
                TrackSelectionParameters trackSelectionParameters1 = builder.build();
                ((Player) ((com.facebook.gamingservices.a_2) helper).d).setTrackSelectionParameters(trackSelectionParameters1);

                break;
            }
            default: {

                // Default mode: host is the cast item holder, list the home data whose first
                // episode's links are indexed by which, and data the content item passed on to the
                // callback and to the stream start.
                CastItemHolder holder = (CastItemHolder) host;
                HomeData homeData = (HomeData) list;
                ContentItem movie = (ContentItem) data;

                AdSettings.CastAdapter castAdapter;
                // As in the episode cast flow, the subtitle fields are static and are replaced
                // only by non-empty values.
                if (homeData.getEpisodes().get(0).getLinks().get(which).getSubtitle() != null && !homeData.getEpisodes().get(0).getLinks().get(which).getSubtitle().isEmpty()) {
                    AppConfig.subtitleUrl = homeData.getEpisodes().get(0).getLinks().get(which).getSubtitle();
                }
                if (homeData.getEpisodes().get(0).getLinks().get(which).getSubtitleName() != null && !homeData.getEpisodes().get(0).getLinks().get(which).getSubtitleName().isEmpty()) {
                    AppConfig.subtitleName = homeData.getEpisodes().get(0).getLinks().get(which).getSubtitleName();
                }
                // Type 1 links open in the embed activity through the cast adapter's context.
                if (homeData.getEpisodes().get(0).getLinks().get(which).getType() == 1) {
                    String url = homeData.getEpisodes().get(0).getLinks().get(which).getUrl();
                    int castAdapterId = AdSettings.CastAdapter.castAdapterId;
                    castAdapter = holder.castAdapter;
                    Intent localIntent = new Intent(castAdapter.adSettings.context, EmbedActivity.class);
                    localIntent.putExtra("link", url);
                    castAdapter.adSettings.context.startActivity(localIntent);
                } else if (homeData.getEpisodes().get(0).getLinks().get(which).getDirect() == 1) {
                    castAdapter = holder.castAdapter;
                    // The fetcher is kept on the adapter settings, and its result reaches
                    // CastFormatLoadCallback with the holder, home data, content item and index.
                    castAdapter.adSettings.qualityFetcher = new QualityFetcher(castAdapter.adSettings.context);
                    PlayerSettings playerSettings = castAdapter.adSettings.playerSettings;
                    if (playerSettings.getConfig().getAccountId() != null && !android.support.v4.media.a_2.p(playerSettings)) {
                        QualityFetcher.sessionProvider = EpisodeIds.buildStreamHandler(playerSettings, castAdapter.adSettings.qualityFetcher);
                    }

                    QualityFetcher.userAgent = AppConfig.defaultUserAgent;

                    castAdapter.adSettings.qualityFetcher.listener = new CastFormatLoadCallback(
                            holder,
                            homeData,
                            movie,
                            which);

                    castAdapter.adSettings.qualityFetcher.fetch(homeData.getEpisodes().get(0).getLinks().get(which).getUrl());
                } else {
                    // Bottom sheet mode 1 shows the same four-option sheet. Every option listener
                    // gets the holder, the home data and which, and only the easyplexPlayer option
                    // also gets the content item.
                    if (holder.castAdapter.adSettings.playerSettings.getConfig().getBottomSheetMode() == 1) {
                        Dialog streamsDialog = new Dialog(holder.castAdapter.adSettings.context);
                        WindowManager.LayoutParams wmlp = com.applovin.impl.mediation.j_2.b(0,
                                com.appodeal.ads.modules.common.internal.log.a_2.f(streamsDialog, 1, R.layout.dialog_bottom_stream, false));
                        WindowUtils.applyLayoutParams(streamsDialog, wmlp);
                        // A value of -1 is MATCH_PARENT, so the sheet fills the window's width and
                        // height and is anchored at the bottom.
                        wmlp.gravity = Gravity.BOTTOM;
                        wmlp.width = -1;
                        wmlp.height = -1;


                        LinearLayout vlc = (LinearLayout) streamsDialog.findViewById(R.id.vlc);
                        LinearLayout mx = (LinearLayout) streamsDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex = (LinearLayout) streamsDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout web = (LinearLayout) streamsDialog.findViewById(R.id.webCast);

                        vlc.setOnClickListener(new SearchItemClickListener(holder, homeData, which, streamsDialog, 2));

                        mx.setOnClickListener(new ActionClickListener2(holder, homeData, which, streamsDialog, 2));

                        web.setOnClickListener(new AdWatchClickListener(holder, homeData, which, streamsDialog, 4));
                        easyplex.setOnClickListener(new DialogActionClickListener(holder, homeData, movie, which, streamsDialog, 7));


                        streamsDialog.show();

                        // Attributes are applied after show. The close view is then looked up and
                        // handed to the helper together with the dialog and the layout params.
                        streamsDialog.getWindow().setAttributes(wmlp);

                        View close = streamsDialog.findViewById(R.id.bt_close);
                        android.support.v4.media.session.e_2.i(streamsDialog, 22, close, wmlp);
                    } else {
                        // Without the bottom sheet, the link's URL and index go straight to the
                        // cast adapter's startStream.
                        castAdapter = holder.castAdapter;
                        String adUrl = homeData.getEpisodes().get(0).getLinks().get(which).getUrl();
                        AdSettings.CastAdapter.startStream(
                                castAdapter,
                                homeData,
                                movie,
                                which,
                                adUrl);
                    }
                }

                break;
            }
        }
    }
}
