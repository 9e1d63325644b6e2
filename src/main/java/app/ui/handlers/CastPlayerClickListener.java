/*
 * Handles a tap on a stream-server entry in a dialog list for a movie or episode. When a cast
 * session is connected, the first episode of the movie's first category is cast with the tapped
 * server's URL through the loader reached via the owner. Otherwise the default-player setting
 * decides. A value of 1 opens a bottom dialog whose vlc, mxPlayer, easyplexPlayer and webCast
 * views each get a listener carrying the server list and tapped index. Any other value builds
 * PlaybackParams, stores them on the EpisodeAdapter as mediaModel, and starts EasyPlexMainPlayer
 * with them. All fields are fixed at construction and only read in onClick.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.listeners.ActionClickListener;
import app.listeners.DismissClickListener3;
import app.listeners.PlayerChoiceClickListener;
import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;
import helpers.WindowUtils;

import java.util.ArrayList;

public final class CastPlayerClickListener implements DialogInterface.OnClickListener {
    /**
     * Source of the EpisodesLoader; its fragment supplies the context, settings manager and
     * mediaExtra used when launching playback.
     */
    public final EpisodeQualityCallback owner;

    /**
     * May be null; a null or disconnected session sends the tap to local playback instead of
     * casting.
     */
    public final CastSession castSession;
    public final Movie movie;
    public final ArrayList servers;
    public final String name;
    public final String poster;
    public final String backdrop;
    /**
     * Index into servers used only by the direct-launch branch, which ignores the tapped position.
     */
    public final int serverIndex;
    public final String overview;
    public final Integer season;
    public final String episodeName;
    public final String imdbId;
    public final String tmdbId;
    public final String year;
    public final String genres;
    public final String language;
    public final int duration;
    public final String quality;
    /**
     * Boxed positions that may be null; they are handed on unchanged to PlaybackParams and to the
     * in-app player option.
     */
    public final Integer startPosition;
    public final Integer endPosition;
    public final float rating;
    public final String subtitle;
    public final String trailerUrl;
    public final int playbackMode;

    public CastPlayerClickListener(EpisodeQualityCallback castPickHandler, CastSession castSession, Movie movie, ArrayList servers, String name, String poster, String backdrop, int serverIndex, String overview, Integer season, String episodeName, String imdbId, String tmdbId, String year, String genres, String language, int duration, String quality, Integer startPosition, Integer endPosition, float rating, String subtitle, String trailerUrl, int playbackMode) {
        this.owner = castPickHandler;
        this.castSession = castSession;
        this.movie = movie;
        this.servers = servers;
        this.name = name;
        this.poster = poster;
        this.backdrop = backdrop;
        this.serverIndex = serverIndex;
        this.overview = overview;
        this.season = season;
        this.episodeName = episodeName;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.year = year;
        this.genres = genres;
        this.language = language;
        this.duration = duration;
        this.quality = quality;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rating = rating;
        this.subtitle = subtitle;
        this.trailerUrl = trailerUrl;
        this.playbackMode = playbackMode;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Every branch reaches its fragment, settings or cast call through this loader.
        final EpisodeAdapter.EpisodesLoader contentAdHandler = owner.loader;

        if (castSession != null && castSession.isConnected()) {
            // The tapped position indexes servers, so the dialog list must line up with it.
            // Casting always uses the first episode of the first category, so empty category or
            // episode lists throw here.
            contentAdHandler.castMedia(movie.getCategories().get(0).getEpisodes().get(0), castSession, ((StreamOption) servers.get(which)).url, movie
            );
        } else {

            // The setting is read on each tap, so a change takes effect on the next selection.
            int playerChoice = contentAdHandler.fragment.settingsManager.getSettings().getDefaultPlayer();
            final EpisodeAdapter detailsFragment = contentAdHandler.fragment;
            // A value of 1 lets the user pick the player from a bottom dialog
            if(playerChoice == 1){

                final Dialog dialog_player = new Dialog(detailsFragment.context);
                final WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,   com.appodeal.ads.modules.common.internal.log.a_2.f(dialog_player, 1, R.layout.dialog_bottom_stream, false));
                WindowUtils.copyAttributes(dialog_player,params);
                // 80 is the Android Gravity.BOTTOM value, which pins the dialog to the screen's
                // bottom edge; -1 below is MATCH_PARENT for both width and height.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;

                // These lookups expect the dialog_bottom_stream layout to be on the dialog
                // already; a missing view id returns null, and the listener calls below would then
                // throw.
                final LinearLayout vlc = dialog_player.findViewById(R.id.vlc);
                final LinearLayout mx = dialog_player.findViewById(R.id.mxPlayer);
                final LinearLayout easyplex = dialog_player.findViewById(R.id.easyplexPlayer);
                final LinearLayout ChromeCast =dialog_player.findViewById(R.id.webCast);

                ChromeCast.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(owner, servers, which, movie, dialog_player,4));

                // The external-player options get the server list and tapped index so they open
                // the same stream, plus the dialog so they can close it.
                vlc.setOnClickListener(new ActionClickListener(owner, servers, which, movie, dialog_player,4));
                mx.setOnClickListener(new PlayerChoiceClickListener(owner, servers, which, movie, dialog_player, 5));

                        // The in-app option receives the full metadata so it can build its own
                        // PlaybackParams, just as the else branch does.
                        easyplex.setOnClickListener(new PlayerLaunchClickListener2(owner, movie, name, poster, backdrop, servers, serverIndex, overview, season, episodeName, imdbId, tmdbId, year, genres, language, duration, quality, startPosition,endPosition, rating,subtitle,trailerUrl,playbackMode, dialog_player));

                dialog_player.show();
                dialog_player.getWindow().setAttributes(params);

                // The close button gets its own listener holding this dialog.
                dialog_player.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissClickListener3(dialog_player, 7));
                dialog_player.show();
                dialog_player.getWindow().setAttributes(params);
            } else {
                // The direct launch builds the playback model from the fields captured at
                // construction.
                final EpisodeAdapter detailsFragment2 = contentAdHandler.fragment;

                // The URL comes from servers at serverIndex. For example, with serverIndex 0 and a
                // tap on entry 2, the first server is played. The model is stored on the fragment
                // before the activity starts.
                detailsFragment2.mediaModel = PlaybackParams.create(movie.getId(), null, name, poster, backdrop, ((StreamOption) servers.get(serverIndex)).url, overview, null, season, episodeName, imdbId, tmdbId, year, genres, null, language, movie.getPremium(), duration,movie.getExtraInfo(),
                        quality, startPosition, endPosition, detailsFragment2.mediaExtra, movie.getTitle(), rating,subtitle,trailerUrl,playbackMode);

                final Intent intent = new Intent(detailsFragment2.context, EasyPlexMainPlayer.class);
                // The params and the Movie travel as intent extras under these keys.
                intent.putExtra("easyplex_media_key", detailsFragment2.mediaModel);
                intent.putExtra("movie", movie);
                detailsFragment2.context.startActivity(intent);
            }

        }
    }


}
