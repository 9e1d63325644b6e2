package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

/**
 * AppCompat's MenuPopupHelper under the name the code uses: h = force-show icons (applied when shown), j = the popup
 * (made when shown, so null before).
 */
public class i_2 extends MenuPopupHelper {

    public boolean h;

    public popup.IconMenuPopup j;

    public i_2(Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor);
    }

    @Override
    public void show() {
        setForceShowIcon(h);
        super.show();
    }
}
