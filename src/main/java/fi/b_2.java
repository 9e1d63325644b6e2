package fi;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava 3's Disposable handed to onSubscribe, under the name the code uses; it is also each other name the code
 * gives a Disposable.
 */
public final class b_2 implements Disposable, disposables.Disposable,
        disposable.Disposable,
        disposables.DisposableHandle,
        disposal.DisposableHandle,
        disposal.SubscriptionHandle,
        tasks.DisposableTask,
        tasks.SubscriptionHandle,
        app.rx.SubscriptionHandle,
        subscriptions.Cancelable,
        operators.CallbackObserver {

    private final Disposable disposable;

    public b_2(Disposable disposable) {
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
