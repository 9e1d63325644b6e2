/*
 * Feeds home-screen LiveData into the fragment's sections by the kind given at construction. Kind
 * 0 shows watch history in the continue-watching row, kind 1 fills the top-content list and kind 2
 * the popular-casters list, each hiding its section when the adapter has no items. Any other kind
 * builds and shows a bottom-anchored, full-size dialog listing the plans from HomeData in a
 * horizontal RecyclerView with a close button.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import app.data.local.AuthManager;
import settings.PlayerSettings;
import app.data.local.TokenManager;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import app.listeners.DismissDialogOnClickListener;
import credits.CastDetails;
import media.MediaItem2;
import plans.Plan;
import app.response.HomeData;
import app.ui.handlers.PopularCastersAdapter;
import app.ui.handlers.TopContentAdapter;
import ads.AdSettings;
import app.ui.plans.PlanAdapter;
import helpers.WindowUtils;
import ug.AppUtils;
import ug.GridSpacingDecoration;

import java.util.Collections;
import java.util.List;

public final class HomeDataObserver2 implements Observer {
    public final int kind;
    public final ContinueWatchingFragment fragment;

    public HomeDataObserver2(ContinueWatchingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ContinueWatchingFragment continueWatchingFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The reversal is done in place on the emitted list, so any other holder of that
                // instance sees the new order, and a second pass over the same instance would flip
                // it back.
                List list = (List) obj;
                // Most recently watched first
                Collections.reverse(list);
                AdSettings historyAdapter = continueWatchingFragment.historyAdapter;
                historyAdapter.items = list;
                historyAdapter.notifyDataSetChanged();
                // The adapter is attached to historyRecycler on every update, after its items are
                // set.
                continueWatchingFragment.binding.historyRecycler.setAdapter(continueWatchingFragment.historyAdapter);
                // With no history the header and row are hidden (8, View.GONE) and the title
                // reverts to the plain continue_watching string; with history the title becomes
                // that string followed by " for " and the current profile's name, and both views
                // are shown.
                if (continueWatchingFragment.historyAdapter.getItemCount() == 0) {
                    continueWatchingFragment.binding.continueWatchingHeader.setVisibility(8);
                    continueWatchingFragment.binding.continueWatchingLayout.setVisibility(8);
                    continueWatchingFragment.binding.continueWatchingTitle.setText(continueWatchingFragment.getString(R.string.continue_watching));
                } else {
                    continueWatchingFragment.binding.continueWatchingTitle.setText(continueWatchingFragment.getString(R.string.continue_watching) + " for " + continueWatchingFragment.authManager.getCurrentProfile().getName());
                    continueWatchingFragment.binding.continueWatchingHeader.setVisibility(0);
                    continueWatchingFragment.binding.continueWatchingLayout.setVisibility(0);
                }
                return;
            }
            case 1: {
                HomeData homeData = (HomeData) obj;
                TopContentAdapter adapter = continueWatchingFragment.topContentAdapter;
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                List<MediaItem2> items = homeData.getTopContent();
                PlayerSettings playerSettings = continueWatchingFragment.settingsManager;
                EpisodeRepository mediaRepository = continueWatchingFragment.mediaRepository;
                AuthManager authManager = continueWatchingFragment.authManager;
                TokenManager tokenManager = continueWatchingFragment.tokenManager;
                CommentAdapter authRepository = continueWatchingFragment.authRepository;
                // All seven dependencies, including authRepository, are set before the refresh so
                // rows bind with the current managers and repositories.
                adapter.items = items;
                adapter.context = activity;
                adapter.settingsManager = playerSettings;
                adapter.mediaRepository = mediaRepository;
                adapter.authManager = authManager;
                adapter.tokenManager = tokenManager;
                adapter.authRepository = authRepository;
                adapter.notifyDataSetChanged();
                // Empty top content hides its title and list with View.GONE (8); otherwise both
                // become View.VISIBLE (0).
                if (continueWatchingFragment.topContentAdapter.getItemCount() == 0) {
                    continueWatchingFragment.binding.topContentTitle.setVisibility(8);
                    continueWatchingFragment.binding.topContentList.setVisibility(8);
                } else {
                    continueWatchingFragment.binding.topContentTitle.setVisibility(0);
                    continueWatchingFragment.binding.topContentList.setVisibility(0);
                }
                return;
            }
            case 2: {
                HomeData homeData = (HomeData) obj;
                PopularCastersAdapter adapter = continueWatchingFragment.castersAdapter;
                List<CastDetails> items = homeData.getPopularCasters();
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                // Same empty-list rule for the casters section.
                if (continueWatchingFragment.castersAdapter.getItemCount() == 0) {
                    continueWatchingFragment.binding.castersTitle.setVisibility(8);
                    continueWatchingFragment.binding.castersList.setVisibility(8);
                } else {
                    continueWatchingFragment.binding.castersTitle.setVisibility(0);
                    continueWatchingFragment.binding.castersList.setVisibility(0);
                }
                return;
            }
            default: {
                HomeData homeData = (HomeData) obj;
                // A new Dialog is built on every value, so each delivery shows another plans
                // dialog.
                Dialog dialog = new Dialog(continueWatchingFragment.requireActivity());
                WindowManager.LayoutParams layoutParamsB = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_plans_display,
                        true));
                WindowUtils.copyWindowAttributes(dialog, layoutParamsB);
                // After WindowUtils.copyWindowAttributes, the parameters are pinned to the bottom
                // (gravity 80, Gravity.BOTTOM) and sized MATCH_PARENT (-1) in both directions.
                layoutParamsB.gravity = 80;
                layoutParamsB.width = -1;
                layoutParamsB.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                PlanAdapter planAdapter = new PlanAdapter();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the plans scroll sideways.
                recyclerView.setLayoutManager(new LinearLayoutManager(continueWatchingFragment.requireActivity(), 0, false));
                // The decoration receives 1 and a spacing of 0 dp converted to pixels, which is 0
                // px.
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(continueWatchingFragment.requireActivity(), 0)));
                recyclerView.setAdapter(planAdapter);
                List<Plan> plans = homeData.getPlans();
                PlayerSettings playerSettings = continueWatchingFragment.settingsManager;
                // The plan list and PlayerSettings reach the adapter after it is attached, then
                // notifyDataSetChanged draws them.
                planAdapter.items = plans;
                planAdapter.settingsManager = playerSettings;
                planAdapter.notifyDataSetChanged();
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 6));
                dialog.show();
                // The adjusted parameters are applied only after show(), so they take effect on
                // the displayed window.
                dialog.getWindow().setAttributes(layoutParamsB);
                return;
            }
        }
    }
}
