package helpers;

import episodes.Episode;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/** Small shared steps: page keys, episode ids, queue positions and the main-thread hop of API calls. */
public final class EpisodeIds {

    private EpisodeIds() {
    }

    /** The page key before key. */
    public static Integer decrement(Integer key, int step) {
        return key - step;
    }

    public static Integer subtract(Integer key, int step) {
        return decrement(key, step);
    }

    public static Integer episodeIdOf(Episode episode) {
        return episode.getEpisodeId();
    }

    public static Integer getEpisodeId(Episode episode) {
        return episodeIdOf(episode);
    }

    public static Integer idOf(Episode episode) {
        return episodeIdOf(episode);
    }

    public static Integer toEpisodeId(Episode episode) {
        return episodeIdOf(episode);
    }

    public static Integer episodeNumberOf(Episode episode) {
        return episode.getEpisodeNumber();
    }

    /** The call's results delivered on the main thread, where the observers touch views and LiveData. */
    public static <T> ei.h_2<T> observeOnMain(Observable<T> call) {
        return ei.h_2.from(call.observeOn(AndroidSchedulers.mainThread()));
    }

    public static <T> ei.h_2<T> observeOnMainThread(Observable<T> call) {
        return observeOnMain(call);
    }

    public static <T> ei.h_2<T> applyScheduler(Observable<T> call) {
        return observeOnMain(call);
    }

    public static <T> ei.h_2<T> wrap(Observable<T> call) {
        return observeOnMain(call);
    }

    public static <T> ei.h_2<T> toSubscribable(Observable<T> call) {
        return observeOnMain(call);
    }

    public static <T> ei.h_2<T> toDataStream(Observable<T> call) {
        return observeOnMain(call);
    }
}
