/*
 * Handles a tap in a list dialog, where type sets the meaning of the four Object fields. With type
 * 0 they are the observer, movie, cast session and content item. It copies the tapped video's
 * header and user agent into AppConfig, then routes the video: embed links open EmbedActivity,
 * resolvable links go through a new QualityFetcher whose QualityPickerCallback continues the flow,
 * and plain links are cast, offered in the player sheet or streamed. Any other type reads the
 * fields as context, title, quality list and referer, and opens the tapped quality with
 * AppUtils.openStream.
 */
package ads;

import helpers.EpisodeIds;
import helpers.WindowUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.ActionChoiceClickListener;
import app.listeners.ActionClickListener;
import app.listeners.CastVideoClickListener;
import app.listeners.ChoiceClickListener;
import app.listeners.DismissDialogClickListener;
import ads.AdSettings.CastAdapter.EpisodeDownloadObserver;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;
import com.selsania.ui.player.activities.EmbedActivity;

import model.ContentItem;
import model.Movie;
import filelink.api.QualityFetcher;
import streams.StreamOption;
import ug.AppConfig;
import ug.AppUtils;

import java.util.ArrayList;

/**
 * Handles a choice in a list dialog; type 0 picks a stream of a movie,
 * any other type opens the chosen quality of a stream.
 */
public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects how onClick casts the untyped fields. Only 0 has its own branch, and every other
     * value takes the default.
     */
    private final int type;
    /**
     * host, media, session and callback are typed Object because the two branches store different
     * types in them. A mismatched type throws ClassCastException on click.
     */
    private final Object host;
    private final Object media;
    private final Object session;
    private final Object callback;

    public StreamChoiceClickListener(Object host,
                                     Object media,
                                     Object session,
                                     Object callback,
                                     int type) {
        this.type = type;
        this.host = host;
        this.media = media;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0: {
                EpisodeDownloadObserver observer = (EpisodeDownloadObserver) host;
                Movie movie = (Movie) media;
                CastSession castSession = (CastSession) session;
                ContentItem item = (ContentItem) callback;
                // The header and user agent are stored only when non-empty, so a video without
                // them leaves the values already in AppConfig in place.
                if (movie.getVideos().get(i).getHeader() != null
                		&& !movie.getVideos().get(i).getHeader().isEmpty()) {
                    AppConfig.header =
                            movie.getVideos().get(i).getHeader();
                }
                if (movie.getVideos().get(i).getUserAgent() != null
                		&& !movie.getVideos().get(i).getUserAgent().isEmpty()) {
                    AppConfig.userAgent =
                            movie.getVideos().get(i).getUserAgent();
                }
                // Embed comes first: a video with embed 1 opens EmbedActivity with its link under
                // the link extra and skips both resolving and casting.
                if (movie.getVideos().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(observer.adapter.host.context, EmbedActivity.class);
                    intent.putExtra("link", movie.getVideos().get(i).getLink());
                    observer.adapter.host.context.startActivity(intent);
                } else {
                    // Resolvable links are not played here. The fetcher reports to
                    // QualityPickerCallback, which then picks or plays a quality.
                    if (movie.getVideos().get(i).getResolvable() == 1) {
                        // A new fetcher replaces the host's shared one on every resolvable tap, so
                        // the token and listener set below apply to this fetch.
                        observer.adapter.host.qualityFetcher =
                                new QualityFetcher(observer.adapter.host.context);
                        // The shared QualityFetcher.config is rebuilt only when the settings have
                        // a fetcher configuration and the extra settings-manager check returns
                        // false. Otherwise the current config stays.
                        if (observer.adapter.host.settingsManager.getSettings().getFetcherConfig() != null
                                && !android.support.v4.media.a_2.p(observer.adapter.host.settingsManager)) {
                            QualityFetcher.config =
                                    EpisodeIds.buildFetcherConfig(observer.adapter.host.settingsManager,
                                            observer.adapter.host.qualityFetcher);
                        }
                        // The token and listener are set before fetch is called, so the request
                        // runs with both in place.
                        observer.adapter.host.qualityFetcher.token =
                                AppConfig.fetcherToken;
                        // The tapped index i goes in as the video position, which ties the later
                        // quality choice back to this video.
                        observer.adapter.host.qualityFetcher.listener =
                                new QualityPickerCallback(observer, castSession, movie, i, item);
                        observer.adapter.host.qualityFetcher
                                .fetch(movie.getVideos().get(i).getLink());
                    } else {
                        // Without resolving, the raw link follows the same order as
                        // QualityPickerCallback: cast when connected, the sheet when the
                        // external-player setting is 1, and startStream otherwise.
                        if (castSession != null && castSession.isConnected()) {
                            AdSettings.CastAdapter.startCast(
                                    observer.adapter,
                                    castSession,
                                    movie.getVideos().get(i).getLink(),
                                    movie);
                        } else if (observer.adapter.host.settingsManager.getSettings().getExternalPlayer() == 1) {
                            Dialog dialog = new Dialog(observer.adapter.host.context);
                            WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.b(0,
                                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                                            R.layout.dialog_bottom_stream, false));
                            WindowUtils.copyAttributes(dialog, lp);
                            lp.gravity = Gravity.BOTTOM;
                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            LinearLayout mvVideoVlcPlayer = dialog.findViewById(R.id.vlc);
                            LinearLayout mvVideoMxPlayer = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout mvVideoEasyPlexPlayer =
                                    dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout mvVideoWebCastPlayer = dialog.findViewById(R.id.webCast);
                            // Each row listener is built with the observer, movie, tapped video
                            // index i and the sheet. The easyplexPlayer row also gets the content
                            // item.
                            mvVideoVlcPlayer.setOnClickListener(new ActionChoiceClickListener(observer, movie, i, dialog, 5));
                            mvVideoMxPlayer.setOnClickListener(new ChoiceClickListener(observer, movie, i, dialog, 3));
                            mvVideoWebCastPlayer.setOnClickListener(new CastVideoClickListener(i, 2, observer, movie, dialog));
                            mvVideoEasyPlexPlayer.setOnClickListener(
                                    new ActionClickListener(observer, movie, i, item, dialog, 6));
                            // Closed without a pick, the sheet leaves no headers for a later start.
                            dialog.setOnCancelListener(d -> AppConfig.clearHeaders());
                            dialog.show();
                            dialog.getWindow().setAttributes(lp);
                            dialog
                                    .findViewById(R.id.bt_close)
                                    .setOnClickListener(new DismissDialogClickListener(dialog, 13));
                            dialog.show();
                            dialog.getWindow().setAttributes(lp);
                        } else {
                            AdSettings.CastAdapter.startStream(observer.adapter, movie, i,
                                    item, movie.getVideos().get(i).getLink());
                        }
                    }
                }
                // Runs after every type-0 route, so the list closes however the video was handled.
                dialogInterface.dismiss();
                return;
            }
            default: {
                Context context = (Context) host;
                String title = (String) media;
                // Unchecked cast, because in this branch session carries the quality list.
                ArrayList<StreamOption> qualityOptions = (ArrayList<StreamOption>) session;
                String referer = (String) callback;
                // i indexes the quality list. For example, tapping the second entry opens
                // qualityOptions.get(1).url with the title and referer.
                String uri = qualityOptions.get(i).url;
                AppUtils.openStream(context, title, uri, referer);
                return;
            }
        }
    }
}
