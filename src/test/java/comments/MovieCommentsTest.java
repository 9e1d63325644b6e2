/*
 * Checks that a signed-in user can post a comment on the first movie's details screen. The dialog
 * opened by commentsButton starts empty. After add_comment_btn it shows a toast, clears the input,
 * raises the count and lists the text. The test waits on the list's adapter before reading the
 * dialog, and again on its item count after posting, so each group of assertions runs only once
 * that state has been reached.
 */
package comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A movie's comments dialog, opened by a signed-in user from the movie's screen (a home row's card). */
@RunWith(RobolectricTestRunner.class)
public class MovieCommentsTest {

    @Test
    public void aPostedCommentIsConfirmedClearedAndListed() {
        // Sign-in comes before the details screen is created, so the dialog below is used as this
        // signed-in user.
        AccountRun.signIn("ann@example.com");
        MovieDetailsActivity activity = MovieDetailsActivityTest.firstMovie(MovieDetailsActivityTest.start());

        activity.binding.commentsButton.performClick();
        // getLatestDialog gives the most recently shown dialog, here the one the click opened;
        // every view below is looked up in it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        TextView count = dialog.findViewById(R.id.comment_total);
        // The adapter is unset while the list is still loading, so the empty-state view and the
        // count are read only after this wait.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.no_comment_found).getVisibility());
        // The label keeps the word Comments for any count: "0 Comments" here and "1 Comments"
        // after posting.
        assertEquals("0 Comments", count.getText().toString());

        EditText input = dialog.findViewById(R.id.comment_message);
        input.setText("A quiet, lovely film");
        dialog.findViewById(R.id.add_comment_btn).performClick();

        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("Comment added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
        assertEquals("1 Comments", count.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.no_comment_found).getVisibility());
        // Reads the adapter's comments field directly, so this cast fails if rv_comments is given
        // an adapter of another class.
        assertEquals("A quiet, lovely film", ((CommentsAdapter) list.getAdapter()).comments.get(0).getMessage());
    }
}
