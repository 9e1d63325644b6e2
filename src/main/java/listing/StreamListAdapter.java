package listing;

import app.data.local.db.AnimeDao;
import model.AnimeInfo;

/** The saved streams' list as a row's removal (app.dispatch.DispatchingCallback 9) reads it: the title and the store it leaves. */
public final class StreamListAdapter {

    public AnimeDao mediaStore;
    public AnimeInfo media;

    /** Removes the row's title; DispatchingCallback 9 reaches the adapter through this$0. */
    public final class RemoveStreamRunnable {
        public final StreamListAdapter this$0 = StreamListAdapter.this;
    }
}
