package rxcompletable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * RxJava 3's Completable under the name the code uses.
 */
public final class CompletableBase {

    private final Completable completable;

    public CompletableBase(Completable completable) {
        this.completable = completable;
    }

    public void subscribe(CompletableObserver observer) {
        completable.subscribe(observer);
    }
}
