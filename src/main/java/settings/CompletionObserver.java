package settings;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger;

/** The end of logout's local database wipe: nothing waits for it, a failure is logged. */
public final class CompletionObserver implements CompletableObserver {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Logger.instance.error("Local data not cleared: %s", e.getMessage());
    }
}
