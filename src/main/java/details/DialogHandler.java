package details;

import com.selsania.ui.moviedetails.MovieDetailsActivity;

/**
 * A movie details screen's dialog holder: app.listeners.MultiTargetObserver's default kind appends the comments it
 * observes to the screen's comments list (activity.itemsAdapter) and scrolls to the end.
 */
public class DialogHandler {
    public final MovieDetailsActivity activity;

    public DialogHandler(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
