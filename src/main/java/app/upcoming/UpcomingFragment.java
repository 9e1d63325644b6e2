/*
 * Screen showing upcoming releases in a horizontal, snapping list with a dot indicator.
 * onCreateView inflates the layout, sets up the toolbar and app bar and shows the progress bar.
 * onViewCreated then builds the view model from the injected factory, sets up the list, starts the
 * upcoming request on the io scheduler and observes the view model's homeData with a
 * GenreListObserver that holds this fragment and the adapter. onDestroyView detaches the adapter
 * and drops the binding, so binding is valid only between onCreateView and onDestroyView. The
 * options menu is emptied each time it is prepared.
 */
package app.upcoming;

import helpers.EpisodeIds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.z_2;

import bindings.FragmentUpcomingBinding;

import app.dispatch.DispatchingCallback;

import com.selsania.R;
import com.selsania.di.Injectable;
import com.selsania.ui.viewmodels.UpcomingViewModel;

import compat.ViewAnimation;
import compat.ViewSupport;

import app.ui.home.GenreListObserver;

import app.response.HomeData;

import java.util.Objects;
import java.util.WeakHashMap;

import me.relex.circleindicator.CircleIndicator2;

import observers.DisposableObserverImpl;

import reactive.Subscribable;

import repository.EpisodeRepository;

import schedulers.Schedulers;

import settings.PlayerSettings;

import subscribers.LoginLiveDataSubscriber;

import ug.AppUtils;
import ug.GridSpacingDecoration;

public class UpcomingFragment extends Fragment implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    public FragmentUpcomingBinding binding;
    /**
     * Must be injected before onViewCreated, where it creates the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public UpcomingViewModel viewModel;
    public PlayerSettings factory;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FragmentUpcomingBinding) g_2.b(layoutInflater, R.layout.fragment_upcoming, viewGroup, false, null);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), this.binding.toolbar, null);
        AppUtils.setupAppBar(getActivity(), this.binding.appBar);
        setHasOptionsMenu(true);
        // 0 is View.VISIBLE, so progress shows from the moment the view is created.
        this.binding.progressBar.setVisibility(0);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter lets RecyclerView release its view holders before the binding is
        // dropped.
        this.binding.recyclerView.setAdapter(null);
        com.bumptech.glide.c_2.c(requireActivity()).b();
        this.binding.container.removeAllViews();
        // After this, any code that touches binding, such as a late data callback, meets null,
        // which is why homeData is observed with the view lifecycle.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(UpcomingViewModel.class);
        this.binding.progressBar.setVisibility(0);
        UpcomingAdapter upcomingAdapter = new UpcomingAdapter();
        this.binding.recyclerView.setAdapter(upcomingAdapter);
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal and not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        this.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        this.binding.recyclerView.setItemViewCacheSize(20);
        SnapHelper snapHelper = new z_2();
        // The same snap helper is given to the indicator below, so the indicator's current dot
        // follows the snapped item.
        snapHelper.attachToRecyclerView(this.binding.recyclerView);
        FragmentUpcomingBinding fragmentUpcomingBinding = this.binding;
        // Attach the page indicator to the snapping list and its scroll events
        CircleIndicator2 indicator = fragmentUpcomingBinding.indicator;
        RecyclerView pagerRecycler = fragmentUpcomingBinding.recyclerView;
        indicator.attachToRecyclerView(pagerRecycler, snapHelper);
        // The adapter has no items yet, so zero dots are created. The data observer registered
        // next lets the indicator redraw when items arrive.
        this.binding.indicator.createIndicators(upcomingAdapter.getItemCount(), 0);
        upcomingAdapter.registerAdapterDataObserver(this.binding.indicator.getAdapterDataObserver());
        RecyclerView recyclerView = this.binding.recyclerView;
        WeakHashMap<View, ViewAnimation> viewAnimations = ViewSupport.viewAnimations;
        ViewSupport.Api21.setNestedScrollingEnabled(recyclerView, false);
        // Load the upcoming list and post it to the view model's live data
        UpcomingViewModel upcomingViewModel = this.viewModel;
        EpisodeRepository repository = upcomingViewModel.repository;
        // The API key is read from the current settings at the moment the request is made.
        String apiKey = repository.settingsManager.getSettings().apiKey;
        // subscribeOn(io) runs the network call off the main thread.
        Subscribable request = EpisodeIds.toSubscribable(repository.apiService.getUpcoming(apiKey).subscribeOn(Schedulers.io));
        q0_2<HomeData> homeData = upcomingViewModel.homeData;
        Objects.requireNonNull(homeData);
        // The subscriber posts results into homeData, which the observer registered at the end of
        // this method receives.
        LoginLiveDataSubscriber subscriber = new LoginLiveDataSubscriber(homeData, 11);
        DispatchingCallback callback = new DispatchingCallback(upcomingViewModel, 19);
        DisposableObserverImpl observer = new DisposableObserverImpl<>(subscriber, callback);
        request.subscribe(observer);
        // Adding the observer to the view model's disposables ties the request to that container,
        // so disposing it cancels a pending request.
        upcomingViewModel.disposables.add(observer);
        // getViewLifecycleOwner stops delivery when the view is destroyed, matching the point
        // where binding becomes null.
        this.viewModel.homeData.observe(getViewLifecycleOwner(), new GenreListObserver(this, upcomingAdapter, 2));
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Removes every item so that no menu entries show on this screen.
        menu.clear();
    }
}
