/*
 * Looks up the home screen's views once, by id, and keeps them in final fields. Three sub-layouts
 * (toolbar, continue-watching state and navigation header) get their own nested binding objects,
 * built from the views found under their ids. The layout's root itself must be the DrawerLayout,
 * since the constructor casts it. No expressions or variables are bound, so the data-binding hooks
 * do nothing and every list, title and container shows only what the layout declares until the
 * screen's code fills it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout fragment_home (the home screen: toolbar, rows and navigation drawer), written by hand in place of the data-binding plug-in's.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Not looked up but the inflated root itself, cast in the constructor.
     */
    public final DrawerLayout drawerLayout;
    /**
     * Nested bindings are built here, not by the library, from the sub-layout's view; each
     * receives the same DataBindingComponent as this binding.
     */
    public final ToolbarHomeBinding toolbar;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final ProgressBar featuredProgress;
    public final View featuredLayout;
    public final RecyclerView featuredList;
    public final RecyclerView pinnedList;
    public final View continueWatchingHeader;
    public final TextView continueWatchingTitle;
    public final View continueWatchingLayout;
    /**
     * historyRecycler and continueWatchingRecyclerView are one and the same RecyclerView, set by a
     * chained assignment; a layout manager or adapter set through either name shows through both.
     */
    public final RecyclerView historyRecycler;
    public final RecyclerView continueWatchingRecyclerView;
    public final LayoutContinueWatchingBinding continueWatchingState;
    public final NavHeaderHomeBinding navView;
    /**
     * latestEpisodesTitle and latestEpisodesHeader likewise name one TextView, the one with id
     * latest_episodes_title.
     */
    public final TextView latestEpisodesTitle;
    public final TextView latestEpisodesHeader;
    public final TextView latestMoviesHeader;
    public final TextView moviesEmptyView;
    public final TextView seriesEmptyView;
    public final TextView popularSeriesTitle;
    public final TextView latestSeriesTitle;
    public final TextView topTenTitle;
    public final TextView topContentTitle;
    public final TextView recommendedTitle;
    public final TextView choosedTitle;
    public final TextView latestTitle;
    public final TextView streamingTitle;
    public final TextView networksTitle;
    public final TextView castersTitle;
    public final TextView upcomingTitle;
    /**
     * None of these lists gets a layout manager or adapter here, and a RecyclerView shows nothing
     * without both.
     */
    public final RecyclerView latestEpisodesList;
    public final RecyclerView latestMoviesList;
    public final RecyclerView moviesListView;
    public final RecyclerView seriesListView;
    public final RecyclerView popularSeriesList;
    public final RecyclerView latestSeriesList;
    public final RecyclerView topTenList;
    public final RecyclerView topContentList;
    public final RecyclerView recommendedList;
    public final RecyclerView choosedList;
    public final RecyclerView latestList;
    public final RecyclerView streamingList;
    public final RecyclerView networksList;
    public final RecyclerView castersList;
    public final RecyclerView upcomingList;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout adContainer;

    public FragmentHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The root is cast, not searched, so a layout whose top view is not a DrawerLayout throws
        // ClassCastException here, before any field is set.
        drawerLayout = (DrawerLayout) root;
        // If no view has id toolbar, the nested constructor receives null.
        toolbar = new ToolbarHomeBinding(component, root.findViewById(R.id.toolbar));
        progressBar = root.findViewById(R.id.progress_bar);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        featuredProgress = root.findViewById(R.id.featured_progress);
        featuredLayout = root.findViewById(R.id.featured_layout);
        featuredList = root.findViewById(R.id.featured_list);
        pinnedList = root.findViewById(R.id.pinned_list);
        continueWatchingHeader = root.findViewById(R.id.continue_watching_header);
        continueWatchingTitle = root.findViewById(R.id.continue_watching_title);
        continueWatchingLayout = root.findViewById(R.id.continue_watching_layout);
        // Chained assignment: one lookup, stored in both fields.
        historyRecycler = continueWatchingRecyclerView = root.findViewById(R.id.history_recycler);
        continueWatchingState = new LayoutContinueWatchingBinding(component, root.findViewById(R.id.continue_watching_state));
        navView = new NavHeaderHomeBinding(component, root.findViewById(R.id.nav_view));
        // Same pattern: both header fields hold one view.
        latestEpisodesTitle = latestEpisodesHeader = root.findViewById(R.id.latest_episodes_title);
        latestMoviesHeader = root.findViewById(R.id.latest_movies_header);
        moviesEmptyView = root.findViewById(R.id.movies_empty_view);
        seriesEmptyView = root.findViewById(R.id.series_empty_view);
        popularSeriesTitle = root.findViewById(R.id.popular_series_title);
        latestSeriesTitle = root.findViewById(R.id.latest_series_title);
        topTenTitle = root.findViewById(R.id.top_ten_title);
        topContentTitle = root.findViewById(R.id.top_content_title);
        recommendedTitle = root.findViewById(R.id.recommended_title);
        choosedTitle = root.findViewById(R.id.choosed_title);
        latestTitle = root.findViewById(R.id.latest_title);
        streamingTitle = root.findViewById(R.id.streaming_title);
        networksTitle = root.findViewById(R.id.networks_title);
        castersTitle = root.findViewById(R.id.casters_title);
        upcomingTitle = root.findViewById(R.id.upcoming_title);
        latestEpisodesList = root.findViewById(R.id.latest_episodes_list);
        latestMoviesList = root.findViewById(R.id.latest_movies_list);
        moviesListView = root.findViewById(R.id.movies_list_view);
        seriesListView = root.findViewById(R.id.series_list_view);
        popularSeriesList = root.findViewById(R.id.popular_series_list);
        latestSeriesList = root.findViewById(R.id.latest_series_list);
        topTenList = root.findViewById(R.id.top_ten_list);
        topContentList = root.findViewById(R.id.top_content_list);
        recommendedList = root.findViewById(R.id.recommended_list);
        choosedList = root.findViewById(R.id.choosed_list);
        latestList = root.findViewById(R.id.latest_list);
        streamingList = root.findViewById(R.id.streaming_list);
        networksList = root.findViewById(R.id.networks_list);
        castersList = root.findViewById(R.id.casters_list);
        upcomingList = root.findViewById(R.id.upcoming_list);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        adContainer = root.findViewById(R.id.ad_container);
        // Tags the root with this binding so the data-binding library can find it from the view.
        setRootTag(root);
    }

    /**
     * With attach true LayoutInflater returns parent, which the constructor then casts to
     * DrawerLayout; with attach false the layout's own root reaches the constructor.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentHomeBinding(null, inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }

    /**
     * Empty: nothing is bound, so a pending-binding pass changes no view.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * No dirty state exists to mark.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so nothing waits to be rebound.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Every variable id is refused and the call is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * No local fields were registered in the constructor, so this is never asked to handle one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
