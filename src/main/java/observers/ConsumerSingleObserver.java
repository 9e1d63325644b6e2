/*
 * Forwards every SingleObserver and Disposable call to RxJava's internal ConsumerSingleObserver.
 * The delegate runs the onSuccess or the onError consumer, and dispose cancels the upstream it
 * holds.
 */
package observers;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava 3's ConsumerSingleObserver (onSuccess and onError consumers) under the name the code uses.
 */
public class ConsumerSingleObserver<T> implements SingleObserver<T>, Disposable {

    /**
     * The delegate holds the consumers and the upstream Disposable; this class keeps no state of
     * its own.
     */
    private final io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<T> observer;

    public ConsumerSingleObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The delegate stores the upstream here, which is what lets dispose and isDisposed work
        // afterwards.
        observer.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
