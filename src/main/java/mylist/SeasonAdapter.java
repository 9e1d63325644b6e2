package mylist;

import android.content.Context;

/**
 * The watch-history list of the "my list" screen as its rows' remove dialog sees it (app.listeners.SwitchClickListener
 * 10): the context the dialog shows in. No screen of this slice builds the list.
 */
public final class SeasonAdapter {
    public Context context;

    /** A row's remove action. */
    public final class SeasonClickHandler {
        public final SeasonAdapter outer = SeasonAdapter.this;
        public final SeasonAdapter adapter = SeasonAdapter.this;
    }
}
