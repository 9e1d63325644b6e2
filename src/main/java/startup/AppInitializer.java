package startup;

import com.selsania.EasyPlexApp;

/**
 * What the screens call before super.onCreate to get their fields from the app's object graph (inject, initialize and
 * setup are the names different screens use), and the download status check.
 */
public final class AppInitializer {

    /** The download manager's status of a finished download. */
    public static final int STATUS_SUCCESS = 200;

    private AppInitializer() {
    }

    public static void inject(Object screen) {
        EasyPlexApp.INSTANCE.component.inject(screen);
    }

    public static void initialize(Object screen) {
        inject(screen);
    }

    public static void setup(Object screen) {
        inject(screen);
    }

    public static boolean isCompleted(int status) {
        return status == STATUS_SUCCESS;
    }
}
