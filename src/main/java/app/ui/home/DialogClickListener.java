/*
 * Click listener for ContinueWatchingFragment whose action picks one of two dialogs, each built
 * new on every click. Action 0 shows the full-screen bottom dialog of latest anime, fed from the
 * fragment's genres view model through GenreListObserver into a three-column grid. Any other
 * action shows a small, untitled, cancelable dialog from the clear_mylist layout, whose get-code
 * button hands off to ClickHandler together with the fragment and the dialog.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import java.util.Objects;

import app.listeners.ClickHandler;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogDismissListener2;
import helpers.WindowUtils;
import ug.AppUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final ContinueWatchingFragment container;


    public DialogClickListener(ContinueWatchingFragment parent, int type) {
        this.container = parent;
        this.action = type;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                final Dialog dialog = new Dialog(container.requireActivity());
                final int layoutRes = R.layout.dialog_movies_by_genres;
                // Sets up the dialog's content view and builds its layout params
                final WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, layoutRes, false));
                WindowUtils.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView edit = dialog.findViewById(R.id.movietitle);
                edit.setText(container.requireActivity().getString(R.string.latest_animes));
                // The genre key is set before getGenreList is observed, so the list is read for
                // "latestanimes".
                container.genresViewModel.genre.setValue("latestanimes");
                // GenreListObserver with kind 0 casts each value to a PagedList and submits it to
                // the fragment's shared genreAdapter.
                AppUtils.observeWhileShowing(dialog, container.genresViewModel.getGenreList(), container.getViewLifecycleOwner(), new GenreListObserver(container, recyclerView, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;


            default:
                final Dialog dSubscribe = new Dialog(container.requireActivity());
                // The title feature has to be requested before setContentView; Android throws if a
                // window feature is requested after content has been added.
                dSubscribe.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dSubscribe.setContentView(R.layout.clear_mylist);
                dSubscribe.setCancelable(true);

                // requireNonNull throws a NullPointerException right away if the dialog has no
                // window, instead of failing later inside the params setup.
                final Window subWindow = Objects.requireNonNull(dSubscribe.getWindow());
                final WindowManager.LayoutParams subParams = com.applovin.impl.mediation.j_2.b(0, subWindow);
                WindowUtils.copyAttributes(dSubscribe, subParams);
                // WRAP_CONTENT keeps this dialog sized to its layout, unlike the full-screen list
                // dialog in action 0.
                subParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                subParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // ClickHandler with code 3 gets both the fragment and this dialog, so whatever it
                // does can reach either one.
                dSubscribe.findViewById(R.id.bt_getcode).setOnClickListener(new ClickHandler(3, container, dSubscribe));
                dSubscribe.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dSubscribe, 4));
                dSubscribe.show();
                dSubscribe.getWindow().setAttributes(subParams);
                break;
        }
    }
}
