/*
 * One LiveData Observer class serves three screens, with switchingField picking the reaction and
 * owner and payload cast per case. Case 0 shows or hides the resume row on the anime details
 * screen for a watched ContentItem. Case 1 closes a report dialog once a ReportResult arrives. Any
 * other value updates an episode row's download progress from a DownloadProgress. Each case ends
 * in a return, so a null value just takes the hide or do-nothing path.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import app.player.ads.OrientationHelper;
import com.selsania.ui.animes.AnimeDetailsActivity;
import databinding.RowPlayerEpisodesBinding;
import playback.DownloadProgress;
import episodes.Episode;
import model.ContentItem;
import model.Movie;
import reports.ReportResult;
import ug.AppUtils;

public final class DetailsObserver implements androidx.lifecycle.Observer {
    /**
     * Picks the case; owner and payload must match the types that case casts to, or onChanged
     * throws ClassCastException.
     */
    public final int switchingField;
    public final Object owner;
    public final Object payload;

    public DetailsObserver(int i, Object obj, Object obj2) {
        this.switchingField = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.switchingField;
        Object obj2 = this.payload;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj3;
                Movie movie = (Movie) obj2;
                ContentItem contentItem = (ContentItem) obj;
                // A null item hides the resume layout; otherwise the layout is shown with the
                // item's title before any resume data loads.
                if (contentItem != null) {
                    animeDetailsActivity.binding.resumeLayout.setVisibility(0);
                    animeDetailsActivity.binding.resumeTitle.setText(contentItem.getTitle());
                    // resumeOffline 1 reads progress locally through viewModel.getResume with
                    // mediaId parsed as an int, which throws NumberFormatException for a
                    // non-numeric id; other values fetch it remotely with the settings token.
                    if (animeDetailsActivity.appConfig.getSettings().getResumeOffline() == 1) {
                        animeDetailsActivity.viewModel.getResume(Integer.parseInt(contentItem.mediaId)).observe(animeDetailsActivity, new com.stripe.android.googlepaylauncher.f_2(2, animeDetailsActivity, contentItem));
                    } else {
                        animeDetailsActivity.viewModel.fetchResume(String.valueOf(contentItem.mediaId), animeDetailsActivity.appConfig.getSettings().token).g(ui.a_2.b).e(di.a_2.a()).c(new AnimeDetailsActivity.WatchObserver(animeDetailsActivity, contentItem));
                    }
                    animeDetailsActivity.binding.resumeButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(1, animeDetailsActivity, movie, contentItem));
                    return;
                }
                animeDetailsActivity.binding.resumeLayout.setVisibility(8);
                return;
            case 1:
                AnimeDetailsActivity reportActivity = (AnimeDetailsActivity) obj3;
                Dialog dialog = (Dialog) obj2;
                ReportResult reportResult = (ReportResult) obj;
                // A null result leaves the dialog open and shows nothing.
                if (reportResult != null) {
                    dialog.dismiss();
                    Toast.makeText(reportActivity, "Your report has been submitted successfully", 0).show();
                    return;
                }
                return;
            default:
                OrientationHelper.AdBannerFlags adBannerFlags = (OrientationHelper.AdBannerFlags) obj3;
                Episode episode = (Episode) obj2;
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                RowPlayerEpisodesBinding binding = adBannerFlags.binding;
                // Progress shows only when the media id and downloaded count are present, the
                // media id equals the episode id as text and the device id matches this device's;
                // any failed check resets and hides the bar.
                if (downloadProgress != null && downloadProgress.getMediaId() != null && downloadProgress.getDownloaded() != null && downloadProgress.getMediaId().equals(String.valueOf(episode.getEpisodeId())) && AppUtils.getDeviceId(adBannerFlags.outer.context).equals(downloadProgress.getDeviceId())) {
                    // Example: 25 of 200 gives 12.5 percent, and the int cast sets the bar to 12.
                    double percent = downloadProgress.getDownloaded().intValue() * 100.0d / downloadProgress.getTotal().intValue();
                    binding.progressBar.setVisibility(0);
                    binding.progressText.setVisibility(0);
                    binding.progressBar.setProgress((int) percent);
                    binding.progressText.setText(AppUtils.formatSize(androidx.appcompat.widget.d_2.d(downloadProgress, downloadProgress.getTotal()), true));
                    return;
                }
                binding.progressBar.setProgress(0);
                binding.progressBar.setVisibility(8);
                binding.progressText.setVisibility(8);
                return;
        }
    }
}
