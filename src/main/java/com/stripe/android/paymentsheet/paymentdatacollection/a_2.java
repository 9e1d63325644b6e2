package com.stripe.android.paymentsheet.paymentdatacollection;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.EasyPlexApp;
import com.selsania.R;

import app.ui.handlers.GenreAdapter;
import app.ui.home.ContinueWatchingFragment;
import app.ui.home.GridOrLinearAdapterObserver;
import search.NetworkAdapter;
import ug.AppUtils;
import ug.GridSpacingDecoration;

/**
 * Merged LiveData observers built as (kind, target, extra); the kind picks what the changed value does.
 * Kind 1: the home's latest-episodes dialog; kind 2: a network's titles under the search screen's networks row.
 * Kind 3: the reply to the series' report (target the series screen, extra the report dialog): when it arrives the
 * dialog closes and a toast confirms.
 */
public final class a_2 implements Observer<Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public a_2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                // The home's latest-episodes see-all dialog: the paged titles in a three-column grid.
                new GridOrLinearAdapterObserver((ContinueWatchingFragment) target, (RecyclerView) extra, 0).onChanged(value);
                return;
            case 2: {
                NetworkAdapter.NetworkViewHolder holder = (NetworkAdapter.NetworkViewHolder) target;
                RecyclerView recyclerView = (RecyclerView) extra;
                if (value != null) {
                    GenreAdapter adapter = new GenreAdapter(holder.this$0.activity,
                            EasyPlexApp.INSTANCE.component.playerSettings());
                    recyclerView.setLayoutManager(new GridLayoutManager(holder.this$0.activity, 3));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(holder.this$0.activity, 0)));
                    adapter.submitList((PagedList) value);
                    recyclerView.setAdapter(adapter);
                }
                return;
            }
            case 3: {
                Dialog dialog = (Dialog) extra;
                if (value != null) {
                    dialog.dismiss();
                    Toast.makeText(dialog.getContext(), R.string.report_sent, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
