/*
 * Wraps one CompositeDisposable; add and c make the same call, and so do clear and d.
 */
package fi;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava 3's CompositeDisposable under the name the code uses: c = add, d = clear.
 */
public class a_2 implements Disposable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public boolean c(Disposable disposable) {
        return add(disposable);
    }

    /**
     * Clear disposes the held items but leaves the container usable. After dispose, add returns
     * false and disposes what it is given.
     */
    public void clear() {
        disposables.clear();
    }

    public void d() {
        clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
