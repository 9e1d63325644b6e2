/*
 * An ad-click callback whose kind selects the reaction: kinds 0 to 2 return at once, and any other
 * kind only reads AppUtils.adClickFlag.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdClicked;

import ug.AppUtils;

public final class PlayerAdClickListener implements OnAdClicked {
    public final int kind;


    public PlayerAdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                int i3 = AppUtils.adClickFlag;
        }
    }
}
