package iothreads;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's schedulers under the name the code uses: IO = Schedulers.io().
 */
public final class BackgroundSchedulers {

    public static final Scheduler IO = ei.k_2.io();

    private BackgroundSchedulers() {
    }
}
