package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * AppCompat's AlertDialog under the name the code uses; a_2 is its Builder.
 */
public final class g_2 {

    private g_2() {
    }

    /**
     * AlertDialog.Builder: c = setItems, l = setTitle(int), m = show; a.m is the cancelable flag, applied at show.
     */
    public static class a_2 extends AlertDialog.Builder {

        public final Params a = new Params();

        public a_2(Context context, int themeResId) {
            super(context, themeResId);
        }

        public a_2 c(CharSequence[] items, DialogInterface.OnClickListener listener) {
            setItems(items, listener);
            return this;
        }

        public a_2 l(int titleId) {
            setTitle(titleId);
            return this;
        }

        public AlertDialog m() {
            setCancelable(a.m);
            return show();
        }

        /** The builder's settings the code writes directly: m = cancelable. */
        public static final class Params {

            public boolean m = true;
        }
    }
}
