package ji;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava 3's Disposable returned by a Completable's subscribe(), under the name the code uses.
 */
public final class c_2 implements Disposable {

    private final Disposable disposable;

    public c_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
