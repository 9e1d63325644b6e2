package mainthread;

/**
 * RxAndroid 3's schedulers under the name the code uses: mainThread() = AndroidSchedulers.mainThread().
 */
public final class MainThreadSchedulers {

    public static MainThreadScheduler mainThread() {
        return new MainThreadScheduler(ei.k_2.mainThread());
    }

    private MainThreadSchedulers() {
    }
}
