package ei;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava 3's Observer under the name the code uses: a = onSubscribe, b = onNext.
 */
public interface j_2<T> extends Observer<T> {

    void a(fi.b_2 disposable);

    void b(T value);

    @Override
    default void onSubscribe(Disposable disposable) {
        a(new fi.b_2(disposable));
    }

    @Override
    default void onNext(T value) {
        b(value);
    }
}
