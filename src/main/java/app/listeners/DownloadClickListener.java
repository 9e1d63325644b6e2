/*
 * Starts an episode download only after two gates pass. The app-wide enableDownload setting must
 * not be 0, else showNoDownloadDialog is called with the download_disabled text. The episode's own
 * downloadEnabled must not be 0, else a short toast is shown. The global check runs first, so it
 * wins even when the episode allows downloads.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.selsania.R;
import episodes.Episode;
import ug.DialogHelper;

public final class DownloadClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public final Episode item;

    public final int position;
    
    public DownloadClickListener(EpisodeAdapter.EpisodeViewHolder owner, Episode item, int position) {
        this.owner    = owner;
        this.item     = item;
        this.position = position;
    }
    
	@Override
	public final void onClick(View v) {
        var outer = owner.outer;

        if (outer.appConfig.getSettings().getEnableDownload() == 0) {
            DialogHelper.showNoDownloadDialog(
                    outer.activity,
                    outer.activity.getString(R.string.download_disabled)
            );
        } else if (item.getDownloadEnabled() == 0) {
            Toast.makeText(outer.activity, R.string.download_is_currently_not_available_for_this_media, 0).show();
        } else {
            owner.startDownload(item, position);
        }
	}
}
