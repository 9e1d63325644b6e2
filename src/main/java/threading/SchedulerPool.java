package threading;

/**
 * RxJava 3's schedulers under the name the code uses: io = Schedulers.io().
 */
public final class SchedulerPool {

    public static final reactive.TaskScheduler io = new reactive.TaskScheduler(ei.k_2.io());

    private SchedulerPool() {
    }
}
