package adapters;

import android.content.Context;

import java.util.List;

import app.vallevo.ads.AnimeEpisodeAdapter;
import settings.PlayerSettings;

/**
 * The anime screen's row of the anime's own episodes (episodes true) or of similar titles (false): the episodes row
 * of AnimeEpisodeAdapter, made with the screen's settings and filled with setItems.
 */
public final class AnimeEpisodesAdapter extends AnimeEpisodeAdapter {

    public final PlayerSettings settings;
    public final Context context;
    public final boolean episodeList;

    public AnimeEpisodesAdapter(PlayerSettings settings, Context context, boolean episodeList) {
        this.settings = settings;
        this.context = context;
        this.episodeList = episodeList;
    }

    @SuppressWarnings("unchecked")
    public void setItems(List<?> items) {
        this.episodes = (List) items;
        notifyDataSetChanged();
    }
}
