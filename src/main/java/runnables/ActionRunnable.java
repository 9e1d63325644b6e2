package runnables;

import app.ui.handlers.EpisodeAdapter2;
import io.reactivex.rxjava3.functions.Action;

/**
 * Merged io Action run on the io scheduler by the episode rows; {@code kind} picks what it does with its target.
 */
public final class ActionRunnable implements Action {

    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                // An episode row (anime or series): the episode just started goes into the watch history.
                EpisodeAdapter2 adapter = ((EpisodeAdapter2.EpisodeViewHolder) target).outer;
                adapter.repository.save(adapter.currentItem);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
