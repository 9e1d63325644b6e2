package comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import model.Movie;

/** A movie's comments dialog, opened from its details screen by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MovieCommentsTest {

    @Test
    public void aPostedCommentIsConfirmedClearedAndListed() {
        AppRun.startBackend();
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        AppRun.passLicenceCheck();
        AccountRun.signIn("ann@example.com");
        Movie movie = EasyPlexApp.INSTANCE.component.episodeRepository().getMovieDetail("1").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertTrue(AppRun.idleUntil(() -> activity.binding.contentLayout.getVisibility() == View.VISIBLE));

        activity.binding.commentsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        TextView count = dialog.findViewById(R.id.comment_total);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.no_comment_found).getVisibility());
        assertEquals("0 Comments", count.getText().toString());

        EditText input = dialog.findViewById(R.id.comment_message);
        input.setText("A quiet, lovely film");
        dialog.findViewById(R.id.add_comment_btn).performClick();

        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("Comment added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
        assertEquals("1 Comments", count.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.no_comment_found).getVisibility());
        assertEquals("A quiet, lovely film", ((CommentsAdapter) list.getAdapter()).comments.get(0).getMessage());
    }
}
