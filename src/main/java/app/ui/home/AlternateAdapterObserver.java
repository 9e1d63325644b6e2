/*
 * Observes paged data for a fragment's RecyclerView and, on each non-null list, sets the layout
 * and swaps in one of the fragment's adapters. layoutMode, fixed at construction, chooses between
 * the fragment's gridAdapter in three columns and its alternateAdapter in a vertical list. A null
 * emission changes nothing, so the view keeps what it showed before.
 */
package app.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import ug.AppUtils;
import ug.GridSpacingDecoration;

public final class AlternateAdapterObserver implements Observer {
    // 0 shows a three-column grid, any other value a vertical list
    public final int layoutMode;
    public final ContinueWatchingFragment fragment;
    public final RecyclerView recyclerView;

    public AlternateAdapterObserver(ContinueWatchingFragment continueWatchingFragment, RecyclerView recyclerView, int i) {
        this.layoutMode = i;
        this.fragment = continueWatchingFragment;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.layoutMode;
        RecyclerView recyclerView = this.recyclerView;
        ContinueWatchingFragment continueWatchingFragment = this.fragment;
        switch (i) {
            case 0:
                PagedList dataState = (PagedList) obj;
                int i2 = ContinueWatchingFragment.REQUEST_CODE;
                if (dataState != null) {
                    // Each non-null emission installs a new GridLayoutManager and adds a spacing
                    // decoration whose span count of 3 matches the columns.
                    recyclerView.setLayoutManager(new GridLayoutManager(continueWatchingFragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(continueWatchingFragment.requireActivity(), 0)));
                    // The list is submitted before the adapter is attached, so the adapter already
                    // holds the data when the view binds to it.
                    continueWatchingFragment.gridAdapter.submitList(dataState);
                    recyclerView.setAdapter(continueWatchingFragment.gridAdapter);
                }
                return;
            default:
                PagedList dataState2 = (PagedList) obj;
                int i3 = ContinueWatchingFragment.REQUEST_CODE;
                if (dataState2 != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(continueWatchingFragment.getActivity()));
                    // A span count of 1 in the decoration matches the single column of the
                    // vertical list.
                    recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(continueWatchingFragment.requireActivity(), 0)));
                    // Set only in list mode, telling RecyclerView that adapter changes do not
                    // alter its own size.
                    recyclerView.setHasFixedSize(true);
                    continueWatchingFragment.alternateAdapter.submitList(dataState2);
                    recyclerView.setAdapter(continueWatchingFragment.alternateAdapter);
                }
                return;
        }
    }
}
