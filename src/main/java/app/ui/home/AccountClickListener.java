/*
 * One click listener class serves several buttons on ContinueWatchingFragment, with the integer
 * given at construction choosing what a click does. Kind 0 opens a profile screen, kind 1 shows a
 * full-screen bottom dialog of streaming titles fed by the fragment's streaming view model, and
 * kind 2 opens an external link. Any other kind either tells a signed-out user to log in or arms
 * the subscribe button. Every value it reads comes from the fragment's fields, so a click must
 * arrive while the fragment is attached; requireActivity throws otherwise.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;
import com.selsania.ui.profile.EditProfileActivity;
import com.selsania.ui.users.UserProfiles;
import com.selsania.ui.viewmodels.StreamingGenresViewModel;

import app.listeners.DismissActionListener;
import helpers.WindowUtils;
import streaming.GenresLookup;
import ug.AppUtils;

public final class AccountClickListener implements View.OnClickListener {
    public final ContinueWatchingFragment fragment;
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls into the default
     * branch.
     */
    public final int kind;

    public AccountClickListener(ContinueWatchingFragment frag, int typeCode) {
        this.fragment = frag;
        this.kind = typeCode;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Profile mode 1 sends the user to the profile picker, and any other mode opens
                // the profile editor directly.
                if (fragment.prefs.getSettings().getProfileMode() == 1) {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                } else {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                }
                break;
            case 1:

                final Dialog dialog = new Dialog(fragment.requireActivity());
                final int layoutRes = R.layout.dialog_movies_by_genres;
                // Sets up the dialog's content view and builds its layout params
                final WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, layoutRes, false));
                WindowUtils.copyAttributes(dialog, params);
                // Bottom gravity with MATCH_PARENT on both sides makes the dialog cover the whole
                // screen.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView edit = dialog.findViewById(R.id.movietitle);
                edit.setText(fragment.requireActivity().getString(R.string.streaming_home));
                // The key is written before observeWhileShowing is called, so the data handed to
                // it is built from model.genre already holding "streaming".
                fragment.streamingViewModel.genre.setValue("streaming");
                StreamingGenresViewModel model = fragment.streamingViewModel;
                // GridOrLinearAdapterObserver receives the dialog's RecyclerView and fills it each
                // time a value arrives while the dialog is showing.
                AppUtils.observeWhileShowing(dialog, i1_2.c(model.genre, new GenresLookup(model, 2)),
                        fragment.getViewLifecycleOwner(), new GridOrLinearAdapterObserver(fragment, recyclerView, 1));

                dialog.show();
                // The params are applied after show(), so the bottom gravity and full size take
                // effect on the displayed window.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissActionListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            case 2:

                // getPrimaryUrl must not be null here, since isEmpty is called on it directly; an
                // empty value falls back to the link in the yobex string resource.
                if (fragment.prefs.getSettings().getPrimaryUrl().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.prefs.getSettings().getPrimaryUrl())));
                }
                break;

            default:
                // A null user id means no account is signed in, so only a message is shown and
                // nothing else changes.
                if (fragment.userSession.getUser().getId() == null) {
                    AppUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));

                } else {
                    // This click does not subscribe by itself. It installs MainMenuClickListener
                    // with action 4 on the subscribe button, and action 4 lands in that class's
                    // default branch, so a later tap on the button observes the home data once to
                    // show the plans.
                    fragment.subscriptionBinding.subscribeButton.setOnClickListener(new MainMenuClickListener(fragment, 4));
                }

                break;
        }
    }
}
