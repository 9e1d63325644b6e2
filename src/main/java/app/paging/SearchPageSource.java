/*
 * Serves pages of Episode items for a search string by calling getAnimeSeasons with query, the API
 * key from settings.getConfig() and a page number. e always requests page 1 through
 * FolderInitialLoadCallback. d and c request page params.a through FolderPreviousKeyCallback and
 * FolderNextKeyCallback, which derive the neighbouring key. The service is fetched from
 * ApiProvider.getService() on every request rather than held in a field.
 */
package app.paging;

import episodes.Episode;
import settings.PlayerSettings;
import app.data.api.ApiProvider;
import app.data.api.ApiService;

public final class SearchPageSource extends w4.x_2<Integer , Episode> {

    /**
     * Fixed for the lifetime of this source, so a different query needs a new instance.
     */
    public final String query;
    public final PlayerSettings settings;

    public SearchPageSource(String query, PlayerSettings settings) {
        this.settings = settings;
        this.query = query;
    }

    @Override
    public final void e(w4.x_2.c_2 params, w4.z_2 callback) {
        ((ApiService) ApiProvider.getService()).getAnimeSeasons(query, settings.getConfig().key, 1)
                .Q0(new FolderInitialLoadCallback(callback));
    }

    @Override
    public final void d(w4.x_2.d_2 params, w4.y_2 callback) {
        ((ApiService) ApiProvider.getService()).getAnimeSeasons(query, settings.getConfig().key, (Integer) params.a)
                .Q0(new FolderPreviousKeyCallback(callback ,params));
    }

    @Override
    public final void c(w4.x_2.d_2 params, w4.y_2 callback) {
        ((ApiService) ApiProvider.getService()).getAnimeSeasons(query, settings.getConfig().key, (Integer) params.a)
                .Q0(new FolderNextKeyCallback(callback ,params));
    }
}
