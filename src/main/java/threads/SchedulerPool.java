package threads;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's schedulers under the name the code uses: io = Schedulers.io(), computation = Schedulers.computation().
 */
public final class SchedulerPool {

    public static final Scheduler io = ei.k_2.io();

    public static final Scheduler computation = ei.k_2.computation();

    private SchedulerPool() {
    }
}
