package tasks;

import com.selsania.ui.vallevo.ValleVoActivity;

/**
 * Merged Runnable posted with a delay by several screens; {@code kind} picks what it runs on its target.
 */
public final class DelayedRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                // The series screen: its season's episode list redraws once data and list are both ready.
                ((ValleVoActivity) target).recyclerAdapter.notifyDataSetChanged();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
