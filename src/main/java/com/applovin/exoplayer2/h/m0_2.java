package com.applovin.exoplayer2.h;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/** Merged background jobs built as (target, kind). Kind 8: the player's series episode goes into the watch history. */
public final class m0_2 implements Action {

    public final Object target;
    public final int kind;

    public m0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((EasyPlexMainPlayer) target).apiRepository.save(((EasyPlexMainPlayer) target).currentMediaItem);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
