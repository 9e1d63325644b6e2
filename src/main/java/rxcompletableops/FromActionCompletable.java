/*
 * Wraps a Completable that runs the given action when subscribed, and lets the caller pick the
 * scheduler it runs on.
 */
package rxcompletableops;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;

/**
 * RxJava 3's Completable.fromAction under the name the code uses.
 */
public final class FromActionCompletable {

    private final Completable completable;

    public FromActionCompletable(Action action) {
        this(Completable.fromAction(action));
    }

    private FromActionCompletable(Completable completable) {
        this.completable = completable;
    }

    /**
     * Nothing runs until the returned wrapper is subscribed; the action then runs on the
     * scheduler's thread.
     */
    public rxcompletable.CompletableBase subscribeOn(Scheduler scheduler) {
        return new rxcompletable.CompletableBase(completable.subscribeOn(scheduler));
    }
}
