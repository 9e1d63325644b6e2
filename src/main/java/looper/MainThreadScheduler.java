package looper;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid 3's main-thread scheduler under the name the code uses: get() = AndroidSchedulers.mainThread().
 */
public final class MainThreadScheduler {

    private MainThreadScheduler() {
    }

    public static Scheduler get() {
        return ei.k_2.mainThread();
    }
}
