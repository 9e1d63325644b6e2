/*
 * Scans the home data's latest titles once the current movie or channel ends. Besides differing
 * from the title that ended, a candidate needs a non-null, non-empty video list. The loop
 * condition also tolerates a null latest list and stops at the first hit. When a title is found,
 * the loading spinner gives way to its name, overview, poster and play button.
 */
package player;

import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.response.HomeData;
import model.Movie;
import observers.ResultObserver;
import ug.AppUtils;

/**
 * The up-next box at the end of a movie or channel: the first latest title other than the one that ended, with a
 * button that plays it. With none, the player closes.
 */
public final class StreamingListObserver implements ResultObserver<HomeData> {

    public final EasyPlexMainPlayer player;

    public StreamingListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(HomeData data) {
        List<Movie> latest = data.getLatest();
        Movie next = null;
        for (int i = 0; latest != null && i < latest.size() && next == null; i++) {
            // Ids are compared as strings: a title with id 42 against a media id of "42" matches,
            // so that title is skipped.
            if (!String.valueOf(latest.get(i).getId()).equals(player.getPlayerController().getMediaId())
                    && latest.get(i).getVideos() != null && !latest.get(i).getVideos().isEmpty()) {
                next = latest.get(i);
            }
        }
        if (next == null) {
            player.onBackPressed();
            return;
        }
        // Copied into a local that is never reassigned so the click lambda below can capture it.
        Movie movie = next;
        player.binding.nextEpisodeLoader.setVisibility(View.GONE);
        player.binding.nextEpisodeInfo.setVisibility(View.VISIBLE);
        player.binding.nextEpisodeButton.setVisibility(View.VISIBLE);
        player.binding.nextEpisodeName.setText(movie.getTitle());
        player.binding.nextEpisodeTitle.setText(movie.getOverview());
        AppUtils.loadImage(player, player.binding.nextEpisodeImage, movie.getPosterPath());
        player.binding.nextEpisodeButton.setOnClickListener(view -> EasyPlexMainPlayer.showQualityChooser(player, movie));
    }

    @Override
    public void onError(Throwable error) {
        player.onBackPressed();
    }
}
