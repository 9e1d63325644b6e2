/*
 * Reacts to observed values and, depending on the variant in a, updates one of three screens: a
 * series content panel, a continue-watching grid, or a report dialog. Case 3 shows or hides the
 * panel and loads the series either by observing the repository or through a fetch chain, chosen
 * by the fetch mode. Case 2 lays out a three-column grid and submits the paged list. Every other
 * variant treats the value as a report result, and b and c must hold the objects that variant
 * casts them to.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import model.ContentItem;
import model.Movie;

import app.ui.home.ContinueWatchingFragment;

import app.vallevo.ads.SeriesRequestCallback;

import ug.GridSpacingDecoration;
import ug.AppUtils;

import androidx.paging.PagedList;

import reports.ReportResult;

import app.response.HomeData;

public final class g_2
implements Observer {
    // Selects which captured observer body onChanged runs
    public final int a;
    /**
     * Owning activity or fragment, cast per variant.
     */
    public final Object b;
    /**
     * Movie for case 3, RecyclerView for case 2, Dialog otherwise.
     */
    public final Object c;

    @Override
    public final void onChanged(Object value) {
        Object extra = this.c;
        Object receiver = this.b;
        switch (this.a) {
            case 3: {
                ValleVoActivity valleVoActivity = (ValleVoActivity)receiver;
                Movie movie = (Movie)extra;
                ContentItem contentItem = (ContentItem)value;
                if (contentItem != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so a null item hides the whole
                    // panel.
                    valleVoActivity.binding.contentLayout.setVisibility(0);
                    valleVoActivity.binding.contentTitle.setText(contentItem.getTitle());
                    // Fetch mode 1 with a remoteId observes the repository, and remoteId must then
                    // be numeric or Integer.parseInt throws NumberFormatException; otherwise
                    // fetchSerie runs, and a null remoteId reaches it as the text null through
                    // String.valueOf.
                    if (valleVoActivity.settings.get().getFetchMode() == 1 && contentItem.remoteId != null) {
                        valleVoActivity.repository.observeSerie(Integer.parseInt(contentItem.remoteId)).observe(valleVoActivity, new com.stripe.android.paymentsheet.b_2(valleVoActivity, contentItem, 3));
                    } else {
                        valleVoActivity.repository.fetchSerie(String.valueOf(contentItem.remoteId), valleVoActivity.settings.get().apiKey).g(ui.a_2.b).e(di.a_2.a()).c(new SeriesRequestCallback(valleVoActivity, contentItem));
                    }
                    // The button listener is replaced on each non-null item, so it always captures
                    // the latest content item.
                    valleVoActivity.binding.contentButton.setOnClickListener(new b_2(4, valleVoActivity, movie, contentItem));
                } else {
                    valleVoActivity.binding.contentLayout.setVisibility(8);
                }
                return;
            }
            case 2: {
                ContinueWatchingFragment continueWatchingFragment = (ContinueWatchingFragment)receiver;
                RecyclerView recyclerView = (RecyclerView)extra;
                PagedList dataState = (PagedList) value;
                // Static read that makes sure the fragment class is initialized
                int classInit = ContinueWatchingFragment.initMarker;
                // A null paged list leaves the grid unchanged.
                if (dataState != null) {
                    // The 3 columns here match the span count 3 given to GridSpacingDecoration.
                    recyclerView.setLayoutManager(new GridLayoutManager((Context)continueWatchingFragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.getGridSpacing(continueWatchingFragment.requireActivity(), 0)));
                    continueWatchingFragment.adapter.submitList(dataState);
                    recyclerView.setAdapter(continueWatchingFragment.adapter);
                } else {
                    continueWatchingFragment.getClass();
                }
                return;
            }
            // Default has no body and leaves the switch, so any variant other than 2 or 3 reaches
            // the report handling below.
            default: 
        }
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity)receiver;
        Dialog dialog = (Dialog)extra;
        ReportResult reportResult = (ReportResult)value;
        // Static read that makes sure the activity class is initialized
        int classInit = StreamingetailsActivity.initMarker;
        streamingetailsActivity.getClass();
        // A null result leaves the dialog open and shows no toast; 0 is Toast.LENGTH_SHORT.
        if (reportResult != null) {
            dialog.dismiss();
            Toast.makeText(streamingetailsActivity, "Your report has been submitted successfully", 0).show();
        }
    }

    /**
     * Argument order is variant, receiver, extra, whereas c_2's constructors take the variant
     * last.
     */
    public g_2(int variant, Object receiver, Object extra) {
        this.a = variant;
        this.b = receiver;
        this.c = extra;
    }
}
