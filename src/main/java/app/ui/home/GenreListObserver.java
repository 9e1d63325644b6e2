/*
 * A single Observer serves three screens, chosen by kind. Kinds 0 and 1 lay out a
 * ContinueWatchingFragment's RecyclerView as a three-column grid and give it the arriving paged
 * list. Any other kind pushes an UpcomingFragment's upcoming items into its adapter and switches
 * its empty and loading views. The fragment and target are held untyped and cast in each branch,
 * so passing objects that don't match the kind throws a ClassCastException on the first value.
 */
package app.ui.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.upcoming.UpcomingAdapter;
import app.upcoming.UpcomingFragment;
import app.response.HomeData;
import androidx.paging.PagedList;
import settings.PlayerSettings;
import releases.UpcomingItem;
import ug.AppUtils;
import ug.GridSpacingDecoration;

public final class GenreListObserver implements Observer<Object> {
    public final int kind;
    public final Fragment fragment;
    /**
     * A RecyclerView for kinds 0 and 1, and an UpcomingAdapter for any other kind.
     */
    public final Object target;


    public GenreListObserver(Fragment fragmentReference, Object sharedData, int kindIdentifier) {
        this.fragment = fragmentReference;
        this.target = sharedData;
        this.kind = kindIdentifier;
    }

    @Override
    public void onChanged(Object value) {

        switch (kind) {
            case 0:
                ContinueWatchingFragment movieFragment = (ContinueWatchingFragment) fragment;
                RecyclerView recycler = (RecyclerView) target;
                PagedList movieItemsListViewState = (PagedList) value;

                // A null value leaves the recycler untouched.
                if (movieItemsListViewState != null) {

                    recycler.setLayoutManager(new GridLayoutManager(movieFragment.requireActivity(), 3));
                    int mNoOfColumns = 3;
                    // The spacing is 0 dp converted to pixels, so the decoration adds no gap
                    // between the three columns.
                    recycler.addItemDecoration(new GridSpacingDecoration(mNoOfColumns, AppUtils.dpToPx(movieFragment.requireActivity(), 0)));
                    // The list is submitted to the fragment's shared genreAdapter before that
                    // adapter is attached, so the recycler shows the new page list as soon as it
                    // binds.
                    movieFragment.genreAdapter.submitList(movieItemsListViewState);
                    recycler.setAdapter(movieFragment.genreAdapter);

                }

                break;

            case 1:
                ContinueWatchingFragment movieFrag = (ContinueWatchingFragment) fragment;
                RecyclerView recyclerV = (RecyclerView) target;
                PagedList itemsListViewState = (PagedList) value;

                if (itemsListViewState != null) {

                    recyclerV.setLayoutManager(new GridLayoutManager(movieFrag.requireActivity(), 3));
                    int mNoOfColumns = 3;
                    recyclerV.addItemDecoration(new GridSpacingDecoration(mNoOfColumns, AppUtils.dpToPx(movieFrag.requireActivity(), 0)));
                    movieFrag.genreAdapter.submitList(itemsListViewState);
                    recyclerV.setAdapter(movieFrag.genreAdapter);

                }
                break;

            default:
                UpcomingFragment upcoming = (UpcomingFragment) fragment;
                UpcomingAdapter mAdapter = (UpcomingAdapter) target;
                // The value must be a non-null HomeData, because getUpcoming is called on it
                // without a check.
                HomeData homeData = (HomeData) value;

                List<UpcomingItem> upcomingItems = homeData.getUpcoming();
                PlayerSettings settings = upcoming.factory;
                mAdapter.items = upcomingItems;
                // The fragment's PlayerSettings factory is handed to the adapter as its image
                // loader along with the items.
                mAdapter.imageLoader = settings;
                mAdapter.notifyDataSetChanged();

                // The empty view is shown only when the adapter reports zero items. The loading
                // view is hidden in either case, because data has now arrived.
                if (mAdapter.getItemCount() == 0) {
                    upcoming.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    upcoming.binding.emptyView.setVisibility(View.GONE);
                }
                upcoming.binding.loadingView.setVisibility(View.GONE);
                break;
        }
    }

}
