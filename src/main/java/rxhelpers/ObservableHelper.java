package rxhelpers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * A request delivered on the main thread (observeOn(mainThread)), as the details screens' binders use it.
 */
public final class ObservableHelper {

    private ObservableHelper() {
    }

    public static <T> ei.h_2<T> onMainThread(ObservableSource<T> source) {
        return new ei.h_2<>(io.reactivex.rxjava3.core.Observable.wrap(source).observeOn(AndroidSchedulers.mainThread()));
    }
}
