package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's schedulers under the name the code uses: io = Schedulers.io(), background = Schedulers.io(), DEFAULT = Schedulers.computation().
 */
public final class BackgroundSchedulers {

    public static final streams.WorkScheduler io = new streams.WorkScheduler(ei.k_2.io());

    public static final Scheduler background = ei.k_2.io();

    public static final scheduling.Scheduler DEFAULT = new scheduling.Scheduler(ei.k_2.computation());

    private BackgroundSchedulers() {
    }
}
