/*
 * RxJava observer that fills the profile editor's form from one UserData: name and email go into
 * the text fields, and the avatar loads as a circle through AppUtils.loadCircleImage. A failure
 * shows a short toast instead. Subscription and completion do nothing.
 */
package observers;

import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.profile.EditProfileActivity;

import account.UserData;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import ug.AppUtils;

/** The signed-in user ({@code user}) for the profile editor: its name, email and avatar fill the form. */
public final class UserDetailsObserver implements Observer<UserData> {
    public final EditProfileActivity activity;

    public UserDetailsObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull UserData user) {
        // These lines touch views directly, so the value must arrive on the main thread. Each
        // onNext overwrites whatever is in the fields.
        activity.binding.nameLayout.getEditText().setText(user.getName());
        activity.binding.emailLayout.getEditText().setText(user.getEmail());
        AppUtils.loadCircleImage(activity, activity.binding.userAvatar, user.getAvatar());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // On failure the form keeps its current content and only the profile_load_failed toast
        // appears.
        Toast.makeText(activity, R.string.profile_load_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
