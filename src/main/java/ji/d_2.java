/*
 * Wraps RxJava's LambdaObserver and forwards every Observer and Disposable call to it. The
 * observer is given the onNext and onError consumers, an empty completion action and an empty
 * onSubscribe consumer.
 */
package ji;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * RxJava 3's LambdaObserver (onNext and onError consumers) under the name the code uses.
 */
public class d_2<T> implements Observer<T>, Disposable {

    private final LambdaObserver<T> observer;

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // The empty onSubscribe consumer only stores nothing extra; LambdaObserver keeps the
        // upstream Disposable itself, so dispose reaches the source.
        observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        // LambdaObserver marks itself disposed before calling the onError consumer, so events
        // after an error are dropped.
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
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
