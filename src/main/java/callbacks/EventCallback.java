package callbacks;

import android.widget.Toast;

import toast.SafeToast;

/**
 * A callback run once an event has happened: a toast that could not be shown (SafeToast's bad-token listener; the
 * merged callbacks com.applovin.exoplayer2.e.b.d_2 and c0_2 log it).
 */
public interface EventCallback extends SafeToast.BadTokenListener {

    void c();

    @Override
    default void onBadTokenCaught(Toast toast) {
        c();
    }
}
