package ug;

import java.util.List;

/**
 * The app's server settings, read once from system properties (the launcher and the tests point "selsania.baseUrl"
 * at this machine), and the stream state that the source pickers hand on to the player.
 */
public final class AppConfig {

    /** The API root, ending in "/"; the web countdown pages load {@code baseUrl + "webview"}. */
    public static String baseUrl = System.getProperty("selsania.baseUrl", "http://localhost:8080/api/");
    /** The site root that the quality fetcher sends as its referrer. */
    public static String SITE_URL = System.getProperty("selsania.siteUrl", "http://localhost:8080/");
    /** The file-host resolver's root (FileLinkService). */
    public static String resolverBaseUrl = System.getProperty("selsania.resolverUrl", "http://localhost:8080/resolver/");
    public static String fetcherBase = resolverBaseUrl;

    /** The app token that ApiHeaderInterceptor and TokenInterceptor send. */
    public static String apiToken = System.getProperty("selsania.apiToken", "");
    public static String appToken = apiToken;
    /** The app's key: the {code} of the settings and catalogue paths. */
    public static String apiKey = System.getProperty("selsania.apiKey", "app");
    public static String extractorToken = apiToken;
    public static String fetcherToken = apiToken;

    public static String defaultUserAgent = System.getProperty("http.agent", "Mozilla/5.0 (Linux; Android)");
    public static String fetcherAgent = defaultUserAgent;
    public static String defaultHeader = "User-Agent";
    public static String headerValue = defaultUserAgent;

    // What the chosen stream needs; the pickers set these before the player starts (its start takes the four headers).
    public static String streamUrl;
    public static String userAgent;
    public static String header;
    public static String referer;
    public static String origin;
    public static String subtitleUrl;
    public static String subtitleName;
    public static List<?> subtitles;
    public static List<?> audioTracks;
    public static String posterPath;
    public static String backdropPath;

    private AppConfig() {
    }

    /** Forgets the chosen stream's headers, so that no later start takes them. */
    public static void clearHeaders() {
        userAgent = header = referer = origin = null;
    }
}
