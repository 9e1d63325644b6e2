package toast;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A Toast that reports a window bad-token failure to its listener instead of crashing (the ToastCompat role).
 */
public final class SafeToast {

    private final Toast toast;

    private BadTokenListener badTokenListener;

    private SafeToast(Toast toast) {
        this.toast = toast;
    }

    public static SafeToast makeText(Context context, CharSequence text) {
        return new SafeToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public SafeToast setBadTokenListener(BadTokenListener listener) {
        badTokenListener = listener;
        return this;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (badTokenListener != null) {
                badTokenListener.onBadTokenCaught(toast);
            }
        }
    }

    /** Told when the toast's window could not be added. */
    public interface BadTokenListener {

        void onBadTokenCaught(Toast toast);
    }
}
