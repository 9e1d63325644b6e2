package com.selsania.ui.vallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A series episode's comments (job 11): the user's own comment, deleted, leaves the open list, which loads again. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeCommentDeleteTest {

    @Test
    public void aDeletedCommentLeavesTheOpenListOfTheEpisodesComments() {
        ValleVoActivity activity = ValleVoActivityTest.tapSeries(ValleVoActivityTest.home(), 0);
        AccountRun.signIn("cy@example.com");
        RecyclerView episodes = activity.binding.recyclerView;
        assertTrue(AppRun.idleUntil(() -> episodes.findViewHolderForAdapterPosition(0) != null));
        View more = episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_button);
        more.performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("Comments".equals(menu.getAdapter().getItem(i).toString())) {
                menu.performItemClick(null, i, i);
            }
        }
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null));
        String[] posts = {"Great start", "The tunnel scene!"};
        for (int i = 0; i < posts.length; i++) {
            ((EditText) comments.findViewById(R.id.comment_message)).setText(posts[i]);
            comments.findViewById(R.id.add_comment_btn).performClick();
            int count = i + 1;
            assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == count
                    && list.findViewHolderForAdapterPosition(0) != null));
        }

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_delete).performClick();
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_deleted),
                ShadowToast.getTextOfLatestToast());
    }
}
