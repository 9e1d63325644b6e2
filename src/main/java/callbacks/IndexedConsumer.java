package callbacks;

import android.util.Log;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Shared callback (a merged lambda) holding two captured values; kind selects the case. 7: the download manager's
 * checksum check of download {@code second} failed to load the download: logged.
 */
public final class IndexedConsumer implements Consumer<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 7:
                Logger.tree.e("Checking the checksum of " + (UUID) second + " failed: "
                        + Log.getStackTraceString((Throwable) value));
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
