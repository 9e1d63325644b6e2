package reactive;

/**
 * RxJava 3's Scheduler under the name the code uses: runs its work on the scheduler it wraps.
 */
public class TaskScheduler extends ei.k_2 {

    public TaskScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
