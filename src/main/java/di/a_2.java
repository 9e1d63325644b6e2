package di;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxAndroid 3's AndroidSchedulers under the name the code uses: a() = mainThread().
 */
public final class a_2 {

    private a_2() {
    }

    public static Scheduler a() {
        return ei.k_2.mainThread();
    }
}
