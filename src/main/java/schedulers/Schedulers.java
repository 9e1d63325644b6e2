package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's schedulers under the name the code uses: io = Schedulers.io(), IO = Schedulers.io(), BACKGROUND = Schedulers.io().
 */
public final class Schedulers {

    public static final Scheduler io = ei.k_2.io();

    public static final Scheduler IO = ei.k_2.io();

    public static final Scheduler BACKGROUND = ei.k_2.io();

    private Schedulers() {
    }
}
