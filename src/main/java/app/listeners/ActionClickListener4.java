/*
 * Turns a click in a stream or download choice dialog into one of five actions, chosen by mode:
 * download an episode, open a downloaded item in one fixed external player package, open an
 * external stream, open the media player, or open the cast player. onClick casts the untyped
 * owner, payload and extra to the types its mode expects. A mode paired with the wrong arguments
 * throws ClassCastException at click time.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.handlers.EpisodeListFragment;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import app.ui.handlers.EpisodeQualityCallback;
import download.DownloadHandler;
import ads.CastQualityLoadCallback;
import ads.AdSettings;
import settings.PlayerSettings;
import streams.StreamOption;
import ug.AppUtils;
import episodes.Episode;
import media.MediaItem2;
import entity.DownloadItem;
import model.Movie;

import java.util.ArrayList;

public final class ActionClickListener4 implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final Dialog dialog;

    /**
     * Stores references only. Nothing is checked until onClick runs, so a null dialog or a
     * wrong-typed owner fails on the click rather than here.
     */
    public ActionClickListener4(Object owner, Object payload, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View p1) {
        switch (mode) {
            case 0:
                // Mode 0: the owner is the episode adapter, which supplies the activity, movie
                // info and config for the download. This is the only branch that dismisses the
                // dialog instead of hiding it.
                EpisodeAdapter adapter = (EpisodeAdapter) owner;
                String url = (String) payload;
                Episode episod = (Episode) extra;
                Context activityB = adapter.activity;
                AppUtils.downloadEpisode(activityB, url, adapter.movieInfo, adapter.appConfig, episod, true);
                dialog.dismiss();
                break;
            case 1:
                DownloadHandler handler = (DownloadHandler) owner;
                DownloadItem downloadItem = (DownloadItem) payload;
                Context context = (Context) extra;

                // Mode 1: setPackage limits the view intent to one player package. The bundle
                // returned by the following helper call is attached under both the platform HTTP
                // headers key and a plain headers key.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(downloadItem.url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", downloadItem.getTitle());
                Bundle bundle = androidx.appcompat.widget.d_2.e(intent, "poster", downloadItem.getPosterPath());
                androidx.lifecycle.q_2.e(handler.holder.adapter.settings, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only after startActivity returns. If the package is
                // missing, ActivityNotFoundException leads to a store intent for that package, and
                // the dialog stays visible.
                try {
                    context.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intentB = new Intent(Intent.ACTION_VIEW);
                    String urlA = "market://details?id=com.mxtech.videoplayer.ad";
                    android.support.v4.media.session.e_2.l(urlA, intentB, context, intentB);
                }
                break;
            case 2:
                EpisodeQualityCallback qualityCallback = (EpisodeQualityCallback) owner;
                ArrayList<StreamOption> streamOptions = (ArrayList<StreamOption>) payload;
                Movie movie = (Movie) extra;


                // Mode 2: plays the first stream option together with the first episode of the
                // movie's first category. An empty options list or an empty category throws
                // IndexOutOfBoundsException.
                EpisodesLoader episodesLoader = qualityCallback.loader;
                Context context2 = episodesLoader.adapter.context;
                String adUrl = streamOptions.get(0).url;
                Episode item = movie.getCategories().get(0).getEpisodes().get(0);
                PlayerSettings playerSettings = episodesLoader.adapter.playerSettings;
                AppUtils.openExternalStream(context2, adUrl, item, playerSettings);
                dialog.hide();
                break;
            case 3:
                // Mode 3: the list adapter's fragment supplies both the activity and the settings
                // used to open the player.
                EpisodeListFragment.EpisodeListAdapter listAdapter = (EpisodeListFragment.EpisodeListAdapter) owner;
                String adUrl2 = (String) payload;
                MediaItem2 item2 = (MediaItem2) extra;
                EpisodeListFragment fragment = listAdapter.fragment;
                AppUtils.openMediaPlayer(fragment.activity, adUrl2, item2, fragment.settings);
                dialog.hide();
                break;
            default:
                // Every mode other than 0 to 3 lands here. Like mode 2, it takes the URL of the
                // first stream option.
                CastQualityLoadCallback castQuality = (CastQualityLoadCallback) owner;
                ArrayList<StreamOption> item3 = (ArrayList<StreamOption>) payload;


                Movie movieCast = (Movie) extra;
                AdSettings.CastAdapter castAdapter = castQuality.owner.castAdapter;
                Context context3 = castAdapter.adSettings.context;
                String adUrl3 = item3.get(0).url;
                AdSettings adSettings = castAdapter.adSettings;
                PlayerSettings playerSettings3 = adSettings.playerSettings;
                AppUtils.openCastPlayer(context3, movieCast, playerSettings3, adUrl3);
                dialog.hide();
                break;
        }
    }
}
