package android.support.v4.media.session;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import app.listeners.DismissClickListener;

/** App helpers that the shrinker put in this package: showing a dialog with its close button, opening a link. */
public final class e_2 {

    private e_2() {
    }

    /** Shows the dialog with the params; the close view dismisses it through the call site's case (kind) of DismissClickListener. */
    public static void i(Dialog dialog, int kind, View close, WindowManager.LayoutParams params) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
        close.setOnClickListener(new DismissClickListener(dialog, kind));
    }

    /** Opens url with the intent (a store page when a player app is missing). */
    public static void l(String url, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(url));
        context.startActivity(started);
    }
}
