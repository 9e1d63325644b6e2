package reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.ValleVoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The series screen's report dialog (home -> a series card -> report), offered with or without comments: when the
 * server's reply arrives the dialog closes and a toast confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieReportTest {

    @Test
    public void aSentReportClosesTheDialogWithAToast() {
        ValleVoActivity activity = ValleVoActivityTest.tapSeries(ValleVoActivityTest.home(), 0);
        assertTrue(AppRun.idleUntil(() -> activity.binding.commentsButton.hasOnClickListeners()));
        assertEquals("Report", activity.binding.commentsButton.getText().toString());
        // The series has no comments: their count goes, the button stays.
        assertTrue(AppRun.idleUntil(() -> activity.binding.commentsSection.getVisibility() == View.GONE));
        assertTrue(activity.binding.commentsButton.isShown());

        activity.binding.commentsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("The second episode has no sound");
        dialog.findViewById(R.id.view_report).performClick();

        assertTrue(AppRun.idleUntil(() -> !dialog.isShowing()));
        assertEquals(activity.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }
}
