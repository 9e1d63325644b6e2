package rxchecks;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/**
 * RxJava 3's ObjectHelper checks under the name the code uses.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static int verifyPositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
