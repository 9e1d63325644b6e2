package background;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's schedulers under the name the code uses: io = Schedulers.io().
 */
public final class BackgroundSchedulers {

    public static final Scheduler io = ei.k_2.io();

    private BackgroundSchedulers() {
    }
}
