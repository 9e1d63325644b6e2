package filesources;

import androidx.lifecycle.q0_2;

import app.data.api.ApiService;
import model.Movie;
import settings.PlayerSettings;

/**
 * Makes the page sources of the most viewed animes; each new source is also posted to liveData.
 */
public final class LanguagePageSourceFactory extends w4.d_2.b_2 {

    public final ApiService api;
    public final PlayerSettings settings;
    public final q0_2<w4.x_2<Integer, Movie>> liveData = new q0_2<>();

    public LanguagePageSourceFactory(ApiService api, PlayerSettings settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public final w4.d_2 a() {
        LanguagePageSource dataSource = new LanguagePageSource(api, settings);
        liveData.postValue(dataSource);
        return dataSource;
    }
}
