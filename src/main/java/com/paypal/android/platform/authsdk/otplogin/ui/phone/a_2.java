/*
 * Sends a click to one of several screen actions. The branch is picked by the integer fixed at
 * construction, and the stored target object is cast to the type that branch expects. The branches
 * open password reset from login, go from password reset back to login, and leave payment for the
 * splash screen. Others confirm and dismiss a track selection dialog, or build and show a consent
 * dialog from settings. Any other value submits a new profile name. A target of the wrong type
 * makes the cast throw ClassCastException when clicked.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;


import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.selsania.R;
import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.login.PasswordForget;
import com.selsania.ui.payment.Payment;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.users.UserProfiles;

import repository.CommentAdapter;

import java.util.Objects;

import listeners.ClickDispatcher;
import listeners.ClickRouter;


import profiles.ProfileObserver;


import tracks.TrackSelectionDialog;

import helpers.WindowUtils;

/**
 * Click listener that runs the handler chosen by its case index on the stored target.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Object the chosen branch casts and acts on; its runtime type must match what the branch for
     * c expects.
     */
    public final Object d;
    /**
     * Branch selector: 7 to 11 pick the named cases, and any other value falls to the default,
     * which casts d to UserProfiles.
     */
    public final int c;

    public a_2(Object object, int caseId) {
        this.c = caseId;
        this.d = object;
    }

    @Override
    public final void onClick(View view) {
        switch (c) {
            case 7:
                LoginActivity activity = (LoginActivity) d;
                Intent intent = new Intent(activity, PasswordForget.class);
                activity.startActivity(intent);
                // Fade animations replace the default transition for this launch; login is not
                // finished, so it stays on the back stack.
                activity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                break;
            case 8:
                PasswordForget passwordForget = (PasswordForget) d;
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                // Finishing after starting login keeps the reset screen off the back stack.
                passwordForget.finish();
                break;
            case 9:
                Payment payment = (Payment) d;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            case 10:
                TrackSelectionDialog trackSelectionDialog = (TrackSelectionDialog) d;
                // -1 is the positive dialog button
                trackSelectionDialog.onClickListener.onClick(trackSelectionDialog.getDialog(), -1);
                // The listener runs first, so it gets the dialog while it is still shown;
                // dismissal follows.
                trackSelectionDialog.dismiss();
                break;
            case 11:
                SettingsActivity settingsActivity = (SettingsActivity) d;
                final Dialog dialog = new Dialog(settingsActivity);
                // Feature 1 removes the title bar so the custom layout fills the dialog.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Current window attributes are copied first so only the size is overridden: -1 is
                // match-parent width and -2 is wrap-content height.
                WindowUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = -1;
                layoutParams.height = -2;
                ((TextView) dialog.findViewById(R.id.tv_content)).setText(settingsActivity.settingsStore.getSettings().getGdprContent());
                // Accept and decline both use case id 14 but are wired to different listener
                // classes.
                final View.OnClickListener acceptClickListener = new ClickDispatcher(dialog, 14);
                dialog.findViewById(R.id.bt_accept).setOnClickListener(acceptClickListener);
                final View.OnClickListener declineClickListener = new ClickRouter(dialog, 14);
                dialog.findViewById(R.id.bt_decline).setOnClickListener(declineClickListener);
                dialog.show();
                // The copied attributes are applied after show(), once the dialog's window holds
                // its content.
                dialog.getWindow().setAttributes(layoutParams);
                break;
            default:
                UserProfiles userProfiles = (UserProfiles) d;
                CommentAdapter commentAdapter = userProfiles.commentAdapter;
                EditText editText = userProfiles.binding.profileNameLayout.getEditText();
                // Throws NullPointerException before any request if the layout has no EditText.
                Objects.requireNonNull(editText);
                String editTextString = editText.getText().toString();
                // The typed name is sent as is, even when empty; a ProfileObserver bound to this
                // screen receives the result.
                commentAdapter.api.createProfile(editTextString).g(ui.a_2.c).e(di.a_2.a())
                        .c(new ProfileObserver(userProfiles));
                break;
        }
    }
}
