/*
 * Consumes the signed-in user's account state from a stream and lays out the home header from it.
 * onNext starts a subscription check for premium users, with the provider chosen by the stored
 * payment method. It then loads the avatar, saves the user through AuthManager, fills name, email
 * and verification status, may open an email-verification dialog, and wires the subscription and
 * logout buttons. onError switches the header back to its logged-out look. The fragment comes from
 * the field inherited from FragmentHolder, and onSubscribe keeps no handle, so this class never
 * cancels the stream.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsania.R;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;
import app.listeners.DialogDismissListener2;
import viewstate.ItemListViewState;
import app.rx.StreamObserver;
import app.rx.SubscriptionHandle;
import app.ui.adapters.ActionClickListener;
import helpers.WindowUtils;
import ug.AppUtils;

public final class PaymentSubscriber extends FragmentHolder implements StreamObserver {

    public PaymentSubscriber(ContinueWatchingFragment fragment2) {
        super(fragment2);
    }

    @Override
    public final void onSubscribe(@NotNull SubscriptionHandle handle) {
    }

    @Override
    public final void onNext(Object obj) {
        ItemListViewState itemListViewState = (ItemListViewState) obj;
        // getPremium is unboxed into an int here, so a null premium throws NullPointerException
        // before anything is shown.
        int premium = itemListViewState.getPremium();
        ContinueWatchingFragment continueWatchingFragment = this.fragment;
        if (premium == 1) {
            // Check the subscription with the provider the user paid through
            if (itemListViewState.getPaymentMethod() != null && !itemListViewState.getPaymentMethod().isEmpty()) {
                if ("paypal".equals(itemListViewState.getPaymentMethod())) {
                    continueWatchingFragment.subscriptionViewModel.checkPaypalSubscription();
                    continueWatchingFragment.subscriptionViewModel.paypalSubscription.observe(continueWatchingFragment.getViewLifecycleOwner(), new EndedObserver(continueWatchingFragment, 1));
                } else if ("stripe".equals(itemListViewState.getPaymentMethod())) {
                    continueWatchingFragment.subscriptionViewModel.initStripe();
                    continueWatchingFragment.subscriptionViewModel.checkStripeSubscription();
                    continueWatchingFragment.subscriptionViewModel.stripeSubscription.observe(continueWatchingFragment.getViewLifecycleOwner(), new ListObserver(continueWatchingFragment, 2));
                } else {
                    continueWatchingFragment.subscriptionViewModel.checkPaypalSubscription();
                    continueWatchingFragment.subscriptionViewModel.paypalSubscription.observe(continueWatchingFragment.getViewLifecycleOwner(), new CategoryObserver(continueWatchingFragment, 2));
                }
            } else {
                continueWatchingFragment.subscriptionViewModel.checkPaypalSubscription();
                continueWatchingFragment.subscriptionViewModel.paypalSubscription.observe(continueWatchingFragment.getViewLifecycleOwner(), new GenreObserver(continueWatchingFragment, 2));
            }
            // This visibility is set again from the same premium value by the check near the end
            // of onNext.
            continueWatchingFragment.headerBinding.subscriptionButton.setVisibility(0);
        }
        // When the user has profiles, the avatar and later the name come from AuthManager's
        // current profile, otherwise from the account itself; both the header and the toolbar
        // avatar are loaded.
        if (!itemListViewState.getProfiles().isEmpty()) {
            AppUtils.loadCircleImage(continueWatchingFragment.requireActivity(), continueWatchingFragment.headerBinding.userAvatar, continueWatchingFragment.authManager.getCurrentProfile().getAvatar());
            AppUtils.loadCircleImage(continueWatchingFragment.requireActivity(), continueWatchingFragment.binding.toolbar.userAvatar, continueWatchingFragment.authManager.getCurrentProfile().getAvatar());
        } else {
            AppUtils.loadCircleImage(continueWatchingFragment.requireActivity(), continueWatchingFragment.headerBinding.userAvatar, itemListViewState.getAvatar());
            AppUtils.loadCircleImage(continueWatchingFragment.requireActivity(), continueWatchingFragment.binding.toolbar.userAvatar, itemListViewState.getAvatar());
        }
        continueWatchingFragment.authManager.saveUser(itemListViewState);
        // Logged-in layout: the login prompt is hidden (View.GONE, 8) and the user name, email,
        // details and logout are shown (View.VISIBLE, 0).
        continueWatchingFragment.headerBinding.loginLayout.setVisibility(8);
        continueWatchingFragment.headerBinding.userName.setVisibility(0);
        continueWatchingFragment.headerBinding.userEmail.setVisibility(0);
        continueWatchingFragment.headerBinding.userEmail.setVisibility(0);
        continueWatchingFragment.headerBinding.userDetailsLayout.setVisibility(0);
        continueWatchingFragment.headerBinding.logoutButton.setVisibility(0);
        if (!itemListViewState.getProfiles().isEmpty()) {
            continueWatchingFragment.headerBinding.userName.setText(continueWatchingFragment.authManager.getCurrentProfile().getName());
        } else {
            continueWatchingFragment.headerBinding.userName.setText(itemListViewState.getName());
        }
        continueWatchingFragment.headerBinding.userEmail.setText(itemListViewState.getEmail());
        // A null verification time counts as unverified and is shown in red; any value shows the
        // verified text in green.
        if (itemListViewState.getEmailVerifiedAt() == null) {
            continueWatchingFragment.headerBinding.verifiedStatus.setText(R.string.non_verified);
            continueWatchingFragment.headerBinding.verifiedStatus.setTextColor(ContextCompat.getColor(continueWatchingFragment.requireActivity(), R.color.red_A700));
        } else {
            continueWatchingFragment.headerBinding.verifiedStatus.setText(R.string.verified);
            continueWatchingFragment.headerBinding.verifiedStatus.setTextColor(ContextCompat.getColor(continueWatchingFragment.requireActivity(), R.color.light_green_400));
        }
        // The notice appears only when the bypass setting is not 1, email verification is 1 and
        // the email is unverified. Example: bypass 0, verification 1 and a null verified time open
        // it, while bypass 1 never does.
        if (continueWatchingFragment.settingsManager.getSettings().getVerificationBypass() != 1 && continueWatchingFragment.settingsManager.getSettings().getEmailVerification() == 1 && itemListViewState.getEmailVerifiedAt() == null) {
            Dialog dialog = new Dialog(continueWatchingFragment.requireActivity());
            WindowManager.LayoutParams paramsB = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_email_verify_notice,
                    false));
            WindowUtils.copyWindowAttributes(dialog, paramsB);
            // Bottom gravity (80, Gravity.BOTTOM) and MATCH_PARENT (-1) width and height, applied
            // to the window after show().
            paramsB.gravity = 80;
            paramsB.width = -1;
            paramsB.height = -1;
            TextView textView = dialog.findViewById(R.id.mailTitle);
            LinearLayout linearLayout = dialog.findViewById(R.id.resendTokenButton);
            ImageButton imageButton = dialog.findViewById(R.id.bt_close);
            Button button = dialog.findViewById(R.id.btnRestart);
            // The resend row's listener receives this subscriber, the restart button, the row
            // itself, the close button, the dialog, the title and the window parameters.
            linearLayout.setOnClickListener(new DialogOpenClickListener(this, button, linearLayout, imageButton, dialog, textView, paramsB));
            button.setOnClickListener(new com.google.android.material.search.a_2(this, 8));
            dialog.show();
            dialog.getWindow().setAttributes(paramsB);
            // bt_close gets its dismiss listener only after the first show; the dialog is then
            // shown and sized again.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 5));
            dialog.show();
            dialog.getWindow().setAttributes(paramsB);
        }
        // intValue throws on a null premium; 0 offers the upgrade button, and any other value,
        // such as 1 or 2, shows the subscription button instead.
        if (itemListViewState.getPremium().intValue() == 0) {
            continueWatchingFragment.headerBinding.upgradeButton.setVisibility(0);
            continueWatchingFragment.headerBinding.subscriptionButton.setVisibility(8);
        } else {
            continueWatchingFragment.headerBinding.upgradeButton.setVisibility(8);
            continueWatchingFragment.headerBinding.subscriptionButton.setVisibility(0);
        }
        // The subscription button's listener keeps this onNext call's account state.
        continueWatchingFragment.headerBinding.subscriptionButton.setOnClickListener(new ActionClickListener(2, this, itemListViewState));
        continueWatchingFragment.headerBinding.logoutButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 5));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // Resets the header to the logged-out look: toolbar avatar, upgrade, user details, avatar,
        // verification and logout are hidden, login is shown and the name text is cleared. Any
        // stream error, whatever its cause, leads here.
        ContinueWatchingFragment continueWatchingFragment = this.fragment;
        continueWatchingFragment.binding.toolbar.avatarLayout.setVisibility(8);
        continueWatchingFragment.headerBinding.upgradeButton.setVisibility(8);
        continueWatchingFragment.headerBinding.loginLayout.setVisibility(0);
        continueWatchingFragment.headerBinding.userName.setVisibility(8);
        continueWatchingFragment.headerBinding.userEmail.setVisibility(8);
        continueWatchingFragment.headerBinding.userEmail.setVisibility(8);
        continueWatchingFragment.headerBinding.userDetailsLayout.setVisibility(8);
        continueWatchingFragment.headerBinding.userAvatar.setVisibility(8);
        continueWatchingFragment.headerBinding.userName.setText("");
        continueWatchingFragment.headerBinding.userName.setText("");
        continueWatchingFragment.headerBinding.verifiedStatus.setVisibility(8);
        continueWatchingFragment.headerBinding.logoutButton.setVisibility(8);
    }
}
