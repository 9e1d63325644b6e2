/*
 * Turns a click on one stream-option row of a chooser dialog into playback, casting, an external
 * open or a call back into the owning screen. The caller fixes kind, action, list, position and
 * payload when it builds the row, and onClick reads them back. Most branches index the list by the
 * row position, then pass that URL plus the payload to an AppUtils helper. Branch 9 instead builds
 * a VIEW intent restricted to the VLC package, and falls back to its store page.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.SerieQualityFallbackCallback;

import app.response.HomeData;
import app.search.LibraryPresenter;
import app.vallevo.ads.AnimeFragment;
import app.vallevo.ads.StreamOptionsCallback;
import ads.CastSourceLoadCallback;
import ads.StreamChoiceCallback;
import model.ContentItem;
import model.Movie;
import filelink.api.QualityFetcher;
import episodes.Episode;
import media.MediaItem2;
import episodes.MediaLink;
import categories.Category;
import ug.AppUtils;
import streams.StreamOption;

import java.util.ArrayList;
import app.ui.handlers.AdsController.QualityPickerCallback;

/**
 * Click handler for one dialog row. kind picks the casts for the untyped action, links and
 * payload, so all three must match it. Every branch hides the dialog (case 10 dismisses it), except
 * when VLC is not installed.
 */
