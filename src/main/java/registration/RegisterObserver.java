/*
 * Reacts to the result of a registration stream. A value opens the success screen and closes the
 * form. An error brings the register button back in place of the progress bar and shows a short
 * failure toast.
 */
package registration;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.register.RegisterActivity;
import com.selsania.ui.register.RegistrationSucess;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import tokens.LoginResponse;

/** The answer of {@code register} (phone/b_2 case 8): the confirmation screen opens, or the form comes back. */
public final class RegisterObserver implements Observer<LoginResponse> {
    public final RegisterActivity activity;

    public RegisterObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull LoginResponse answer) {
        activity.startActivity(new Intent(activity, RegistrationSucess.class));
        // Finishing the activity takes the form off the back stack, so pressing back on the
        // success screen does not return to it.
        activity.finish();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Swapping the progress bar back for the button lets the user send the form again.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.registerButton.setVisibility(View.VISIBLE);
        Toast.makeText(activity, R.string.register_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
