package settingsactions;

import com.selsania.ui.settings.SettingsActivity;

import account.UserData;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The signed-in user ({@code user}) for the settings screen: its subscription is checked
 * (SettingsActivity.observePaymentState): a user without a paid plan only has the session reloaded, a paid plan is
 * checked with the provider it was paid through. A guest's request fails and nothing is checked.
 */
public final class SettingsDataObserver implements Observer<UserData> {
    public final SettingsActivity activity;

    public SettingsDataObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull UserData user) {
        SettingsActivity.observePaymentState(activity, user, user.getIndex() != 1);
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
