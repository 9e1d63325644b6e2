/*
 * Receives download progress updates for one episode row and mirrors them into that row's progress
 * bar and size text. Each value is cast to DownloadProgress and shown only when it matches the
 * episode and the current device. Completion, errors and the remaining callback leave the views
 * unchanged.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import playback.DownloadProgress;
import episodes.Episode;
import ug.AppUtils;

public final class DownloadProgressCallback implements ei.j_2 {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode settings;

    public DownloadProgressCallback(EpisodeAdapter.EpisodeViewHolder holder, Episode settings) {
        this.holder = holder;
        this.settings = settings;
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void b(@NotNull Object value) {
        DownloadProgress task = (DownloadProgress) value;
        // Progress is shown only for this episode's download on the current device.
        if (task.getMediaId() != null && task.getDownloaded() != null && task.getMediaId().equals(String.valueOf(settings.getId())) && AppUtils.getDeviceId(holder.outer.activity).equals(task.getDeviceId())) {
            // Percentage of the total: 25 of 200 gives 12.5, which the int cast below truncates to
            // 12 for the bar.
            double progress = 100.0 * task.getDownloaded() / (task.getTotal());
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.progressText.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) progress);
            holder.binding.progressText.setText(AppUtils.formatSize(androidx.appcompat.widget.d_2.d(task, (task.getTotal())), true));
        } else {
            // Any update that lacks data or belongs to another episode or device resets the bar to
            // 0 and hides both views, so the row does not keep stale progress.
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.progressText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void a(@NotNull fi.b_2 disposable) {
    }
}
