/*
 * Runs one of eight dialog actions when a view is clicked, chosen by the id given at construction.
 * The three untyped slots carry the objects that action needs, and each branch casts them to the
 * types it expects, so a caller must put matching types in the matching slots or the click throws
 * ClassCastException. Most branches take the URL of the first StreamOption in a list and pass it,
 * with a context and settings reached through the owner chain, to a playback or launch routine
 * before hiding the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import categories.Category;
import app.vallevo.ads.AnimeFragment;
import app.vallevo.ads.StreamOptionsCallback;
import filelink.api.QualityFetcher;
import streams.StreamOption;
import ads.StreamHandler;
import ads.StreamChoiceCallback;
import episodes.Episode;
import media.MediaItem2;
import model.Movie;
import app.response.HomeData;
import ug.AppUtils;

public final class DialogActionClickListener2 implements View.OnClickListener {
    /**
     * Third slot: the stream option list in most branches, or an Episode for id 4.
     */
    public final Object third;
    public final Dialog dialog;
    /**
     * Selects the branch in onClick; ids 0 to 6 have their own case and any other value runs the
     * default.
     */
    public final int _id;

    /**
     * First slot: in every branch, the callback or fragment through which the context and settings
     * are reached.
     */
    public final Object first;

    /**
     * Second slot: the media item, movie, episode or home data being played, or the URL string for
     * id 4.
     */
    public final Object second;

    public DialogActionClickListener2(Object first, Object second, Object third, Dialog dialog, int id) {
        this._id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    /**
     * Stores the list in third and the object in second, so the slot layout matches what the
     * branches read when the first constructor is used.
     */
    public DialogActionClickListener2(QualityFetcher.QualityListener qualityListener, ArrayList arrayList, Object object, Dialog dialog, int id) {
        this._id = id;
        this.first = qualityListener;
        this.third = arrayList;
        this.second = object;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every list-based branch reads element 0, so an empty list throws
        // IndexOutOfBoundsException before the dialog is hidden.
        switch (this._id) {
            case 0: {
                AdsController.QualityPickerCallback qualityPickerCallback = (AdsController.QualityPickerCallback) this.first;
                MediaItem2 mediaItem2 = (MediaItem2) this.second;
                ArrayList arrayList = (ArrayList) this.third;
                Dialog dialog = this.dialog;
                String source = ((StreamOption) arrayList.get(0)).url;
                AdsController.AdsCallback.playDirect(qualityPickerCallback.owner, mediaItem2, source);
                dialog.hide();
                break;
            }
            case 1: {
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.first;
                ArrayList arrayList = (ArrayList) this.third;
                Movie movie = (Movie) this.second;
                Dialog dialog = this.dialog;
                EpisodeAdapter.EpisodesLoader episodesLoader = qualityPickerCallback.loader;
                // The episode played is the first episode of the movie's first category, so a
                // movie with no categories or episodes throws here.
                AppUtils.launchEpisodeUrl(episodesLoader.outer.context, ((StreamOption) arrayList.get(0)).url, (Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0), episodesLoader.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 2: {
                EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback episodeSelectCallback = (EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback) this.first;
                ArrayList arrayList = (ArrayList) this.third;
                Movie movie = (Movie) this.second;
                Dialog dialog = this.dialog;
                EpisodeAdapter.EpisodesLoader episodesLoader = episodeSelectCallback.outer;
                AppUtils.sendEpisodeUrl(episodesLoader.outer.context, ((StreamOption) arrayList.get(0)).url, (Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0), episodesLoader.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 3: {
                QualitySelectionCallback episodeQualityCallback = (QualitySelectionCallback) this.first;
                ArrayList arrayList = (ArrayList) this.third;
                MediaItem2 mediaItem2 = (MediaItem2) this.second;
                Dialog dialog = this.dialog;
                EpisodeListFragment.EpisodeListAdapter episodeListAdapter = episodeQualityCallback.adapter;
                AppUtils.sendMediaUrl(episodeListAdapter.outer.context, ((StreamOption) arrayList.get(0)).url, mediaItem2, episodeListAdapter.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                AnimeFragment animeFragment = (AnimeFragment) this.first;
                String string = (String) this.second;
                Episode episode = (Episode) this.third;
                // The URL comes straight from the second slot rather than from a stream list.
                AppUtils.handleEpisodeUrl(animeFragment.context, string, animeFragment.media, animeFragment.settingsManager, episode, true);
                // Dismiss removes the dialog window, while the other branches only hide it.
                this.dialog.dismiss();
                break;
            }
            case 5: {
                AnimeFragment.AdRewardFlags.RewardCallback rewardCallback = (AnimeFragment.AdRewardFlags.RewardCallback) this.first;
                ArrayList arrayList = (ArrayList) this.third;
                Episode episode = (Episode) this.second;
                Dialog dialog = this.dialog;
                AnimeFragment.AdRewardFlags adRewardFlags = rewardCallback.outer;
                AppUtils.playEpisodeUrl(adRewardFlags.outer.context, ((StreamOption) arrayList.get(0)).url, episode, adRewardFlags.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 6: {
                StreamOptionsCallback streamOptionsCallback = (StreamOptionsCallback) this.first;
                MediaItem2 mediaItem2 = (MediaItem2) this.second;
                ArrayList arrayList = (ArrayList) this.third;
                Dialog dialog = this.dialog;
                String string = ((StreamOption) arrayList.get(0)).url;
                int flags = EpisodeDetailsActivity.defaultFlags;
                // Playback starts through the activity's own method rather than a shared utility
                // routine.
                streamOptionsCallback.activity.startStream(mediaItem2, string);
                dialog.hide();
                break;
            }
            default: {
                // Any id outside 0 to 6 lands here, so an unknown id still expects a
                // StreamChoiceCallback, a list and a HomeData.
                StreamChoiceCallback streamChoiceCallback = (StreamChoiceCallback) this.first;
                ArrayList arrayList = (ArrayList) this.third;
                HomeData homeData = (HomeData) this.second;
                Dialog dialog = this.dialog;
                StreamHandler.QualityCallbackOwner mediaObserver = streamChoiceCallback.owner;

                // The context and settings sit two owners up, and the episode played is the first
                // one in the home data.
                AppUtils.launchEpisodeUrl(mediaObserver.outer.outer.context, ((StreamOption) arrayList.get(0)).url, (Episode) homeData.getEpisodes().get(0), mediaObserver.outer.outer.settingsManager);
                dialog.hide();
            }
        }
    }
}
