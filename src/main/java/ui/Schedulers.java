package ui;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's schedulers under the name the code uses: b = Schedulers.io(), io = Schedulers.io(), c = Schedulers.computation().
 */
public final class Schedulers {

    public static final Scheduler b = ei.k_2.io();

    public static final Scheduler io = ei.k_2.io();

    public static final Scheduler c = ei.k_2.computation();

    private Schedulers() {
    }
}
