/*
 * Shows a score derived from four bubble seek bars. a feeds the four float progress values and
 * true to AppUtils.calculateRating, and sets the text view to that value truncated to an int,
 * while b and c do nothing.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import ug.AppUtils;

public final class SeekBarScoreListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar seekBar1, seekBar2, seekBar3, seekBar4;
    public final TextView valueView;

    public SeekBarScoreListener(TextView valueView, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.valueView = valueView;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }
    @Override
    public void a() {
        // Truncation means 8.99 displays as 8. Each call reads all four bars afresh, so none may
        // be null.
        valueView.setText (Integer.toString((int) AppUtils.calculateRating(seekBar1.getProgressFloat(),
                seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(),true)));
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }
}
