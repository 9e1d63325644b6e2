/*
 * Closes a dialog when a view is clicked. The stored action code only picks a switch branch. Every
 * branch, including the default for values outside 0 to 24, calls dismiss() on the same dialog, so
 * a click behaves the same whatever code was passed.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    /**
     * Branch selector only; no value changes the outcome of a click.
     */
    public final int action;

    /**
     * The second argument becomes action; the dialog must be non-null, since onClick calls
     * dismiss() on it without a check.
     */
    public DismissClickListener(Dialog dialog,int n) {
        super();
        this.dialog = dialog;
        this.action = n;
    }

    @Override
    public void onClick(View view) {
        int any = this.action;
        Dialog dialog = this.dialog;
        // The local and the field refer to the same dialog, so branches using either one have the
        // same effect; action 3 and action 99 both end in dismiss(), which removes the dialog
        // rather than just hiding it.
        switch (any) {
            case 0:

                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                this.dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:

                dialog.dismiss();
                break;
            case 10:

                this.dialog.dismiss();
                break;
            case 11:

                this.dialog.dismiss();
                break;
            case 12:

                this.dialog.dismiss();
                break;
            case 13:

                dialog.dismiss();
                break;
            case 14:

                this.dialog.dismiss();
                break;
            case 15:

                this.dialog.dismiss();
                break;
            case 16:

                this.dialog.dismiss();
                break;
            case 17:

                this.dialog.dismiss();
                break;
            case 18:

                this.dialog.dismiss();
                break;
            case 19:

                dialog.dismiss();
                break;
            case 20:

                this.dialog.dismiss();
                break;
            case 21:
                dialog.dismiss();
                break;
            case 22:


                this.dialog.dismiss();
                break;
            case 23:

                dialog.dismiss();
                break;
            case 24:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }



    }
}
