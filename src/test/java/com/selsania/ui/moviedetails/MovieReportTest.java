/*
 * Runs the report dialog end to end for a user who is not signed in. It opens the first movie's
 * screen, taps report, fills the post field and taps the dialog's send view. The dialog's close is
 * then polled with AppRun.idleUntil, because it only follows the server's reply, and only after
 * that is the confirming toast checked.
 */
package com.selsania.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.selsania.AppRun;
import com.selsania.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The movie screen's report dialog: when the server's reply arrives the dialog closes and a toast confirms. */
@RunWith(RobolectricTestRunner.class)
public class MovieReportTest {

    @Test
    public void aGuestsSentReportClosesTheDialogWithAToast() {
        MovieDetailsActivity activity = MovieDetailsActivityTest.firstMovie(MovieDetailsActivityTest.start());

        activity.binding.reportButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is filled from the movie it was opened on, the first one listed.
        assertEquals("Quiet Orchard", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("The second half has no sound");
        dialog.findViewById(R.id.view_report).performClick();

        assertTrue(AppRun.idleUntil(() -> !dialog.isShowing()));
        assertEquals(activity.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }
}
