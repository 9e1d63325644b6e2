package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The kind of connection the device is on; the "wifi only" setting holds trailers back on mobile data. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether the active connection is a mobile (cellular) one. */
    public static boolean isOnMobileData(Context context) {
        return hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /** Whether the active connection, if any, is not Wi-Fi. */
    public static boolean isNotOnWifi(Context context) {
        return !hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    private static boolean hasTransport(Context context, int transport) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null
                : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(transport);
    }
}
