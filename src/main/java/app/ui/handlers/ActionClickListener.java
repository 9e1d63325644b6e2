/*
 * Plays the first stream source of a quality list when an option in a dialog is clicked, then
 * hides that dialog. The action code given at construction decides which listener type target is
 * cast to and which type payload is cast to, so a wrong pairing throws ClassCastException at click
 * time. Each branch takes the URL of sources element 0, reaches the context and settings through
 * the listener's enclosing objects, and passes them to an AppUtils playback helper.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.vallevo.ads.AnimeActionHolder;
import app.vallevo.ads.AnimeFragment;
import app.vallevo.ads.StreamOptionsCallback;
import episodes.EpisodeGroup;
import filelink.api.QualityFetcher;
import app.model.content.Media;
import seasons.Season;
import episodes.Episode;
import media.MediaItem2;
import sources.VideoSource;
import ug.AppUtils;
import app.ui.handlers.AdsController.QualityPickerCallback;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final QualityFetcher.QualityListener target;
    /**
     * Raw list expected to hold VideoSource items; only index 0 is read, so an empty list throws
     * IndexOutOfBoundsException on click.
     */
    public final ArrayList sources;
    public final Object payload;
    public final Dialog dialog;


    public ActionClickListener(QualityFetcher.QualityListener target, ArrayList arrayList, Object object, Dialog dialog, int n) {
        this.action = n;
        this.target = target;
        this.sources = arrayList;
        this.payload = object;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        int n = this.action;
        Dialog dialog = this.dialog;
        ArrayList arrayList = this.sources;
        Object object = this.payload;
        QualityFetcher.QualityListener listener = this.target;
        // Cases 1 to 3 return. Action 0 leaves the switch and runs the code after it, and any
        // value outside 0 to 3 takes default. For example, action 7 streams the first episode of
        // an EpisodeGroup, while action 0 plays a MediaItem2 link.
        switch (n) {
            default: {
                EpisodeQualityCallback animeListener = (EpisodeQualityCallback) listener;
                EpisodeGroup group = (EpisodeGroup) object;
                // Streams episode 0 of the group, so the group must hold at least one episode.
                AppUtils.streamEpisode(animeListener.loader.this$1.this$0.context, ((VideoSource) arrayList.get(0)).url, (Episode) group.getEpisodes().get(0), animeListener.loader.this$1.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                StreamOptionsCallback detailsListener = (StreamOptionsCallback) listener;
                MediaItem2 media = (MediaItem2) object;
                String string = ((VideoSource) arrayList.get(0)).url;
                EpisodeDetailsActivity context = detailsListener.activity;
                AppUtils.playLink(context, string, media, context.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                AnimeActionHolder episodeListener = (AnimeActionHolder) listener;
                Episode episode = (Episode) object;
                AnimeFragment.AdRewardFlags adRewardFlags = episodeListener.rewardFlags;
                AppUtils.streamEpisode(adRewardFlags.this$0.context, ((VideoSource) arrayList.get(0)).url, episode, adRewardFlags.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 1: {
                EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback callback = (EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback) listener;
                Media media = (Media) object;
                EpisodeAdapter.EpisodesLoader episodesLoader = callback.this$1;
                // Plays episode 0 of season 0, so the media needs at least one season with at
                // least one episode.
                AppUtils.playEpisode(episodesLoader.this$0.context, ((VideoSource) arrayList.get(0)).url, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), episodesLoader.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 0:
        }
        // Reached only for action 0; target must be a QualityPickerCallback and payload a
        // MediaItem2.
        QualityPickerCallback pickerCallback = (QualityPickerCallback) listener;
        MediaItem2 media = (MediaItem2) object;
        AdsController.AdsCallback adsCallback = pickerCallback.adsCallback;
        AppUtils.playLink(adsCallback.this$0.context, ((VideoSource) arrayList.get(0)).url, media, adsCallback.this$0.settingsManager);
        dialog.hide();
    }
}
