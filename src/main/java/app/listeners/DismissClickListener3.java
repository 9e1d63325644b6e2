/*
 * Closes the dialog it was built with when its view is clicked; one class serves many dialogs
 * through a type code. Every type dismisses except 12, which cancels. The constants read in some
 * branches do not change the outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import app.ui.home.ContinueWatchingFragment;
import app.vallevo.ads.AnimeFragment;

public final class DismissClickListener3 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * type only picks the branch. Any value outside 0 to 17 falls to default, which also
     * dismisses.
     */
    public DismissClickListener3(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2: {
                int requestCode = ContinueWatchingFragment.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int requestCode = ContinueWatchingFragment.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 4: {
                int requestCode = ContinueWatchingFragment.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8: {
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 9: {
                this.dialog.dismiss();
                return;
            }
            case 10: {
                this.dialog.dismiss();
                return;
            }
            case 11: {
                int flag = AnimeFragment.AdRewardFlags.FLAG;
                this.dialog.dismiss();
                return;
            }
            // cancel() fires the dialog's cancel listener and then its dismiss listener, while
            // dismiss() fires only the dismiss listener. That makes this the one type whose close
            // reaches a listener set with setOnCancelListener.
            case 12: {
                int flag = AnimeFragment.AdRewardFlags.FLAG;
                // The episode players sheet's close cancels it: its cancel listener clears the link's headers.
                this.dialog.cancel();
                return;
            }
            case 13:
                this.dialog.dismiss();
                return;
            case 14: {
                int value = SettingsActivity.zeroValue;
                this.dialog.dismiss();
                return;
            }
            case 15: {
                int requestCode = StreamingetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            // Reached for any negative type and for 18 and above.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
