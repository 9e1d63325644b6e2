/*
 * Keeps a text view in step with four bubble seek bars. a reads each bar's float progress, passes
 * the four values with true to AppUtils.calculateRating, truncates the result to an int and shows
 * it as text, while b and c do nothing.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import ug.AppUtils;

public final class SeekBarAverageListener implements  BubbleSeekBar.k_2 {
    /**
     * All four bars must be non-null, since a reads every one on each call.
     */
    public final BubbleSeekBar seekBar1, seekBar2, seekBar3, seekBar4;
    public final TextView valueView;

    public SeekBarAverageListener(TextView valueView, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.valueView = valueView;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public void a() {
        // The cast truncates rather than rounds, so a result of 7.9 is shown as 7.
        valueView.setText(Integer.toString((int) AppUtils.calculateRating(seekBar1.getProgressFloat(),
                seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(),true)));
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }
}
