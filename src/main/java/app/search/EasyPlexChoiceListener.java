package app.search;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.vallevo.ads.AnimeFragment;
import episodes.Episode;
import episodes.MediaLink;
import streams.StreamOption;

/**
 * The app's-player button of an anime episode's player sheet after a quality pick (app.player.ads.QualityClickListener):
 * plays the picked quality's URL in the app's player, then hides the sheet.
 */
public final class EasyPlexChoiceListener implements View.OnClickListener {
    public final AnimeFragment.AdRewardFlags.StreamQualityListener qualityListener;
    public final Episode episode;
    public final int position;
    public final ArrayList<?> options;
    public final int which;
    public final Dialog dialog;

    public EasyPlexChoiceListener(AnimeFragment.AdRewardFlags.StreamQualityListener qualityListener, Episode episode,
                                  int position, ArrayList<?> options, int which, Dialog dialog) {
        this.qualityListener = qualityListener;
        this.episode = episode;
        this.position = position;
        this.options = options;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // As the sheet's direct play does: the episode's first video entry with the picked quality's URL.
        qualityListener.this$1.startStream(position, episode, (MediaLink) episode.getVideos().get(0), ((StreamOption) options.get(which)).url);
        dialog.hide();
    }
}
