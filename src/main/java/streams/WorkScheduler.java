package streams;

/**
 * RxJava 3's Scheduler under the name the code uses: runs its work on the scheduler it wraps.
 */
public class WorkScheduler extends ei.k_2 {

    public WorkScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
