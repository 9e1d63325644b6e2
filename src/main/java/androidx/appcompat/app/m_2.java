package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/** App helpers that the shrinker put in this package: the next page key, and a new dialog with its content. */
public final class m_2 {

    private m_2() {
    }

    /** The page key after key. */
    public static Integer d(Integer key, int step) {
        return key + step;
    }

    /** A new dialog with the window feature, content and cancelability set. */
    public static Dialog b(Context context, int feature, int layoutRes, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
