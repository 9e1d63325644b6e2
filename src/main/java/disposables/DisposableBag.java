package disposables;

/**
 * RxJava 3's CompositeDisposable under the name the code uses: add, clear, dispose.
 */
public class DisposableBag extends fi.a_2 {
}
