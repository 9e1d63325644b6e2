/*
 * Wraps an Action in a Completable that runs it once per subscription. Its only operator,
 * subscribeOn, hands the rescheduled Completable over as a reactive.Completion, which is the
 * object callers go on with.
 */
package actions;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;

/**
 * RxJava 3's Completable.fromAction under the name the code uses.
 */
public final class FromActionCompletion {

    private final Completable completable;

    public FromActionCompletion(Action action) {
        this(Completable.fromAction(action));
    }

    private FromActionCompletion(Completable completable) {
        this.completable = completable;
    }

    public reactive.Completion subscribeOn(Scheduler scheduler) {
        return new reactive.Completion(completable.subscribeOn(scheduler));
    }
}
