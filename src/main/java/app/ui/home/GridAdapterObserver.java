/*
 * Shows each non-null paged list in a three-column grid through the PopularCastersAdapter given at
 * construction, not one of the fragment's own adapters; the fragment supplies only the activity
 * for the layout manager and spacing. A null list leaves the view unchanged.
 */
package app.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.PopularCastersAdapter;

import androidx.paging.PagedList;

import ug.AppUtils;
import ug.GridSpacingDecoration;

public final class GridAdapterObserver implements Observer {
    public final PopularCastersAdapter adapter;
    public final ContinueWatchingFragment fragment;
    public final RecyclerView recyclerView;

    public GridAdapterObserver(ContinueWatchingFragment continueWatchingFragment, RecyclerView recyclerView, PopularCastersAdapter popularCastersAdapter) {
        this.fragment = continueWatchingFragment;
        this.recyclerView = recyclerView;
        this.adapter = popularCastersAdapter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PagedList dataState = (PagedList) obj;
        int i = ContinueWatchingFragment.REQUEST_CODE;
        ContinueWatchingFragment continueWatchingFragment = this.fragment;
        if (dataState != null) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(continueWatchingFragment.requireActivity(), 3));
            // The decoration's span count of 3 matches the GridLayoutManager, so spacing follows
            // the columns.
            this.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(continueWatchingFragment.requireActivity(), 0)));
            this.adapter.submitList(dataState);
            // The list is submitted before the adapter is attached, so the adapter already holds
            // it when the view binds.
            this.recyclerView.setAdapter(this.adapter);
        }
    }
}
