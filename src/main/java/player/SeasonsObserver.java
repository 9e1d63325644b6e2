/*
 * Builds the season's episode row once the home data arrives. A new adapter takes the media id,
 * season number and type from the player controller plus the player's shared collaborators, and
 * receives the episodes. It is installed as a horizontal list in the details panel, which is then
 * made visible. Errors are ignored, so the panel keeps whatever it showed before.
 */
package player;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.player.ads.EpisodeAdapter;
import app.response.HomeData;
import observers.ResultObserver;
import playback.PlayerController;

/** The episodes of the playing series episode's season, listed in the player's details panel; a tap plays one. */
public final class SeasonsObserver implements ResultObserver<HomeData> {

    public final EasyPlexMainPlayer player;

    public SeasonsObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onResult(HomeData data) {
        PlayerController state = player.getPlayerController();
        // The season number fills two argument slots.
        EpisodeAdapter adapter = new EpisodeAdapter(state.getMediaId(), state.getSeasonNumber(), state.getMediaType(),
                state.getSeasonNumber(), player, player.episodeList, player.userSession, player.adHandler,
                player.apiRepository, player);
        adapter.episodes = data.getEpisodes();
        player.pageFactory = adapter;
        player.binding.recycler.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
        player.binding.recycler.setAdapter(adapter);
        player.binding.detailsPanel.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onError(Throwable error) {
    }
}
