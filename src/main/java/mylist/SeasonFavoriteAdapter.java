package mylist;

import android.content.Context;

/**
 * The favourites list of the "my list" screen as its rows' remove dialog sees it (app.listeners.SwitchClickListener
 * 11): the context the dialog shows in. No screen of this slice builds the list.
 */
public final class SeasonFavoriteAdapter {
    public Context context;

    /** A row's remove action. */
    public final class SeasonFavoriteClickHandler {
        public final SeasonFavoriteAdapter outer = SeasonFavoriteAdapter.this;
        public final SeasonFavoriteAdapter adapter = SeasonFavoriteAdapter.this;
    }
}
