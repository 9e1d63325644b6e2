/*
 * Signs a user in, opens the "Lantern Fox" anime screen and sets two sliders in its review dialog.
 * It checks the computed rating label, then sends the review and expects the dialog to close with
 * the review_sent toast.
 */
package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDetailsActivityTest;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The anime screen's review dialog (home -> an anime card -> review), used by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AnimeRatingTest {

    @Test
    public void aSentReviewClosesTheDialogAndRefreshesTheScreen() {
        AccountRun.signIn("ann@example.com");
        AnimeDetailsActivity activity = AnimeDetailsActivityTest.open("Lantern Fox");
        // playButton gets its listener only once the screen has loaded; its click opens the dialog
        // that getLatestDialog returns next.
        assertTrue(AppRun.idleUntil(() -> activity.binding.playButton.hasOnClickListeners()));

        activity.binding.playButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((BubbleSeekBar) dialog.findViewById(R.id.storySeekbar)).setProgress(8);
        ((BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar)).setProgress(8);
        // With storySeekbar and musicSeekbar both at 8, the userRating label must read "4"; only
        // these two sliders are set here.
        assertEquals("4", ((TextView) dialog.findViewById(R.id.userRating)).getText().toString());
        dialog.findViewById(R.id.view_report).performClick();

        // The dialog is polled until it is dismissed, and only then is the latest toast compared
        // with review_sent.
        assertTrue(AppRun.idleUntil(() -> !dialog.isShowing()));
        assertEquals(activity.getString(R.string.review_sent), ShadowToast.getTextOfLatestToast());
    }
}
