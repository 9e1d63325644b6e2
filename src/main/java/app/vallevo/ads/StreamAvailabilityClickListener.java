/*
 * Click handler for an episode's stream button. If the episode is available, it opens that
 * episode's streams through the owner. Otherwise it shows a short toast.
 */
package app.vallevo.ads;

import android.view.View;
import android.widget.Toast;

import com.selsania.R;

import episodes.Episode;

public final class StreamAvailabilityClickListener implements View.OnClickListener {
    public final AnimeFragment.AdRewardFlags owner;
    public final Episode media;
    public final int index;

    public StreamAvailabilityClickListener(AnimeFragment.AdRewardFlags flags, Episode episode, int idx) {
        this.owner = flags;
        this.media = episode;
        this.index = idx;
    }

    @Override
    public void onClick(View v) {
        AnimeFragment anime = owner.fragment;
        // Only availability 1 opens the streams. Any other value, including 0, shows the toast.
        if (media.getAvailability() != 1) {
            Toast.makeText(anime.context, anime.context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
        } else {
            owner.openStreams(media, index);
        }
    }
}
