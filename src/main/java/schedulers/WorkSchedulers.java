package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's schedulers under the name the code uses: IO = Schedulers.io(), COMPUTATION = Schedulers.computation().
 */
public final class WorkSchedulers {

    public static final Scheduler IO = ei.k_2.io();

    public static final Scheduler COMPUTATION = ei.k_2.computation();

    private WorkSchedulers() {
    }
}
