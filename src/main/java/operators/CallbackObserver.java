package operators;

/**
 * RxJava 3's Disposable returned by subscribe(onSuccess, onError), under the name the code uses (fi.b_2 is one).
 */
public interface CallbackObserver extends io.reactivex.rxjava3.disposables.Disposable {
}
