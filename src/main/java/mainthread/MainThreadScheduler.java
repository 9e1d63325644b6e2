package mainthread;

/**
 * RxJava 3's Scheduler under the name the code uses: runs its work on the scheduler it wraps.
 */
public class MainThreadScheduler extends ei.k_2 {

    public MainThreadScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }

    /** AndroidSchedulers.mainThread(). */
    public static MainThreadScheduler get() {
        return new MainThreadScheduler(ei.k_2.mainThread());
    }
}
