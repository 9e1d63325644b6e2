package com.facebook;

import android.app.Activity;
import android.view.View;

import com.selsania.R;

/** Merged click listeners built as (target, kind). Kind 14: the player's movie panel toggle (shows or hides it). */
public final class d_2 implements View.OnClickListener {

    public final Object d;
    public final int c;

    public d_2(Object target, int kind) {
        this.d = target;
        this.c = kind;
    }

    @Override
    public void onClick(View view) {
        switch (c) {
            case 14: {
                View panel = ((Activity) d).findViewById(R.id.movies_panel);
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
