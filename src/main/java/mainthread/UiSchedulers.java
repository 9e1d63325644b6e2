package mainthread;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid 3's schedulers under the name the code uses: main() = AndroidSchedulers.mainThread().
 */
public final class UiSchedulers {

    public static Scheduler main() {
        return ei.k_2.mainThread();
    }

    private UiSchedulers() {
    }
}
