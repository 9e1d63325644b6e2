/*
 * Receives download progress values and mirrors them on one episode row. A value is shown only
 * when it names this row's episode and the current user. Any other value, or one missing its
 * episode id or progress, resets and hides the row's bar and status text. Completion, errors and
 * subscription are ignored.
 */
package app.player.ads;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import databinding.RowPlayerEpisodesBinding;
import disposables.Disposable;
import playback.DownloadProgress;
import observers.Observer;
import ug.AppUtils;

public final class DownloadProgressObserver implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final episodes.Episode episode;

    public DownloadProgressObserver(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, episodes.Episode episode) {
        this.holder = episodeViewHolder;
        this.episode = episode;
    }

    @Override
    public void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public void onNext(@NotNull Object obj) {
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        // The episode id is compared as text, so the episode's numeric id is converted with
        // String.valueOf first. The user is checked against the id read through the adapter's
        // context.
        if (downloadProgress.getEpisodeId() == null || downloadProgress.getProgress() == null || !downloadProgress.getEpisodeId().equals(String.valueOf(this.episode.getId())) || !AppUtils.getCurrentUserId(holder.this$0.context).equals(downloadProgress.getUserId())) {
            // The bar is zeroed before it is hidden, so a reused row keeps no earlier episode's
            // value.
            holder.binding.downloadProgress.setProgress(0);
            RowPlayerEpisodesBinding rowPlayerEpisodesBinding = holder.binding;
            rowPlayerEpisodesBinding.downloadProgress.setVisibility(8);
            rowPlayerEpisodesBinding.downloadStatus.setVisibility(8);
            return;
        }
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = holder;
        // Percent as a double. For example, progress 30 of total 120 gives 30 * 100.0 / 120 =
        // 25.0, which is set on the bar as 25. A total of zero yields Infinity or NaN, and the int
        // cast turns these into Integer.MAX_VALUE or 0.
        double progress = downloadProgress.getProgress().intValue() * 100.0 / downloadProgress.getTotal().intValue();
        RowPlayerEpisodesBinding rowPlayerEpisodesBinding2 = episodeViewHolder.binding;
        rowPlayerEpisodesBinding2.downloadProgress.setVisibility(0);
        rowPlayerEpisodesBinding2.downloadStatus.setVisibility(0);
        rowPlayerEpisodesBinding2.downloadProgress.setProgress((int) progress);
        rowPlayerEpisodesBinding2.downloadStatus.setText(AppUtils.formatProgress(androidx.appcompat.widget.d_2.d(downloadProgress, downloadProgress.getTotal().intValue()), true));
    }
}
