package androidx.activity;

import playback.PlayerController;

/** Merged runnables built as (target, kind). Kind 18: the player's next progress tick. */
public final class j_2 implements Runnable {

    public final Object d;
    public final int c;

    public j_2(Object target, int kind) {
        this.d = target;
        this.c = kind;
    }

    @Override
    public void run() {
        switch (c) {
            case 18:
                ((PlayerController) d).updateProgress();
                return;
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
