package streams;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava 3's Observer under the name the code uses: onSubscribe gets the Disposable under the code's name for it, and
 * onSuccess is onNext.
 */
public interface StreamObserver<T> extends io.reactivex.rxjava3.core.Observer<T> {

    default void onSubscribe(subscriptions.Cancelable disposable) {
    }

    default void onSubscribe(disposal.DisposableHandle disposable) {
    }

    @Override
    default void onSubscribe(Disposable disposable) {
        fi.b_2 handle = new fi.b_2(disposable);
        onSubscribe((subscriptions.Cancelable) handle);
        onSubscribe((disposal.DisposableHandle) handle);
    }

    @Override
    default void onNext(T value) {
        onSuccess(value);
    }

    default void onSuccess(T value) {
        onNext(value);
    }

    @Override
    default void onComplete() {
    }
}
