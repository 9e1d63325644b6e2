/*
 * Behaves like SubscriptionExpiredAlert and SubscriptionExpiredFinisher: each value passed to b
 * shows an end-of-subscription toast, opens SplashActivity and finishes the host activity.
 * Completion, errors and the disposable are ignored.
 */
package app.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.selsania.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import ug.AppUtils;

import viewstate.ItemListViewState;

public final class SubscriptionExpiredRedirect implements ei.j_2 {
    /**
     * Gives access to the fragment whose activity is used for the toast, the intent and finish().
     */
    public final FragmentHolder host;

    public SubscriptionExpiredRedirect(FragmentHolder fragmentHolder) {
        this.host = fragmentHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void b(@NotNull Object obj) {
        ItemListViewState itemListViewState = (ItemListViewState) obj;
        FragmentHolder fragmentHolder = this.host;
        AppUtils.showToast(fragmentHolder.fragment.requireActivity(), "You Subscription has ended !");
        Fragment fragment = fragmentHolder.fragment;
        // The splash screen starts before the current activity finishes, and requireActivity()
        // throws if the fragment has already been detached.
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }

    @Override
    public final void a(@NotNull fi.b_2 disposable) {
    }
}
