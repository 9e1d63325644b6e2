package com.appodeal.ads.modules.common.internal.log;

import android.app.Dialog;
import android.view.Window;

/** App helper that the shrinker put in this package: the common setup of the app's dialogs. */
public final class a_2 {

    private a_2() {
    }

    /** Sets the dialog's window feature, content and cancelability, and returns its window. */
    public static Window f(Dialog dialog, int feature, int layoutRes, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
