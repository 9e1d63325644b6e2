package androidx.appcompat.view.menu;

import android.content.Context;

/**
 * AppCompat's MenuBuilder under the name the code uses.
 */
public class f_2 extends MenuBuilder {

    public f_2(Context context) {
        super(context);
    }
}
