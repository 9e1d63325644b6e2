/*
 * Handles a tap on one stream or quality option in a picker dialog and routes it to the player
 * launch that fits the screen that opened the dialog. Each instance holds a target callback, a
 * data object, an extra item, the tapped index and the dialog, plus an action code. onClick
 * switches on that code to cast target, data and item and to pick which list the index reads from.
 * Most branches take a URL from a StreamOption or Video at the index, pass it with the item and
 * player settings to an AppUtils launcher, then hide the dialog. The third constructor always sets
 * code 13.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDialogHost;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.vallevo.PlaybackSourceObserver;
import com.selsania.ui.vallevo.SerieQualityFallbackCallback;

import app.ui.handlers.AdsController;
import app.ui.handlers.StreamClickHandler;
import app.ui.handlers.QualityDialogListener;
import app.ui.handlers.QualitySelectListener;
import app.ui.handlers.EpisodeAdapter2;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback;
import app.ui.handlers.QualityPickerCallback;
import app.ui.handlers.EpisodeAdapter.EpisodesLoader;
import app.vallevo.ads.AnimeFragment;
import ads.AdSettings;
import episodes.Episode;
import media.MediaItem2;
import content.Video;
import filelink.api.QualityFetcher;
import app.search.LibraryPresenter.LibraryHolder.LibraryItemMenuHandler;
import app.vallevo.ads.StreamOptionsCallback;
import app.search.LibraryPresenter.LibraryHolder.LibraryItemDialogHandler;
import episodes.MediaLink;
import model.ContentItem;
import model.Movie;
import app.response.HomeData;
import app.search.LibraryPresenter;
import app.search.LibraryPresenter.LibraryHolder.ItemFetcher;
import app.search.LibraryPresenter.LibraryHolder.StreamFragmentFetcher;
import app.search.LibraryPresenter.LibraryHolder.WatchlistCallback;
import seasons.Season;
import ads.QualityChoiceCallback;
import ads.StreamChoiceCallback;
import ads.StreamHandler;
import ads.StreamHandler.QualityCallbackOwner;
import streams.StreamOption;
import ug.AppUtils;

import java.util.ArrayList;

public final class ServerChoiceClickListener
        implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Values 0 to 14 have their own case, and anything else uses
     * the default.
     */
    public final int action;
    public final Object target;
    public final Object data;
    public final int position;
    public final Object item;
    public final Dialog dialog;

    /**
     * The arguments land in the fields one to one, in this order: target, data, position, item,
     * dialog, action.
     */
    public ServerChoiceClickListener(Object target, Object data, int position, Object item, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Takes the item before the server list, so callers must not swap them. serverList goes to
     * data and item to item, which matches how the branches cast them.
     */
    public ServerChoiceClickListener(QualityFetcher.QualityListener callback, Object item, ArrayList serverList, int which, Dialog dialog, int action) {
        this.action = action;
        this.target = callback;
        this.item = item;
        this.data = serverList;
        this.position = which;
        this.dialog = dialog;
    }

    /**
     * Fixes the action at 13, whose branch casts target to QualityCallbackOwner, data to HomeData
     * and item to ContentItem.
     */
    public ServerChoiceClickListener(QualityCallbackOwner selectCallback, HomeData homeData, ContentItem contentItem, int which, Dialog dialog) {
        this.action = 13;
        this.target = selectCallback;
        this.data = homeData;
        this.item = contentItem;
        this.position = which;
        this.dialog = dialog;
    }

    /**
     * Any index outside the chosen list throws IndexOutOfBoundsException before hide runs. A type
     * that does not match the code throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object data = this.data;
        Object target = this.target;
        switch (action) {
            case 0: {
                AnimeDialogHost animeDialogHost = (AnimeDialogHost) target;
                ArrayList serverList = (ArrayList) data;
                ContentItem infoAnime = (ContentItem) item;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamOption) serverList.get(position)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", infoAnime.getTitle());
                Bundle bundle = androidx.appcompat.widget.d_2.e(intent, "poster", infoAnime.getPoster());
                AnimeDetailsActivity activity = animeDialogHost.observer.val$e;
                androidx.lifecycle.q_2.e(activity.userAgent, bundle, "User-Agent");
                // The same bundle object is attached under both the platform HTTP headers key and
                // a plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // hide is reached only after startActivity succeeds. If no activity in that
                // package handles the intent, the ActivityNotFoundException branch opens the store
                // page and the dialog stays open.
                try {
                    activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // MX Player is missing: open its store page instead
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    AppUtils.openStorePage(activity, marketIntent);
                }
                return;
            }
            // The launch context and player settings come from the ads callback that owns the
            // picker.
            case 1: {
                AdsController.QualityPickerCallback loader = (AdsController.QualityPickerCallback) target;
                ArrayList serverList = (ArrayList) data;
                MediaItem2 mediaItem = (MediaItem2) item;
                AdsController.AdsCallback holder = loader.owner;
                AppUtils.startMedia(holder.this$0.context, ((StreamOption) serverList.get(position)).url, mediaItem, holder.this$0.playerSettings);
                dialog.hide();
                return;
            }
            // Reads a Video link from the first episode of the home data, so position indexes that
            // episode's videos, not a server list.
            case 2: {
                StreamClickHandler loader = (StreamClickHandler) target;
                HomeData episodeItemsList = (HomeData) data;
                MediaItem2 mediaItem = (MediaItem2) item;
                AdsController.AdsCallback holder = loader.owner;
                AppUtils.launchMedia(holder.this$0.context, ((Video) ((Episode) episodeItemsList.getEpisodes().get(0)).getVideos().get(position)).getLink(), mediaItem, holder.this$0.playerSettings);
                dialog.hide();
                return;
            }
            // Passes the adapter's adConfig, not player settings, as the last openMedia argument.
            // Case 6 reaches the same holder through its parent callback.
            case 3: {
                QualitySelectListener loader = (QualitySelectListener) target;
                ArrayList serverList = (ArrayList) data;
                MediaItem2 mediaItem = (MediaItem2) item;
                EpisodeAdapter2.EpisodeViewHolder holder = loader.callback;
                AppUtils.openMedia(holder.adapter.context, ((StreamOption) serverList.get(position)).url, mediaItem, holder.adapter.adConfig);
                dialog.hide();
                return;
            }
            // Cases 4, 5 and 8 always target the first episode of the first season; position only
            // selects the StreamOption URL.
            case 4: {
                QualityPickerCallback callback = (QualityPickerCallback) target;
                ArrayList models = (ArrayList) data;
                Movie movie = (Movie) item;
                EpisodesLoader loader = callback.loader;
                AppUtils.startEpisode(loader.this$0.context, ((StreamOption) models.get(position)).url, (Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0),
                        loader.this$0.playerSettings);
                dialog.hide();
                return;
            }
            case 5: {
                EpisodeSelectCallback callback = (EpisodeSelectCallback) target;
                ArrayList serverList = (ArrayList) data;
                Movie movie = (Movie) item;
                EpisodesLoader loader = callback.this$1;
                AppUtils.openEpisode(loader.this$0.context, ((StreamOption) serverList.get(position)).url, (Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0),
                        loader.this$0.playerSettings);
                dialog.hide();
                return;
            }
            case 6: {
                QualityDialogListener callback = (QualityDialogListener) target;
                ArrayList serverList = (ArrayList) data;
                MediaItem2 mediaItem = (MediaItem2) item;
                EpisodeAdapter2.EpisodeViewHolder holder = callback.parent.callback;
                AppUtils.openMedia(holder.adapter.context, ((StreamOption) serverList.get(position)).url, mediaItem, holder.adapter.adConfig);
                dialog.hide();
                return;
            }
            // Delegates to the holder's handleServer with the movie, the option URL and the movie
            // title, instead of calling AppUtils directly.
            case 7: {
                LibraryItemMenuHandler fetcher = (LibraryItemMenuHandler) target;
                Movie movie = (Movie) item;
                ArrayList serverList = (ArrayList) data;
                String url = ((StreamOption) serverList.get(position)).url;
                String title = movie.getTitle();
                fetcher.val$b.handleServer(movie, url, title);
                dialog.hide();
                return;
            }
            case 8: {
                LibraryItemDialogHandler callback = (LibraryItemDialogHandler) target;
                ArrayList serverList = (ArrayList) data;
                Movie movie = (Movie) item;
                LibraryPresenter.LibraryHolder holder = callback.val$b;
                AppUtils.launchEpisode(holder.this$0.context, ((StreamOption) serverList.get(position)).url, (Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0),
                        holder.this$0.playerSettings);
                dialog.hide();
                return;
            }
            // The two indexes are used differently here. The URL always comes from the first
            // server in the list, while position picks the movie link whose name is passed on. For
            // example, position 2 gives the first server's URL with the third link's name.
            case 9: {
                StreamFragmentFetcher fetcher = (StreamFragmentFetcher) target;
                Movie movie = (Movie) item;
                ArrayList serverList = (ArrayList) data;
                String url = ((StreamOption) serverList.get(0)).url;
                String name = ((MediaLink) movie.getLinks().get(position)).getName();
                LibraryPresenter.LibraryHolder.handleLink(fetcher.this$1, movie, url, name);
                dialog.hide();
                return;
            }
            // Here item is the current Episode itself, so no season lookup is needed, and the
            // launcher gets the fragment's settings field.
            case 10: {
                AnimeFragment.AdRewardFlags.StreamQualityListener callback = (AnimeFragment.AdRewardFlags.StreamQualityListener) target;
                ArrayList streamOptions = (ArrayList) data;
                Episode currentEpisode = (Episode) item;
                AnimeFragment.AdRewardFlags holder = callback.this$1;
                AppUtils.launchEpisode(holder.this$0.context, ((StreamOption) streamOptions.get(position)).url, currentEpisode, holder.this$0.settings);
                dialog.hide();
                return;
            }
            case 11: {
                StreamOptionsCallback optionsCallback = (StreamOptionsCallback) target;
                ArrayList serverList = (ArrayList) data;
                MediaItem2 mediaItem = (MediaItem2) item;
                String url = ((StreamOption) serverList.get(position)).url;
                EpisodeDetailsActivity activity = optionsCallback.activity;
                AppUtils.startMedia(activity, url, mediaItem, activity.playerSettings);
                dialog.hide();
                return;
            }
            // Here item is the HomeData and data is the option list. Each episode in the data is
            // started with the same option URL, and hide is called inside the loop. With no
            // episodes, nothing starts and the dialog stays visible.
            case 12: {
                SerieQualityFallbackCallback callback = (SerieQualityFallbackCallback) target;
                HomeData changedData = (HomeData) item;
                ArrayList models = (ArrayList) data;
                for (Episode episode : changedData.getEpisodes()) {
                    PlaybackSourceObserver observer = callback.host;
                    AppUtils.startEpisode(observer.activity, ((StreamOption) models.get(position)).url, episode, observer.activity.playerSettings);
                    dialog.hide();
                }
                return;
            }
            // Passes both the index and the link read from the first episode's videos at that
            // index to CastAdapter.openMediaLink, along with the home data and content item.
            case 13: {
                QualityCallbackOwner selectCallback = (QualityCallbackOwner) target;
                HomeData homeData = (HomeData) data;
                ContentItem contentItem = (ContentItem) item;
                String link = ((Video) ((Episode) homeData.getEpisodes().get(0)).getVideos().get(position)).getLink();
                AdSettings.CastAdapter.openMediaLink(selectCallback.this$1, homeData, contentItem, position, link);
                dialog.hide();
                return;
            }
            // As in the default branch, item is the HomeData and only its first episode is opened.
            // The context and settings are reached through the callback's nested owner chain.
            case 14: {
                QualityChoiceCallback choiceCallback = (QualityChoiceCallback) target;
                ArrayList options = (ArrayList) data;
                HomeData changedData = (HomeData) item;
                var callback = choiceCallback.owner;
                AppUtils.startEpisode(callback.this$1.this$0.context, ((StreamOption) options.get(position)).url, (Episode) changedData.getEpisodes().get(0),
                        callback.this$1.this$0.playerSettings);
                dialog.hide();
                return;
            }
            // Reached for code 15 and above or any negative code. It matches case 14 except that
            // it calls launchEpisode instead of startEpisode.
            default: {
                StreamChoiceCallback choiceCallback = (StreamChoiceCallback) target;
                ArrayList options = (ArrayList) data;
                HomeData changedData = (HomeData) item;
                var callback = choiceCallback.owner;
                AppUtils.launchEpisode(callback.this$1.this$0.context, ((StreamOption) options.get(position)).url, (Episode) changedData.getEpisodes().get(0),
                        callback.this$1.this$0.playerSettings);
                dialog.hide();
                return;
            }
        }
    }

}
