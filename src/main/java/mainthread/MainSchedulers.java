package mainthread;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid 3's schedulers under the name the code uses: mainThread() = AndroidSchedulers.mainThread().
 */
public final class MainSchedulers {

    public static Scheduler mainThread() {
        return ei.k_2.mainThread();
    }

    private MainSchedulers() {
    }
}
