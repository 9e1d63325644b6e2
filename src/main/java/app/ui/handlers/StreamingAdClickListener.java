/*
 * An ad-click callback that returns at once for kind 0; every other kind only reads
 * StreamingetailsActivity.adFlag and then returns.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdClicked;
import com.selsania.ui.streaming.StreamingetailsActivity;

public final class StreamingAdClickListener implements OnAdClicked {
    public final int kind;

    public StreamingAdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (this.kind) {
            case 0:
                return;
            // Any nonzero kind, negatives included, lands here.
            default:
                int i2 = StreamingetailsActivity.adFlag;
                return;
        }
    }
}
