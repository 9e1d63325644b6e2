/*
 * Recomputes a number from four bubble seek bars. a takes each bar's float progress, passes all
 * four with true to AppUtils.calculateRating, and writes the result cut to an int into the text
 * view, while b and c are empty.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import ug.AppUtils;

public final class SeekBarRatingListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar seekBar1, seekBar2, seekBar3, seekBar4;
    public final TextView valueView;

    public SeekBarRatingListener(TextView valueView, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.valueView = valueView;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }
    @Override
    public void a() {
        // The int cast drops the fraction, so 4.6 shows as 4, and negatives cut toward zero.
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
