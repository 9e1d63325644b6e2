/*
 * Routes a click by kind to one of two screens held as target. Kind 9 reads the profile form and
 * sends one of two update calls, whose reply lands in a LiveData that the profile screen observes.
 * Kind 10 builds a plain-text share chooser. Any other kind throws, so whoever creates the
 * listener must pair each kind with the matching target type.
 */
package com.facebook.login.widget;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.selsania.R;
import com.selsania.ui.profile.EditProfileActivity;
import com.selsania.ui.settings.SettingsActivity;

import repository.LiveDataCallback;

/**
 * Shared click listener (a merged lambda): kind selects the case. 9: the profile editor's update button saves the
 * name and email, and the password when one is typed ({@code account/update}; the answer is shown by
 * captcha/analytics a_2 case 20); 10: the settings' share option shares the app's link.
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                EditProfileActivity activity = (EditProfileActivity) target;
                // A failed form check ends the click here, before the button is hidden, so the
                // user can correct the fields and press again.
                if (!activity.validation.validate()) {
                    break;
                }
                String name = activity.binding.nameLayout.getEditText().getText().toString();
                String email = activity.binding.emailLayout.getEditText().getText().toString();
                String password = activity.binding.passwordLayout.getEditText().getText().toString();
                // Hiding the button while the progress bar shows stops a second update from being
                // pressed during the request.
                activity.binding.updateButton.setVisibility(View.GONE);
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                // The request's callback fills this LiveData. An empty password picks
                // updateAccountDetails(name, email), and any typed text such as "abc1" picks
                // updateAccount with it, so the password is sent only when one is entered.
                MutableLiveData result = new MutableLiveData<>();
                (password.isEmpty() ? activity.userRepository.client.updateAccountDetails(name, email)
                        : activity.userRepository.client.updateAccount(name, email, password))
                        .enqueue(new LiveDataCallback(result));
                // Observing with the activity as lifecycle owner ties the reply handler to the
                // screen's lifecycle.
                result.observe(activity, new com.paypal.android.platform.authsdk.captcha.analytics.a_2(activity, 20));
                break;
            }
            case 10: {
                SettingsActivity activity = (SettingsActivity) target;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the share_app_text string, one space, then the app URL from
                // the stored settings.
                share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text)
                        + " " + activity.settingsStore.getSettings().getAppUrl());
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_app)));
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
