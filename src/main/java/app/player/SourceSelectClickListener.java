/*
 * Handles a pick in the source list, where which indexes the movie's videos. An entry with
 * getEmbed 1 opens EmbedActivity with its link. An entry with getSupportedHosts 1 gets a new
 * QualityFetcher on the player: its static key and base URL are set, a StreamLinkListener is
 * attached and the link is fetched. Any other entry builds a PlaybackParams from the movie and
 * video, stores it as the player's current request and starts source playback with it.
 */
package app.player;

import android.content.DialogInterface;
import android.content.Intent;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;

import helpers.EpisodeIds;
import playback.PlaybackParams;
import model.Movie;
import filelink.api.QualityFetcher;
import ug.AppConfig;

public final class SourceSelectClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final Movie item;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final int playMode = EasyPlexMainPlayer.DEFAULT_PLAY_MODE;
        // Embed is checked first, so an entry with both flags at 1 never reaches the fetcher.
        if (this.item.getVideos().get(which).getEmbed() == 1) {
            this.player.startActivity(new Intent(this.player, EmbedActivity.class).putExtra("link", this.item.getVideos().get(which).getLink()));
        }
        else if (this.item.getVideos().get(which).getSupportedHosts() == 1) {
            (this.player).subtitleDownloader = new QualityFetcher(this.player);
            // The key is set only when the settings have a resolver key and p on the settings
            // manager returns false. Otherwise the static QualityFetcher.apiKey keeps whatever
            // value it already held.
            if ((this.player).settingsManager.getSettings().getResolverKey() != null && !android.support.v4.media.a_2.p((this.player).settingsManager)) {
                final QualityFetcher fetcher = this.player.subtitleDownloader;
                QualityFetcher.apiKey = EpisodeIds.getApiKey((this.player).settingsManager, fetcher);
            }
            final QualityFetcher subtitleDownloader = this.player.subtitleDownloader;
            final String baseUrl = AppConfig.resolverBaseUrl;
            subtitleDownloader.getClass();
            // baseUrl is static, so every QualityFetcher shares it, not only the one just created.
            QualityFetcher.baseUrl = baseUrl;
            // The listener is attached before fetch is called and receives the movie and the
            // picked index.
            this.player.subtitleDownloader.listener = new StreamLinkListener(this.player, this.item, which);
            this.player.subtitleDownloader.fetch(this.item.getVideos().get(which).getLink());
        }
        else {
            final EasyPlexMainPlayer player = this.player;
            final String id = String.valueOf(this.item.getId());
            // Both strings carry the same movie id and fill the first two request positions.
            final String idCopy = String.valueOf(this.item.getId());
            final String server = this.item.getVideos().get(which).getServer();
            final String title = this.item.getTitle();
            final String videoUri = this.item.getVideos().get(which).getLink();
            // The category position is the literal "0". Ad values come from the controller and the
            // subtitle URL from the player. The header and DRM values come from the picked video.
            this.player.startSourcePlayback(player.currentPlaybackRequest = PlaybackParams.create(id, idCopy, server, "0", title, videoUri, this.item.getPosterPath(), null, null, null, null, null, null, null, null, null, null, this.item.getVideos().get(which).getHeader(), this.item.getBackdropPath(), this.item.getType(), ((playback.PlayerController)this.player.getPlayerController()).adIndex.c, ((playback.PlayerController)this.player.getPlayerController()).adCountdown.c, this.player.subtitleUrl, null, this.item.getReleaseDate(), this.item.getVideos().get(which).getDrm(), this.item.getVideos().get(which).getDrmUuid(), this.item.getVideos().get(which).getDrmLicenseUri()));
        }
    }

    public SourceSelectClickListener(final EasyPlexMainPlayer player, final Movie item) {
        this.player = player;
        this.item = item;
    }
}
