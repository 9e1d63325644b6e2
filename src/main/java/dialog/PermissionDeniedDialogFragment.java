package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.selsania.R;

/** Tells the user that a permission the app needs was denied and can be given in the system settings. */
public class PermissionDeniedDialogFragment extends DialogFragment {

    public static PermissionDeniedDialogFragment newInstance() {
        return new PermissionDeniedDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.permission_denied)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
