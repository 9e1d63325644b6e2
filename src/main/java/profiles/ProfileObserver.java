/*
 * Reacts to the profile-creation request. On each emitted user it clears the profile name field
 * and redraws the activity's profile list from that user's data. On failure it shows a short
 * not-created toast and leaves the typed name in place. Subscription and completion are ignored.
 */
package profiles;

import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.users.UserProfiles;

import account.UserData;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The answer of {@code user/profile/create} (phone/a_2's profile case): the account's profiles, now with the new one. */
public final class ProfileObserver implements Observer<UserData> {
    public final UserProfiles activity;

    public ProfileObserver(UserProfiles activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull UserData user) {
        activity.binding.profileNameLayout.getEditText().setText("");
        activity.showProfiles(user);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(activity, R.string.profile_not_created, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
