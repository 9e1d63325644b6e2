/*
 * Closes a dialog when the view carrying this listener is tapped. The constructor stores the
 * dialog and an integer code, and onClick switches on that code, but every branch ends in the same
 * dismiss call, so the code never changes the visible result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.vallevo.ads.AnimeFragment;
import app.search.LibraryPresenter;
import app.ui.handlers.EpisodeAdapter2;
import app.ui.home.ContinueWatchingFragment;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.settings.SettingsActivity;

/**
 * One instance is attached per close control, each holding the dialog that control should end.
 * Dismiss ends the dialog, whereas hide, used by other listeners here, only hides its window.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * This code only selects a switch branch. Any int, including negatives or values above 18,
     * ends in dismiss.
     */
    public final int action;

    /**
     * The dialog is not checked here. onClick calls dismiss on it directly, so a null dialog
     * throws on the first tap.
     */
    public DialogDismissListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action=action;

    }

    @Override
    public void onClick(View view) {
        // every action dismisses the dialog; some first read a static field
        switch (action){
            case 0:
                int animeFlags=AnimeDetailsActivity.defaultFlags;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                int baseFlags=BaseActivity.defaultFlags;
                dialog.dismiss();
                break;
            case 3:
                int homeFlags=ContinueWatchingFragment.defaultFlags;
                dialog.dismiss();
                break;
            case 4:
                homeFlags=ContinueWatchingFragment.defaultFlags;
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                int movieFlags=MovieDetailsActivity.defaultFlags;
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                int libraryFlags=LibraryPresenter.LibraryHolder.defaultFlags;
                dialog.dismiss();
                break;
            case 12:
                int rewardFlags=AnimeFragment.AdRewardFlags.defaultFlags;
                dialog.dismiss();
                break;
            case 13:
                int serieFlags=ValleVoActivity.defaultFlags;
                dialog.dismiss();
                break;
            case 14:
                int settingsValue=SettingsActivity.zeroValue;
                dialog.dismiss();
                break;
            case 15:
                settingsValue=SettingsActivity.zeroValue;
                dialog.dismiss();
                break;
            case 16:
            case 17:
            case 18:
            // Codes 16 to 18 and any unlisted value share this dismiss path.
            default:
                dialog.dismiss();
                break;
        }
    }
}
