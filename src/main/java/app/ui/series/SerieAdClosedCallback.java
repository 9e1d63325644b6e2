package app.ui.series;

import com.appnext.core.callbacks.OnAdClosed;
import com.selsania.ui.vallevo.ValleVoActivity;

import model.ContentItem;
import model.Movie;

/** Appnext's rewarded-video closed callback of the series screen's unlock: the episode's stream links load. */
public final class SerieAdClosedCallback implements OnAdClosed {
    public final ContentItem item;
    public final Movie movie;
    public final ValleVoActivity activity;

    public SerieAdClosedCallback(ContentItem item, Movie movie, ValleVoActivity activity) {
        this.item = item;
        this.movie = movie;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadStreamLinks(item, movie);
    }
}
