/*
 * Closes a dialog from a close button shared by many screens, with kind telling which dialog it
 * serves. Kinds 1, 13 and 18 call cancel, so the dialog's cancel listener runs before it is
 * dismissed; every other kind, and any value outside 0 to 21 through the default branch, calls
 * dismiss, which skips the cancel listener. Reusing this class for a new dialog means choosing a
 * kind whose close behaviour matches whether that dialog relies on a cancel listener.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import app.ui.home.ContinueWatchingFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Fixed at construction; picks cancel or dismiss in onClick.
     */
    public final int kind;

    public DismissDialogClickListener(Dialog dialog, int kind) {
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
                int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                // A players sheet's close cancels it: its cancel listener clears the link's headers.
                dialog.cancel();
                return;
            }
            case 2: {
                int initFlag = ContinueWatchingFragment.INIT_FLAG;
                dialog.dismiss();
                return;
            }
            case 3: {
                int initFlag = ContinueWatchingFragment.INIT_FLAG;
                dialog.dismiss();
                return;
            }
            case 4: {
                int initFlag = ContinueWatchingFragment.INIT_FLAG;
                dialog.dismiss();
                return;
            }
            // Kinds 5 to 7, 9 to 12, 14 to 16 and 19 to 21 behave exactly like the default.
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7: {
                dialog.dismiss();
                return;
            }
            case 8: {
                int initFlag = MovieDetailsActivity.INIT_FLAG;
                dialog.dismiss();
                return;
            }
            case 9: {
                dialog.dismiss();
                return;
            }
            case 10: {
                dialog.dismiss();
                return;
            }
            case 11: {
                dialog.dismiss();
                return;
            }
            case 12: {
                dialog.dismiss();
                return;
            }
            case 13: {
                // A players sheet's close cancels it: its cancel listener clears the link's headers.
                dialog.cancel();
                return;
            }
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            case 17: {
                // Dismiss, not cancel, so any cancel listener set on this episode dialog does not
                // run.
                int initFlag = EpisodeDetailsActivity.INIT_FLAG;
                dialog.dismiss();
                return;
            }
            case 18: {
                int initFlag = StreamingetailsActivity.INIT_FLAG;
                // A players sheet's close cancels it: its cancel listener clears the link's headers.
                dialog.cancel();
                return;
            }
            case 19:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            // Unlisted kinds, negatives included, still dismiss, so a wrong kind never leaves the
            // dialog open.
            default:
                dialog.dismiss();
                return;
        }
    }
}
