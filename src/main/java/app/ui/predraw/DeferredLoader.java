package app.ui.predraw;

/**
 * A load that waits for its view's first draw: DelayedPreDrawListener posts loadRunnable once and sets scheduled.
 */
public class DeferredLoader {
    public boolean scheduled;
    public final Runnable loadRunnable;

    public DeferredLoader(Runnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }
}
