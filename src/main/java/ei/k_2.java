package ei;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * RxJava 3's Scheduler under the name the code uses: runs its work on the scheduler it wraps, looked up at each use
 * (so RxJavaPlugins' scheduler handlers apply).
 */
public class k_2 extends Scheduler {

    private final Supplier<Scheduler> scheduler;

    public k_2(Supplier<Scheduler> scheduler) {
        this.scheduler = scheduler;
    }

    public k_2(Scheduler scheduler) {
        this(() -> scheduler);
    }

    /** Schedulers.io(). */
    public static k_2 io() {
        return new k_2(Schedulers::io);
    }

    /** Schedulers.computation(). */
    public static k_2 computation() {
        return new k_2(Schedulers::computation);
    }

    /** AndroidSchedulers.mainThread(). */
    public static k_2 mainThread() {
        return new k_2(AndroidSchedulers::mainThread);
    }

    @Override
    public Worker createWorker() {
        return scheduler.get().createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.get().now(unit);
    }
}
