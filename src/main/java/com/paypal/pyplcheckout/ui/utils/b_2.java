package com.paypal.pyplcheckout.ui.utils;

import app.ui.handlers.AdsController;
import app.ui.handlers.StreamClickHandler;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import media.MediaItem2;

import ug.AppUtils;

/**
 * Click listener that runs one of several actions, chosen by c. The stored objects are cast per
 * case, so the constructor arguments must match the chosen case.
 */
public final class b_2 implements View.OnClickListener {
    // Selects which of the captured click actions runs
    public final int c;
    public final Object e;
    public final Object d;
    public final Object f;

    public b_2(int type, Object first, Object second, Object third) {
        c = type;
        e = first;
        d = second;
        f = third;
    }

    @Override
    public final void onClick(View view) {
        int type = c;
        Object third = f;
        Object second = this.d;
        Object first = e;
        switch (type) {
            case 1:
                {
                    // Shows the text (0 is VISIBLE) and removes both buttons (8 is GONE). GONE
                    // also frees their layout space.
                    View textView = (TextView) second;
                    View button = (Button) first;
                    View imageButton = (ImageButton) third;
                    textView.setVisibility(0);
                    button.setVisibility(8);
                    imageButton.setVisibility(8);
                    return;
                }
            case 2:
                {
                    StreamClickHandler handler = (StreamClickHandler) first;
                    MediaItem2 stream = (MediaItem2) second;
                    Dialog dialog = (Dialog) third;
                    AdsController.AdsCallback holder = handler.owner;
                    // Plays the stream's own link directly, with no extraction step.
                    AppUtils.playStream(holder.this$0.context, stream.getLink(), stream, holder.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            default:
                throw new IllegalStateException("kind " + type);
        }
    }

    /**
     * Always builds type 1. The text view goes into d and the button into e, matching the casts in
     * case 1.
     */
    public b_2(TextView textView, Button button, ImageButton imageButton) {
        c = 1;
        this.d = textView;
        e = button;
        f = imageButton;
    }
}
