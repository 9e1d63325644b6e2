package reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.vallevo.ValleVoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import model.Movie;

/** The series screen's report dialog: when the server's reply arrives the dialog closes and a toast confirms. */
@RunWith(RobolectricTestRunner.class)
public class SerieReportTest {

    @Test
    public void aSentReportClosesTheDialogWithAToast() {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        Movie serie = EasyPlexApp.INSTANCE.component.episodeRepository().getSerie("5").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", serie);
        ValleVoActivity activity = Robolectric.buildActivity(ValleVoActivity.class, intent).setup().get();
        assertTrue(AppRun.idleUntil(() -> activity.binding.commentsButton.hasOnClickListeners()));

        activity.binding.commentsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("The second episode has no sound");
        dialog.findViewById(R.id.view_report).performClick();

        assertTrue(AppRun.idleUntil(() -> !dialog.isShowing()));
        assertEquals(activity.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }
}
