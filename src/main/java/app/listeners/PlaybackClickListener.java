/*
 * Handles a tap on one option of a playback dialog by showing a rewarded ad or by starting
 * playback or a download. The stored owner, data and item are untyped, and onClick casts them by
 * the action code, so each action needs its own type triple. No position is stored, so actions
 * that read a StreamOption or StreamInfo list always take the first entry.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.unity3d.ads.UnityAds;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import app.ui.handlers.QualitySelectionCallback;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import app.collection.CollectionItemHandler;
import ads.AdSettings;
import ads.CastQualityLoadCallback;
import ads.QualityPickerCallback;
import model.ContentItem;
import entity.DownloadItem;
import model.Movie;
import episodes.Episode;
import media.MediaItem2;
import categories.Category;
import streams.StreamInfo;
import ug.AppUtils;
import streams.StreamOption;
import settings.PlayerSettings;

import java.util.ArrayList;
import java.util.Random;

public final class PlaybackClickListener implements View.OnClickListener {
    // Selects which dialog option this listener handles in onClick.
    public final int action;
    /**
     * Dialog holding the options; the rewarded-ad and episode-link actions dismiss it, while the
     * playback actions hide it.
     */
    public final Dialog dialog;
    /**
     * Host or callback whose fields supply the Context, settings or adapter; its type depends on
     * action, and a mismatch throws ClassCastException on tap.
     */
    public final Object owner;
    public final Object data;
    public final Object item;

    /**
     * Generic constructor taking owner, data, item, dialog and action code in that order.
     */
    public PlaybackClickListener(Object obj, Object obj2, Object obj3, Dialog dialog, int i) {
        this.action = i;
        this.owner = obj;
        this.data = obj2;
        this.item = obj3;
        this.dialog = dialog;
    }

    /**
     * Fixes the action to 7; the Movie goes into item and the ContentItem into data, the reverse
     * of their parameter order.
     */
    public PlaybackClickListener(AdSettings.CastAdapter.EpisodeDownloadObserver episodeDownloadObserver, Movie movie, ContentItem contentItem, Dialog dialog) {
        this.action = 7;
        this.owner = episodeDownloadObserver;
        this.item = movie;
        this.data = contentItem;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object data = this.data;
        Object owner = this.owner;
        switch (action) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                ContentItem contentItem = (ContentItem) data;
                Movie movie = (Movie) item;
                // Picks the rewarded network by name; a null or unknown name matches nothing, and
                // the dialog is then just dismissed.
                String network = activity.settings.getAds().getRewardedNetwork();
                if ("UnityAds".equals(network)) {
                    UnityAds.show(activity, activity.settings.getAds().getUnityRewardedId(), new UnityAdsShowListener(contentItem, movie, activity));
                } else if ("Admob".equals(network)) {
                    activity.showAdmobRewardedAd(contentItem, movie);
                } else if ("Facebook".equals(network)) {
                    activity.showFacebookRewardedAd(contentItem, movie);
                } else if ("Appodeal".equals(network)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(contentItem, movie, activity));
                } else if ("Auto".equals(network)) {
                    // Auto draws 0 to 3: 1 shows Unity, 3 shows Facebook, and 0 or 2 show Admob.
                    // For example, a draw of 2 passes both inequality tests and reaches the Admob
                    // call, so Admob gets about half the taps.
                    int nextInt = new Random().nextInt(4);
                    if (nextInt != 1) {
                        if (nextInt != 3) {
                            activity.showAdmobRewardedAd(contentItem, movie);
                        } else {
                            activity.showFacebookRewardedAd(contentItem, movie);
                        }
                    } else {
                        UnityAds.show(activity, activity.settings.getAds().getUnityRewardedId(), new UnityAdsShowListener(contentItem, movie, activity));
                    }
                }
                // Dismissed on every path, whether or not an ad was requested.
                dialog.dismiss();
                return;
            }
            case 1: {
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) owner;
                String url = (String) data;
                Episode episode = (Episode) item;
                // Passes the adapter's context, settings and repository with the URL taken from
                // data, the episode and a true flag.
                AppUtils.handleEpisodeLink(episodeAdapter.context, url, episodeAdapter.settings, episodeAdapter.repository, episode, true);
                dialog.dismiss();
                return;
            }
            case 2: {
                CollectionItemHandler collectionItemHandler = (CollectionItemHandler) owner;
                DownloadItem downloadItem = (DownloadItem) data;
                Context context = (Context) item;
                collectionItemHandler.getClass();
                // Builds a VLC-only video intent from the download's URL, title and poster, with
                // the returned bundle attached under both header keys.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(downloadItem.url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", downloadItem.getTitle());
                Bundle bundle = androidx.appcompat.widget.d_2.e(intent, "poster", downloadItem.getPoster());
                androidx.lifecycle.q_2.e(collectionItemHandler.holder.owner.settings, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when a player starts; otherwise a store URL is tried,
                // and if that also raises ActivityNotFoundException a no-video-player toast is
                // shown.
                try {
                    context.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    try {
                        android.support.v4.media.session.e_2.l("market://details?id=org.videolan.vlc", marketIntent, context,
                                marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        AppUtils.showToast(context, context.getString(com.selsania.R.string.no_video_player));
                    }
                }
                return;
            }
            case 3: {
                EpisodesLoader loader = (EpisodesLoader) owner;
                String url = (String) data;
                Movie movie = (Movie) item;
                app.ui.handlers.EpisodeAdapter seriesAdapter = loader.owner;
                // Uses the URL passed as data and plays the first item of the Movie's first
                // category, so both lists must be non-empty.
                AppUtils.playEpisode(seriesAdapter.context, url, (Episode) ((Category) movie.getCategories().get(0)).getItems().get(0), seriesAdapter.settings);
                dialog.hide();
                return;
            }
            case 4: {
                EpisodesLoader.EpisodeSelectCallback episodeSelectCallback = (EpisodesLoader.EpisodeSelectCallback) owner;
                ArrayList list = (ArrayList) data;
                Movie movie = (Movie) item;
                EpisodesLoader loader = episodeSelectCallback.loader;
                // Always uses the first option's URL and the first item of the first category.
                AppUtils.playLibraryStream(loader.owner.context, ((StreamOption) list.get(0)).url, (Episode) ((Category) movie.getCategories().get(0)).getItems().get(0),
                        loader.owner.settings);
                dialog.hide();
                return;
            }
            case 5: {
                QualitySelectionCallback episodeLinkCallback = (QualitySelectionCallback) owner;
                MediaItem2 mediaItem2 = (MediaItem2) data;
                // Here data is the MediaItem2 and item the option list, the reverse of the other
                // actions.
                ArrayList list = (ArrayList) item;
                episodeLinkCallback.getClass();
                String url = ((StreamOption) list.get(0)).url;
                // The first option's URL goes to the adapter with index 0.
                episodeLinkCallback.adapter.playStream(0, mediaItem2, url);
                dialog.hide();
                return;
            }
            case 6: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                // Here data is the URL itself, while the movie and settings come from the
                // activity.
                AppUtils.playDownload(activity, (String) data, activity.movie, activity.settings);
                dialog.hide();
                return;
            }
            case 7: {
                AdSettings.CastAdapter.EpisodeDownloadObserver episodeDownloadObserver = (AdSettings.CastAdapter.EpisodeDownloadObserver) owner;
                Movie movie = (Movie) item;
                ContentItem contentItem = (ContentItem) data;
                episodeDownloadObserver.getClass();
                // Takes the first stream's URL from the Movie itself rather than from a dialog
                // list, and starts it at index 0.
                String url = ((StreamInfo) movie.getStreams().get(0)).getUrl();
                AdSettings.CastAdapter.startEpisode(episodeDownloadObserver.adapter, movie, 0, contentItem, url);
                dialog.hide();
                return;
            }
            case 8: {
                QualityPickerCallback castQualityLoadCallback = (QualityPickerCallback) owner;
                ArrayList list = (ArrayList) data;
                Movie movie = (Movie) item;
                // Context and settings are reached through parentHost.adapter.outer, and the first
                // option's URL is played.
                Context context = castQualityLoadCallback.parentHost.adapter.outer.context;
                String url = ((StreamOption) list.get(0)).url;
                AppUtils.playMovieStream(context, movie, castQualityLoadCallback.parentHost.adapter.outer.settings, url);
                dialog.hide();
                return;
            }
            default: {
                CastQualityLoadCallback streamQualityCallback = (CastQualityLoadCallback) owner;
                ArrayList list = (ArrayList) data;
                Movie movie = (Movie) item;
                // Context and settings are reached through owner.adapter.outer; the URL and the
                // StreamInfo both come from the first entry of their lists.
                Context context = streamQualityCallback.owner.adapter.outer.context;
                String url = ((StreamOption) list.get(0)).url;
                PlayerSettings settings = streamQualityCallback.owner.adapter.outer.settings;
                StreamInfo streamInfo = (StreamInfo) movie.getStreams().get(0);
                AppUtils.playDownload(context, url, movie, settings);
                dialog.hide();
                return;
            }
        }
    }
}
