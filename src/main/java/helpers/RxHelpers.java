package helpers;

import io.reactivex.rxjava3.core.Observable;

/** EpisodeIds' main-thread helper under the name the featured card's watchlist uses: execute delivers on the main thread. */
public final class RxHelpers {

    private RxHelpers() {
    }

    public static <T> ei.h_2<T> execute(Observable<T> call) {
        return EpisodeIds.observeOnMain(call);
    }
}
