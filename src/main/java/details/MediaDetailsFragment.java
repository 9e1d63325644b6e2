package details;

import androidx.fragment.app.Fragment;

import app.data.local.db.AnimeDao;
import model.AnimeInfo;

/** A title's details as its removal (app.dispatch.DispatchingCallback 5) reads them: the title and the store it leaves. */
public class MediaDetailsFragment extends Fragment {

    public AnimeDao mediaStore;
    public AnimeInfo media;

    /** Removes the shown title from the store; DispatchingCallback 5 reaches the fragment through this$0. */
    public final class RemoveMediaRunnable {
        public final MediaDetailsFragment this$0 = MediaDetailsFragment.this;
    }
}
