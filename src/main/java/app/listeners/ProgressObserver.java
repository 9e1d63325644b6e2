/*
 * Updates one episode row's download views each time a DownloadProgress value is observed. The
 * bar, its layout, the size text and the size layout are shown only when the progress belongs to
 * this episode and to the current user. For any other download, or for a null value, all four
 * views are hidden and the bar is reset to zero.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import playback.DownloadProgress;
import episodes.Episode;
import ug.AppUtils;

public final class ProgressObserver implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView sizeText;
    public final LinearLayout sizeLayout;

    public ProgressObserver(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, ProgressBar progressBar, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.holder = episodeViewHolder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressLayout = linearLayout;
        this.sizeText = textView;
        this.sizeLayout = linearLayout2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DownloadProgress item = (DownloadProgress) obj;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        episodeViewHolder.getClass();
        ProgressBar progressBar = this.progressBar;
        View linearLayout2 = this.progressLayout;
        TextView textView = this.sizeText;
        View linearLayout = this.sizeLayout;
        if (item != null) {
            // Matches only when the media id equals the episode id as a string and the owner id
            // equals the current user id; a null media id or byte count fails the match.
            if (item.getMediaId() != null && item.getDownloadedBytes() != null && item.getMediaId().equals(String.valueOf(this.episode.getId()))
                    && AppUtils.getUserId(episodeViewHolder.owner.context).equals(item.getOwnerId())) {
                // Percentage as a double: 512 of 2048 bytes gives 25.0, which the cast below turns
                // into 25. A total of zero gives Infinity, or NaN for 0/0, and the int cast turns
                // these into Integer.MAX_VALUE or 0.
                double intValue = (item.getDownloadedBytes().intValue() * 100.0d) / item.getTotalBytes().intValue();
                // 0 is View.VISIBLE, and the 8 used in the other branches is View.GONE.
                progressBar.setVisibility(0);
                linearLayout2.setVisibility(0);
                progressBar.setProgress((int) intValue);
                textView.setText(AppUtils.formatSize(androidx.appcompat.widget.d_2.d(item, item.getTotalBytes().intValue()), true));
                textView.setVisibility(0);
                linearLayout.setVisibility(0);
            } else {
                progressBar.setProgress(0);
                progressBar.setVisibility(8);
                textView.setVisibility(8);
                linearLayout2.setVisibility(8);
                linearLayout.setVisibility(8);
            }
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(8);
            linearLayout2.setVisibility(8);
            textView.setVisibility(8);
            linearLayout.setVisibility(8);
        }
    }
}
