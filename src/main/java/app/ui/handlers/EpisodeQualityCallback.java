/*
 * Receives the stream options fetched for an episode and decides how playback starts. If the fetch
 * reports qualities, a themed list of their quality labels is shown and CastPlayerClickListener
 * handles the pick. Otherwise a connected cast session gets the episode, or else the
 * default-player setting chooses between a bottom dialog of player rows and a direct launch of
 * EasyPlexMainPlayer. The constructor captures the playback details as final fields, so later
 * clicks can build PlaybackParams without going back to the loader. Launches write the shared
 * EpisodeAdapter's mediaModel before the intent is built.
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

import app.listeners.ActionClickListener4;
import app.listeners.DismissDialogClickListener;
import app.ui.actions.DialogActionListener;
import app.ui.actions.RewardedAdActionListener;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import playback.PlaybackParams;
import filelink.api.QualityFetcher;
import model.Movie;
import streams.StreamOption;
import helpers.WindowUtils;

import java.util.ArrayList;

public final class EpisodeQualityCallback implements QualityFetcher.QualityListener {
    /**
     * May be null; onQualitiesLoaded treats a null session and a disconnected one alike and falls
     * back to local playback.
     */
    public final CastSession $session;
    public final Movie $movie;
    public final String $finalServer;
    public final String $finalMovieId;
    public final int $finalI;
    public final String $finalPublicPath;
    public final Integer $finalSeason;
    public final String $finalTitle;
    public final String $finalPoster;
    public final String $finalBackdrop;
    public final String $finalMediaType;
    public final String $finalPortrait;
    public final String $finalImdbId;
    public final int $finalEpisodeNumber;
    public final String $finalTmdbId;
    public final Integer $finalStartPoint;
    public final Integer $finalEndPoint;
    public final float $finalPlaybackSpeed;
    public final String $finalSubtitle;
    public final String $finalAudioUrl;
    public final int $finalDuration;
    /**
     * Source of the adapter (context, settings, mediaModel, mediaGenre) and of castEpisode, so it
     * must be non-null for any callback.
     */
    public final EpisodesLoader loader;

    /**
     * Only stores its arguments, with no checks, so a null shows up later when a branch
     * dereferences it, e.g. $movie on the cast and direct-launch paths.
     */
    public EpisodeQualityCallback(EpisodesLoader episodesLoader, CastSession castSession, Movie movie, String finalServer, String finalMovieId, int finalI, String finalPublicPath, Integer finalSeason, String finalTitle, String finalPoster, String finalBackdrop, String finalMediaType, String finalPortrait, String finalImdbId, int finalEpisodeNumber, String finalTmdbId, Integer finalStartPoint, Integer finalEndPoint, float finalPlaybackSpeed, String finalSubtitle, String finalAudioUrl, int finalDuration) {
        this.loader = episodesLoader;
        this.$session = castSession;
        this.$movie = movie;
        this.$finalServer = finalServer;
        this.$finalMovieId = finalMovieId;
        this.$finalI = finalI;
        this.$finalPublicPath = finalPublicPath;
        this.$finalSeason = finalSeason;
        this.$finalTitle = finalTitle;
        this.$finalPoster = finalPoster;
        this.$finalBackdrop = finalBackdrop;
        this.$finalMediaType = finalMediaType;
        this.$finalPortrait = finalPortrait;
        this.$finalImdbId = finalImdbId;
        this.$finalEpisodeNumber = finalEpisodeNumber;
        this.$finalTmdbId = finalTmdbId;
        this.$finalStartPoint = finalStartPoint;
        this.$finalEndPoint = finalEndPoint;
        this.$finalPlaybackSpeed = finalPlaybackSpeed;
        this.$finalSubtitle = finalSubtitle;
        this.$finalAudioUrl = finalAudioUrl;
        this.$finalDuration = finalDuration;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> options, boolean hasQualities) {
        // With qualities, the user picks from a list. Without them, the local path plays
        // options.get(0) and casting plays options.get(0) as well.
        if (hasQualities) {
            // A null list with hasQualities set gives a short "NULL" toast instead of a dialog; an
            // empty non-null list still opens a dialog with no items.
            if (options != null) {
                // Labels follow list order, so the position the user taps is the same index into
                // options that CastPlayerClickListener receives.
                CharSequence[] name = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    name[i] = options.get(i).quality;
                }
                // The dialog is cancelable, so back closes it without starting playback.
                AlertDialog.Builder materialAlertDialog = new AlertDialog.Builder(this.loader.adapter.context, R.style.MyAlertDialogTheme);
                materialAlertDialog.setTitle(this.loader.adapter.context.getString(R.string.select_qualities));
                materialAlertDialog.setCancelable(true);
                // The type "1" matches the direct launch below; $finalI travels along with the
                // full options list.
                materialAlertDialog.setItems(name, new CastPlayerClickListener(this, this.$session, this.$movie, options, this.$finalServer, "1", this.$finalMovieId, this.$finalI, this.$finalPublicPath, this.$finalSeason, this.$finalTitle, this.$finalPoster, this.$finalBackdrop, this.$finalMediaType, this.$finalPortrait, this.$finalImdbId, this.$finalEpisodeNumber, this.$finalTmdbId, this.$finalStartPoint, this.$finalEndPoint, this.$finalPlaybackSpeed, this.$finalSubtitle, this.$finalAudioUrl, this.$finalDuration));
                materialAlertDialog.show();
            } else {
                Toast.makeText(this.loader.adapter.context, "NULL", 0).show();
            }
        } else {
            // A connected session wins over the player setting. The cast and direct paths read
            // options.get(0) with no null or size check, so with hasQualities false the list must
            // hold at least one option.
            if (this.$session != null && this.$session.isConnected()) {
                // Casting reads index 0, the same option the local path plays.
                this.loader.castEpisode(this.$movie.getCategories().get(0).getEpisodes().get(0), this.$session, options.get(0).url, this.$movie);
            } else {
                // From here the adapter is shared state: each launch overwrites its mediaModel and
                // then reads it back for the intent.
                EpisodeAdapter adapter = this.loader.adapter;
                // 1 means the user picks the player from a bottom dialog
                if (adapter.settingsManager.getSettings().getDefaultPlayer() == 1) {
                    Dialog dialog = new Dialog(adapter.context);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                            com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                            R.layout.dialog_bottom_stream, false));
                    // params is changed after WindowUtils.copyWindowAttributes, so the gravity and
                    // size set next take precedence over whatever that call set.
                    WindowUtils.copyWindowAttributes(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is pinned to the
                    // bottom at full width and height.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // findViewById returns null for an id the layout lacks, and the
                    // setOnClickListener calls below would then throw; all four rows must exist in
                    // dialog_bottom_stream.
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    // Each row's listener gets options, $movie and the dialog, so the chosen
                    // handler has the streams and can reach the sheet.
                    vlc.setOnClickListener(new ActionClickListener4(this, options, this.$movie, dialog, 2));
                    mxPlayer.setOnClickListener(new DialogActionListener(this, options, this.$movie, dialog, 3));
                    webCast.setOnClickListener(new RewardedAdActionListener(this, options, this.$movie, dialog, 3));
                    // The in-app player row gets the full playback context and the type "1", the
                    // same values the direct launch below uses.
                    easyplexPlayer.setOnClickListener(new MoviePlayClickListener(this, this.$movie, this.$finalServer, "1", this.$finalMovieId, options, this.$finalPublicPath, this.$finalSeason, this.$finalTitle, this.$finalPoster, this.$finalBackdrop, this.$finalMediaType, this.$finalPortrait, this.$finalImdbId, this.$finalEpisodeNumber, this.$finalTmdbId, this.$finalStartPoint, this.$finalEndPoint, this.$finalPlaybackSpeed, this.$finalSubtitle, this.$finalAudioUrl, this.$finalDuration, dialog));
                    dialog.show();
                    // The adjusted params take effect only once they are set on the dialog's
                    // window, which happens here after show().
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Combines the captured fields with the movie's id, premium flag, trailer URL
                    // and DRM value and the adapter's mediaGenre; the result is stored on the
                    // adapter before the intent is built.
                    adapter.mediaModel = PlaybackParams.create(this.$movie.getId(), null, this.$finalServer, "1", this.$finalMovieId,
                            options.get(0).url, this.$finalPublicPath, null, this.$finalSeason, this.$finalTitle, this.$finalPoster,
                            this.$finalBackdrop, this.$finalMediaType, this.$finalPortrait, null, this.$finalImdbId,
                            this.$movie.getPremium(), this.$finalEpisodeNumber, this.$movie.getTrailerUrl(), this.$finalTmdbId,
                            this.$finalStartPoint, this.$finalEndPoint, adapter.mediaGenre, this.$movie.getDrm(),
                            this.$finalPlaybackSpeed, this.$finalSubtitle, this.$finalAudioUrl, this.$finalDuration);
                    // The activity receives the params under "easyplex_media_key" and the Movie
                    // under "movie"; putExtra accepts both only because their types are Parcelable
                    // or Serializable.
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
        // A failed fetch only shows a short "Error" toast; no retry or other player is tried.
        Context context = this.loader.adapter.context;
        CharSequence text = "Error";
        Toast.makeText(context, text, 0).show();
    }
}
