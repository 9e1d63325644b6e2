/*
 * Maps a click on one quality row to playback, an external open, casting or a call back into the
 * owning screen, then hides the dialog. Three constructors fill the same fields: two fix kind at 4
 * or 5 for one caller type each, and the general one takes kind explicitly. onClick casts action
 * and data by kind. It usually picks the StreamOption at the row index and hands its URL to an
 * AppUtils helper.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import app.search.LibraryPresenter;
import app.vallevo.ads.AnimeActionHolder;
import app.vallevo.ads.AnimeFragment;
import app.vallevo.ads.StreamOptionsCallback;
import app.response.HomeData;
import ads.QualityChoiceCallback;
import model.Movie;
import filelink.api.QualityFetcher;
import episodes.Episode;
import media.MediaItem2;
import episodes.MediaLink;
import categories.Category;
import streams.StreamInfo;
import ug.AppUtils;
import streams.StreamOption;

import java.util.ArrayList;
import app.ui.handlers.AdsController.QualityPickerCallback;

public final class EpisodeActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 7 have their own cases, and every other value takes the default
     * casting path.
     */
    public final int kind;
    public final Object action;
    /**
     * A list of StreamOption entries. Most branches read the entry at index, while cases 4 and 5
     * read entry 0.
     */
    public final ArrayList links;
    public final Object data;
    public final int index;
    public final Dialog dialog;


    /**
     * Fixes kind at 4, so onClick plays the movie with the first option's URL.
     */
    public EpisodeActionClickListener(LibraryPresenter.LibraryHolder.StreamFragmentFetcher streamFragmentFetcher, ArrayList options, Movie movie, int position, Dialog dialog) {
        this.kind = 4;
        this.action = streamFragmentFetcher;
        this.links = options;
        this.data = movie;
        this.index = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog1 = this.dialog;
        int position = this.index;
        ArrayList options = this.links;
        Object movieContent = this.data;
        Object qualityListener = this.action;
        switch (kind) {
            case 0:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) qualityListener;
                MediaItem2 mediaItem = (MediaItem2) movieContent;
                AdsController.AdsCallback callback = qualityPickerCallback.owner;
                // The context and settings store come from the callback's owner. The URL is the
                // option at the clicked row, which must lie within the list.
                AppUtils.openMediaItemExternal(callback.owner.context, ((StreamOption) options.get(position)).url, mediaItem, callback.owner.settingsStore);
                dialog1.hide();
                return;
            case 1:
                // Written fully qualified because a nested type of AdsController with the same
                // simple name is imported above.
                app.ui.handlers.QualityPickerCallback qualityPickerCallback2 = (app.ui.handlers.QualityPickerCallback) qualityListener;
                Movie movie = (Movie) movieContent;
                EpisodeAdapter.EpisodesLoader loader = qualityPickerCallback2.loader;
                // The position picks the option. The episode is the first of the movie's first
                // category, and an empty list there throws before the dialog hides.
                AppUtils.streamEpisode(loader.owner.context, ((StreamOption) options.get(position)).url, (Episode)((Category) movie.getCategories().get(0)).getEpisodes().get(0), loader.owner.settingsStore);
                dialog1.hide();
                return;
            case 2:
                LibraryPresenter.LibraryHolder.FetcherB fetcherB = (LibraryPresenter.LibraryHolder.FetcherB) qualityListener;
                Movie movie1 = (Movie) movieContent;
                LibraryPresenter.LibraryHolder holder = fetcherB.holder;
                AppUtils.openEpisodeExternal(holder.owner.context, ((StreamOption) options.get(position)).url, (Episode)((Category) movie1.getCategories().get(0)).getEpisodes().get(0), holder.owner.settings);
                dialog1.hide();
                return;
            case 3:
                LibraryPresenter.LibraryHolder.FetcherE fetcherE = (LibraryPresenter.LibraryHolder.FetcherE) qualityListener;
                Movie movie2 = (Movie) movieContent;
                LibraryPresenter.LibraryHolder holder2 = fetcherE.holder;
                AppUtils.playEpisode(holder2.owner.context, ((StreamOption) options.get(position)).url, (Episode)((Category) movie2.getCategories().get(0)).getEpisodes().get(0), holder2.owner.settings);
                dialog1.hide();
                return;
            case 4:
                LibraryPresenter.LibraryHolder.StreamFragmentFetcher streamFragmentFetcher = (LibraryPresenter.LibraryHolder.StreamFragmentFetcher) qualityListener;
                Movie movie3 = (Movie) movieContent;
                LibraryPresenter.LibraryHolder holder3 = streamFragmentFetcher.holder;
                // The URL comes from option 0, while the position indexes the movie's video list.
                // The position must therefore be a valid index into getVideos(), since that get
                // runs before playback starts.
                String movieUrl = ((StreamOption) options.get(0)).url;
                StreamInfo streamInfo = (StreamInfo) movie3.getVideos().get(position);
                AppUtils.playMovie(holder3.owner.context, movieUrl, movie3, holder3.owner.settings);
                dialog1.hide();
                return;
            case 5:
                AnimeFragment.AdRewardFlags.RewardListener rewardListener = (AnimeFragment.AdRewardFlags.RewardListener) qualityListener;
                Episode episode = (Episode) movieContent;
                rewardListener.getClass();
                // The first option's URL, the episode's first link and the row position go to
                // onEpisodeSelected. The episode must have at least one link.
                String streamUrl = ((StreamOption) options.get(0)).url;
                MediaLink mediaLink = (MediaLink) episode.getLinks().get(0);
                rewardListener.owner.onEpisodeSelected(position, episode, mediaLink, streamUrl);
                dialog1.hide();
                return;
            case 6:
                AnimeActionHolder animeActionHolder = (AnimeActionHolder) qualityListener;
                Episode episode2 = (Episode) movieContent;
                AnimeFragment.AdRewardFlags adRewardFlags = animeActionHolder.owner;
                AppUtils.streamEpisode(adRewardFlags.owner.context, ((StreamOption) options.get(position)).url, episode2, adRewardFlags.owner.settings);
                dialog1.hide();
                return;
            case 7:
                StreamOptionsCallback streamOptionsCallback = (StreamOptionsCallback) qualityListener;
                MediaItem2 mediaItem2 = (MediaItem2) movieContent;
                streamOptionsCallback.getClass();
                String streamUrl2 = ((StreamOption) options.get(position)).url;
                EpisodeDetailsActivity episodeDetailsActivity = streamOptionsCallback.activity;
                // The activity serves both as the context and as the holder of the settings store.
                AppUtils.openMediaItemExternal(episodeDetailsActivity, streamUrl2, mediaItem2, episodeDetailsActivity.settingsStore);
                dialog1.hide();
                return;
            default:
                QualityChoiceCallback choiceCallback = (QualityChoiceCallback) qualityListener;
                HomeData homeData = (HomeData) movieContent;
                // The default branch casts through castEpisode, which takes the settings store
                // first and the context last, reached through three owner hops.
                AppUtils.castEpisode(choiceCallback.owner.owner.owner.settingsStore, ((StreamOption) options.get(position)).url, (Episode) homeData.getEpisodes().get(0), choiceCallback.owner.owner.owner.context);
                dialog1.hide();
        }
    }

    /**
     * General constructor. kind must agree with the types of qualityListener and movieContent,
     * since onClick casts them by kind.
     */
    public EpisodeActionClickListener(QualityFetcher.QualityListener qualityListener, ArrayList options, int position, Object movieContent, Dialog dialog, int kind) {
        this.kind = kind;
        this.action = qualityListener;
        this.links = options;
        this.index = position;
        this.data = movieContent;
        this.dialog = dialog;
    }

    /**
     * Fixes kind at 5. The qualityIndex becomes the position handed to onEpisodeSelected.
     */
    public EpisodeActionClickListener(AnimeFragment.AdRewardFlags.RewardListener actionHandler, Episode episode, int qualityIndex, ArrayList mediaLinks, Dialog dialog) {
        this.kind = 5;
        this.action = actionHandler;
        this.data = episode;
        this.index = qualityIndex;
        this.links = mediaLinks;
        this.dialog = dialog;
    }
}
