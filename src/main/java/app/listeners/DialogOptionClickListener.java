/*
 * Shared click handler for the options of a stream-quality dialog used by several screens. The
 * type field decides which class the callback and item are cast to. Each branch reads a
 * StreamOption's streamName from options, passes it with the item and the host's context and
 * settings to an AppUtils playback method, and closes the dialog. The three constructors fill the
 * same fields; the last one always sets type 7.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import ads.AdSettings;
import ads.CastFormatLoadCallback;
import ads.QualityPickerCallback;

import app.response.HomeData;
import app.vallevo.ads.AnimeActionHolder;
import app.vallevo.ads.AnimeFragment;
import app.ui.handlers.EpisodeAdapter2;
import app.ui.handlers.QualitySelectionCallback2;

import com.selsania.ui.vallevo.PlaybackSourceObserver;
import com.selsania.ui.vallevo.SerieQualityCallback;

import episodes.Episode;
import media.MediaItem2;

import app.search.LibraryPresenter;

import app.search.LibraryPresenter.LibraryHolder.StreamingSelectCallback;

import model.Movie;

import categories.Category;

import settings.PlayerSettings;

import streams.StreamInfo;

import streams.StreamOption;

import ug.AppUtils;

import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its runtime class must match the branch chosen by type; a mismatch throws ClassCastException
     * when the option is clicked.
     */
    public final Object callback;
    public final Object item;
    public final ArrayList options;
    /**
     * In most branches this indexes options; in type 7 it indexes the movie's streams instead.
     */
    public final int position;
    public final Dialog dialog;

    /**
     * Argument order is callback, item, options, index, dialog, type.
     */
    public DialogOptionClickListener(Object callback, Object obj, ArrayList arrayList, int selected, Dialog dialog, int type) {
        this.type = type;
        this.callback = callback;
        this.item = obj;
        this.options = arrayList;
        this.position = selected;
        this.dialog = dialog;
    }

    /**
     * Fills the same fields as the previous constructor, with options before the index and the
     * item after it.
     */
    public DialogOptionClickListener(Object callback, ArrayList arrayList, int selected, Object obj, Dialog dialog, int type) {
        this.type = type;
        this.callback = callback;
        this.options = arrayList;
        this.position = selected;
        this.item = obj;
        this.dialog = dialog;
    }

    public DialogOptionClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, Movie movie, int selected, Dialog dialog) {
        this.type = 7;
        this.callback = qualityPickerCallback;
        this.options = arrayList;
        this.item = movie;
        this.position = selected;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Types 0 and 1 play an Episode through an episode view holder, and type 2 plays a
        // MediaItem2. Types 3 and 4 play the first episode of a Movie's first season, and type 5
        // plays an Episode from a fragment holder. Type 6 plays every episode of a HomeData, type
        // 7 plays a Movie stream, and any other value plays the first episode of a HomeData.
        switch (this.type) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder.ItemHolderCallback itemHolderCallback = (EpisodeAdapter.EpisodeViewHolder.ItemHolderCallback) this.callback;
                Episode episode = (Episode) this.item;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = itemHolderCallback.getEpisodeViewHolder();
                AppUtils.playEpisodeStream(episodeViewHolder.getAdapter().activity, ((StreamOption) this.options.get(this.position)).streamName, episode, episodeViewHolder.getAdapter().appConfig);
                this.dialog.hide();
                return;
            case 1:
                QualitySelectCallback episodeAnnouncementHolder = (QualitySelectCallback) this.callback;
                Episode episode2 = (Episode) this.item;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder2 = episodeAnnouncementHolder.holder;
                AppUtils.startStream(episodeViewHolder2.getAdapter().activity, ((StreamOption) this.options.get(this.position)).streamName, episode2, episodeViewHolder2.getAdapter().appConfig);
                this.dialog.hide();
                return;
            case 2:
                QualitySelectionCallback2 qualitySelectionCallback2 = (QualitySelectionCallback2) this.callback;
                MediaItem2 mediaItem2 = (MediaItem2) this.item;
                String selectedStream = ((StreamOption) this.options.get(this.position)).streamName;
                AppUtils.playMediaItem(qualitySelectionCallback2.owner.adapter.context, selectedStream, mediaItem2, qualitySelectionCallback2.owner.adapter.adConfig);
                this.dialog.hide();
                return;
            case 3:
                app.ui.handlers.EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback episodeSelectCallback = (app.ui.handlers.EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback) this.callback;
                Movie movie = (Movie) this.item;
                app.ui.handlers.EpisodeAdapter.EpisodesLoader episodesLoader = episodeSelectCallback.getEpisodesLoader();
                // The movie needs at least one season holding at least one episode; an empty list
                // makes get(0) throw IndexOutOfBoundsException.
                AppUtils.playEpisode(episodesLoader.getAdapter().context, ((StreamOption) this.options.get(this.position)).streamName, (Episode) ((Category) movie.getSeasons().get(0)).getEpisodes().get(0), episodesLoader.getAdapter().settings);
                this.dialog.hide();
                return;
            case 4:
                StreamingSelectCallback streamingSelectCallback = (StreamingSelectCallback) this.callback;
                Movie movie2 = (Movie) this.item;
                LibraryPresenter.LibraryHolder libraryHolder = streamingSelectCallback.getLibraryHolder();
                AppUtils.playEpisodeStream(libraryHolder.getAdapter().context, ((StreamOption) this.options.get(this.position)).streamName, (Episode) ((Category) movie2.getSeasons().get(0)).getEpisodes().get(0), libraryHolder.getAdapter().settings);
                this.dialog.hide();
                return;
            case 5:
                AnimeActionHolder animeActionHolder = (AnimeActionHolder) this.callback;
                Episode episode3 = (Episode) this.item;
                AnimeFragment.AdRewardFlags adRewardFlags = animeActionHolder.adRewardFlags;
                AppUtils.startStream(adRewardFlags.getFragment().context, ((StreamOption) this.options.get(this.position)).streamName, episode3, adRewardFlags.getFragment().settings);
                this.dialog.hide();
                return;
            case 6:
                int selected = this.position;
                SerieQualityCallback serieQualityCallback = (SerieQualityCallback) this.callback;
                HomeData homeData = (HomeData) this.item;
                serieQualityCallback.getClass();
                // Starts a stream for each episode in order, all with the same chosen option, and
                // calls hide after each start. With an empty episode list nothing plays.
                for (Episode seasonEpisode : homeData.getEpisodes()) {
                    PlaybackSourceObserver playbackSourceObserver = serieQualityCallback.host;
                    AppUtils.startStream(playbackSourceObserver.activity, ((StreamOption) this.options.get(selected)).streamName, seasonEpisode, playbackSourceObserver.activity.settings);
                    this.dialog.hide();
                }
                return;
            case 7:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.callback;
                Movie movie3 = (Movie) this.item;
                AdSettings.CastAdapter.EpisodeDownloadObserver observer = qualityPickerCallback.parentHost;
                Context context = observer.getViewHolder().getAdapter().context;
                // The stream name here always comes from the first option. The position instead
                // picks which of the movie's own StreamInfo entries is passed to playMovie.
                String streamName = ((StreamOption) this.options.get(0)).streamName;
                PlayerSettings playerSettings = observer.getViewHolder().getAdapter().settings;
                AppUtils.playMovie(context, streamName, movie3, (StreamInfo) movie3.getStreams().get(this.position));
                this.dialog.hide();
                return;
            default:
                CastFormatLoadCallback castFormatLoadCallback = (CastFormatLoadCallback) this.callback;
                HomeData homeData2 = (HomeData) this.item;
                AdSettings.CastAdapter.CastItemHolder observer2 = castFormatLoadCallback.owner;
                AppUtils.playEpisode(observer2.getViewHolder().getAdapter().context, ((StreamOption) this.options.get(this.position)).streamName, (Episode) homeData2.getEpisodes().get(0), observer2.getViewHolder().getAdapter().settings);
                // dismiss removes the dialog, whereas hide, used by the other branches, only makes
                // it invisible.
                this.dialog.dismiss();
                return;
        }
    }
}
