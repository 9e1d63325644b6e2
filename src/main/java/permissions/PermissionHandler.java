package permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks for a runtime permission for a screen and tells its listener the answer; a denial also says whether the
 * rationale had been shown before, so the screen can point the user at the system settings instead.
 */
public class PermissionHandler {

    /** Told the answer to a permission request. */
    public interface Listener {
        void onPermissionResult(boolean isGranted);

        void onPermissionDenied(boolean isGranted, boolean alreadyExists);
    }

    private final ActivityResultLauncher<String> launcher;
    private boolean rationaleShown;

    public PermissionHandler(AppCompatActivity activity, Listener listener) {
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            boolean shownBefore = rationaleShown;
            listener.onPermissionResult(granted);
            if (!granted) {
                listener.onPermissionDenied(false, shownBefore);
            }
        });
    }

    public void request(String permission) {
        launcher.launch(permission);
    }

    public void setRationaleShown(boolean rationaleShown) {
        this.rationaleShown = rationaleShown;
    }
}
