package a1;

import android.app.Dialog;
import android.view.WindowManager;

/** App helper that the shrinker put in this package. */
public final class x1_2 {

    private x1_2() {
    }

    /** Shows the dialog, then gives its window the params (they act on the window that is shown). */
    public static void s(Dialog dialog, WindowManager.LayoutParams params) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
