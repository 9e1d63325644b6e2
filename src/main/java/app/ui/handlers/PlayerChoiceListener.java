/*
 * Reacts to picking one stream from a list dialog, where which indexes into streams, and starts
 * playback in one of three ways. With a connected cast session, the first episode of the movie's
 * first category goes to the loader's startCastPlayback with the chosen stream URL. Otherwise, if
 * the player settings' cast mode is 1, a bottom sheet from dialog_bottom_stream offers four player
 * options, each wired to a listener that receives the stream list, index, movie and dialog. Any
 * other cast mode builds PlaybackParams from the movie and the stored metadata and launches
 * EasyPlexMainPlayer directly.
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

import app.listeners.DialogActionClickListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogDismissClickListener2;
import app.listeners.DialogOptionClickListener;
import app.listeners.ServerChoiceClickListener;
import helpers.WindowUtils;
import categories.Category;
import model.Movie;
import filelink.api.QualityFetcher;
import episodes.Episode;
import playback.PlaybackParams;
import streams.StreamOption;

import java.util.ArrayList;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Gives access to the EpisodesLoader through its loader field, and is handed to every
     * player-option listener in the sheet.
     */
    public final EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback holder;
    public final CastSession castSession;
    public final Movie movie;
    /**
     * Stream options shown in the list; each element is cast to StreamOption, and its url is what
     * gets played.
     */
    public final ArrayList streams;
    /**
     * The metadata fields from title to season are only carried through: they go into
     * PlaybackParams or to the built-in player option's listener and are not read otherwise.
     */
    public final String title;
    public final String originalTitle;
    public final String imageUrl;
    public final String overview;
    public final Integer rating;
    public final String releaseDate;
    public final String genre;
    public final String duration;
    public final String language;
    public final String quality;
    public final String country;
    public final int year;
    public final String castList;
    public final Integer runtime;
    public final Integer votes;
    public final float score;
    public final String tagline;
    public final String trailer;
    public final int season;

    public PlayerChoiceListener(EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback episodeSelectCallback, CastSession castSession, Movie movie, ArrayList streams, String title, String originalTitle, String imageUrl, String overview, Integer rating, String releaseDate, String genre, String duration, String language, String quality, String country, int year, String castList, Integer runtime, Integer votes, float score, String tagline, String trailer, int season) {
        this.holder = episodeSelectCallback;
        this.castSession = castSession;
        this.movie = movie;
        this.streams = streams;
        this.title = title;
        this.originalTitle = originalTitle;
        this.imageUrl = imageUrl;
        this.overview = overview;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.duration = duration;
        this.language = language;
        this.quality = quality;
        this.country = country;
        this.year = year;
        this.castList = castList;
        this.runtime = runtime;
        this.votes = votes;
        this.score = score;
        this.tagline = tagline;
        this.trailer = trailer;
        this.season = season;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Movie movie = this.movie;
        ArrayList streams = this.streams;
        String title = this.title;
        String originalTitle = this.originalTitle;
        String imageUrl = this.imageUrl;
        String overview = this.overview;
        Integer rating = this.rating;
        String releaseDate = this.releaseDate;
        String genre = this.genre;
        String duration = this.duration;
        String language = this.language;
        String quality = this.quality;
        String country = this.country;
        int year = this.year;
        String castList = this.castList;
        Integer runtime = this.runtime;
        Integer votes = this.votes;
        float score = this.score;
        String tagline = this.tagline;
        String trailer = this.trailer;
        int season = this.season;
        EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback qualityListener = this.holder;
        EpisodeAdapter.EpisodesLoader episodesLoader = this.holder.loader;
        CastSession castSession = this.castSession;
        // A null session, or one that is not connected, falls through. The cast path needs the
        // movie to have at least one category holding an episode, and which must be a valid index
        // into streams.
        if (castSession != null && castSession.isConnected()) {
            episodesLoader.startCastPlayback((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0), castSession, ((StreamOption) streams.get(which)).url, movie);
            return;
        }
        EpisodeAdapter episodeAdapter = episodesLoader.adapter;
        // With cast mode 1, playback does not start here; the user picks a player in the sheet
        // built below.
        if (episodeAdapter.playerSettings.get().getCastMode() == 1) {
            // Bottom sheet letting the user pick the player for the chosen stream
            Dialog dialog = new Dialog(episodeAdapter.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.applyWindowParams(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and is
            // anchored at its bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Every option listener receives the callback, stream list, chosen index, movie and
            // this dialog.
            vlcLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(qualityListener, streams, which, movie, dialog, 5));
            mxPlayerLayout.setOnClickListener(new DialogOptionClickListener(qualityListener, streams, which, movie, dialog, 3));
            webCastLayout.setOnClickListener(new DialogActionClickListener(qualityListener, streams, which, movie, dialog, 1));
            // Only the built-in player option receives the full metadata set, the same values the
            // direct path passes to PlaybackParams.
            easyplexLayout.setOnClickListener(new PlayEpisodeClickListener(qualityListener, movie, title, originalTitle, imageUrl, streams, which, overview, rating, releaseDate, genre, duration, language, quality, country, year, castList, runtime, votes, score, tagline, trailer, season, dialog));
            // Window attributes are set after show(); the show and setAttributes pair runs again
            // once the close button is wired.
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 7));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        if (castSession != null && castSession.isConnected()) {
            episodesLoader.startCastPlayback((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0), castSession, ((StreamOption) streams.get(which)).url, movie);
            return;
        }
        if (episodesLoader.adapter.playerSettings.get().getCastMode() != 1) {
            // The chosen stream URL, the movie's id, source, cast and imdb id, and the adapter's
            // adUnit are combined with the stored metadata, with null in the parameters this path
            // has no value for. The result is kept on the adapter and also put in the intent.
            episodesLoader.adapter.playbackParams = PlaybackParams.create(movie.getId(), null, title, originalTitle, imageUrl, ((StreamOption) streams.get(which)).url, overview, null, rating, releaseDate, genre, duration, language, quality, null, country, movie.getSource(), year, movie.getCast(), castList, runtime, votes, episodesLoader.adapter.adUnit, movie.getImdbId(), score, tagline, trailer, season);
            Intent intent = new Intent(episodesLoader.adapter.context, EasyPlexMainPlayer.class);
            // The params go under easyplex_media_key and the movie under movie before the player
            // activity starts.
            intent.putExtra("easyplex_media_key", episodesLoader.adapter.playbackParams);
            intent.putExtra("movie", movie);
            episodesLoader.adapter.context.startActivity(intent);
            return;
        }
        Dialog dialog2 = new Dialog(episodeAdapter.context);
        WindowManager.LayoutParams layoutParams2 = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog2, 1, R.layout.dialog_bottom_stream, false));
        WindowUtils.applyWindowParams(dialog2, layoutParams2);
        layoutParams2.gravity = 80;
        layoutParams2.width = -1;
        layoutParams2.height = -1;
        LinearLayout vlcLayout2 = (LinearLayout) dialog2.findViewById(R.id.vlc);
        LinearLayout mxPlayerLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
        LinearLayout easyplexLayout2 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
        LinearLayout webCastLayout2 = (LinearLayout) dialog2.findViewById(R.id.webCast);
        vlcLayout2.setOnClickListener(new ServerChoiceClickListener(qualityListener, streams, which, movie, dialog2, 5));
        mxPlayerLayout2.setOnClickListener(new StreamOptionClickListener(qualityListener, streams, which, movie, dialog2, 4));
        webCastLayout2.setOnClickListener(new DialogClickListener3(qualityListener, streams, which, movie, dialog2, 2));
        easyplexLayout2.setOnClickListener(new PlayEpisodeAltClickListener(qualityListener, movie, title, originalTitle, imageUrl, streams, which, overview, rating, releaseDate, genre, duration, language, quality, country, year, castList, runtime, votes, score, tagline, trailer, season, dialog2));
        dialog2.show();
        dialog2.getWindow().setAttributes(layoutParams2);
        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog2, 4));
        dialog2.show();
        dialog2.getWindow().setAttributes(layoutParams2);
    }
}
