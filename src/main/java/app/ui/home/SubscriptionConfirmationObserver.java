/*
 * Reacts to a Resource result: on SUCCESS it swaps which controls are visible and shows a
 * confirmation toast with the user's name, and on any other status it only shows a toast. The
 * views come from the constructor, and the fragment is reached through FragmentHolder.
 */
package app.ui.home;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.selsania.R;

import app.data.api.Resource;

import ug.AppUtils;

public final class SubscriptionConfirmationObserver implements Observer {
    public final FragmentHolder host;
    public final Button button;
    public final LinearLayout layout;
    public final ImageButton imageButton;

    public SubscriptionConfirmationObserver(FragmentHolder fragmentHolder, Button button, LinearLayout linearLayout, ImageButton imageButton) {
        this.host = fragmentHolder;
        this.button = button;
        this.layout = linearLayout;
        this.imageButton = imageButton;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FragmentHolder fragmentHolder = this.host;
        Button button = this.button;
        LinearLayout linearLayout = this.layout;
        ImageButton imageButton = this.imageButton;
        Resource resource = (Resource) obj;
        fragmentHolder.getClass();
        boolean equals = resource.status == Resource.Status2.SUCCESS;
        ContinueWatchingFragment continueWatchingFragment = fragmentHolder.fragment;
        // Any status other than SUCCESS shows the ERROR constant's name, not a message from the
        // resource, and leaves the views as they are.
        if (!equals) {
            AppUtils.showToast(continueWatchingFragment.requireActivity(), Resource.Status2.ERROR.toString());
            return;
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE: the button and image button appear, and
        // the layout is removed from layout.
        button.setVisibility(0);
        linearLayout.setVisibility(8);
        imageButton.setVisibility(0);
        // The user name is appended directly to the confirmation string, with no separator added
        // here.
        AppUtils.showToast(continueWatchingFragment.requireActivity(), continueWatchingFragment.requireActivity().getString(R.string.rest_confirmation_mail) + continueWatchingFragment.userSession.getUser().getName());
    }
}
