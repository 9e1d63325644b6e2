package app.ui.handlers;

import android.view.View;

/**
 * The "watch an ad to play" buttons, built as (target, item, index, dialog, kind). Kind 1 (the player's next episode
 * after a rewarded ad) is added when the player compiles (notes-player.md).
 */
public final class AdWatchClickListener implements View.OnClickListener {

    public final Object target;
    public final Object item;
    public final int index;
    public final Object dialog;
    public final int kind;

    public AdWatchClickListener(Object target, Object item, int index, Object dialog, int kind) {
        this.target = target;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
