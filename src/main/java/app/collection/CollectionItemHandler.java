package app.collection;

import settings.PlayerSettings;

/**
 * The option sheet of a finished download's row (app.listeners.PlaybackClickListener 2 opens the file in VLC with the
 * list's user agent): the row and, through it, the list's settings. No screen of this slice builds it.
 */
public final class CollectionItemHandler {
    public final Row holder;

    public CollectionItemHandler(Row holder) {
        this.holder = holder;
    }

    /** A row of the downloads list. */
    public static final class Row {
        public final List owner;

        public Row(List owner) {
            this.owner = owner;
        }
    }

    /** The downloads list: the settings its rows play with. */
    public static final class List {
        public final PlayerSettings settings;

        public List(PlayerSettings settings) {
            this.settings = settings;
        }
    }
}
