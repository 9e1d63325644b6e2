/*
 * Click listener for ContinueWatchingFragment's menu actions, chosen by an integer. Action 0 shows
 * the menu fragment through the hosting BaseActivity, 1 opens a full-screen bottom dialog of
 * casters, and 2 opens an external link. Action 3 signs out, wipes local state and restarts at the
 * splash screen. Any other value observes the home data once to show the plans.
 * AccountClickListener installs this class with action 4, which reaches that last branch.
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

import com.facebook.login.LoginManager;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.viewmodels.CastersViewModel;

import app.ui.adapters.PopularCastersAdapter;
import app.listeners.DismissDialogClickListener;
import helpers.WindowUtils;
import menu.MenuFragment;
import search.CastersLookup;
import ug.AppUtils;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ContinueWatchingFragment fragment;

    public MainMenuClickListener(ContinueWatchingFragment cw, int key) {
        this.fragment = cw;
        this.action = key;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ((BaseActivity) fragment.requireActivity()).showFragment(new MenuFragment(), MenuFragment.class.getSimpleName());
                break;
            case 1:
                final Dialog dialog = new Dialog(fragment.requireActivity());
                final int layoutRes = R.layout.dialog_movies_by_genres;
                // Sets up the dialog's content view and builds its layout params
                final WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, layoutRes, false));
                WindowUtils.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView edit = (TextView) dialog.findViewById(R.id.movietitle);
                // Each click builds a new PopularCastersAdapter over the fragment's casterItems,
                // which GridAdapterObserver then attaches to the dialog's recycler.
                PopularCastersAdapter mAdapter = new PopularCastersAdapter(fragment.requireActivity(), fragment.casterItems);
                edit.setText(R.string.casters);
                // The caster key is set before the data is built from model.casterName, so the
                // dialog asks for "allCasters".
                fragment.castersViewModel.casterName.setValue("allCasters");

                CastersViewModel model = fragment.castersViewModel;
                AppUtils.observeWhileShowing(dialog, i1_2.c(model.casterName, new CastersLookup(model, 1)),
                        fragment.getViewLifecycleOwner(), new GridAdapterObserver(fragment, recyclerView, mAdapter));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            case 2:
                // The secondary URL is used only when it is non-null and not blank after trimming,
                // so a value of "  " falls back to the yobex string resource.
                if (fragment.prefs.getSettings().getSecondaryUrl() != null && !fragment.prefs.getSettings().getSecondaryUrl().trim().isEmpty()) {
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.prefs.getSettings().getSecondaryUrl())));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                }
                break;
            case 3:
                // signOut completes asynchronously, with its listener bound to the activity; the
                // clearing below runs without waiting for it.
                fragment.auth.signOut().addOnCompleteListener(fragment.requireActivity(), new com.applovin.impl.mediation.j_2());
                LoginManager.getInstance().logOut();
                // The session, session preferences, settings, cache and billing are cleared in
                // turn, so nothing from the old account is left locally before the restart.
                fragment.userSession.clear();
                fragment.sessionPrefs.clear();
                fragment.prefs.clear();
                fragment.cache.clear();
                fragment.billing.reset();
                fragment.billing.clear();
                // The splash screen starts and this activity finishes, so the signed-out user
                // cannot go Back into it.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            default:
                // The observer is removed after its first value, so each click opens one plans
                // dialog. LiveData hands it the current value as soon as it becomes active.
                HomeLinkClickListener.observeOnce(fragment.homeViewModel.data, fragment.getViewLifecycleOwner(), new HomeDataObserver2(fragment, 3));
                break;
        }
    }
}
