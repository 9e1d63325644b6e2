package a1;

import episodes.Episode;
import helpers.EpisodeIds;
import io.reactivex.rxjava3.core.Observable;
import settings.PlayerSettings;

/** App helpers that the shrinker put in this package. */
public final class a1_2 {

    private a1_2() {
    }

    /** The page key before key. */
    public static Integer g(Integer key, int step) {
        return EpisodeIds.decrement(key, step);
    }

    /** The call's results on the main thread. */
    public static <T> ei.h_2<T> n(Observable<T> call) {
        return EpisodeIds.observeOnMain(call);
    }

    public static Integer h(Episode episode) {
        return EpisodeIds.episodeNumberOf(episode);
    }

    /** The resolver key for the stream fetcher (see EpisodeIds.buildHeaders). */
    public static String k(PlayerSettings settings, Object fetcher) {
        return EpisodeIds.buildHeaders(settings, fetcher);
    }
}
