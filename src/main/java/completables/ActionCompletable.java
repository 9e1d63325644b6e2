/*
 * Wraps an action so that it runs on each subscription. Like the other Completable wrappers, each
 * step returns a new immutable instance.
 */
package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

/**
 * RxJava 3's Completable.fromAction under the name the code uses.
 */
public final class ActionCompletable {

    private final Completable completable;

    public ActionCompletable(Action action) {
        this(Completable.fromAction(action));
    }

    private ActionCompletable(Completable completable) {
        this.completable = completable;
    }

    /**
     * Only the returned wrapper runs the action on the scheduler, so callers must subscribe to the
     * result and not to the receiver.
     */
    public ActionCompletable subscribeOn(Scheduler scheduler) {
        return new ActionCompletable(completable.subscribeOn(scheduler));
    }

    public Disposable subscribe() {
        // Returns the plain RxJava Disposable, and errors go to RxJava's global handler.
        return completable.subscribe();
    }

    public void subscribe(CompletableObserver observer) {
        completable.subscribe(observer);
    }
}
