package android.support.v4.media.session;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

/** App helpers that the shrinker put in this package: showing a dialog with its close button, opening a link. */
public final class e_2 {

    private e_2() {
    }

    /** Shows the dialog with the params and makes the close view dismiss it; kind only tells the call sites apart. */
    public static void i(Dialog dialog, int kind, View close, WindowManager.LayoutParams params) {
        dialog.show();
        dialog.getWindow().setAttributes(params);
        close.setOnClickListener(v -> dialog.dismiss());
    }

    /** Opens url with the intent (a store page when a player app is missing). */
    public static void l(String url, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(url));
        context.startActivity(started);
    }
}
