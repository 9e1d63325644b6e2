/*
 * Builds each shared object on first request and returns that same instance on every later call.
 * Both getters are static synchronized methods on the class, so concurrent first calls still
 * create only one of each.
 */
package locator;

import android.content.Context;

import repository.DownloadRepository;
import settings.PreferenceStore;

/** The download manager's shared objects, made once for the application. */
public final class ServiceLocator {

    private static PreferenceStore preferenceStore;
    private static DownloadRepository downloadRepository;

    private ServiceLocator() {
    }

    public static synchronized PreferenceStore preferenceStore(Context context) {
        if (preferenceStore == null) {
            // Only the first caller's context reaches the store; the contexts of later calls are
            // not used.
            preferenceStore = new PreferenceStore(context);
        }
        return preferenceStore;
    }

    public static synchronized DownloadRepository downloadRepository(Context context) {
        if (downloadRepository == null) {
            // The context argument plays no part in building this repository.
            downloadRepository = new DownloadRepository();
        }
        return downloadRepository;
    }
}
