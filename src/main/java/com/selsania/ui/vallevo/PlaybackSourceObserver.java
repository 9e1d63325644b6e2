/*
 * Decides how to play the first episode of a stream response. It either offers a server picker, or
 * follows the first video's embed and supported-hosts flags to an embed page, a quality resolver,
 * a cast queue popup or the in-app player. ValleVoActivity.loadStreamLinks creates it and delivers
 * results on the main thread. It reads the activity's playerSettings, castSession and binding.
 * Every branch reads element 0 of getEpisodes(), so a response needs at least one episode.
 */
package com.selsania.ui.vallevo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.g_2;
import androidx.appcompat.widget.o0_2;

import castqueue.CastPreferenceHelper;

import com.applovin.impl.mediation.debugger.ui.a.k_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.selsania.R;
import com.selsania.ui.player.activities.EmbedActivity;

import disposables.Disposable;

import app.vallevo.ads.SerieStreamClickListener;

import logging.Logger;

import model.ContentItem;
import model.Movie;

import observers.Observer;

import org.jetbrains.annotations.NotNull;

import filelink.api.QualityFetcher;

import ug.DialogHelper;

import app.response.HomeData;

public final class PlaybackSourceObserver implements Observer<HomeData> {
    /**
     * The item and movie are passed unchanged to SerieStreamClickListener or
     * ValleVoActivity.launchPlayer, so the chosen link plays for this item.
     */
    public final ValleVoActivity activity;
    public final ContentItem contentItem;
    public final Movie movie;

    public PlaybackSourceObserver(ContentItem contentItem, Movie movie, ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
        this.contentItem = contentItem;
        this.movie = movie;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onNext(@NotNull HomeData response) {
        // A serverDialogSelection of 1 lets the user pick among all videos. Any other value takes
        // the automatic path below, which uses only video 0.
        if (activity.playerSettings.getSettings().getServerDialogSelection() == 1) {
            // One label per video, from getServer() through String.valueOf, so a null server shows
            // as "null". An empty videos list gives an empty picker rather than the no-stream
            // dialog.
            String[] links = new String[response.getEpisodes().get(0).getVideos().size()];
            for (int i = 0; i < response.getEpisodes().get(0).getVideos().size(); i++) {
                links[i] = String.valueOf(response.getEpisodes().get(0).getVideos().get(i).getServer());
            }
            final g_2.a_2 builder = new g_2.a_2(activity, R.style.MyAlertDialogTheme);
            builder.l(R.string.source_quality);
            builder.a.m = true;
            ContentItem item = contentItem;
            Movie selectedMovie = movie;
            // The listener gets the same response and item, so a picked index refers to the same
            // videos list the labels were built from.
            builder.c(links, new SerieStreamClickListener(this, response, item, selectedMovie, 0));
            builder.m();
        } else {
            // Only the first video is used. The embed flag is checked first, then the
            // supported-hosts flag, then direct play. An empty list shows the no-stream dialog.
            if (response.getEpisodes().get(0).getVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(activity);
                return;
            }
            if (response.getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                Intent embedIntent = new Intent(activity, EmbedActivity.class);
                embedIntent.putExtra("link", response.getEpisodes().get(0).getVideos().get(0).getLink());
                activity.startActivity(embedIntent);
            } else if (response.getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                QualityFetcher fetcher = new QualityFetcher(activity);
                // The listener is set before resolve so the resolved result has a callback to
                // reach. The callback also gets the response so it can still read episode data.
                fetcher.listener = new SerieQualityFallbackCallback(this, response);
                fetcher.resolve(response.getEpisodes().get(0).getVideos().get(0).getLink());
            } else {
                // With a connected session, tracked by ValleVoActivity.SessionListener, the link
                // goes to the cast device instead of the local player.
                if (activity.castSession != null && activity.castSession.isConnected()) {
                    castMedia(response, response.getEpisodes().get(0).getVideos().get(0).getLink());
                } else {
                    ValleVoActivity.launchPlayer(activity, contentItem, response, movie);
                }
            }
        }
    }


    /**
     * Builds a buffered movie MediaInfo for the link and shows a queue popup anchored to
     * playButton. It asks CastContext for the current session again rather than using
     * activity.castSession, so it acts on the session current at call time. With no connected
     * session or a null RemoteMediaClient, it only logs and shows nothing.
     */
    public final void castMedia(@NotNull HomeData response, String link) {


        com.google.android.gms.cast.MediaMetadata movieMetadata = new com.google.android.gms.cast.MediaMetadata(
                MediaMetadata.MEDIA_TYPE_MOVIE);
        // The episode name fills both title and subtitle, and the stream link itself is given as
        // the image URI.
        movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, response.getEpisodes().get(0).getName());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, response.getEpisodes().get(0).getName());
        movieMetadata.addImage(new WebImage(Uri.parse(link)));
        MediaInfo mediaInfo = new MediaInfo.Builder(link)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .build();
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager()
                .getCurrentCastSession();
        if (session != null && session.isConnected()) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client == null) {
                Logger.tag("ValleVoActivity").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            CastPreferenceHelper helper = CastPreferenceHelper.getInstance(activity);
            final o0_2 popup = new o0_2(activity, activity.binding.playButton);
            // The detached menu is used when the helper reports detached or a queue count of 0.
            // Otherwise the full add-to-queue menu is inflated.
            boolean detached = helper.detached || helper.getCount() == 0;
            popup.a().inflate(detached
                    ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.b);
            popup.e = new k_2(
                    4, this, mediaInfo, client);
            popup.b();
        } else {

            Logger.tag("ValleVoActivity").i("showQueuePopup(): not connected to a cast device");
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    /**
     * A failed request shows the no-stream dialog and launches nothing.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showNoStreamDialog(activity);
    }

    @Override
    public void onComplete() {

    }


}