public final class DialogActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the onClick branch: values 0 to 10 each have their own case, and every other value,
     * negatives included, uses the default branch.
     */
    public final int kind;
    public final Object action;
    public final Object links;
    /**
     * Row position. Most branches use it to index links, but case 3 reads entry 0 and passes the
     * position on to startStream.
     */
    public final int index;
    public final Object payload;
    public final Dialog dialog;


    /**
     * Takes its arguments in a different order from the general constructor: the Parcelable
     * becomes payload and the list becomes links. Both constructors store values without checking
     * them against kind.
     */
    public DialogActionClickListener3(QualityFetcher.QualityListener qualityListener, Parcelable contentItem, ArrayList options, int position, Dialog detail, int kind) {
        this.kind = kind;
        this.action = qualityListener;
        this.payload = contentItem;
        this.links = options;
        this.index = position;
        this.dialog = detail;
    }

    @Override
    public final void onClick(View view) {
        // The fields are read into locals once, and each branch then casts the untyped ones to the
        // types its kind expects.
        int kind = this.kind;
        Dialog dialog = this.dialog;
        int position = this.index;
        Object movieContent = this.links;
        Object payload = this.payload;
        Object action = this.action;
        switch (kind) {
            case 0:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) action;
                MediaItem2 movie = (MediaItem2) payload;
                ArrayList mediaLinks = (ArrayList) movieContent;
                qualityPickerCallback.getClass();
                // links must hold StreamOption entries and position must lie within the list, or
                // get throws IndexOutOfBoundsException before the dialog is hidden.
                String url = ((StreamOption) mediaLinks.get(position)).url;
                AdsController.AdsCallback.openSource(qualityPickerCallback.owner, movie, url);
                dialog.hide();
                return;
            case 1:
                StreamClickHandler castHandler = (StreamClickHandler) action;
                HomeData homeData = (HomeData) movieContent;
                // Here links is a HomeData, not a list. The position indexes the links of its
                // first episode, so it must fit that episode's link count.
                AppUtils.castMediaItem(castHandler.owner.owner.context, ((MediaLink) ((Episode) homeData.getEpisodes().get(0)).getLinks().get(position)).getLink(), (MediaItem2) payload, castHandler.owner.owner.settingsStore);
                dialog.hide();
                return;
            case 2:
                QualitySelectListener qualitySelectListener = (QualitySelectListener) action;
                ArrayList options3 = (ArrayList) movieContent;
                MediaItem2 mediaItem2 = (MediaItem2) payload;
                AppUtils.playMediaItem(qualitySelectListener.callback.owner.context, ((StreamOption) options3.get(position)).url, mediaItem2, qualitySelectListener.callback.owner.adConfig);
                dialog.hide();
                return;
            case 3:
                EpisodeAdapter.EpisodesLoader.EpisodeFetchCallback episodeFetchCallback = (EpisodeAdapter.EpisodesLoader.EpisodeFetchCallback) action;
                Movie movie2 = (Movie) payload;
                ArrayList links1 = (ArrayList) movieContent;
                episodeFetchCallback.getClass();
                // The URL and quality come from the first option whatever row was clicked, and the
                // row position travels as the last argument instead.
                url = ((StreamOption) links1.get(0)).url;
                String qualityLabel = ((StreamOption) links1.get(0)).quality;
                EpisodeAdapter.EpisodesLoader.startStream(episodeFetchCallback.owner, movie2, url, qualityLabel, position);
                dialog.hide();
                return;
            case 4:
                EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback episodeSelectCallback = (EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback) action;
                ArrayList options2 = (ArrayList) movieContent;
                Movie movie3 = (Movie) payload;
                EpisodeAdapter.EpisodesLoader episodesLoader = episodeSelectCallback.loader;
                // Plays the first episode of the movie's first category. An empty category or
                // episode list throws before the dialog is hidden.
                AppUtils.openEpisodeExternal(episodesLoader.owner.context, ((StreamOption) options2.get(position)).url, (Episode) ((Category) movie3.getCategories().get(0)).getEpisodes().get(0), episodesLoader.owner.settingsStore);
                dialog.hide();
                return;
            case 5:
                QualitySelectionCallback selectionCallback = (QualitySelectionCallback) action;
                ArrayList options1 = (ArrayList) movieContent;
                MediaItem2 movie4 = (MediaItem2) payload;
                EpisodeListFragment.EpisodeListAdapter episodeListAdapter = selectionCallback.adapter;
                AppUtils.playMediaItem(episodeListAdapter.owner.context, ((StreamOption) options1.get(position)).url, movie4, episodeListAdapter.owner.settingsStore);
                dialog.hide();
                return;
            case 6:
                LibraryPresenter.LibraryHolder.WatchlistCallback watchlistCallback = (LibraryPresenter.LibraryHolder.WatchlistCallback) action;
                ArrayList options = (ArrayList) movieContent;
                Movie movie5 = (Movie) payload;
                LibraryPresenter.LibraryHolder holder = watchlistCallback.holder;
                // Uses the same first-category, first-episode lookup as case 4, but goes through
                // playEpisode with the holder's settings.
                AppUtils.playEpisode(holder.owner.context, ((StreamOption) options.get(position)).url, (Episode) ((Category) movie5.getCategories().get(0)).getEpisodes().get(0), holder.owner.settings);
                dialog.hide();
                return;
            case 7:
                AnimeFragment.AdRewardFlags.RewardListener rewardListener = (AnimeFragment.AdRewardFlags.RewardListener) action;
                ArrayList list = (ArrayList) movieContent;
                Episode ep = (Episode) payload;
                AnimeFragment.AdRewardFlags adRewardFlags = rewardListener.owner;
                AppUtils.playEpisode(adRewardFlags.owner.context, ((StreamOption) list.get(position)).url, ep, adRewardFlags.owner.settings);
                dialog.hide();
                return;
            case 8:
                StreamOptionsCallback streamOptionsCallback = (StreamOptionsCallback) action;
                MediaItem2 mv3 = (MediaItem2) payload;
                ArrayList links = (ArrayList) movieContent;
                streamOptionsCallback.getClass();
                String mUrl = ((StreamOption) links.get(position)).url;
                int adFlag = EpisodeDetailsActivity.adFlag;
                streamOptionsCallback.activity.playStream(mv3, mUrl);
                dialog.hide();
                return;
            case 9:
                SerieQualityFallbackCallback fallbackCallback = (SerieQualityFallbackCallback) action;
                ArrayList playerLinks = (ArrayList) movieContent;
                ContentItem contentItem = (ContentItem) payload;
                fallbackCallback.getClass();
                String mediaUrl = ((StreamOption) playerLinks.get(position)).url;
                Intent mIntent = new Intent("android.intent.action.VIEW");
                mIntent.setDataAndType(Uri.parse(mediaUrl), "video/*");
                mIntent.setPackage("org.videolan.vlc");
                mIntent.putExtra("title", contentItem.getTitle());
                // The poster path starts the Bundle. The same Bundle is then attached below under
                // both the Android HTTP headers extra and the "headers" extra.
                Bundle mBundle = androidx.appcompat.widget.d_2.e(mIntent, "poster", contentItem.getPosterPath());
                ValleVoActivity mValleVoActivity = fallbackCallback.host.activity;
                androidx.lifecycle.q_2.e(mValleVoActivity.userAgentHeaders, mBundle, "User-Agent");
                mIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", mBundle);
                mIntent.putExtra("headers", mBundle);
                mIntent.putExtra("secure_uri", true);
                try {
                    // The dialog hides only when the activity starts. The catch path returns with
                    // the dialog still showing.
                    mValleVoActivity.startActivity(mIntent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // If no app on the device handles the market scheme, the user is told.
                    AppUtils.openStorePage(mValleVoActivity, intent2);
                    return;
                }
            case 10:
                CastSourceLoadCallback sourceLoadCallback = (CastSourceLoadCallback) action;
                ArrayList options5 = (ArrayList) movieContent;
                HomeData homeData2 = (HomeData) payload;
                // castEpisode takes the settings store first and the context last, the reverse of
                // the other helpers. Three owner hops reach the object that holds both.
                AppUtils.castEpisode(sourceLoadCallback.owner.owner.owner.settingsStore, ((StreamOption) options5.get(position)).url, (Episode) homeData2.getEpisodes().get(0), sourceLoadCallback.owner.owner.owner.context);
                // Only this branch calls dismiss rather than hide, so the dialog is torn down
                // instead of just made invisible.
                dialog.dismiss();
                return;
            default:
                StreamChoiceCallback streamChoiceCallback = (StreamChoiceCallback) action;
                ArrayList options4 = (ArrayList) movieContent;
                HomeData homeData3 = (HomeData) payload;
                // The default branch passes the settings store first and the context last, unlike
                // the playEpisode calls in cases 6 and 7.
                AppUtils.playEpisode(streamChoiceCallback.owner.owner.owner.settingsStore, ((StreamOption) options4.get(position)).url, (Episode) homeData3.getEpisodes().get(0), streamChoiceCallback.owner.owner.owner.context);
                dialog.hide();
        }
    }

    /**
     * General constructor for any kind. Because values are stored unchecked, a mismatch between
     * kind and the objects only shows up as a ClassCastException on click.
     */
    public DialogActionClickListener3(Object action, Object links, int index, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.action = action;
        this.links = links;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }
}
