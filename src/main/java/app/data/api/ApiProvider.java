package app.data.api;

import com.selsania.EasyPlexApp;

/**
 * Static access to the object graph's ApiService, for the page sources that are not handed one.
 */
public final class ApiProvider {

    private ApiProvider() {
    }

    public static ApiService getService() {
        return EasyPlexApp.INSTANCE.component.apiService();
    }
}
