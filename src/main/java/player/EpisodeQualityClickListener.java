/*
 * Handles a tap in the quality dialog offered for an episode. The tapped row index picks a stream
 * URL from the captured quality list, and the episode at the captured position supplies its still,
 * number, id, name and vote average. Every other value is either captured when the listener is
 * built or read from the player's current UI state. The dialog must therefore list the same
 * options, in the same order, as the qualities list. The assembled parameters become the player's
 * current request before playback starts, and then the dialog closes.
 */
package player;

import android.content.DialogInterface;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.response.HomeData;
import episodes.Episode;
import playback.PlaybackParams;
import streams.StreamOption;
import viewstate.PlayerUiModel;

/** The quality chosen for the next series episode in the player: that stream of the episode plays. */
public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final String server;
    public final String type;
    public final String name;
    public final ArrayList<StreamOption> qualities;
    public final HomeData item;
    public final int position;
    public final String episodeCode;
    public final int quality;
    public final String tmdbId;
    public final int animeId;
    public final String cdnTag;
    public final String reStream;
    public final int localSource;

    public EpisodeQualityClickListener(EasyPlexMainPlayer player, String server, String type, String name,
                                     ArrayList<StreamOption> qualities, HomeData item, int position, String episodeCode,
                                     int quality, String tmdbId, int animeId, String cdnTag, String reStream,
                                     int localSource) {
        this.player = player;
        this.server = server;
        this.type = type;
        this.name = name;
        this.qualities = qualities;
        this.item = item;
        this.position = position;
        this.episodeCode = episodeCode;
        this.quality = quality;
        this.tmdbId = tmdbId;
        this.animeId = animeId;
        this.cdnTag = cdnTag;
        this.reStream = reStream;
        this.localSource = localSource;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayerUiModel state = (PlayerUiModel) player.playerState();
        // position must be a valid index into the item's episode list; an out-of-range value
        // throws before anything plays.
        Episode episode = item.getEpisodes().get(position);
        // The assignment inside the call stores the new request in the player's
        // currentPlaybackRequest field before startPlayback runs; the episode id fills two string
        // slots.
        player.startPlayback(player.currentPlaybackRequest = PlaybackParams.create(state.getMediaId(), null, server, type,
                name, qualities.get(which).url, episode.getStillPath(), null, episode.getEpisodeNumber(), state.getSeasonId(),
                String.valueOf(episode.getEpisodeId()), episodeCode, episode.getName(), state.getSeasonNumber(), position,
                String.valueOf(episode.getEpisodeId()), state.getPremium(), quality, state.getImdbId(), state.getGenre(),
                tmdbId, animeId, state.getSeasonPack(), state.getMediaExtra(), episode.getVoteAverage(), cdnTag, reStream,
                localSource));
        dialog.dismiss();
    }
}
