package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's schedulers under the name the code uses: background = Schedulers.io().
 */
public final class AppSchedulers {

    public static final Scheduler background = ei.k_2.io();

    private AppSchedulers() {
    }
}
