package app.vallevo.ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import episodes.Episode;
import playback.DownloadProgress;
import ug.AppUtils;

/**
 * The resume box of an episode's "play and info" dialog: with a saved watch position it shows how far the episode was
 * watched and the time left; without one the box stays hidden.
 */
public final class ResumeObserver implements Observer<DownloadProgress> {
    public final AnimeFragment.AdRewardFlags holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressRow;
    public final TextView remaining;
    public final LinearLayout resumeBox;

    public ResumeObserver(AnimeFragment.AdRewardFlags holder, Episode episode, ProgressBar progressBar, LinearLayout progressRow,
                          TextView remaining, LinearLayout resumeBox) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressRow = progressRow;
        this.remaining = remaining;
        this.resumeBox = resumeBox;
    }

    @Override
    public void onChanged(DownloadProgress progress) {
        if (progress == null || progress.getPosition() <= 0 || progress.duration <= 0) {
            resumeBox.setVisibility(View.GONE);
            return;
        }
        resumeBox.setVisibility(View.VISIBLE);
        progressRow.setVisibility(View.VISIBLE);
        progressBar.setMax(progress.duration);
        progressBar.setProgress(progress.getPosition());
        remaining.setText(AppUtils.formatDuration(progress.duration - progress.getPosition(), false));
    }
}
