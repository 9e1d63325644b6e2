/*
 * Dismisses its dialog when the attached view is clicked. Construction fixes a code that picks a
 * switch branch. All branches, default included, call dismiss and return, so the result for the
 * dialog is the same for any code.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.search.DiscoverAdapter;
import app.search.LibraryPresenter;
import app.ui.handlers.AdsController;
import app.ui.home.ContinueWatchingFragment;
import com.selsania.ui.animes.AnimeDetailsActivity;

public final class DismissClickListener2 implements View.OnClickListener {
    /**
     * Must be non-null, since every branch calls dismiss on it.
     */
    public final Dialog dialog;
    public final int code;

    /**
     * Both fields are final, so an instance takes the same branch on every click.
     */
    public DismissClickListener2(Dialog dialog, int code) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        int c = code;
        Dialog d = this.dialog;
        // Cases 0 through 14 have their own blocks, and anything else, such as 15 or a negative
        // value, takes default. Cases 0, 2, 3, 4, 9 and 10 first read a static field of another
        // class into a local; the others dismiss at once.
        switch (c){
            case 0: {
                int i = AnimeDetailsActivity.REQUEST_CODE;
                d.dismiss();
                return;
            }
            case 1: {
                d.dismiss();
                return;
            }
            case 2: {
                int i = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                d.dismiss();
                return;
            }
            case 3: {
                int i = ContinueWatchingFragment.REQUEST_CODE;
                d.dismiss();
                return;
            }
            case 4: {
                int i = AdsController.AdsCallback.VIEW_TYPE;
                d.dismiss();
                return;
            }
            case 5: {
                d.dismiss();
                return;
            }
            case 6: {
                d.dismiss();
                return;
            }
            case 7: {
                d.dismiss();
                return;
            }
            case 8: {
                d.dismiss();
                return;
            }
            case 9: {
                int i = DiscoverAdapter.DiscoverViewHolder.VIEW_TYPE;
                d.dismiss();
                return;
            }
            case 10: {
                int i = LibraryPresenter.LibraryHolder.VIEW_TYPE;
                d.dismiss();
                return;
            }
            case 11: {
                d.dismiss();
                return;
            }
            case 12: {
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
            default: {
                d.dismiss();
                return;
            }
        }
    }
}
