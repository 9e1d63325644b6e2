package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Shared click listener (a merged lambda): kind selects the case. 14: the privacy dialog's decline button closes it.
 */
public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 14:
                ((Dialog) target).dismiss();
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
