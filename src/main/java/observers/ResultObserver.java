package observers;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava 3's Observer under the name the player's requests use: onSubscribe gets the Disposable under the code's name
 * for it, and onResult is onNext.
 */
public interface ResultObserver<T> extends io.reactivex.rxjava3.core.Observer<T> {

    default void onSubscribe(disposables.DisposableHandle disposable) {
    }

    default void onSubscribe(disposables.Disposable disposable) {
    }

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe((disposables.DisposableHandle) new fi.b_2(disposable));
    }

    @Override
    default void onNext(T value) {
        onResult(value);
    }

    default void onResult(T value) {
    }

    @Override
    default void onComplete() {
    }
}
