package mylist;

import android.content.Context;

import model.SerieExtras;
import repository.EpisodeRepository;

import java.util.List;

/**
 * The watchlist series of the "my list" screen as its rows' remove action sees it (app.listeners.SwitchClickListener
 * 12): the series kept on this device and the repository that removes one. No screen of this slice builds the list.
 */
public final class SerieExtrasAdapter {
    public Context context;
    public EpisodeRepository repository;
    public List<SerieExtras> items;

    /** A row's remove action. */
    public final class SerieExtrasClickHandler {
        public final SerieExtrasAdapter outer = SerieExtrasAdapter.this;
        public final SerieExtras item;

        public SerieExtrasClickHandler(SerieExtras item) {
            this.item = item;
        }
    }
}
