package dispatch;

import app.ui2.ChangeObserver;

/**
 * The profile editor's avatar upload observer under the name its screen uses: {@link ChangeObserver}, whose kind 22
 * answers the upload ({@code user/avatar}).
 */
public final class ActionObserver extends ChangeObserver {

    public ActionObserver(Object target, int kind) {
        super(target, kind);
    }
}
