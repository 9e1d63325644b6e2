package app.ui.home;

import helpers.WindowUtils;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import app.listeners.DismissClickListener3;

import app.response.HomeData;
import model.Movie;
import app.ui.handlers.MovieListAdapter;
import app.ui.handlers.MovieNavigator;

import viewstate.ItemListViewState;
import settings.PlayerSettings;
import plans.Plan;
import app.ui.plans.PlanAdapter;
import ug.AppUtils;
import ug.GridSpacingDecoration;

import java.util.List;

/**
 * An {@link Observer} implementation that observes various LiveData sources within the
 * {@link ContinueWatchingFragment} and updates the UI accordingly.
 *
 * <p>Based on the specific {@code kind} value, it updates the continue-watching list,
 * shows the subscription plans dialog, or fills the latest episodes and movies lists.</p>
 */
public final class HomeDataObserver3 implements Observer {

    /**
     * The {@link ContinueWatchingFragment} instance that this observer is bound to.
     *
     * <p>This observer listens to LiveData updates and updates the UI of the fragment accordingly.
     * It is important to keep a reference to the fragment to access and manipulate its views.</p>
     */
    public final ContinueWatchingFragment fragment;

    /**
     * An integer key used to distinguish between different types of observed data.
     *
     * <p>This key is used to determine which type of data the observer is currently handling,
     * enabling appropriate UI updates based on the observed LiveData source.</p>
     */
    public final int kind;

    /**
     * Handles updates to the observed LiveData sources.
     *
     * <p>Based on the type of data (determined by the {@code kind}) that triggered the
     * update, this method updates the appropriate UI elements with the new data.</p>
     *
     * @param data The new data emitted from the observed LiveData source. Cast to the appropriate type based on the {@code kind}.
     */
    @Override
    public void onChanged(Object data) {
        // Kind 0 expects ItemListViewState and the other kinds expect HomeData: 1 shows the plans
        // dialog, 2 the latest episodes, and any other kind the latest movies. A mismatched source
        // throws ClassCastException.
        switch (kind) {
            case 0:
                // Update the continue-watching list
                ItemListViewState profileResponse = (ItemListViewState) data;
                // A null state means nothing has loaded yet, so the placeholder is shown and the
                // empty view is hidden.
                if (profileResponse != null) {
                    fragment.continueWatchingAdapter.submit(profileResponse);
                    // Once data exists the placeholder is always hidden; the empty view alone
                    // covers the case of no items.
                    fragment.continueWatchingBinding.placeholderView.setVisibility(View.GONE);
                    // getCount() is unboxed here, so a null count throws NullPointerException.
                    if (profileResponse.getCount().intValue() == 0) {
                        fragment.continueWatchingBinding.emptyView.setVisibility(View.VISIBLE); // Show the empty view when there are no items
                    } else {
                        fragment.continueWatchingBinding.emptyView.setVisibility(View.GONE);
                    }
                } else {
                    fragment.continueWatchingBinding.emptyView.setVisibility(View.GONE);
                    fragment.continueWatchingBinding.placeholderView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // Handle homedata / plans updates
                HomeData homedata = (HomeData) data;
                int unused = ContinueWatchingFragment.SHARED_CONSTANT;
                // Each emission builds and shows another plans dialog, so every homeData update
                // while observed opens one.
                final Dialog dialogPlans = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lp = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialogPlans, 1,
                                R.layout.dialog_plans_display, true));
                WindowUtils.copyWindowAttributes(dialogPlans, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = -1;
                lp.height = -1;
                RecyclerView recyclerViewPlans = dialogPlans.findViewById(R.id.recycler_view_plans);
                PlanAdapter plans =
                        new PlanAdapter();
                // Plans scroll horizontally in a single row.
                recyclerViewPlans.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(),
                        LinearLayoutManager.HORIZONTAL, false));
                recyclerViewPlans.addItemDecoration(new
                        GridSpacingDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                recyclerViewPlans.setAdapter(plans);
                // homedata is not null-checked, unlike kind 0, so a null emission throws here.
                List<Plan> plansData = homedata.getPlans();
                PlayerSettings playersettings = fragment.playerSettings;
                // The fields are assigned directly, so the notifyDataSetChanged() below is what
                // makes the list rebind.
                plans.items = plansData;
                plans.settingsManager = playersettings;
                plans.notifyDataSetChanged();
                dialogPlans.findViewById(R.id.bt_close)
                        .setOnClickListener(
                        new DismissClickListener3(dialogPlans, 2));
                dialogPlans.show();
                // The bottom gravity and full size reach the dialog's window here, after show().
                dialogPlans.getWindow().setAttributes(lp);
                break;
            case 2:
                // Handle latest episodes data updates
                HomeData response = (HomeData) data;
                // Both items and activity are set before notifyDataSetChanged(), so the rebind
                // sees the new list and activity.
                MovieNavigator latestEpisodesAdapter = fragment.latestEpisodesAdapter;
                List<Movie> episodes = response.getLatestEpisodes();
                FragmentActivity activity = fragment.requireActivity();
                latestEpisodesAdapter.items = episodes;
                latestEpisodesAdapter.context = activity;
                latestEpisodesAdapter.notifyDataSetChanged();
                // The header and list are hidden together when there are no items, so a header
                // never shows above an empty list.
                if (fragment.latestEpisodesAdapter.getItemCount() == 0) {
                    fragment.binding.latestEpisodesHeader.setVisibility(View.GONE);
                    fragment.binding.latestEpisodesList.setVisibility(View.GONE);
                } else {
                    fragment.binding.latestEpisodesHeader.setVisibility(View.VISIBLE);
                    fragment.binding.latestEpisodesList.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Handle movies data updates
                HomeData response2 = (HomeData) data;
                // This follows the same pattern as kind 2 for latest movies. The default branch
                // catches every kind other than 0 to 2.
                MovieListAdapter latestMoviesAdapter = fragment.latestMoviesAdapter;
                List<Movie> movies = response2.getLatestMovies();
                FragmentActivity activity2 = fragment.requireActivity();
                latestMoviesAdapter.items = movies;
                latestMoviesAdapter.context = activity2;
                latestMoviesAdapter.notifyDataSetChanged();
                if (fragment.latestMoviesAdapter.getItemCount() == 0) {
                    fragment.binding.latestMoviesHeader.setVisibility(View.GONE);
                    fragment.binding.latestMoviesList.setVisibility(View.GONE);
                } else {
                    fragment.binding.latestMoviesHeader.setVisibility(View.VISIBLE);
                    fragment.binding.latestMoviesList.setVisibility(View.VISIBLE);
                }
        }
    }

    public HomeDataObserver3(ContinueWatchingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
