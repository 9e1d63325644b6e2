/*
 * Closes a dialog when a view is clicked. The code fixed at construction picks a switch branch,
 * but every branch, default included, ends in dismiss. So the dialog is dismissed for any code, in
 * range or not.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import ads.AdSettings;
import app.vallevo.ads.AnimeFragment;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.settings.SettingsActivity;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    /**
     * Must be non-null, since every branch calls dismiss on it.
     */
    public final Dialog dialog;
    /**
     * Picks the branch: values 0 to 16 have their own cases, and any other value, such as -1 or
     * 40, falls to default.
     */
    public final int code;

    @Override
    public final void onClick(View it) {
        int c = code;
        Dialog d = this.dialog;
        // Cases 6, 8, 10, 11 and 12 first read a static field of another class into a local before
        // dismissing; the rest dismiss straight away.
        switch(c){
            case 0:{
                d.dismiss();
                return;
            }
            case 1:{
                d.dismiss();
                return;
            }
            case 2:{
                d.dismiss();
                return;
            }
            case 3: {
                d.dismiss();
                return;
            }
            case 4: {
                d.dismiss();
                return;
            }
            case 5: {
                d.dismiss();
                return;
            }
            case 6: {
                int i = MovieDetailsActivity.REQUEST_CODE;
                d.dismiss();
                return;
            }
            case 7: {
                d.dismiss();
                return;
            }
            case 8: {
                int i = AnimeFragment.AdRewardFlags.VIEW_TYPE;
                d.dismiss();
                return;
            }
            case 9: {
                d.dismiss();
                return;
            }
            case 10: {
                int i = SettingsActivity.zeroValue;
                d.dismiss();
                return;
            }
            case 11: {
                int i = SettingsActivity.zeroValue;
                d.dismiss();
                return;
            }
            case 12: {
                int i = AdSettings.CastAdapter.VIEW_TYPE;
                d.dismiss();
                return;
            }
            case 13: {
                d.dismiss();
                return;
            }
            case 14: {
                d.dismiss();
                return;
            }
            case 15: {
                d.dismiss();
                return;
            }
            case 16: {
                d.dismiss();
                return;
            }
            default: {
                d.dismiss();
                return;
            }
        }
    }

    /**
     * Both fields are final, so one instance takes the same branch on every click.
     */
    public DialogDismissClickListener2(Dialog dialog, int code) {
        this.code = code;
        this.dialog = dialog;
    }
}
