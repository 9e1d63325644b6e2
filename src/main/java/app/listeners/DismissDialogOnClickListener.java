/*
 * Closes a dialog from a close button, with kind naming which screen's dialog it serves. Every
 * case calls dismiss, so an OnDismissListener on the dialog runs but an OnCancelListener does not;
 * this differs from DismissDialogClickListener, whose kinds 1, 13 and 18 cancel. Kind values are
 * independent of that class's numbering: kind 1 here dismisses while kind 1 there cancels, so the
 * two classes cannot be swapped without checking each kind.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.home.ContinueWatchingFragment;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;

public final class DismissDialogOnClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Any int is accepted; values without a case, including negatives, fall to the default
     * dismiss.
     */
    public final int kind;

    public DismissDialogOnClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    // Every kind dismisses the dialog; some first read a static field of the screen that owns it.
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int initFlag = AnimeDetailsActivity.INIT_FLAG;
                dialog.dismiss();
                return;
            }
            case 1: {
                // Dismiss, not cancel: closing through this kind does not run the dialog's cancel
                // listener.
                int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4: {
                int initFlag = ContinueWatchingFragment.INIT_FLAG;
                dialog.dismiss();
                return;
            }
            case 5: {
                int initFlag = ContinueWatchingFragment.INIT_FLAG;
                dialog.dismiss();
                return;
            }
            case 6: {
                int initFlag = ContinueWatchingFragment.INIT_FLAG;
                dialog.dismiss();
                return;
            }
            case 7:
                dialog.dismiss();
                return;
            case 8: {
                dialog.dismiss();
                return;
            }
            case 9: {
                int initFlag = MovieDetailsActivity.INIT_FLAG;
                dialog.dismiss();
                return;
            }
            case 10: {
                dialog.dismiss();
                return;
            }
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
