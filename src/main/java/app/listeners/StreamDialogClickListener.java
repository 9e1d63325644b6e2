/*
 * Handles a tap on a stream choice in a dialog list. The tapped position picks a quality option or
 * a link, and the stored index picks the video or link already chosen. Action 0 plays an episode
 * quality through cast, an external-player sheet or the internal player, and action 1 starts a
 * movie video in EasyPlexMainPlayer. Any other action routes an anime episode link to the embed
 * screen, host resolution, cast, the player sheet or the internal player. Owner, item and extra
 * are cast per action, and several paths write static fields on AppConfig and QualityFetcher
 * rather than instance state.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;

import app.player.ads.MoviesAdapter;
import app.player.ads.QualityCallback;
import app.search.MxPlayerClickListener;
import app.vallevo.ads.AnimeActionHolder;
import app.vallevo.ads.AnimeFragment;
import app.ui.handlers.DialogClickHandler;
import app.vallevo.ads.VlcPlayerClickListener;
import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import helpers.EpisodeIds;
import helpers.WindowUtils;
import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;
import ug.AppConfig;

import java.util.ArrayList;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the case in onClick; the movie constructor always sets 1.
     */
    public final int action;
    public final Object owner;
    public final Object item;
    public final Object extra;
    /**
     * Position fixed at construction. Action 0 uses it as the episode link index and action 1 as
     * the movie video index; the default case passes it on to openInternalPlayer.
     */
    public final int index;

    /**
     * Argument order is owner, episode, extra, index, with the action number last.
     */
    public StreamDialogClickListener(Object obj, Episode episode, Object obj2, int i2, int i3) {
        this.action = i3;
        this.owner = obj;
        this.item = episode;
        this.extra = obj2;
        this.index = i2;
    }

    /**
     * Movie form for quality choices: fixes action 1 and takes the option list as extra.
     */
    public StreamDialogClickListener(QualityCallback qualityCallback, Movie movie, int i2, ArrayList arrayList) {
        this.action = 1;
        this.owner = qualityCallback;
        this.item = movie;
        this.index = i2;
        this.extra = arrayList;
    }

    /**
     * i2 is the position tapped in the dialog's list.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int mode = this.action;
        Object obj = this.extra;
        Object item = this.item;
        Object obj2 = this.owner;
        switch (mode) {
            case 0:
                QualitySelectCallback qualitySelectCallback = (QualitySelectCallback) obj2;
                Episode episode2 = (Episode) item;
                ArrayList arrayList = (ArrayList) obj;
                // Two indexes meet here: i22 is the stored index into the episode's links, and i2
                // is the tapped position in the StreamOption list. For example, index 2 with tap 0
                // plays link 2 using option 0's URL.
                int i22 = this.index;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = qualitySelectCallback.holder;
                CastSession currentSession = android.support.v4.media.c_2.c(episodeViewHolder.adapter.activity);
                // With no connected cast session the stream plays on the device; a connected
                // session sends the chosen option's URL to the cast popup instead.
                if (currentSession == null || !currentSession.isConnected()) {
                    EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
                    // A setting of 1 shows a bottom sheet with four player choices; any other
                    // value opens the internal player right away.
                    if (episodeAdapter.appConfig.getSettings().getExternalPlayersEnabled() == 1) {
                        Dialog dialog = new Dialog(episodeAdapter.activity);
                        WindowManager.LayoutParams s = com.applovin.impl.mediation.j_2.b(0,
                                com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                                R.layout.dialog_bottom_stream, false));
                        WindowUtils.copyAttributes(dialog, s);
                        s.gravity = 80;
                        s.width = -1;
                        s.height = -1;

                        View playVlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        View playMx = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        View playEasyPlex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        View playWebCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                        // Each player button gets its own listener holding the callback, option
                        // list, tapped position, episode and dialog, so the choice carries into
                        // whichever player is picked.
                        playVlc.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(qualitySelectCallback, arrayList, i2, episode2, dialog, 2));

                        playMx.setOnClickListener(new DialogOptionClickListener(qualitySelectCallback, arrayList, i2, episode2, dialog, 1));
                        playWebCast.setOnClickListener(new DialogActionClickListener(qualitySelectCallback, arrayList, i2, episode2, dialog, 0));
                        // The EasyPlex button also receives the stored link index, so both indexes
                        // reach that player.
                        playEasyPlex.setOnClickListener(new SelectItemClickListener(qualitySelectCallback, episode2, i22, arrayList, i2, dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(s);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(s);
                    } else {
                        String url_stream = ((StreamOption) arrayList.get(i2)).url;
                        episodeViewHolder.openInternalPlayer(i22, episode2, (MediaLink) episode2.getLinks().get(i22), url_stream);
                    }
                } else {
                    episodeViewHolder.showCastPopup(episode2, currentSession, ((StreamOption) arrayList.get(i2)).url);
                }
                return;
            case 1:
                QualityCallback qualityCallback = (QualityCallback) obj2;
                Movie movie = (Movie) item;
                ArrayList arrayList3 = (ArrayList) obj;
                qualityCallback.getClass();
                String id2 = movie.getId();
                // The stored index selects the video whose link, episode number and subtitle data
                // go into the parameters; the tapped position selects the StreamOption whose URL
                // becomes the stream.
                String url2 = movie.getVideos().get(this.index).getLink();
                String title = movie.getTitle();
                String url_stream = ((StreamOption) arrayList3.get(i2)).url;
                String imdb_id2 = movie.getImdbId();
                Integer season = movie.getSeason();
                int episode1 = movie.getVideos().get(this.index).getEpisode();
                String type = movie.getMediaType();
                String link_quality = movie.getQuality();
                int index1 = movie.getRank();
                int index2 = movie.getPosition();
                MoviesAdapter adapter = qualityCallback.owner;
                // PlaybackParams.create takes its arguments by position, so the null slots must
                // stay in this order. The subtitle URL comes from the adapter, while subtitle keys
                // and type come from the selected video.
                PlaybackParams playbackParams = PlaybackParams.create(id2, null, url2, "0", title, url_stream, imdb_id2, null, null, null, null, null, null, null, null,
                        null, season, episode1, type, link_quality, index1, index2, adapter.subtitleUrl, null, movie.getExternalId(),
                        movie.getVideos().get(this.index).getSubtitlesUrl(), movie.getVideos().get(this.index).getSubtitlesKeys(), movie.getVideos().get(this.index).getSubtitlesType());
                adapter.getClass();
                ((EasyPlexMainPlayer) adapter.context).startPlayback(playbackParams);
                return;
            default:
                // Here the tapped position i2 indexes the episode's links directly, and the stored
                // index only goes to openInternalPlayer. Extra is the cast session given at
                // construction.
                AnimeFragment.AdRewardFlags adRewardFlags = (AnimeFragment.AdRewardFlags) obj2;
                Episode episode3 = (Episode) item;
                CastSession castSession = (CastSession) obj;
                int i23 = this.index;
                int i3 = AnimeFragment.AdRewardFlags.VIEW_TYPE;
                adRewardFlags.getClass();
                // Only a non-empty header or user agent overwrites the global AppConfig value.
                // Null or empty ones clear the previous value.
                if (((MediaLink) episode3.getLinks().get(i2)).getHeader() != null && !((MediaLink) episode3.getLinks().get(i2)).getHeader().isEmpty()) {
                    // The header and user agent are static AppConfig fields, so they keep these
                    // values after this click until something else writes them.
                    AppConfig.header = ((MediaLink) episode3.getLinks().get(i2)).getHeader();
                } else {
                    AppConfig.header = null;
                }
                if (((MediaLink) episode3.getLinks().get(i2)).getUserAgent() != null && !((MediaLink) episode3.getLinks().get(i2)).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = ((MediaLink) episode3.getLinks().get(i2)).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                // Routing is ordered. Embed 1 opens EmbedActivity with the raw link, and supported
                // hosts 1 resolves the link through QualityFetcher. Every other link plays
                // directly by cast, the player sheet or the internal player.
                if (((MediaLink) episode3.getLinks().get(i2)).getEmbed() == 1) {
                    Intent intent = new Intent(adRewardFlags.fragment.context, EmbedActivity.class);
                    intent.putExtra("link", ((MediaLink) episode3.getLinks().get(i2)).getLink());
                    adRewardFlags.fragment.context.startActivity(intent);
                } else if (((MediaLink) episode3.getLinks().get(i2)).getSupportedHosts() == 1) {
                    CastContext castContext = CastContext.getSharedInstance();
                    // This path reads the current cast session fresh from CastContext, falling
                    // back to null without a shared instance, instead of using the session given
                    // at construction.
                    CastSession currentCastSession = castContext != null ? castContext.getSessionManager().getCurrentCastSession() : null;
                    // Each tap replaces the fragment's fetcher with a new one.
                    adRewardFlags.fragment.qualityFetcher = new QualityFetcher(adRewardFlags.fragment.context);
                    // The static key is rebuilt only when a resolver key is set and a_2.p returns
                    // false; otherwise the key from an earlier call stays in place.
                    if (adRewardFlags.fragment.settingsManager.getSettings().getResolverKey() != null && !android.support.v4.media.a_2.p(adRewardFlags.fragment.settingsManager)) {
                        QualityFetcher.key = EpisodeIds.buildKey(adRewardFlags.fragment.settingsManager, adRewardFlags.fragment.qualityFetcher);
                    }
                    QualityFetcher qualityFetcher2 = adRewardFlags.fragment.qualityFetcher;
                    String str = AppConfig.fetcherAgent;
                    qualityFetcher2.getClass();
                    // agent is static, so the value applies at class level rather than to this
                    // fetcher alone.
                    QualityFetcher.agent = str;

                    AnimeActionHolder hostListener = new AnimeActionHolder(adRewardFlags, episode3, i2, currentCastSession);
                    // The listener is attached before fetch() is called, so this fetch reports to
                    // the AnimeActionHolder built with this episode, link position and cast
                    // session.
                    adRewardFlags.fragment.qualityFetcher.listener = hostListener;
                    adRewardFlags.fragment.qualityFetcher.fetch(((MediaLink) episode3.getLinks().get(i2)).getLink());
                } else {
                    // This is the session given at construction; null or disconnected means
                    // playback on the device.
                    if (castSession == null || !castSession.isConnected()) {
                        if (adRewardFlags.fragment.settingsManager.getSettings().getExternalPlayersEnabled() == 1) {
                            Dialog dialog2 = new Dialog(adRewardFlags.fragment.context);
                            WindowManager.LayoutParams s2 = com.applovin.impl.mediation.j_2.b(0,
                                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog2, 1,
                                    R.layout.dialog_bottom_stream, false));
                            WindowUtils.copyAttributes(dialog2, s2);
                            s2.gravity = 80;
                            s2.width = -1;
                            s2.height = -1;
                            View playVlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                            View playMx = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                            View playEasyPlex = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                            View playWebCast = (LinearLayout) dialog2.findViewById(R.id.webCast);

                            // As in action 0, each button carries the link position, episode and
                            // dialog. The EasyPlex listener gets the link URL and MediaLink
                            // already looked up at position i2.
                            VlcPlayerClickListener vlcListener = new VlcPlayerClickListener(i2, 1, dialog2, episode3, adRewardFlags);
                            playVlc.setOnClickListener(vlcListener);
                            MxPlayerClickListener mxListener = new MxPlayerClickListener(adRewardFlags, episode3, i2, dialog2, 1);
                            playMx.setOnClickListener(mxListener);
                            ActionClickListener2 webCastListener = new ActionClickListener2(adRewardFlags, episode3, i2, dialog2, 1);
                            playWebCast.setOnClickListener(webCastListener);
                            DialogClickHandler easyPlexListener = new DialogClickHandler(adRewardFlags.fragment, episode3, ((MediaLink) episode3.getLinks().get(i2)).getLink(), (MediaLink) episode3.getLinks().get(i2), dialog2);
                            playEasyPlex.setOnClickListener(easyPlexListener);
                            // Closed without a pick, the sheet leaves no headers for a later start.
                            dialog2.setOnCancelListener(d -> AppConfig.clearHeaders());
                            dialog2.show();
                            dialog2.getWindow().setAttributes(s2);
                            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog2, 12));
                            dialog2.show();
                            dialog2.getWindow().setAttributes(s2);
                        } else {
                            // With external players off, the internal player gets the stored
                            // index, the tapped MediaLink and its URL.
                            String linkUrl = ((MediaLink) episode3.getLinks().get(i2)).getLink();
                            adRewardFlags.openInternalPlayer(i23, episode3, (MediaLink) episode3.getLinks().get(i2), linkUrl);
                        }
                    } else {
                        // Casting sends the tapped link's URL straight to the cast popup with the
                        // stored session.
                        adRewardFlags.showCastPopup(episode3, castSession, ((MediaLink) episode3.getLinks().get(i2)).getLink());
                    }
                }
                return;
        }
    }
}
