/*
 * Dismisses its dialog on click for every kind, the default included. Some kinds first read a
 * static flag or view-type value from another class into a local, which can trigger that class's
 * static initialisation on first use. No branch does anything else, so the kind value only decides
 * which of these reads happens.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.handlers.EpisodeAdapter2;
import app.vallevo.ads.AnimeFragment;
import app.ui.home.ContinueWatchingFragment;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

public final class DismissActionListener implements View.OnClickListener {
    /**
     * Values 0 to 15 have their own cases; any other value, including negatives, reaches default
     * and still dismisses.
     */
    public final int kind;
    public final Dialog dialog;

    /**
     * No null check: a null dialog fails with NullPointerException at click time.
     */
    public DismissActionListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0: {
            // The field is already declared as Dialog, so this cast always succeeds.
            Dialog _dialog = (Dialog) dialog;

            _dialog.dismiss();

            break;
        }
        case 1: {
            Dialog _dialog = (Dialog) dialog;

            _dialog.dismiss();
            break;
        }
        case 2: {
            Dialog _dialog = (Dialog) dialog;
            // The static read happens before the dismiss; a failure while it runs leaves the
            // dialog open.
            int i2 = ContinueWatchingFragment.defaultStep;
            _dialog.dismiss();
            break;
        }
        case 3: {
            Dialog _dialog = (Dialog) dialog;
            int i3 = ContinueWatchingFragment.defaultStep;
            _dialog.dismiss();
            break;
        }
        case 4: {
            Dialog _dialog = (Dialog) dialog;
            _dialog.dismiss();
            break;
        }
        case 5: {
            Dialog _dialog = dialog;

            _dialog.dismiss();
            break;
        }
        case 6: {

            Dialog _dialog = dialog;
            _dialog.dismiss();
            break;
        }
        case 7: {
            Dialog _dialog = dialog;
            _dialog.dismiss();
            break;
        }
        case 8: {
            Dialog _dialog = dialog;
            _dialog.dismiss();
            break;
        }
        case 9: {
            Dialog _dialog = dialog;
            _dialog.dismiss();
            break;
        }
        case 10: {
            Dialog _dialog = dialog;
            // Here the read is of a nested type's constant, again before the dismiss.
            int i7 = AnimeFragment.AdRewardFlags.VIEW_TYPE;
            _dialog.dismiss();
            break;
        }
        case 11: {
            Dialog _dialog = dialog;
            int i8 = ValleVoActivity.defaultFlags;
            _dialog.dismiss();
            break;
        }
        case 12: {
            Dialog _dialog = dialog;
            int i9 = StreamingetailsActivity.defaultFlags;
            _dialog.dismiss();
            break;
        }
        case 13: {
            Dialog _dialog = dialog;
            int i10 = StreamingetailsActivity.defaultFlags;
            _dialog.dismiss();
            break;
        }
        case 14: {
            Dialog _dialog = dialog;
            _dialog.dismiss();
            break;
        }
        case 15: {
            Dialog _dialog = dialog;
            _dialog.dismiss();
            break;
        }
        default: {
            Dialog _dialog = dialog;
            _dialog.dismiss();
            break;
        }
        }
    }
}
