/*
 * Observer that turns a stored playback position into the resume bar and minutes-left label on an
 * episode row. Each emitted item is cast to DownloadProgress; the row shows progress only when the
 * item has an episode id and position, matches this episode's id and belongs to the current user's
 * key. In every other case both views are hidden and the bar is reset to 0.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import databinding.RowPlayerEpisodesBinding;
import disposables.Disposable;
import playback.DownloadProgress;
import reactive.Observer;
import ug.AppUtils;

public final class WatchProgressObserver implements Observer
{
  public final AuthState.EpisodePlayer holder;
  public final episodes.Episode stream;

  /**
   * Errors are dropped, so the row keeps whatever state the last item set.
   */
  public @Override @SuppressLint("ClickableViewAccessibility") void onError(@NotNull Throwable e) {}

  public @Override @SuppressLint("TimberArgCount") void onNext(@NotNull Object obj)
  {
    // Any item that is not a DownloadProgress throws ClassCastException here.
    DownloadProgress progress = (DownloadProgress) obj;

    // The episode id is later compared as a string, so the stored id must equal String.valueOf of
    // the episode's numeric id.
    if (progress.getEpisodeId() != null && progress.getPosition() != null) {
      // Resume progress only applies to this episode and the current user
      if (progress.getEpisodeId().equals(String.valueOf(stream.getEpisodeId())) && AppUtils.getUserKey(holder.this$0.authManager).equals((progress.getUserKey()))) {
        // For example, position 1,200,000 of 3,600,000 ms gives 33.33, which the bar shows as 33
        // after the int cast truncates it.
        double watchedPercent = progress.getPosition() * 100.0 / progress.getDuration();

        RowPlayerEpisodesBinding episodesBinding = holder.binding;
        episodesBinding.resumeProgress.setVisibility(View.VISIBLE);
        episodesBinding.timeRemaining.setVisibility(View.VISIBLE);
        episodesBinding.resumeProgress.setProgress((int) watchedPercent);
        // The text shows the whole minutes left, e.g. 1,800,000 ms to go reads "30 min remaining".
        long remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(progress.getDuration() - progress.getPosition());
        episodesBinding.timeRemaining.setText(remainingMinutes + " min remaining");
      }else{
        RowPlayerEpisodesBinding episodesBinding = holder.binding;
        // Reset to 0 so no earlier value remains when the bar is shown again.
        episodesBinding.resumeProgress.setProgress(0);
        episodesBinding.resumeProgress.setVisibility(View.GONE);
        episodesBinding.timeRemaining.setVisibility(View.GONE);
      }
    }else{
      RowPlayerEpisodesBinding episodesBinding = holder.binding;
      // Same reset as the mismatch branch, for items missing an episode id or position.
      episodesBinding.resumeProgress.setProgress(0);
      episodesBinding.resumeProgress.setVisibility(View.GONE);
      episodesBinding.timeRemaining.setVisibility(View.GONE);
    }

  }

  public WatchProgressObserver(AuthState.EpisodePlayer episodePlayer, episodes.Episode episode)
  {
    this.holder = episodePlayer;
    this.stream = episode;
  }

  public @Override void onComplete() {}

  public @Override void onSubscribe(@NotNull Disposable d) {}
}
