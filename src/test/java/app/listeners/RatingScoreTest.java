/*
 * Wires each of four sliders to a different listener class, each given the same score view and the
 * same four sliders in the same order. It then moves the sliders one at a time and checks the text
 * the listeners leave in that view.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The review dialog's combined score: moving any of its four sliders shows the sliders' mean, cut to a whole number. */
@RunWith(RobolectricTestRunner.class)
public class RatingScoreTest {

    @Test
    public void everySliderShowsTheCombinedScoreLive() {
        TextView score = new TextView(RuntimeEnvironment.getApplication());
        BubbleSeekBar story = bar(), characters = bar(), motion = bar(), music = bar();
        // wired as the review dialog wires them (ClickActionListener kind 0)
        story.setOnProgressChangedListener(new SeekBarSumListener(score, story, characters, motion, music));
        characters.setOnProgressChangedListener(new SeekBarAverageListener(score, story, characters, motion, music));
        motion.setOnProgressChangedListener(new SeekBarScoreListener(score, story, characters, motion, music));
        music.setOnProgressChangedListener(new SeekBarRatingListener(score, story, characters, motion, music));

        // The other three sliders are still at 0, so the mean is 8 / 4 = 2.
        story.setProgress(8);
        assertEquals("2", score.getText().toString());
        // (8 + 9) / 4 = 4.25, shown as 4.
        characters.setProgress(9);
        assertEquals("4", score.getText().toString());
        // (8 + 9 + 6) / 4 = 5.75 shows as 5: the fraction is dropped, not rounded up.
        motion.setProgress(6);
        assertEquals("5", score.getText().toString());
        // (8 + 9 + 6 + 8) / 4 = 7.75 shows as 7
        music.setProgress(8);
        assertEquals("7", score.getText().toString());
    }

    private static BubbleSeekBar bar() {
        BubbleSeekBar bar = new BubbleSeekBar(RuntimeEnvironment.getApplication());
        // Every progress set in the test lies within 0 to 10.
        bar.setMax(10);
        return bar;
    }
}
