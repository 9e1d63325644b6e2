/*
 * Holds the devices layout's views, each found by id once at construction: the list, the empty
 * placeholder, two buttons and the progress bar.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

/** Binding of layout activity_devices (the account's devices), written by hand in place of the data-binding plug-in's. */
public class ActivityDevicesBinding extends PlainBinding {

    public final RecyclerView devicesList;
    /**
     * emptyView and devicesList are separate views, so showing one does not hide the other.
     */
    public final View emptyView;
    public final View addDeviceButton;
    public final View doneButton;
    public final ProgressBar progressBar;

    public ActivityDevicesBinding(DataBindingComponent component, View root) {
        super(component, root);
        devicesList = root.findViewById(R.id.devices_list);
        emptyView = root.findViewById(R.id.empty_view);
        addDeviceButton = root.findViewById(R.id.add_device_button);
        doneButton = root.findViewById(R.id.done_button);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
