/*
 * Handles a click in one of three ways chosen by kind, and unpacks the five untyped fields with
 * casts that depend on that kind. Kind 0 starts the anime player from a details holder and hides
 * its dialog. Kind 1 hands a stream URL to an external video app, with title, poster and
 * User-Agent extras, and falls back to a market page when no app answers. Every other kind applies
 * the picked subtitle to the running player, either by downloading a zip or by restarting playback
 * with new parameters. An object of the wrong type for the chosen kind is only found when the
 * click arrives, as a ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.player.ads.LabelAdapter;
import playback.PlayerController;
import app.response.HomeData;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDetailsHolder;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import model.ContentItem;
import entity.DownloadItem;
import model.Movie;
import download.DownloadHelper;
import playback.PlaybackParams;
import subtitles.LabelItem;
import ug.AppUtils;
import app.util.FileDownloadTask;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value, which all take the subtitle branch.
     */
    public final int kind;
    public final Object host;    // holder / download helper / label view holder
    public final Object payload; // content item / stream url / label item
    public final Object detail;  // home data / download item / mirrors String
    public final Object extra;   // movie / context / label String
    /**
     * Any kind other than 0 or 1 reads this as a URI string, not only kind 2; it is parsed and
     * passed to AppUtils.getSize.
     */
    public final Object dialog;  // kind 0/1: Dialog    (kind 2: uri String)

    /**
     * Arguments are stored without any check, so a bad combination is accepted here and only fails
     * on the first click.
     */
    public ActionClickListener5(Object host, Object payload, Object detail, Object extra, Object dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.detail = detail;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0: {
            AnimeDetailsHolder _h = (AnimeDetailsHolder) host;
            ContentItem _data = (ContentItem) payload;
            HomeData _serieInfoData = (HomeData) detail;
            Movie _info = (Movie) extra;
            Dialog _dialog = (Dialog) dialog;
            // The player is launched before the dialog is hidden, so if launchPlayer throws, the
            // dialog stays on screen.
            AnimeDetailsActivity.launchPlayer(_h.activity, _data, _serieInfoData, _info);

            // hide() makes the dialog invisible without dismissing it.
            _dialog.hide();
            break;
        }
        case 1: {
            DownloadHelper _h = (DownloadHelper) host;
            String _url = (String) payload;
            DownloadItem _videoItem = (DownloadItem) detail;
            Context _ctx = (Context) extra;
            Dialog _dialog = (Dialog) dialog;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(_url), "video/*");

            //makes mx player takes it
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", _videoItem.getTitle());
            // The Bundle returned here is the one that later gets the User-Agent entry and is
            // attached under both header keys.
            Bundle data = androidx.appcompat.widget.d_2.e(intent, "poster", _videoItem.getPoster());
            // The User-Agent comes through the helper's owner.outer chain, so a null link in that
            // chain throws before any activity is started.
            androidx.lifecycle.q_2.e(_h.owner.outer.userAgent, data, "User-Agent");
            // The same Bundle goes under the platform HTTP-headers key and under a plain "headers"
            // key, so a player that reads either key sees the User-Agent.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", data);
            intent.putExtra("headers", data);

            intent.putExtra("secure_uri", true);
            // The dialog is hidden only if startActivity returns normally; on
            // ActivityNotFoundException it stays visible while the market intent is sent.
            try {
                _ctx.startActivity(intent);
                _dialog.hide();
            } catch (ActivityNotFoundException e) {
                // The fallback points at the store page of the same package that was set on the
                // player intent.
                final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                android.support.v4.media.session.e_2.l("market://details?id=com.mxtech.videoplayer.ad", marketIntent, _ctx, marketIntent);
            }
            break;
        }
        default: {
            // This branch covers every kind except 0 and 1; all of its player reads require
            // adapter.context to be an EasyPlexMainPlayer.
            LabelAdapter.LabelViewHolder _labelViewHolder = (LabelAdapter.LabelViewHolder) host;
            LabelItem _labelItem = (LabelItem) payload;
            String _mirrors = (String) detail;
            String _label = (String) extra;
            String _uri = (String) dialog;
            int viewType = LabelAdapter.LabelViewHolder.VIEW_TYPE;
            LabelAdapter adapter = _labelViewHolder.adapter;
            // "1".equals is null-safe: a null or any other type skips the zip download and goes to
            // the restart path.
            if("1".equals(_labelItem.getType())) {
                // Both callbacks are built before the download starts; the first captures the
                // holder and mirrors, the second also captures the label.
                com.applovin.exoplayer2.a.l0_2 unzip = new com.applovin.exoplayer2.a.l0_2(9, _labelViewHolder, _mirrors);
                androidx.room.q_2 apply = new androidx.room.q_2(6, _labelViewHolder, _mirrors, _label);
                // The target is the external files dir for the data directory's absolute path plus
                // "/subs.zip", so every zip subtitle uses the same file name.
                new FileDownloadTask(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/" + "subs.zip", file -> {
                    unzip.onFileDownloaded(file);
                    // The follow-up runs once the download is unzipped (the callback is on the main looper).
                    apply.run();
                }).execute(_labelItem.getUrl());
                // The toast and the progress-dialog dismissal follow the execute call in this
                // method, not the download callback, so they do not wait for the file.
                Toast.makeText(adapter.context, "The " + _labelItem.getTitle() + adapter.context.getString(R.string.ready_5sec),Toast.LENGTH_LONG).show();
                ((EasyPlexMainPlayer) adapter.listener).dismissProgressDialog();
            }
            else
            {
                // Category "0" with non-null mirrors takes the short form. getMediaCategory() must
                // not return null, because equals is called on its result.
                if(((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaCategory().equals("0") && _mirrors!=null) {
                    // Each value is read fresh through getPlayerController() rather than kept in a
                    // local.
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaId();
                    final String mediaCategory = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaCategory();
                    String mediaTitle = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubtitleName();
                    // String.valueOf turns a null video URI into the text "null" instead of
                    // throwing.
                    String mediaUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getVideoUri());
                    // Arguments are positional: id, the clicked label as subtitle, subtitle name,
                    // category, server, media URI, video URI and the size of _uri. Eight nulls
                    // follow, then speed index and the remaining controller state, with a null
                    // where the other branch passes the server id.
                    final PlaybackParams playbackParams = PlaybackParams.create(mediaId, _label, mediaTitle,
                            mediaCategory, ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getServerName(),
                            String.valueOf(((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaUri()),
                            mediaUri,
                            String.valueOf(AppUtils.getSize(adapter.context, Uri.parse(_uri))),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSelectedSpeedIndex(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).playedState.c,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPosterUrl(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getUpNextLabel(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).adIndex.c,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).adCountdown.c,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getTrailerUrl(),
                            null,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).volume.c,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSourceSelection(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSourceLabel(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).loading.c
                    );
                    ((EasyPlexMainPlayer) adapter.context).restartPlayback(playbackParams);
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).refreshControls();
                    ((EasyPlexMainPlayer) adapter.listener).dismissProgressDialog();
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setSubtitleLabel(_label);
                }
                else
                {
                    // This path also runs for category "0" when mirrors is null.
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaId();
                    // _mirrors is overwritten with the controller's own subtitle URL, so the value
                    // given to the constructor is not used in this branch.
                    _mirrors = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubtitleUrl();
                    final String mediaCategory = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaCategory();
                    String mediaTitle = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubtitleName();
                    String mediaUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getVideoUri());
                    // getAspectRatio() goes through Integer.parseInt, so a null or non-numeric
                    // ratio throws NumberFormatException and playback is not restarted. After
                    // restartPlayback, the controls are refreshed and the progress dialog is
                    // dismissed. The label is set last, on whatever getPlayerController() returns
                    // after the restart.
                    final PlaybackParams playbackParams = PlaybackParams.create(mediaId, _mirrors, mediaTitle,
                            mediaCategory, ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getServerName(),
                            String.valueOf(((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaUri()),
                            mediaUri,
                            String.valueOf(AppUtils.getSize(adapter.context, Uri.parse(_uri))),
                            Integer.parseInt(((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getAspectRatio()),
                            null,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTitle(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonNumber(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getReleaseYear(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonNumber(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).castingState.c,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTitle(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSelectedSpeedIndex(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).playedState.c,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPosterUrl(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getUpNextLabel(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).adIndex.c,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).adCountdown.c,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getTrailerUrl(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getServerId(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).volume.c,
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSourceSelection(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSourceLabel(),
                            ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).loading.c
                    );
                    ((EasyPlexMainPlayer) adapter.context).restartPlayback(playbackParams);
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).refreshControls();
                    ((EasyPlexMainPlayer) adapter.listener).dismissProgressDialog();
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setSubtitleLabel(_label);
                }
            }
            break;
        }
        }
    }
}
