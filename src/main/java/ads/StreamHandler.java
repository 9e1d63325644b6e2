package ads;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.response.HomeData;
import episodes.Episode;
import model.ContentItem;
import playback.PlaybackParams;
import streams.StreamInfo;
import ug.AppConfig;

/**
 * A watch-history card as its ad and playback listeners see it: its list (castHandler), the reward that plays its
 * entry, and the start of the app's player on a link of the entry's episode. AdSettings.CastAdapter is one.
 */
public abstract class StreamHandler extends RecyclerView.ViewHolder {

    public final CastHandler<?> castHandler;

    protected StreamHandler(View itemView, CastHandler<?> castHandler) {
        super(itemView);
        this.castHandler = castHandler;
    }

    /** Plays the entry once its ad has been watched. */
    public abstract void grantReward(ContentItem item);

    /** Starts the app's player on url, a link (index) of the entry's episode. */
    public static void playStream(StreamHandler handler, HomeData data, ContentItem item, int index, String url) {
        Episode episode = data.getEpisodes().get(0);
        StreamInfo link = episode.getLinks().get(index);
        if (link.getHeader() != null && !link.getHeader().isEmpty()) {
            AppConfig.header = link.getHeader();
        }
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            AppConfig.userAgent = link.getUserAgent();
        }
        Intent intent = new Intent(handler.castHandler.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackParams.create(item.serieId, null, link.getServer(),
                isAnime(item) ? "anime" : "1", item.getName(), url, item.backdropPath, null,
                episode.getEpisodeNumber(), episode.getSeasonId(), String.valueOf(episode.getId()), String.valueOf(episode.getId()),
                episode.getName(), episode.getSeasonNumber(), item.position, String.valueOf(episode.getId()), item.getPremium(),
                link.getHls(), item.imdbId,
                item.getPosterPath(), 0, 0, item.genre, item.getName(), item.voteAverage, link.getDrmUuidKey(),
                link.getDrmLicenceUri(), link.getDrm()));
        handler.castHandler.context.startActivity(intent);
    }

    /** An anime's episode: the player keeps "anime" as the entry's type, the episode list as its media type. */
    public static boolean isAnime(ContentItem item) {
        return "anime".equals(item.category) || "anime".equals(item.type) || "anime".equals(item.mediaType);
    }

    /** The card and entry whose resolved qualities a QualityChoiceCallback/StreamChoiceCallback receives. */
    public static final class QualityCallbackOwner {
        public final StreamHandler streamHandler;
        public final ContentItem source;
        /** The card when it is a watch-history card (the player-choice listeners read it under both names). */
        public final AdSettings.CastAdapter outer, this$1, owner;

        public QualityCallbackOwner(StreamHandler streamHandler, ContentItem source) {
            this.streamHandler = streamHandler;
            this.outer = this.this$1 = this.owner = streamHandler instanceof AdSettings.CastAdapter ? (AdSettings.CastAdapter) streamHandler : null;
            this.source = source;
        }
    }
}
