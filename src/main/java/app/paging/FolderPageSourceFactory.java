/*
 * Creates a new FolderPageSource over the shared ApiService and PlayerSettings on every call to
 * a(), never reusing one. Each new instance is posted to liveData so holders of the factory can
 * reach the latest source.
 */
package app.paging;

import androidx.lifecycle.q0_2;

import model.Movie;
import settings.PlayerSettings;
import app.data.api.ApiService;

public final class FolderPageSourceFactory extends w4.d_2.b_2 {

    public final ApiService api;
    public final PlayerSettings settings;
    public final q0_2<w4.x_2<Integer, Movie>> liveData = new q0_2<>();

    public FolderPageSourceFactory(ApiService api, PlayerSettings settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public final w4.d_2 a() {
        FolderPageSource dataSource = new FolderPageSource(api, settings);
        liveData.postValue(dataSource);
        return dataSource;
    }
}
