/*
 * A Completable that runs the given Action when subscribed. d returns a new a_2 around the
 * subscribeOn result, so the action runs on that scheduler. a subscribes with no callbacks, which
 * sends any error to RxJavaPlugins, and wraps the Disposable in ji.c_2.
 */
package ki;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;

/**
 * RxJava 3's Completable.fromAction under the name the code uses: d = subscribeOn, a = subscribe.
 */
public final class a_2 extends Completable {

    private final CompletableSource source;

    public a_2(Action action) {
        source = Completable.fromAction(action);
    }

    private a_2(Completable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    public a_2 d(Scheduler scheduler) {
        return new a_2(subscribeOn(scheduler));
    }

    public ji.c_2 a() {
        return new ji.c_2(subscribe());
    }
}
