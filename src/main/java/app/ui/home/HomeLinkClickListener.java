package app.ui.home;

import helpers.WindowUtils;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import app.listeners.DismissClickListener2;

import ug.AppUtils;

/**
 * A `View.OnClickListener` implementation that handles clicks for various links and dialogs within the
 * {@link ContinueWatchingFragment}.
 */
public final class HomeLinkClickListener implements View.OnClickListener {

    /**
     * The {@link ContinueWatchingFragment} instance that receives the click events.
     */
    public final ContinueWatchingFragment continueWatchingFragment;
    /**
     * An integer identifying the specific link click action to perform.
     *
     * <p>This value determines which action (opening a URL, loading the subscription plans,
     * showing a dialog, etc.) is executed in response to the {@code onClick} event.</p>
     */
    public final int linkClickAction;

    /**
     * Determines which link or dialog should be triggered when the associated view is clicked.
     *
     * @param view The View that was clicked.
     */
    @Override
    public void onClick(View view) {
        // Action 0 starts the plans flow, 1 shows the latest list, 2 opens the external URL and 3
        // the primary link. Every other value opens the secondary link.
        switch (linkClickAction) {
            case 0:
                // Subscribing needs a logged-in user; otherwise only a message is shown.
                if (continueWatchingFragment.authManager.getAuthData().getUser() == null) {
                    // A guest gets only this message; no plans data is observed and no dialog is
                    // built.
                    AppUtils.showMessage(continueWatchingFragment.requireActivity(),
                            continueWatchingFragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    // Load plans data and display them in a dialog.
                    observeOnce(continueWatchingFragment.homeViewModel.homeData, continueWatchingFragment.getViewLifecycleOwner(),
                            new HomeDataObserver3(continueWatchingFragment, 1));
                }
                // For a logged-in user, HomeDataObserver3 with kind 1 builds and shows the plans
                // dialog once per click, from the plans homeData holds (or the next it receives).
                break;
            case 1:
                // Display latest movies/series dialog.
                int unused = ContinueWatchingFragment.SHARED_CONSTANT;
                // A new dialog is built on every click; nothing is reused from an earlier click.
                final Dialog dialogLatest = new Dialog(continueWatchingFragment.requireActivity());
                WindowManager.LayoutParams lpLatest = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialogLatest, 1,
                                R.layout.dialog_movies_by_genres, false));
                WindowUtils.copyWindowAttributes(dialogLatest, lpLatest);
                // The dialog is anchored to the bottom. A width and height of -1 are MATCH_PARENT,
                // so it fills the window.
                lpLatest.gravity = Gravity.BOTTOM;
                lpLatest.width = -1;
                lpLatest.height = -1;
                // Map views
                RecyclerView recyclerMoviesLatest = dialogLatest.findViewById(R.id.rv_movies_genres);
                TextView titleLatest = dialogLatest.findViewById(R.id.movietitle);
                titleLatest.setText(continueWatchingFragment.requireActivity()
                        .getString(R.string.latest_movies_amp_series));
                // Select the list to load
                continueWatchingFragment.moviesViewModel.category.setValue("topteen");
                // This observer is tied to the fragment's view lifecycle and is removed when the
                // dialog is dismissed.
                AppUtils.observeWhileShowing(dialogLatest, continueWatchingFragment.moviesViewModel.getMovies(),
                        continueWatchingFragment.getViewLifecycleOwner(),
                        new com.stripe.android.paymentsheet.f_2(2, continueWatchingFragment, recyclerMoviesLatest));
                dialogLatest.show();
                // The gravity and size set on lpLatest reach the dialog's window here, after
                // show().
                dialogLatest.getWindow().setAttributes(lpLatest);
                dialogLatest.findViewById(R.id.bt_close).setOnClickListener(
                        new DismissClickListener2(dialogLatest, 3));
                dialogLatest.show();
                dialogLatest.getWindow().setAttributes(lpLatest);
                break;
            case 2:
                // Open the external URL.
                if (continueWatchingFragment.playerSettings.getSettings().getExternalUrl() != null
                        && !continueWatchingFragment.playerSettings.getSettings().getExternalUrl().isEmpty()) {
                    // Only null and empty are rejected. Unlike the primary and secondary links,
                    // the value is not trimmed and there is no default URL. A missing URL makes
                    // the click do nothing.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(continueWatchingFragment.playerSettings.getSettings().getExternalUrl()));
                    continueWatchingFragment.requireActivity().startActivity(intent);
                }
                break;
            case 3:
                // Open the configured link, or the default one if it is blank.
                if (continueWatchingFragment.playerSettings.getSettings().getPrimaryLinkUrl() != null
                        && !continueWatchingFragment.playerSettings.getSettings().getPrimaryLinkUrl().trim().isEmpty()) {
                    // A whitespace-only value counts as blank because it is trimmed before the
                    // empty check. The untrimmed value is what gets parsed.
                    continueWatchingFragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(continueWatchingFragment.playerSettings.getSettings().getPrimaryLinkUrl())));
                } else {
                    // The fallback URL comes from the R.string.yobex resource, the same one the
                    // secondary link uses.
                    continueWatchingFragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(continueWatchingFragment.getString(R.string.yobex))));
                }
                break;
            default:
                // Open the configured link, or the default one if it is blank.
                if (continueWatchingFragment.playerSettings.getSettings().getSecondaryLinkUrl() != null
                        && !continueWatchingFragment.playerSettings.getSettings().getSecondaryLinkUrl().trim().isEmpty()) {
                    // Same rule as the primary link: a null or whitespace-only URL falls back to
                    // the string resource below.
                    continueWatchingFragment.requireActivity().startActivity(
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse(continueWatchingFragment.playerSettings.getSettings().getSecondaryLinkUrl())));
                } else {
                    continueWatchingFragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(continueWatchingFragment.getString(R.string.yobex))));
                }
        }
    }

    /**
     * Constructor for {@link HomeLinkClickListener}.
     *
     * @param continueWatchingFragment The {@link ContinueWatchingFragment} instance.
     * @param linkAction An integer indicating the specific link click action.
     */
    public HomeLinkClickListener(ContinueWatchingFragment continueWatchingFragment, int linkAction) {
        this.linkClickAction = linkAction;
        this.continueWatchingFragment = continueWatchingFragment;
    }

    static <T> void observeOnce(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        liveData.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }

}
