/*
 * Closes a dialog when a view is tapped. The listener keeps only the dialog and an integer code,
 * and onClick switches on that code. Every branch, including the default for codes outside 0 to
 * 25, ends by calling dismiss, so the code does not change the visible result. Some branches first
 * copy a static counter from a screen class into a local variable.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import app.ui.home.ContinueWatchingFragment;
import ads.AdSettings;
import app.player.ads.MovieListAdapter;
import app.player.ads.MoviesAdapter;
import app.search.LibraryPresenter;

public final class DialogDismissClickListener
        implements View.OnClickListener {

    /**
     * Selects the switch branch. Any int is accepted, because the default branch handles unmatched
     * values.
     */
    public final int action;
    public final Dialog dialog;

    /**
     * The dialog comes first and the code second, the reverse of the other listeners in this
     * package, which take the dialog before the action.
     */
    public DialogDismissClickListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    /**
     * Uses dismiss rather than hide, so the dialog's dismiss listener, if one is set, runs and the
     * window is removed.
     */
    @Override
    public final void onClick(View v) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0 : {
                // Only reads the static counter; the dismiss below runs whatever its value.
                int i = AnimeDetailsActivity.counter;
                dialog.dismiss();
                break;
            }
            case 1 : {
                dialog.dismiss();
                break;
            }
            case 2 : {
                int i = ContinueWatchingFragment.counter;
                dialog.dismiss();
                break;
            }
            case 3 : {
                int i2 = ContinueWatchingFragment.counter;
                dialog.dismiss();
                break;
            }
            case 4 : {
                int i = ContinueWatchingFragment.counter;
                dialog.dismiss();
                break;
            }
            case 5 : {
                dialog.dismiss();
                break;
            }
            case 6 : {
                dialog.dismiss();
                break;
            }
            case 7 : {
                dialog.dismiss();
                break;
            }
            case 8 : {
                dialog.dismiss();
                break;
            }
            case 9 : {
                int i = MovieDetailsActivity.counter;
                dialog.dismiss();
                break;
            }
            case 10 : {
                dialog.dismiss();
                break;
            }
            case 11 : {
                dialog.dismiss();
                break;
            }
            case 12 : {
                int i2 = AdSettings.CastAdapter.counter;
                dialog.dismiss();
                break;
            }
            case 13 : {
                dialog.dismiss();
                break;
            }
            case 14 : {
                dialog.dismiss();
                break;
            }
            case 15 : {
                int i = LibraryPresenter.LibraryHolder.counter;
                dialog.dismiss();
                break;
            }
            case 16 : {
                dialog.dismiss();
                break;
            }
            case 17 : {
                int i = EpisodeDetailsActivity.counter;
                dialog.dismiss();
                break;
            }
            case 18 : {
                int i5 = ValleVoActivity.counter;
                dialog.dismiss();
                break;
            }
            case 19 : {
                dialog.dismiss();
                break;
            }
            case 20 : {
                int i10 = StreamingetailsActivity.counter;
                dialog.dismiss();
                break;
            }
            case 21 : {
                dialog.dismiss();
                break;
            }
            case 22 : {
                dialog.dismiss();
                break;
            }
            case 23 : {
                dialog.dismiss();
                break;
            }
            case 24 : {
                dialog.dismiss();
                break;
            }
            case 25 : {
                dialog.dismiss();
                break;
            }
            // Codes above 25 or below 0 arrive here and are dismissed the same way.
            default : {
                dialog.dismiss();
                break;
            }
        }
    }

}
