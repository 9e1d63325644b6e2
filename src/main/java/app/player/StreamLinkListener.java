package app.player;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import filelink.api.QualityFetcher;
import model.Movie;
import streams.StreamOption;

/** The qualities the host resolver found for the source picked in the player's source list (video {@code index}). */
public final class StreamLinkListener implements QualityFetcher.QualityListener {

    public final SubtitleFetchCallback callback;

    public StreamLinkListener(EasyPlexMainPlayer player, Movie movie, int index) {
        callback = new SubtitleFetchCallback(player, movie, movie.getVideos().get(index).getServer(),
                movie.getVideos().get(index).getHls(), index);
    }

    @Override
    public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
        callback.onQualitiesLoaded(options, several);
    }

    @Override
    public void onError() {
        callback.onError();
    }
}
