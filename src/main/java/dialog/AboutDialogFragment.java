/*
 * Builds an alert dialog from fragment arguments and reports its button clicks through a
 * PublishSubject on an AboutViewModel shared with the host. newInstance stores title, message,
 * layout and button texts in the arguments so they survive recreation. onCreateDialog reads them
 * back, falls back to the app name and version when nothing is given, and wires each button to
 * emit an Event carrying the fragment's tag.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selsania.R;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A plain alert dialog (title, message or a layout, two buttons) whose button clicks are published as events on the
 * host's AboutViewModel, tagged with the dialog's fragment tag.
 */
public class AboutDialogFragment extends DialogFragment {

    public enum EventType {
        POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED
    }

    /** A click of one of the dialog's buttons. */
    public static final class Event {
        public final String tag;
        public final EventType type;

        public Event(String tag, EventType type) {
            this.tag = tag;
            this.type = type;
        }
    }

    /** The events of the dialogs that a screen shows; the screen keeps the licence text shown while it asks for it. */
    public static final class AboutViewModel extends ViewModel {
        /**
         * A PublishSubject does not replay, so a host that subscribes after a click never sees
         * that event.
         */
        public final PublishSubject<Event> events = PublishSubject.create();
        public boolean showLicense;

        public boolean shouldShowLicense() {
            return showLicense;
        }
    }

    /** The app's about dialog: its name and version. */
    public static AboutDialogFragment newInstance() {
        // Null title and message with layout 0 select the default branch in onCreateDialog; the
        // dialog is cancelable.
        return newInstance(null, null, 0, null, null, true);
    }

    public static AboutDialogFragment newInstance(String title, String message, int layout, String positive,
                                                  String negative, boolean cancelable) {
        AboutDialogFragment fragment = new AboutDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout", layout);
        args.putString("positive", positive);
        args.putString("negative", negative);
        fragment.setArguments(args);
        // Cancelable is set on the fragment, not in the bundle; DialogFragment keeps it in its own
        // saved state.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Scoped to the parent fragment when nested, else the activity, so a host asking for
        // AboutViewModel from the same owner receives these events.
        AboutViewModel viewModel = new ViewModelProvider(getParentFragment() != null ? getParentFragment()
                : requireActivity()).get(AboutViewModel.class);
        String title = args.getString("title");
        String message = args.getString("message");
        // Example: newInstance() gives title app_name and message about_version with the app's
        // version name.
        if (title == null && message == null && args.getInt("layout") == 0) {
            title = getString(R.string.app_name);
            message = getString(R.string.about_version, versionName());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message);
        if (args.getInt("layout") != 0) {
            // Inflated with no parent, so the layout root's own layout params are not applied.
            View view = getLayoutInflater().inflate(args.getInt("layout"), null);
            builder.setView(view);
        }
        String positive = args.getString("positive");
        builder.setPositiveButton(positive != null ? positive : getString(android.R.string.ok),
                (d, which) -> viewModel.events.onNext(new Event(getTag(), EventType.POSITIVE_BUTTON_CLICKED)));
        // The negative button exists only when a text was given.
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"),
                    (d, which) -> viewModel.events.onNext(new Event(getTag(), EventType.NEGATIVE_BUTTON_CLICKED)));
        }
        return builder.create();
    }

    private String versionName() {
        try {
            return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any lookup failure leaves the version part of the message empty instead of failing
            // the dialog.
            return "";
        }
    }
}
