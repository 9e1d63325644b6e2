/*
 * Launches the player for a picked video link and stream option. A tap builds PlaybackParams from
 * the captured values, the link at index in the Movie's first episode of the first season, and the
 * StreamOption at sourceIndex. The params are stored on the loader's EpisodeAdapter and read back
 * into the player Intent under easyplex_media_key, together with the Movie. The picker dialog is
 * hidden after the activity starts.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import episodes.MediaLink;
import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;

import java.util.ArrayList;
import java.util.List;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final QualityPickerCallback owner;
    public final Movie media;
    public final int index;
    public final String name;
    public final String thumbnail;
    /**
     * A raw list whose entries must be StreamOption, since onClick casts the one at sourceIndex.
     */
    public final ArrayList sources;
    public final int sourceIndex;
    public final String action;
    public final Integer target;
    public final String source;
    public final String item;
    public final String dialogText;
    public final String playerTitle;
    public final String extra;
    public final String payload;
    public final String links;
    /**
     * position and data are unboxed into the season and episode numbers, so both must be non-null
     * when the click happens.
     */
    public final Integer position;
    public final Integer data;
    public final float rating;
    public final Dialog dialog;

    public PlayerLaunchClickListener(QualityPickerCallback owner, Movie media, int index,
                              String name, String thumbnail,
                              ArrayList sources, int sourceIndex, String action, Integer target, String source, String item,
                              String dialogText, String playerTitle, String extra, String payload, String links,
                              Integer position, Integer data, float rating, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.name = name;
        this.thumbnail = thumbnail;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.action = action;
        this.target = target;
        this.source = source;
        this.item = item;
        this.dialogText = dialogText;
        this.playerTitle = playerTitle;
        this.extra = extra;
        this.payload = payload;
        this.links = links;
        this.position = position;
        this.data = data;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = this.name;
        String thumbnail = this.thumbnail;
        String action = this.action;
        Integer target = this.target;
        String source = this.source;
        String item = this.item;
        String dialogText = this.dialogText;
        String playerTitle = this.playerTitle;
        String extra = this.extra;
        String payload = this.payload;
        float rating = this.rating;

        EpisodeAdapter.EpisodesLoader loader = owner.loader;
        EpisodeAdapter adapter = loader.adapter;
        Movie movie = this.media;
        String movieId = movie.getId();
        // index must be valid for this list; the link, its id, header, agent and extra all come
        // from the same entry.
        List<MediaLink> links = movie.getSeasons().get(0).getEpisodes().get(0).getVideos();
        String url = links.get(index).getLink();
        String selectedSource = ((StreamOption) sources.get(sourceIndex)).url;
        Integer type = movie.getPremium();
        int linkId = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLinkId();
        String contentType = movie.getContentType();
        int seasonNum = position;
        int episodeNum = data;
        // adapter and adapter2 are the same EpisodeAdapter, so the Intent below reads back exactly
        // the params stored here.
        EpisodeAdapter adapter2 = loader.adapter;

        // Arguments are positional, so their order must match PlaybackParams.create. The links
        // argument is the String field this.links, not the local list of MediaLink.
        PlaybackParams params = PlaybackParams.create(movieId, null, url, name, thumbnail, selectedSource, action,
                null, target, source, item, dialogText, playerTitle, extra, null, payload, type, linkId, contentType,
                this.links, seasonNum, episodeNum, adapter2.maxInterstitialAd, movie.getName(), rating,
                movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHeader(),
                movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getAgent(),
                movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getExtra());

        adapter.playbackParams = params;

        Intent playerIntent = new Intent(adapter2.context, EasyPlexMainPlayer.class);
        playerIntent.putExtra("easyplex_media_key", adapter2.playbackParams);
        playerIntent.putExtra("movie", movie);
        adapter2.context.startActivity(playerIntent);

        // hide() makes the dialog invisible without dismissing it.
        dialog.hide();
    }
}
