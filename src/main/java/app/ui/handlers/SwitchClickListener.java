/*
 * Runs one of nine click actions selected by the action number fixed at construction. Three
 * untyped slots and a KeyEvent.Callback carry what the action needs. The last slot has that type
 * because both Dialog and View implement it, which lets it hold the dialog for the playback
 * actions and a RecyclerView for the comment action. Playback branches take the URL of the first
 * StreamOption in the list, pass it with a context and settings from the owner chain to a utility
 * routine, and close the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import background.BackgroundSchedulers;
import categories.Category;
import app.vallevo.ads.AnimeFragment;
import details.CommentAddedObserver;
import app.vallevo.ads.StreamOptionsCallback;
import streams.StreamOption;
import ads.QualityChoiceCallback;
import ads.StreamChoiceCallback;
import mainthread.MainThreadScheduler;
import episodes.Episode;
import media.MediaItem2;
import model.Movie;
import repository.EpisodeRepository;
import app.response.HomeData;
import ug.AppUtils;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * First slot: in every branch, the callback, fragment or activity that leads to the context
     * and settings.
     */
    public final Object first;
    /**
     * Second slot: the stream option list, the URL string for action 3, or the comment EditText
     * for action 6.
     */
    public final Object second;
    /**
     * Third slot: the item to play, or the target URL for the comment in action 6.
     */
    public final Object third;
    /**
     * A Dialog for every action except 6, where it is the RecyclerView handed to the comment
     * observer.
     */
    public final KeyEvent.Callback callback;
    /**
     * Branch selector: 0 to 7 have their own case, and any other value runs the default branch.
     */
    public final int action;

    public SwitchClickListener(Object first, Object second, Object third, KeyEvent.Callback callback, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // List-based branches read element 0, so an empty list throws IndexOutOfBoundsException
        // and the dialog stays open; a mismatched slot type throws ClassCastException.
        switch (action) {
            case 0: {
                AdsController.QualityPickerCallback qualityPickerCallback = (AdsController.QualityPickerCallback) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                MediaItem2 mediaItem2 = (MediaItem2) this.third;
                Dialog dialog = (Dialog) this.callback;
                AdsController.AdsCallback adHost = qualityPickerCallback.owner;
                AppUtils.playMediaUrl(adHost.outer.context, ((StreamOption) arrayList.get(0)).url, mediaItem2, adHost.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 1: {
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                Movie movie = (Movie) this.third;
                Dialog dialog = (Dialog) this.callback;
                EpisodeAdapter.EpisodesLoader episodesLoader = qualityPickerCallback.loader;
                // Plays the first episode of the movie's first category.
                AppUtils.playEpisodeUrl(episodesLoader.outer.context, ((StreamOption) arrayList.get(0)).url, (Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0), episodesLoader.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 2: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                MediaItem2 mediaItem2 = (MediaItem2) this.third;
                Dialog dialog = (Dialog) this.callback;
                EpisodeAdapter.EpisodesLoader episodeListAdapter = episodeQualityCallback.loader;
                AppUtils.launchMediaUrl(episodeListAdapter.outer.context, ((StreamOption) arrayList.get(0)).url, mediaItem2, episodeListAdapter.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 3: {
                AnimeFragment animeFragment = (AnimeFragment) this.first;
                String string = (String) this.second;
                Episode episode = (Episode) this.third;
                Dialog dialog = (Dialog) this.callback;
                // The URL comes straight from the second slot rather than from a stream list.
                AppUtils.openEpisodeUrl(animeFragment.context, string, animeFragment.media, animeFragment.settingsManager, episode, true);
                // Dismissed rather than hidden, which removes the dialog window instead of only
                // making it invisible.
                dialog.dismiss();
                break;
            }
            case 4: {
                AnimeFragment.AdRewardFlags.RewardCallback rewardCallback = (AnimeFragment.AdRewardFlags.RewardCallback) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                Episode episode = (Episode) this.third;
                Dialog dialog = (Dialog) this.callback;
                AnimeFragment.AdRewardFlags adRewardFlags = rewardCallback.outer;
                AppUtils.sendEpisodeUrl(adRewardFlags.outer.context, ((StreamOption) arrayList.get(0)).url, episode, adRewardFlags.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 5: {
                StreamOptionsCallback streamOptionsCallback = (StreamOptionsCallback) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                MediaItem2 mediaItem2 = (MediaItem2) this.third;
                Dialog dialog = (Dialog) this.callback;
                String string = ((StreamOption) arrayList.get(0)).url;
                // Here the context and the settings both come from the activity itself.
                EpisodeDetailsActivity episodeDetailsActivity = streamOptionsCallback.activity;
                AppUtils.playMediaUrl(episodeDetailsActivity, string, mediaItem2, episodeDetailsActivity.settingsManager);
                dialog.hide();
                break;
            }
            case 6: {
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.first;
                EditText editText = (EditText) this.second;
                String activateUrl = (String) this.third;
                RecyclerView recyclerView = (RecyclerView) this.callback;
                int flags = ValleVoActivity.defaultFlags;
                // Empty input never reaches the server; the user is told to type a comment
                // instead.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    EpisodeRepository episodeRepository = valleVoActivity.repository;
                    String userComment = editText.getText().toString();
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread, where the observer can update the EditText and RecyclerView.
                    episodeRepository.api.addComment(userComment, activateUrl).subscribeOn(BackgroundSchedulers.io).observeOn(MainThreadScheduler.get()).subscribe(new CommentAddedObserver(valleVoActivity, editText, activateUrl, recyclerView));
                } else {
                    AppUtils.showMessage(valleVoActivity.getApplicationContext(), valleVoActivity.getString(R.string.type_comment));
                }
                break;
            }
            case 7: {
                QualityChoiceCallback qualityChoiceCallback = (QualityChoiceCallback) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                HomeData homeData = (HomeData) this.third;
                Dialog dialog = (Dialog) this.callback;
                ads.StreamHandler.QualityCallbackOwner mediaObserver = qualityChoiceCallback.owner;
                // The context and settings live two owners above the callback, and the episode is
                // the first one in the home data.
                AppUtils.launchEpisodeUrl(mediaObserver.outer.outer.context, ((StreamOption) arrayList.get(0)).url, (Episode) homeData.getEpisodes().get(0), mediaObserver.outer.outer.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                // Any action above 7 or below 0 lands here and expects a StreamChoiceCallback, a
                // list and a HomeData.
                StreamChoiceCallback streamChoiceCallback = (StreamChoiceCallback) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                HomeData homeData = (HomeData) this.third;
                Dialog dialog = (Dialog) this.callback;
                ads.StreamHandler.QualityCallbackOwner mediaObserver = streamChoiceCallback.owner;
                AppUtils.startStream(mediaObserver.outer.outer.context, ((StreamOption) arrayList.get(0)).url, (Episode) homeData.getEpisodes().get(0), mediaObserver.outer.outer.settingsManager);
                dialog.hide();
            }
        }
    }
}
