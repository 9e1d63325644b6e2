/*
 * Click listener for ContinueWatchingFragment's settings actions: 0 opens settings, 1 shows a
 * full-screen bottom dialog of latest anime episodes, and any other value logs out. The logout
 * path signs out and calls the server logout API, with the work on the IO scheduler and the result
 * delivered on the main thread to SubscriptionSubscriber. It then logs out of the Facebook login,
 * clears local stores and the saved profile keys, and restarts at the splash screen.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.selsania.R;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.viewmodels.StreamingGenresViewModel;

import androidrx.AndroidSchedulers;
import app.listeners.DismissDialogOnClickListener;
import helpers.WindowUtils;
import schedulers.Schedulers;

public final class SettingsMenuClickListener implements View.OnClickListener {
    public final ContinueWatchingFragment fragment;
    public final int action;


    public SettingsMenuClickListener(ContinueWatchingFragment frag, int actionType) {
        this.fragment = frag;
        this.action = actionType;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                break;

            case 1:
                Dialog dialog = new Dialog(fragment.requireActivity());
                int layoutRes = R.layout.dialog_movies_by_genres;
                // Sets up the dialog's content view and builds its layout params
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, layoutRes, false));
                WindowUtils.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;


                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);

                TextView edit = dialog.findViewById(R.id.movietitle);
                edit.setText(fragment.requireActivity().getString(R.string.latest_animes));
                // The key is set before the data is built from model.genre, so the dialog asks for
                // "animesEpisodesAll".
                fragment.streamingViewModel.genre.setValue("animesEpisodesAll");
                StreamingGenresViewModel model = fragment.streamingViewModel;
                // The observer is bound to the fragment's view lifecycle and is removed when the
                // dialog is dismissed.
                final LifecycleOwner viewOwner = fragment.getViewLifecycleOwner();
                final LiveData latest = i1_2.c(model.genre, new com.paypal.pyplcheckout.ui.feature.home.viewmodel.h_2(model, 2));
                latest.observe(viewOwner, new AlternateAdapterObserver(fragment, recyclerView, 1));
                // Removal is keyed by viewOwner on this latest instance. Both the close button and
                // a cancel end in dismissal, so either one detaches the observer.
                dialog.setOnDismissListener(d -> latest.removeObservers(viewOwner));
                dialog.show();
                dialog.getWindow().setAttributes(params);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 5));

                dialog.show();
                dialog.getWindow().setAttributes(params);


                break;

            default:

                fragment.auth.signOut().addOnCompleteListener(fragment.requireActivity(), new com.applovin.impl.mediation.j_2());

                // The server logout runs on Schedulers.IO with its result observed on the main
                // thread. The local clearing below goes ahead without waiting for it.
                fragment.authRepository.apiService.logout().subscribeOn(Schedulers.IO).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SubscriptionSubscriber());
                LoginManager.getInstance().logOut();
                fragment.userSession.clear();
                fragment.sessionPrefs.clear();
                // commit() writes synchronously, and each profile key is committed on its own
                // after the session preferences are cleared.
                fragment.sessionPrefs.editor.remove("profile_id").commit();
                fragment.sessionPrefs.editor.remove("profile_name").commit();
                fragment.sessionPrefs.editor.remove("profile_avatar").commit();
                fragment.prefs.clear();
                fragment.cache.clear();
                fragment.billing.reset();
                fragment.billing.clear();

                // The splash screen starts and this activity finishes, so Back cannot return to
                // the signed-out home screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();

                break;
        }
    }
}
