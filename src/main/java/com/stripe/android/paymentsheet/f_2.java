package com.stripe.android.paymentsheet;

import android.view.View;

import java.util.concurrent.TimeUnit;

import androidx.lifecycle.Observer;

import app.player.ads.EpisodeAdapter;
import databinding.RowPlayerEpisodesBinding;
import episodes.Episode;
import playback.DownloadProgress;
import ug.AppUtils;

/**
 * Merged LiveData observer of several screens (kind, target, value); {@code kind} picks what it does.
 */
public final class f_2 implements Observer<Object> {

    public final int kind;
    public final Object target;
    public final Object item;

    public f_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                // The player's episode row: the resume bar of the position stored on this device for this episode and
                // user (displayMode 1), hidden when there is none.
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
                Episode episode = (Episode) item;
                DownloadProgress progress = (DownloadProgress) value;
                RowPlayerEpisodesBinding binding = holder.binding;
                if (progress != null && progress.getPosition() != null && progress.getDuration() > 0
                        && String.valueOf(episode.getId()).equals(progress.getEpisodeId())
                        && AppUtils.getUserKey(holder.outer.adConfigProvider).equals(progress.getUserKey())) {
                    int watched = (int) (progress.getPosition() * 100.0 / progress.getDuration());
                    binding.resumeProgress.setVisibility(View.VISIBLE);
                    binding.resumeProgress.setProgress(watched);
                    binding.timeRemaining.setVisibility(View.VISIBLE);
                    long remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(progress.getDuration() - progress.getPosition());
                    binding.timeRemaining.setText(remainingMinutes + " min remaining");
                } else {
                    binding.resumeProgress.setProgress(0);
                    binding.resumeProgress.setVisibility(View.GONE);
                    binding.timeRemaining.setVisibility(View.GONE);
                }
                return;
            }
            case 2:
                // The home's "latest" see-all dialog: the paged titles in a three-column grid.
                new app.ui.home.GridOrLinearAdapterObserver((app.ui.home.ContinueWatchingFragment) target,
                        (androidx.recyclerview.widget.RecyclerView) item, 0).onChanged(value);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
