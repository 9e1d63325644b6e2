package download;

/** The download list's helpers as its row filter names them (it reads only the class-init marker). */
public final class DownloadUtils {
    public static int initMarker;

    private DownloadUtils() {
    }
}
