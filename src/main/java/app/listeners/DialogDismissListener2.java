/*
 * Closes the dialog it was built with when the bound view is clicked; every kind, the default
 * included, ends in dialog.dismiss(). Some kinds first read a static value from another class into
 * a local, and reading such a field can trigger that class's static initialisation on first use.
 * The kind changes nothing else that is visible.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.search.LibraryPresenter;
import app.ui.home.ContinueWatchingFragment;
import ads.AdSettings;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.settings.SettingsActivity;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Only chooses a switch branch; any value outside 0 to 18 falls to default, which dismisses as
     * well.
     */
    public final int kind;

    /**
     * The dialog is stored as given; a null dialog throws NullPointerException on the first click,
     * whatever the kind.
     */
    public DialogDismissListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
        case 0: {
            // dismiss() takes the dialog down completely, unlike hide(), which only makes it
            // invisible.
            dialog.dismiss();
            break;
        }
        case 1: {
            // The static read runs before dismiss, so if the class fails to initialise, the dialog
            // stays open.
            int i2 = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
            dialog.dismiss();
            break;
        }
        case 2: {
            int step = ContinueWatchingFragment.defaultStep;
            dialog.dismiss();
            break;
        }
        case 3: {
            int step = ContinueWatchingFragment.defaultStep;
            dialog.dismiss();
            break;
        }
        case 4: {
            int step = ContinueWatchingFragment.defaultStep;
            dialog.dismiss();
            break;
        }
        case 5: {
            dialog.dismiss();
            break;
        }
        case 6: {
            dialog.dismiss();
            break;
        }
        case 7: {
            int flags = MovieDetailsActivity.defaultFlags;
            dialog.dismiss();
            break;
        }
        case 8: {
            dialog.dismiss();
            break;
        }
        case 9: {
            dialog.dismiss();
            break;
        }
        case 10: {
            int i5 =  LibraryPresenter.LibraryHolder.VIEW_TYPE;
            dialog.dismiss();
            break;
        }
        case 11: {
            dialog.dismiss();
            break;
        }
        case 12: {

            dialog.dismiss();

            break;
        }
        case 13: {
            int i6 = ValleVoActivity.defaultFlags;

            dialog.dismiss();


            break;
        }
        case 14: {
            int i7 = SettingsActivity.zeroValue;
            dialog.dismiss();
            break;
        }
        case 15: {
            int i8 = AdSettings.CastAdapter.VIEW_TYPE;
            dialog.dismiss();
            break;
        }
        case 16: {
            dialog.dismiss();
            break;
        }
        case 17: {
            dialog.dismiss();
            break;
        }
        case 18: {
            dialog.dismiss();
            break;
        }
        default: {
            dialog.dismiss();
            break;
        }
        }
    }
}
