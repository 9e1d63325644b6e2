package functions;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * RxJava 3's Functions error handlers under the name the code uses: ON_ERROR = Functions.ON_ERROR_MISSING.
 */
public final class ErrorHandlers {

    public static final Consumer<Throwable> ON_ERROR = Functions.ON_ERROR_MISSING;

    private ErrorHandlers() {
    }
}
