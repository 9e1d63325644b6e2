package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selsania.R;

/** Tells the user that a permission the app needs was denied and can be given in the system settings. */
public class PermissionDeniedDialogFragment extends DialogFragment {

    /** What the OK button runs (the downloads screen closes itself); null: nothing. */
    public Runnable onClose;

    public static PermissionDeniedDialogFragment newInstance() {
        return new PermissionDeniedDialogFragment();
    }

    /** The dialog with its own title and message; onClose runs when it is confirmed. */
    public static PermissionDeniedDialogFragment newInstance(int title, int message, Runnable onClose) {
        PermissionDeniedDialogFragment fragment = new PermissionDeniedDialogFragment();
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("message", message);
        fragment.setArguments(args);
        fragment.onClose = onClose;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args != null ? args.getInt("message") : R.string.permission_denied)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (onClose != null) {
                        onClose.run();
                    }
                });
        if (args != null) {
            builder.setTitle(args.getInt("title"));
        }
        return builder.create();
    }
}
