package download;

import settings.PlayerSettings;

/**
 * The same owner under the name ActionClickListener5 1 uses: the download's row (owner), whose list (outer) holds the
 * player settings that the intent's User-Agent header comes from.
 */
public final class DownloadHelper {
    public final Row owner;

    public DownloadHelper(Row owner) {
        this.owner = owner;
    }

    /** A row of the downloads list. */
    public static final class Row {
        public final Rows outer;

        public Row(Rows outer) {
            this.outer = outer;
        }
    }

    /** The downloads list as its rows see it. */
    public static final class Rows {
        public final PlayerSettings userAgent;

        public Rows(PlayerSettings userAgent) {
            this.userAgent = userAgent;
        }
    }
}
