/*
 * Dialog click handler that turns a chosen stream link into playback. The clicked position indexes
 * the link list of a first episode, either of a HomeData entry or of a Movie's first season, and
 * branch picks which. Each path first copies any non-empty stream and subtitle URLs into
 * AppConfig's static fields, then routes by link: embed links open EmbedActivity, and source-type
 * links go through a QualityFetcher callback. The rest go to casting (Movie path only), a bottom
 * player-choice dialog, or a direct start, depending on the player mode.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;

import helpers.EpisodeIds;
import helpers.WindowUtils;

import ads.AdSettings;
import ads.StreamHandler.QualityCallbackOwner;
import ads.QualityChoiceCallback;

import app.listeners.ButtonClickListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DismissActionListener;
import app.listeners.ServerChoiceClickListener;
import app.listeners.VideoPlayerClickListener;
import app.response.HomeData;
import app.search.SearchOptionListener;

import model.ContentItem;
import model.Movie;

import filelink.api.QualityFetcher;

import app.model.Genre;

import playback.PlaybackParams;

import ug.AppConfig;
import ug.AppUtils;

public final class PlayerOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * The three Object fields hold different types per branch and are cast in onClick; a set that
     * does not match the branch makes those casts throw.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int branch;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // branch 0 handles a movie episode picked on the details screen, any other value a stream list callback
        switch (branch) {
            // first is the stream callback owner, second a HomeData whose first episode holds the
            // links, and third the ContentItem passed on to later callbacks. i must be a valid
            // index into that link list, or get throws.
            default: {
                QualityCallbackOwner owner = (QualityCallbackOwner) first;
                HomeData episode = (HomeData) second;
                ContentItem item = (ContentItem) third;
                String str;
                str = "link";
                // Each URL is copied only when non-null and non-empty; otherwise AppConfig keeps
                // whatever value it held before.
                if (episode.getEpisodes().get(0).getLinks().get(i).getUrl() != null && !episode.getEpisodes().get(0).getLinks().get(i).getUrl().isEmpty()) {
                    AppConfig.streamUrl = episode.getEpisodes().get(0).getLinks().get(i).getUrl();
                }
                if (episode.getEpisodes().get(0).getLinks().get(i).getSubtitleUrl() != null && !episode.getEpisodes().get(0).getLinks().get(i).getSubtitleUrl().isEmpty()) {
                    AppConfig.subtitleUrl = episode.getEpisodes().get(0).getLinks().get(i).getSubtitleUrl();
                }
                // controller is the owner's enclosing cast adapter, and controller.outer is the
                // AdSettings that supplies context and player settings.
                AdSettings.CastAdapter controller = owner.outer;
                // Link type 1 skips every other check and opens the link string in EmbedActivity
                // under the extra key "link".
                if (episode.getEpisodes().get(0).getLinks().get(i).getLinkType() == 1) {
                    Intent intent = new Intent(controller.outer.context, EmbedActivity.class);
                    intent.putExtra(str, episode.getEpisodes().get(0).getLinks().get(i).getLink());
                    controller.outer.context.startActivity(intent);
                } else {
                    if (episode.getEpisodes().get(0).getLinks().get(i).getSourceType() == 1) {
                        AdSettings adSettings = controller.outer;
                        // A new QualityFetcher is built on each click and stored on AdSettings,
                        // replacing any earlier one.
                        adSettings.qualityFetcher = new QualityFetcher(adSettings.context);
                        // Auth headers go into the static QualityFetcher.headers only when a token
                        // exists and the settings check returns false; otherwise any headers set
                        // earlier stay in place.
                        if (adSettings.playerSettings.getSettings().getAuthToken() != null &&
                                !android.support.v4.media.a_2.p(adSettings.playerSettings)) {
                            QualityFetcher.headers = EpisodeIds.buildHeaders(adSettings.playerSettings, adSettings.qualityFetcher);
                        }
                        QualityFetcher qualityFetcher = adSettings.qualityFetcher;
                        // The fetcher's base URL is taken from AppConfig before the fetch starts.
                        String s = AppConfig.baseUrl;
                        qualityFetcher.baseUrl = s;
                        QualityFetcher qualityFetcher1 = adSettings.qualityFetcher;
                        // The listener receives owner, episode, item and the position, and is
                        // assigned before fetch is called with the link.
                        qualityFetcher1.listener = new QualityChoiceCallback(owner, episode, item, i);
                        qualityFetcher1.fetch(episode.getEpisodes().get(0).getLinks().get(i).getLink());
                    } else {
                        // Player mode 1 asks the user to pick a player; any other mode passes the
                        // link straight to openStreamOption.
                        if (controller.outer.playerSettings.getSettings().getPlayerMode() == 1) {
                            Dialog dialog = new Dialog(controller.outer.context);
                            // Layout params come from helper calls given the dialog and the bottom
                            // stream layout; the dialog is then pinned to the bottom, and -1
                            // (MATCH_PARENT) fills both width and height.
                            WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.b(0,
                                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                            WindowUtils.applyWindowParams(dialog, lp);
                            lp.gravity = Gravity.BOTTOM;
                            lp.width = -1;
                            lp.height = -1;

                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easy = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast = dialog.findViewById(R.id.webCast);
                            // Each of the four player rows gets its own listener holding the
                            // owner, episode, position and dialog; the EasyPlex row also receives
                            // item.
                            vlc.setOnClickListener(new ButtonClickListener(owner, episode, i, dialog, 2));
                            mx.setOnClickListener(new VideoPlayerClickListener(i, 2, owner, episode, dialog));
                            webCast.setOnClickListener(new SearchOptionListener(owner, episode, i, dialog, 3));
                            easy.setOnClickListener(new ServerChoiceClickListener(owner, episode, item, i, dialog));
                            // The attributes are applied after show, and show plus setAttributes
                            // run a second time once the close button has its listener.
                            dialog.show();
                            dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissActionListener(dialog, 15));
                            dialog.show();
                            dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
                        } else {
                            AdSettings.CastAdapter.openStreamOption(controller, episode, item, i, episode.getEpisodes().get(0).getLinks().get(i).getLink());
                        }
                    }
                }
            }
            break;
            // first is the episodes loader, second the Movie whose first season's first episode
            // holds the links, and third a CastSession that may be null. i must index that
            // episode's links.
            case 0: {

                EpisodeAdapter.EpisodesLoader ad = (EpisodeAdapter.EpisodesLoader) first;
                Movie mov = (Movie) second;
                CastSession session = (CastSession) third;
                String str;
                str = "link";

                if (mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getUrl() != null && !mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getUrl().isEmpty()) {
                    AppConfig.streamUrl = mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getUrl();
                }
                if (mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getSubtitleUrl() != null && !mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getSubtitleUrl().isEmpty()) {
                    AppConfig.subtitleUrl = mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getSubtitleUrl();
                }
                // Episode metadata is gathered up front because the quality callback, the player
                // dialog and direct playback all take it. tilIdObs and eName both hold the season
                // name, and epId and eID both hold the episode id.
                String str3 = String.valueOf(mov.getSeasons().get(0).getSeasonNumber());
                Integer e_id = EpisodeIds.getEpisodeId(mov.getSeasons().get(0).getEpisodes().get(0));
                String epTitle = mov.getSeasons().get(0).getEpisodes().get(0).getTitle();
                String epId = String.valueOf(mov.getSeasons().get(0).getEpisodes().get(0).getId());
                String tilIdObs = mov.getSeasons().get(0).getSeasonName();
                String eName = mov.getSeasons().get(0).getSeasonName();

                String eID = String.valueOf(mov.getSeasons().get(0).getEpisodes().get(0).getId());
                String str4 = mov.getSeasons().get(0).getEpisodes().get(0).getOverview();
                // A missing or non-numeric rating is treated as 0.
                float f = AppUtils.parseRating(mov.getSeasons().get(0).getEpisodes().get(0).getRating());
                // str1 is the chosen link's quality as text and travels with the rest of the
                // metadata.
                String str1 = String.valueOf(mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getQuality());
                // Built from the season number, padded to two digits. Season number 1, episode 3
                // and title "Pilot" give "S01E3 : Pilot".
                String tt = AppUtils.seasonPrefix(str3) + str3 + "E" + mov.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + mov.getSeasons().get(0).getEpisodes().get(0).getTitle();
                String str9 = mov.getPosterPath();

                Integer airy = mov.getSeasons().get(0).getEpisodes().get(0).getAirYear();
                Integer runtime = mov.getSeasons().get(0).getEpisodes().get(0).getRuntime();

                int size = mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getFileSize();
                int index = mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getSubtitleIndex();
                String lang = mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getLanguage();
                String subtitl = mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getSubtitle();
                // Each genre overwrites genreName, so it ends as the last genre's name; an empty
                // genre list leaves the earlier value on the loader's outer object.
                for (Genre genres : mov.getGenres()) {
                    ad.outer.genreName = genres.getName();
                }

                // Link type 1 goes to EmbedActivity with the link as the "link" extra, started
                // from the loader's activity.
                if (mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getLinkType() == 1) {

                    Intent intentEmbed = new Intent(ad.outer.activity, EmbedActivity.class);
                    intentEmbed.putExtra(str, mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getLink());
                    ad.outer.activity.startActivity(intentEmbed);
                } else {


                    if (mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getSourceType() == 1) {

                        // A fresh fetcher is stored on the loader's outer object. Its
                        // EpisodeQualityCallback carries the session and all gathered metadata and
                        // is assigned before fetch is called.
                        ad.outer.qualityFetcher = new QualityFetcher(ad.outer.activity);
                        ad.outer.qualityFetcher.listener = new EpisodeQualityCallback(ad, session, mov, str1,
                                tt, i, str4, e_id, eName, epId,
                                str3, epTitle, tilIdObs, eID, size, str9,
                                airy, runtime, f, lang, subtitl, index);
                        ad.outer.qualityFetcher.fetch(mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getLink());


                    } else {
                        // A connected cast session takes priority over the player mode and sends
                        // the first episode and chosen link to castEpisode.
                        if (session != null && session.isConnected()) {

                            ad.castEpisode(mov.getSeasons().get(0).getEpisodes().get(0), session, mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getLink(),
                                    mov);
                        } else {

                            // Player mode 1 shows the same bottom choice dialog, here with
                            // listeners built from the loader, Movie, position and dialog; the
                            // EasyPlex row also gets all the metadata.
                            if (ad.outer.settingsStore.getSettings().getPlayerMode() == 1) {
                                Dialog dialog = new Dialog(ad.outer.activity);
                                WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.b(0,
                                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                                WindowUtils.applyWindowParams(dialog, lp);
                                lp.gravity = Gravity.BOTTOM;
                                lp.width = -1;
                                lp.height = -1;

                                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                                LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                                LinearLayout easy = dialog.findViewById(R.id.easyplexPlayer);
                                LinearLayout webcast = dialog.findViewById(R.id.webCast);
                                vlc.setOnClickListener(new PlayerChoiceClickListener(ad, mov, i, dialog, 1));
                                mx.setOnClickListener(new DialogClickListener(ad, mov, i, dialog, 1));
                                webcast.setOnClickListener(new DialogActionListener(ad, mov, i, dialog, 1));
                                easy.setOnClickListener(new PlayMovieClickListener(ad, mov, str1, tt, i, str4,
                                        e_id, eName, epId, str3, epTitle, tilIdObs, eID, size, str9, airy, runtime, f, dialog));

                                dialog.show();
                                dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
                                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 6));
                                dialog.show();
                                dialog.getWindow().setAttributes((WindowManager.LayoutParams) lp);
                            } else {

                                // Otherwise the metadata, premium flag, duration, genre name and
                                // the link's language and subtitle are packed into PlaybackParams.
                                // The result is stored as playbackKey on the loader's outer object
                                // and sent with the Movie to EasyPlexMainPlayer.
                                ad.outer.playbackKey = PlaybackParams.create(mov.getId(), null, str1, "1", tt,
                                        mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getLink(), str4, null, e_id,
                                        eName, epId, str3, epTitle, tilIdObs, null, eID, mov.getIsPremium(), size, mov.getDuration(),
                                        str9, airy, runtime, ad.outer.genreName, mov.getName(), f, mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getLanguage(),
                                        mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getSubtitle(), mov.getSeasons().get(0).getEpisodes().get(0).getLinks().get(i).getSubtitleIndex());

                                Intent intentPlay = new Intent(ad.outer.activity, EasyPlexMainPlayer.class);
                                intentPlay.putExtra("easyplex_media_key", ad.outer.playbackKey);
                                intentPlay.putExtra("movie", mov);
                                ad.outer.activity.startActivity(intentPlay);

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * branch decides how first, second and third are cast in onClick, so callers must pass the
     * matching types.
     */
    public PlayerOptionClickListener(final int branch, Object first, Object second, Object third) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
