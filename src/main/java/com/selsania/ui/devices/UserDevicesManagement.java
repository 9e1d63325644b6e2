/*
 * Shows the account's devices in a list and lets the user remove one or add this device. onCreate
 * attaches an inner adapter that reads the shared devices list, then calls load. load fetches the
 * devices off the main thread and refills that list on the main thread. remove deletes one device
 * on the server and, on success, calls load again so the rows match the server. Both requests are
 * added to one CompositeDisposable that onDestroy clears, so answers that arrive after the screen
 * closes do not reach its views.
 */
package com.selsania.ui.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.response.DeviceInfo2;
import bindings.ActivityDevicesBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import menu.MenuItemActions;
import repository.CommentAdapter;
import startup.AppInitializer;

/**
 * The account's devices ({@code user}): each can be removed ({@code user/device/delete/{id}}), and this device can be
 * added under a kind picked from a menu ({@code user/device/create}, e/b/c_2 onItemSelected).
 */
public class UserDevicesManagement extends AppCompatActivity {

    /**
     * Not assigned in this class; load and remove call it, so it must be set before onCreate
     * reaches load.
     */
    public CommentAdapter repository;
    public ActivityDevicesBinding binding;
    /**
     * Backs the adapter by position; load changes it in place on the main thread and then notifies
     * the adapter.
     */
    public final List<DeviceInfo2> devices = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.inject(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.g_2.c(R.layout.activity_devices, this);
        binding.devicesList.setLayoutManager(new LinearLayoutManager(this));
        binding.devicesList.setAdapter(new DevicesAdapter());
        // The menu offers three kinds, keyed "1", "2" and "3", and its choice goes to a
        // DeviceActionHandler that holds this screen.
        binding.addDeviceButton.setOnClickListener(v -> MenuItemActions.show(this, v, Arrays.asList(
                new MenuItemActions.Item("1", getString(R.string.device_phone)),
                new MenuItemActions.Item("2", getString(R.string.device_tablet)),
                new MenuItemActions.Item("3", getString(R.string.device_tv))),
                new com.applovin.exoplayer2.e.b.c_2(new DeviceActionHandler(this), 0)));
        binding.doneButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.c_2(this, 5));
        // The first load runs after the adapter is attached, so the answer's notifyDataSetChanged
        // reaches it.
        load();
    }

    /** Loads the account's devices into the list. */
    public void load() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Fetches on the io scheduler and handles the answer on the main thread, where the views
        // and the list may be changed.
        disposables.add(repository.getDevices().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    // Clearing first makes each load replace the rows rather than append to them,
                    // so the reload after a removal does not duplicate rows. A null device list
                    // from the server leaves the list empty, and the empty view is shown.
                    devices.clear();
                    if (answer.getDevices() != null) {
                        devices.addAll(answer.getDevices());
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.devicesList.getAdapter().notifyDataSetChanged();
                }, error -> {
                    // On failure the rows from the previous load stay as they are; only the
                    // spinner is hidden.
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.devices_load_failed, Toast.LENGTH_SHORT).show();
                }));
    }

    /** Removes a device from the account, then reloads the list. */
    public void remove(DeviceInfo2 device) {
        // The id is sent as text. On success the whole list is reloaded rather than the row being
        // dropped locally; on failure the list stays unchanged.
        disposables.add(repository.client.deleteUserDevice(String.valueOf(device.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> load(), error -> Toast.makeText(this, R.string.device_not_removed, Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending requests but leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }

    /** Holds the screen for the device-kind menu's choice (e/b/c_2 onItemSelected). */
    public static final class DeviceActionHandler {
        /**
         * The screen that the menu's choice acts on.
         */
        public final UserDevicesManagement this$0;

        public DeviceActionHandler(UserDevicesManagement activity) {
            this.this$0 = activity;
        }
    }

    /** One row a device: its name and model, and a remove button. */
    private final class DevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_device, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The device is captured when the row is bound, so the row's remove button removes the
            // device this row shows.
            DeviceInfo2 device = devices.get(position);
            ((TextView) holder.itemView.findViewById(R.id.device_name)).setText(device.getName());
            ((TextView) holder.itemView.findViewById(R.id.device_model)).setText(device.getModel());
            holder.itemView.findViewById(R.id.remove_button).setOnClickListener(v -> remove(device));
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }
}
