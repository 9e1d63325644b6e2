// Stand-in for the BubbleSeekBar library (not served by a registry here): a SeekBar with its progress listener;
// only the members the app calls.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for the BubbleSeekBar library (com.xw.repo:bubbleseekbar, not served by the registry): a plain SeekBar with
 * the members the app calls. getProgressFloat is the progress as a float; the listener k_2 hears a() on every change,
 * and b() then c() when the user lets go.
 */
public class BubbleSeekBar extends SeekBar {

    public BubbleSeekBar(Context context) {
        super(context);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getProgressFloat() {
        return getProgress();
    }

    public void setOnProgressChangedListener(k_2 listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.b();
                listener.c();
            }
        });
    }

    /** The progress listener: a = progress changed, b = touch released, c = finally. */
    public interface k_2 {

        void a();

        void b();

        void c();
    }
}
