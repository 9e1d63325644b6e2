/*
 * Observes a load of the signed-in user on behalf of the settings activity. A delivered user opens
 * the device management screen, and a failure shows a short toast. Subscription and completion are
 * ignored, so nothing is disposed here.
 */
package settings;

import android.content.Intent;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.devices.UserDevicesManagement;
import com.selsania.ui.settings.SettingsActivity;

import account.UserData;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The signed-in user's devices for the settings' "manage devices" option: the device list opens once they load. */
public final class VideoLinkLoader implements Observer<UserData> {
    public final SettingsActivity activity;

    public VideoLinkLoader(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull UserData user) {
        // The user value itself is not passed on; the device screen opens with a plain intent.
        activity.startActivity(new Intent(activity, UserDevicesManagement.class));
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(activity, R.string.devices_load_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
