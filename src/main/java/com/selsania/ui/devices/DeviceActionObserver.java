/*
 * Reports the result of adding this device to the account as a short toast: one message when a
 * result arrives and another on any error. Subscription and completion do nothing, so this
 * observer never disposes the request.
 */
package com.selsania.ui.devices;

import android.widget.Toast;

import com.selsania.EasyPlexApp;
import com.selsania.R;

import account.UserData;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The answer of {@code user/device/create}: says whether this device was added to the account. */
public final class DeviceActionObserver implements Observer<UserData> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull UserData user) {
        // The application context is used because this observer holds no reference to a screen.
        Toast.makeText(EasyPlexApp.appContext, R.string.device_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(EasyPlexApp.appContext, R.string.device_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
