package androidx.room;

import app.player.PlayerActivityBase;
import app.player.ads.LabelAdapter;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged callbacks built as (kind, first, second, third). Kind 6: the zipped subtitle picked in the player's subtitle
 * list (ActionClickListener5), unzipped by now as 1.&lt;format&gt;, is applied under its label.
 */
public final class q_2 implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public q_2(int kind, Object first, Object second, Object third) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public void run() {
        switch (c) {
            case 6: {
                LabelAdapter.LabelViewHolder holder = (LabelAdapter.LabelViewHolder) d;
                ((EasyPlexMainPlayer) holder.adapter.context).applySubtitle(PlayerActivityBase.subtitleFile((String) e),
                        (String) f);
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
