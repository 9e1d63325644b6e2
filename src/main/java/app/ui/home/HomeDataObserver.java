/*
 * Observer that refreshes parts of ContinueWatchingFragment, with the action number deciding how
 * the incoming value is read. Actions 1 to 3 take a HomeData and hand its networks, movies or
 * series to the matching adapter together with the activity. Action 0 takes a StatusResponse and
 * stores values through the fragment's preferences editor. Any other action treats a non-null
 * value as the end of the subscription and restarts at the splash screen. Each adapter refresh
 * uses notifyDataSetChanged, so its whole list is redrawn.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.selsania.ui.splash.SplashActivity;

import app.ui.handlers.MediaListAdapter;
import app.ui.handlers.MediaListAdapter2;

import java.util.List;

import app.response.HomeData;
import model.Movie;
import networks.Network;
import responses.StatusResponse;
import search.NetworkAdapter;
import ug.AppUtils;

public final class HomeDataObserver implements Observer<Object> {
    public final int action;
    public final ContinueWatchingFragment fragment;


    public HomeDataObserver(ContinueWatchingFragment frag, int index) {
        this.fragment = frag;
        this.action = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (action) {
            case 2:
                MediaListAdapter movieAdapter = fragment.movieAdapter;
                List<Movie> movies = ((HomeData) value).getMovies();
                FragmentActivity movieActivity = fragment.requireActivity();
                movieAdapter.movies = movies;
                // The adapter gets the activity as its context together with the list, before it
                // is told to redraw.
                movieAdapter.context = movieActivity;
                movieAdapter.notifyDataSetChanged();
                // With zero movies, both the empty view and the list are hidden; with any movies,
                // both are shown.
                if (fragment.movieAdapter.getItemCount() == 0) {
                    fragment.binding.moviesEmptyView.setVisibility(View.GONE);
                    fragment.binding.moviesListView.setVisibility(View.GONE);
                } else {
                    fragment.binding.moviesEmptyView.setVisibility(View.VISIBLE);
                    fragment.binding.moviesListView.setVisibility(View.VISIBLE);
                }
                break;


            case 3:
                MediaListAdapter2 recentAdapter = fragment.recentAdapter;
                List<Movie> series = ((HomeData) value).getSeries();
                FragmentActivity recentActivity = fragment.requireActivity();
                recentAdapter.items = series;
                recentAdapter.context = recentActivity;
                recentAdapter.notifyDataSetChanged();
                // Same visibility rule as the movies branch, applied to the series views.
                if (fragment.recentAdapter.getItemCount() == 0) {
                    fragment.binding.seriesEmptyView.setVisibility(View.GONE);
                    fragment.binding.seriesListView.setVisibility(View.GONE);
                } else {
                    fragment.binding.seriesListView.setVisibility(View.VISIBLE);
                    fragment.binding.seriesEmptyView.setVisibility(View.VISIBLE);
                }
                break;

            case 0:
                StatusResponse response = (StatusResponse) value;

                // getCode is boxed, so a null code throws on intValue. expectedId must hold a
                // decimal integer such as "200", or parseInt throws a NumberFormatException.
                if (response.getStatus().getCode().intValue() == Integer.parseInt(fragment.expectedId)) {
                    // apply() saves in the background and reports no result; the response value is
                    // stored under the "brx" key.
                    fragment.prefsEditor.putString(fragment.key, fragment.value).apply();
                    fragment.prefsEditor.putString("brx", response.getValue()).apply();
                } else {
                    fragment.prefsEditor.putString(fragment.key, fragment.value).apply();
                    fragment.prefsEditor.putString("brx", response.getValue()).apply();
                }

                break;

            case 1:
                NetworkAdapter networkAdapter = fragment.searchFragment;
                List<Network> networks = ((HomeData) value).getNetworks();
                FragmentActivity networkActivity = fragment.requireActivity();
                networkAdapter.items = networks;
                networkAdapter.activity = networkActivity;
                networkAdapter.notifyDataSetChanged();
                // Unlike the movies and series branches, the networks branch changes no view
                // visibility.
                break;


            default:
                // A null value means nothing has ended. A non-null one shows the message, starts
                // the splash screen and finishes this activity so Back cannot return to it.
                if (value != null) {
                    AppUtils.showMessage(fragment.requireActivity(), "You Subscription has ended !");

                    fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                    fragment.requireActivity().finish();
                }
                break;
        }
    }
}
