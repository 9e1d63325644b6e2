/*
 * Receives download progress values and updates the host adapter's progress views for one
 * download. The bar gets a whole percent and the text a formatted size, but only for the signed-in
 * user's download on this device. An error hides the text, and the remaining callbacks are empty.
 */
package ads;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import playback.DownloadProgress;
import ei.j_2;
import fi.b_2;
import ug.AppUtils;

/**
 * Shows the download progress of the current user's download on this device.
 */
public final class DownloadProgressObserverB implements j_2 {

    public final AdSettings.CastAdapter host;

    public DownloadProgressObserverB(AdSettings.CastAdapter host) {
        this.host = host;
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void b(@NotNull Object obj) {
        // A value of any type other than DownloadProgress throws ClassCastException at this cast.
        DownloadProgress progress = (DownloadProgress) obj;
        // Four checks must all hold before the view changes: a downloaded amount is present, the
        // user id is non-null, that id equals the progress's user id, and the progress's device id
        // equals this device's id.
        if (progress.getDownloaded() != null
                && host.host.userManager.getUser().getId() != null
                && (host.host.userManager.getUser().getId() == progress.getUserId())
                && progress.getDeviceId().equals(AppUtils.getDeviceId(host.host.context))) {
            // Downloaded times 100 over total. For example, 300 of 1200 gives 25.0, and the bar
            // receives 25.
            double percent =
                    (progress.getDownloaded() * 100.0) / progress.getTotal();
            host.binding.progressLayout.setVisibility(View.VISIBLE);
            host.binding.progressBar.setProgress((int) percent);
            host.binding.progressText.setText(
                    AppUtils.formatSize(
                            androidx.appcompat.widget.d_2.d(progress, progress.getTotal()),
                            true));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        // Hides only the text and leaves the layout and bar as they were.
        host.binding.progressText.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
