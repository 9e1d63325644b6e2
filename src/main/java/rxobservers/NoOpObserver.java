/*
 * Delegates each completable-observer and disposable call to a held EmptyCompletableObserver,
 * which serves as a subscriber whose result nobody reads.
 */
package rxobservers;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;

/**
 * RxJava 3's EmptyCompletableObserver under the name the code uses: completes silently, errors go to RxJavaPlugins.
 */
public final class NoOpObserver implements CompletableObserver, Disposable {

    private final EmptyCompletableObserver observer = new EmptyCompletableObserver();

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void dispose() {
        // Disposing cuts off the upstream given in onSubscribe. Before onSubscribe it only marks
        // the observer disposed, so a later upstream is disposed on arrival.
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        // True after dispose, completion or error.
        return observer.isDisposed();
    }
}
