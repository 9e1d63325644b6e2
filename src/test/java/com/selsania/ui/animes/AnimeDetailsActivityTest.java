/*
 * Reaches an anime's details screen by tapping its card in the home screen's top-ten row, then
 * checks what the screen shows. The open helpers find the card by the adapter item's title and
 * bring it into view before tapping. The episodes helper waits until the episode list holds the
 * expected number of rows. It returns the first row's shown title followed by each episode's name,
 * all joined with ';'. One test switches seasons. The other adds two comments to an episode and
 * deletes one.
 */
package com.selsania.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.AccountRun;
import com.selsania.AppRun;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.vallevo.ValleVoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.EpisodeAdapter;
import app.ui.home.ContinueWatchingFragment;
import episodes.Episode;

/** An anime's details screen (job 5), opened from the home screen's card. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActivityTest {

    /** Starts the app as its user does, then taps the home's top-ten card of the anime of that title. */
    public static AnimeDetailsActivity open(String title) {
        // ValleVoActivityTest.home() supplies the running main container, so this overload starts
        // the app before tapping.
        return open(ValleVoActivityTest.home(), title);
    }

    /** Taps the home's top-ten card of the anime of that title on the running home screen. */
    public static AnimeDetailsActivity open(BaseActivity main, String title) {
        // The cast assumes the home fragment is what fragment_container shows at this point.
        ContinueWatchingFragment home = (ContinueWatchingFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        RecyclerView topTen = home.binding.topTenList;
        // Linear search over the top-ten adapter's items, comparing each item's title with the
        // wanted one; card ends at the first match.
        int card = 0;
        while (!title.equals(home.topTenAdapter.items.get(card).getTitle())) {
            card++;
        }
        // The lambda below needs an effectively final value, and card was changed in the loop, so
        // its result is copied.
        int place = card;
        // RecyclerView only creates view holders for visible rows, so the list is scrolled to the
        // card and the test waits until its holder exists before clicking it.
        topTen.scrollToPosition(place);
        assertTrue(AppRun.idleUntil(() -> topTen.findViewHolderForAdapterPosition(place) != null));
        topTen.findViewHolderForAdapterPosition(place).itemView.findViewById(R.id.item_container).performClick();
        // The click starts the details activity from main; AppRun.next returns that started
        // activity.
        return (AnimeDetailsActivity) AppRun.next(main);
    }

    /** The chosen season's episodes once the list holds count of them, and the first row's title as shown. */
    private static String episodes(AnimeDetailsActivity activity, int count) {
        RecyclerView list = activity.binding.recyclerViewEpisodes;
        // Waits for three things: an adapter, exactly count items, and a bound first row, because
        // the rows arrive after the season's answer.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null));
        // Starts with the title as rendered in row 0, which carries a number prefix. For the first
        // season this yields "1 - First Flame", and the loop then appends ";First Flame;Paper
        // Moon".
        StringBuilder names = new StringBuilder(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.episode_title)).getText());
        for (Object episode : ((EpisodeAdapter) list.getAdapter()).getCurrentList()) {
            names.append(';').append(((Episode) episode).getName());
        }
        return names.toString();
    }

    @Test
    public void theScreenShowsTheAnimeAndTheChosenSeasonsEpisodes() {
        AnimeDetailsActivity activity = open("Lantern Fox");
        assertTrue(AppRun.idleUntil(() -> "Lantern Fox".contentEquals(activity.binding.titleText.getText())));

        assertEquals("A fox spirit guards a village lantern festival.", activity.binding.overviewText.getText().toString());
        // The spinner offers the seasons without "Specials".
        assertEquals(2, activity.binding.seasonSpinner.getAdapter().getCount());
        assertEquals("1 - First Flame;First Flame;Paper Moon", episodes(activity, 2));
        assertFalse(activity.isFinishing());

        // Selecting the second spinner entry loads that season, whose single episode replaces the
        // list: "1 - Lantern Night;Lantern Night".
        activity.binding.seasonSpinner.setSelection(1);
        assertEquals("1 - Lantern Night;Lantern Night", episodes(activity, 1));
    }

    @Test
    public void anEpisodesCommentDeletedLeavesTheListAndItsCountOneShorter() {
        AnimeDetailsActivity activity = open("Lantern Fox");
        // Waiting for the two episodes guarantees that row 0's view holder exists before its more
        // button is used.
        episodes(activity, 2);
        AccountRun.signIn("kit@example.com");
        // ValleVoActivityTest.pick is used to choose the "Comments" entry from the menu that row
        // 0's more button opens.
        ValleVoActivityTest.pick(activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.more_button), "Comments");
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        // The comments list gets its adapter only after the comments are loaded, so posting waits
        // for it.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null));
        // Each post is typed and sent in turn; waiting for the input to empty marks that send as
        // done before the next text is typed.
        for (String post : new String[]{"Lovely lanterns", "The fox!"}) {
            ((EditText) comments.findViewById(R.id.comment_message)).setText(post);
            comments.findViewById(R.id.add_comment_btn).performClick();
            assertTrue(AppRun.idleUntil(() -> ((EditText) comments.findViewById(R.id.comment_message)).length() == 0));
        }
        // Both posted comments must be listed, with row 0 bound, before its delete button can be
        // clicked.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_delete).performClick();
        TextView count = comments.findViewById(R.id.comment_total);
        // The total label is updated after the deletion is answered, going from 2 to 1, which is
        // why the test waits for "1 Comments".
        assertTrue(AppRun.idleUntil(() -> "1 Comments".contentEquals(count.getText())));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
