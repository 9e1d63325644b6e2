package com.selsania.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.selsania.AppRun;
import com.selsania.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A free user's play of a free movie when the settings ask for an ad first: the rewarded ad does not fill, so nothing plays. */
@RunWith(RobolectricTestRunner.class)
public class MovieAdUnlockTest {

    @Test
    public void aRewardedAdWithNoFillClosesTheUnlockDialogAndStartsNoPlayer() {
        MovieDetailsActivity activity = MovieDetailsActivityTest.firstMovie(MovieDetailsActivityTest.start());
        // The server's settings as served, with watching an ad to unlock a title switched on.
        MovieDetailsActivityTest.serve("watch_ads_to_unlock", 1);

        activity.binding.playButton.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        AppRun.settle(300);

        assertFalse(unlock.isShowing());
        assertNull(activity.rewardedAd);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The served network's ad is asked: AdMob's and Appnext's do not fill, the user is told, nothing plays.
        for (String network : new String[]{"Admob", "AppNext"}) {
            MovieDetailsActivityTest.serve("default_rewarded_network_ads", network);
            activity.binding.playButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            AppRun.settle(300);
            assertEquals(network.equals("Admob") ? "The rewarded ad wasn't ready yet" : "No Ads",
                    ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
