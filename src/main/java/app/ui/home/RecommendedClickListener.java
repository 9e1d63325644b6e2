/*
 * Click listener with two behaviors, chosen by kind. Kind 0 shows a full-screen bottom dialog of
 * recommended titles for the "choosed" genre, filled through AlternateAdapterObserver, and builds
 * a new dialog and observer on each click. Any other kind opens the tertiary URL from settings,
 * falling back to the yobex string resource when none is set.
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

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import app.listeners.DismissDialogOnClickListener;
import helpers.WindowUtils;
import ug.AppUtils;

public final class RecommendedClickListener implements View.OnClickListener {
    public final ContinueWatchingFragment fragment;
    public final int kind;

    public RecommendedClickListener(ContinueWatchingFragment frag, int type) {
        this.fragment = frag;
        this.kind = type;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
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
                edit.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // The key is written before getGenreList is observed, so the recommended list is
                // read for "choosed".
                fragment.genresViewModel.genre.setValue("choosed");
                // This observer stays attached until the dialog is dismissed or the fragment's
                // view is destroyed, whichever comes first.
                AppUtils.observeWhileShowing(dialog, fragment.genresViewModel.getGenreList(), fragment.getViewLifecycleOwner(), new AlternateAdapterObserver(fragment, recyclerView, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);


                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 4));


                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;


            default:

                // A null or whitespace-only URL, such as "" or " ", falls back to the yobex string
                // resource.
                if (fragment.prefs.getSettings().getTertiaryUrl() != null && !fragment.prefs.getSettings().getTertiaryUrl().trim().isEmpty()) {
                    // Uri.parse does not validate the text; if no installed app handles the
                    // resulting URI, startActivity throws ActivityNotFoundException.
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.prefs.getSettings().getTertiaryUrl())));
                } else {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                }

                break;
        }
    }
}
