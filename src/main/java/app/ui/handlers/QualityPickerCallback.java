/*
 * Receives the stream options fetched for one media link and starts playback from them. With
 * qualities, a themed list of quality labels goes to VlcSourceClickListener. Without them, a
 * connected cast session gets the first episode, or else the default-player setting chooses
 * between a bottom dialog of player rows and a direct launch of EasyPlexMainPlayer. Unlike
 * EpisodeQualityCallback, the direct launch reads the server, episode number, subtitle, audio URL
 * and duration from link $finalI of the movie's first episode, not from captured fields. It passes
 * the type "anime" wherever a type is given.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import playback.PlaybackParams;
import filelink.api.QualityFetcher;
import episodes.MediaLink;
import model.Movie;
import streams.StreamOption;
import helpers.WindowUtils;

import java.util.ArrayList;
import java.util.List;

public final class QualityPickerCallback implements QualityFetcher.QualityListener {
    /**
     * May be null; a null session and a disconnected one both fall back to local playback.
     */
    public final CastSession $session;
    public final Movie $movie;
    /**
     * Indexes the links of the first episode of the first category; the fetched stream itself is
     * always taken from index 0 of options.
     */
    public final int $finalI;
    public final String $finalMovieId;
    public final String $finalPublicPath;
    public final Integer $finalSeason;
    public final String $finalTitle;
    public final String $finalPoster;
    public final String $finalBackdrop;
    public final String $finalMediaType;
    public final String $finalPortrait;
    public final String $finalImdbId;
    public final String $finalTmdbId;
    public final Integer $finalStartPoint;
    public final Integer $finalEndPoint;
    public final float $finalPlaybackSpeed;
    /**
     * Source of the adapter's context, settings, mediaGenre and mediaModel, and of castEpisode.
     */
    public final EpisodesLoader loader;

    /**
     * Only stores its arguments; no server, episode number, subtitle, audio URL or duration is
     * captured, because the direct launch reads them from the movie's link.
     */
    public QualityPickerCallback(EpisodesLoader episodesLoader, CastSession castSession, Movie movie, int finalI, String finalMovieId, String finalPublicPath, Integer finalSeason, String finalTitle, String finalPoster, String finalBackdrop, String finalMediaType, String finalPortrait, String finalImdbId, String finalTmdbId, Integer finalStartPoint, Integer finalEndPoint, float finalPlaybackSpeed) {
        this.loader = episodesLoader;
        this.$session = castSession;
        this.$movie = movie;
        this.$finalI = finalI;
        this.$finalMovieId = finalMovieId;
        this.$finalPublicPath = finalPublicPath;
        this.$finalSeason = finalSeason;
        this.$finalTitle = finalTitle;
        this.$finalPoster = finalPoster;
        this.$finalBackdrop = finalBackdrop;
        this.$finalMediaType = finalMediaType;
        this.$finalPortrait = finalPortrait;
        this.$finalImdbId = finalImdbId;
        this.$finalTmdbId = finalTmdbId;
        this.$finalStartPoint = finalStartPoint;
        this.$finalEndPoint = finalEndPoint;
        this.$finalPlaybackSpeed = finalPlaybackSpeed;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> options, boolean hasQualities) {
        // hasQualities picks between the quality list and playback from the first fetched option.
        if (hasQualities) {
            // A null list gives a short "NULL" toast; an empty list still opens a dialog with no
            // items.
            if (options != null) {
                // Labels follow list order, so the tapped position equals the option's index in
                // options.
                CharSequence[] name = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    name[i] = options.get(i).quality;
                }
                AlertDialog.Builder materialAlertDialog = new AlertDialog.Builder(this.loader.adapter.context, R.style.MyAlertDialogTheme);
                materialAlertDialog.setTitle(this.loader.adapter.context.getString(R.string.select_qualities));
                materialAlertDialog.setCancelable(true);
                // VlcSourceClickListener receives the full options list, $finalI and the type
                // "anime".
                materialAlertDialog.setItems(name, new VlcSourceClickListener(this, this.$session, this.$movie, options, this.$finalI, "anime", this.$finalMovieId, this.$finalPublicPath, this.$finalSeason, this.$finalTitle, this.$finalPoster, this.$finalBackdrop, this.$finalMediaType, this.$finalPortrait, this.$finalImdbId, this.$finalTmdbId, this.$finalStartPoint, this.$finalEndPoint, this.$finalPlaybackSpeed));
                materialAlertDialog.show();
            } else {
                Toast.makeText(this.loader.adapter.context, "NULL", 0).show();
            }
        } else {
            // A connected session wins over the player setting. The cast and direct paths read
            // options.get(0) with no checks, so the list must be non-null and non-empty here.
            if (this.$session != null && this.$session.isConnected()) {
                // Casts the first episode of the first category whatever $finalI is, using the
                // first option's URL.
                this.loader.castEpisode(this.$movie.getCategories().get(0).getEpisodes().get(0), this.$session, options.get(0).url, this.$movie);
            } else {
                EpisodeAdapter adapter = this.loader.adapter;
                // 1 means the user picks the player from a bottom dialog
                if (adapter.settingsManager.getSettings().getDefaultPlayer() == 1) {
                    // The sheet uses R.layout.dialog_bottom_stream; each of its four rows must
                    // exist, or setOnClickListener on the null view throws.
                    Dialog dialog = new Dialog(adapter.context);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                            com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                            R.layout.dialog_bottom_stream, false));
                    // params is adjusted after WindowUtils.copyWindowAttributes, so the gravity
                    // and size set next take precedence over that call.
                    WindowUtils.copyWindowAttributes(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT: the sheet is pinned to the
                    // bottom at full width and height.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    // Each row's listener gets options, $movie and the dialog.
                    vlc.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, options, this.$movie, dialog, 5));
                    mxPlayer.setOnClickListener(new MxPlayerClickListener(this, options, this.$movie, dialog, 1));
                    webCast.setOnClickListener(new WebCastClickListener(this, options, this.$movie, dialog, 1));
                    // The in-app player row gets the full playback context along with $finalI and
                    // the type "anime".
                    easyplexPlayer.setOnClickListener(new SourceDownloadClickListener(this, this.$movie, this.$finalI, "anime", this.$finalMovieId, options, this.$finalPublicPath, this.$finalSeason, this.$finalTitle, this.$finalPoster, this.$finalBackdrop, this.$finalMediaType, this.$finalPortrait, this.$finalImdbId, this.$finalTmdbId, this.$finalStartPoint, this.$finalEndPoint, this.$finalPlaybackSpeed, dialog));
                    dialog.show();
                    // The adjusted params take effect only once they are set on the window, which
                    // happens here after show().
                    dialog.getWindow().setAttributes(params);
                    android.support.v4.media.session.e_2.i(dialog, 5, dialog.findViewById(R.id.bt_close), params);
                } else {
                    // The direct launch needs the first category's first episode to have a link at
                    // $finalI; each getLinks().get($finalI) below repeats that lookup.
                    String id = this.$movie.getId();
                    List<MediaLink> links = this.$movie.getCategories().get(0).getEpisodes().get(0).getLinks();
                    // The trailer slot is null here, where EpisodeQualityCallback passes the
                    // movie's trailer URL; for example, with $finalI = 2 the server and subtitle
                    // both come from the third link.
                    adapter.mediaModel = PlaybackParams.create(id, null, links.get(this.$finalI).getServer(), "anime", this.$finalMovieId,
                            options.get(0).url, this.$finalPublicPath, null, this.$finalSeason, this.$finalTitle, this.$finalPoster,
                            this.$finalBackdrop, this.$finalMediaType, this.$finalPortrait, null, this.$finalImdbId, this.$movie.getPremium(),
                            this.$movie.getCategories().get(0).getEpisodes().get(0).getLinks().get(this.$finalI).getEpisodeNumber(), null,
                            this.$finalTmdbId, this.$finalStartPoint, this.$finalEndPoint, adapter.mediaGenre, this.$movie.getDrm(),
                            this.$finalPlaybackSpeed,
                            this.$movie.getCategories().get(0).getEpisodes().get(0).getLinks().get(this.$finalI).getSubtitle(),
                            this.$movie.getCategories().get(0).getEpisodes().get(0).getLinks().get(this.$finalI).getAudioUrl(),
                            this.$movie.getCategories().get(0).getEpisodes().get(0).getLinks().get(this.$finalI).getDuration());
                    // Uses the same extra keys as the other launches: "easyplex_media_key" for the
                    // params and "movie" for the Movie.
                    Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", adapter.mediaModel);
                    intent.putExtra("movie", this.$movie);
                    adapter.context.startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void onError() {
        // A failed fetch only shows a short "Error" toast.
        Context context = this.loader.adapter.context;
        CharSequence text = "Error";
        Toast.makeText(context, text, 0).show();
    }
}
