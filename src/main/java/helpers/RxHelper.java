package helpers;

import io.reactivex.rxjava3.core.Observable;

/** EpisodeIds' main-thread helper under the name some call sites use: observeOnMain delivers a call on the main thread. */
public final class RxHelper {

    private RxHelper() {
    }

    public static <T> ei.h_2<T> observeOnMain(Observable<T> call) {
        return EpisodeIds.observeOnMain(call);
    }
}
