package uithread;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid 3's schedulers under the name the code uses: scheduler() = AndroidSchedulers.mainThread().
 */
public final class MainThread {

    public static Scheduler scheduler() {
        return ei.k_2.mainThread();
    }

    private MainThread() {
    }
}
