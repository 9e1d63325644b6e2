package scheduling;

/**
 * RxJava 3's Scheduler under the name the code uses: runs its work on the scheduler it wraps.
 */
public class Scheduler extends ei.k_2 {

    public Scheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }
}
