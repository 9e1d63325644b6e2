package download;

import settings.PlayerSettings;

/**
 * The owner of a finished download's "open in MX Player" button (ActionClickListener4 1): the download's row, whose
 * list holds the player settings that the intent's User-Agent header comes from.
 */
public final class DownloadHandler {
    public final Row holder;

    public DownloadHandler(Row holder) {
        this.holder = holder;
    }

    /** A row of the downloads list. */
    public static final class Row {
        public final Rows adapter;

        public Row(Rows adapter) {
            this.adapter = adapter;
        }
    }

    /** The downloads list as its rows see it. */
    public static final class Rows {
        public final PlayerSettings settings;

        public Rows(PlayerSettings settings) {
            this.settings = settings;
        }
    }
}
