package util;

import ug.AppConfig;

/** The User-Agent that the app's API requests carry: the device's HTTP agent. */
public final class UserAgentProvider {

    private UserAgentProvider() {
    }

    public static String getUserAgent() {
        return AppConfig.defaultUserAgent;
    }
}
