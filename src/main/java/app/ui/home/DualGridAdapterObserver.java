/*
 * Observes paged data and shows each non-null list in the fragment's three-column grid, setting
 * the layout manager, spacing decoration and shared gridAdapter. Both branches of the switch do
 * exactly the same thing, so layoutMode, stored at construction, has no visible effect. A null
 * list leaves the view unchanged.
 */
package app.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import ug.AppUtils;
import ug.GridSpacingDecoration;

public final class DualGridAdapterObserver implements Observer {
    /**
     * Read only by the switch in onChanged, whose two branches are identical.
     */
    public final int layoutMode;
    public final ContinueWatchingFragment fragment;
    public final RecyclerView recyclerView;

    public DualGridAdapterObserver(ContinueWatchingFragment continueWatchingFragment, RecyclerView recyclerView, int i) {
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
                    recyclerView.setLayoutManager(new GridLayoutManager(continueWatchingFragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(continueWatchingFragment.requireActivity(), 0)));
                    // The list goes to the fragment's gridAdapter, the same adapter that
                    // AlternateAdapterObserver and GridOrLinearAdapterObserver use in mode 0.
                    continueWatchingFragment.gridAdapter.submitList(dataState);
                    recyclerView.setAdapter(continueWatchingFragment.gridAdapter);
                }
                return;
            default:
                PagedList dataState2 = (PagedList) obj;
                int i3 = ContinueWatchingFragment.REQUEST_CODE;
                if (dataState2 != null) {
                    // Matches the case 0 branch line for line, including span count 3 for both the
                    // layout and the decoration.
                    recyclerView.setLayoutManager(new GridLayoutManager(continueWatchingFragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(continueWatchingFragment.requireActivity(), 0)));
                    continueWatchingFragment.gridAdapter.submitList(dataState2);
                    recyclerView.setAdapter(continueWatchingFragment.gridAdapter);
                }
                return;
        }
    }
}
