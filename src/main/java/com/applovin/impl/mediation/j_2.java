package com.applovin.impl.mediation;

import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * App helpers that the shrinker put in this package: the layout params the dialogs start from, and the sign-out
 * callback of logout (nothing waits for it: logout clears the local stores right after asking).
 */
public final class j_2 implements OnCompleteListener<Void> {

    /** A copy of the window's current attributes (the first argument is not used). */
    public static WindowManager.LayoutParams b(int unused, Window window) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(window.getAttributes());
        return params;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
