package scheduling;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's schedulers under the name the code uses: background = Schedulers.io(), IO = Schedulers.io(), COMPUTATION = Schedulers.computation().
 */
public final class Schedulers {

    public static final Scheduler background = ei.k_2.io();

    public static final Scheduler IO = ei.k_2.io();

    public static final Scheduler COMPUTATION = ei.k_2.computation();

    private Schedulers() {
    }
}
