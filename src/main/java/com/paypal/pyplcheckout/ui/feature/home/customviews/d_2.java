/*
 * A touch listener that passes each touch event and its view to SnappingRecyclerView.b and returns
 * that result.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

public final class d_2 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SnappingRecyclerView.b(motionEvent, view);
    }
}
