package androidx.activity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.selsania.R;
import com.selsania.ui.vallevo.ValleVoActivity;

/**
 * Merged Runnable of several screens; {@code kind} picks what it runs on its target.
 */
public final class l_2 implements Runnable {

    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14: {
                // The series screen's cast button: the one-time introduction overlay, dropped once dismissed.
                ValleVoActivity activity = (ValleVoActivity) target;
                activity.castOverlay = new IntroductoryOverlay.Builder(activity, activity.castMenuItem)
                        .setTitleText(activity.getString(R.string.introducing_cast))
                        .setSingleTime()
                        .setOnOverlayDismissedListener(() -> activity.castOverlay = null)
                        .build();
                activity.castOverlay.show();
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
