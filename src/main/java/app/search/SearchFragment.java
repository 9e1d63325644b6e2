/*
 * Builds the search screen: a text field whose queries are debounced, filtered, de-duplicated and
 * switched to the latest search, with results delivered on the main thread. The screen also shows
 * either a suggestions list or a genre grid, chosen by the stream mode setting. onCreateView wires
 * the view models, the adapters and the query pipeline, and SearchTextWatcher feeds typed text
 * into a QuerySubject at the head of that pipeline. The pipeline's observer is held in a
 * DisposableBag that onDestroyView clears, and onResume re-runs setupRecyclerView when online.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsania.R;
import com.selsania.di.Injectable;
import com.selsania.ui.viewmodels.GenresViewModel;
import com.selsania.ui.viewmodels.SearchViewModel;

import app.ui.handlers.GenreAdapter;
import checks.ArgumentChecks;
import core.Flowables;
import core.Subscribable;
import databinding.FragmentSearchBinding;
import app.dispatch.DispatchingCallback;
import disposables.DisposableBag;
import flow.FlowSource;
import mainthread.AndroidSchedulers;
import config.AdConfigProvider;
import config.AdManager;
import settings.PlayerSettings;
import model.Movie;
import observers.DisposableObserverImpl;
import operators.DebounceObservable;
import operators.DistinctObservable;
import operators.EmptyObservable;
import operators.FilterObservable;
import operators.ScalarMapObservable;
import operators.SwitchMapObservable;
import repository.AnimeRepositoryBridge;
import repository.EpisodeRepository;
import scheduling.Scheduler;
import schedulers.BackgroundSchedulers;
import subjects.QuerySubject;
import suppliers.ScalarSupplier;
import theme.ThemeConstants;
import ug.AppUtils;
import ug.GridSpacingDecoration;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends Fragment implements Injectable {

    public static final int DEFAULT_STATE = 0;
    public static int initMarker;
    public static final int CLASS_ID = 0;
    /**
     * Holds the search pipeline's subscription; it is cleared in onDestroyView so results stop
     * arriving once the view is gone.
     */
    public final DisposableBag disposables = new DisposableBag();
    public FragmentSearchBinding binding;
    public AdManager adManager;
    public AdConfigProvider adConfigProvider;
    public SearchViewModel searchViewModel;
    public GenresViewModel genresViewModel;
    public DiscoverAdapter genresAdapter;
    public LibraryPresenter resultsAdapter;
    public AnimeRepositoryBridge searchFactory;
    public PlayerSettings settingsFactory;
    public GenreAdapter ratingRepository;
    public EpisodeRepository appExecutors;
    /**
     * SearchTextWatcher clears this list when the query field becomes empty, and skips that step
     * while it is null.
     */
    public List<Movie> genres;
    public ViewModelProvider.Factory viewModelProviderFactory;


    public final void hideKeyboard() {
        // Only hide the keyboard when a view has focus
        View v = requireActivity().getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Called from onCreateView and again from onResume, so every step here has to be safe to
     * repeat.
     */
    public final void setupRecyclerView() {
        binding.suggestionsRecyclerView.setAdapter(resultsAdapter);
        binding.suggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Adds the spacing decoration only once; repeated calls would otherwise stack the spacing.
        if (binding.suggestionsRecyclerView.getItemDecorationCount() == 0) {
            binding.suggestionsRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.getGridSpacing(requireActivity(), 0)));
        }
        binding.suggestionsRecyclerView.setHasFixedSize(true);
        binding.suggestionsRecyclerView.setItemViewCacheSize(8);
        // Dropping earlier observers first keeps repeated calls from registering the results
        // observer more than once on the same view lifecycle.
        searchViewModel.results.removeObservers(getViewLifecycleOwner());
        searchViewModel.results.observe(getViewLifecycleOwner(), new com.paypal.android.platform.authsdk.stepup.analytics.a_2(this, 27));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {


        Context context = requireActivity();
        requireActivity();
        int themeMode = ThemeConstants.mode;
        // The translucent dark theme is applied to the activity before the layout is inflated,
        // whatever the theme mode.
        context.setTheme(R.style.AppTheme_Translucent_Dark);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null);


        searchViewModel = new ViewModelProvider(this, viewModelProviderFactory).get(SearchViewModel.class);
        genresViewModel = new ViewModelProvider(this, viewModelProviderFactory).get(GenresViewModel.class);
        searchViewModel.observeSearch();
        // The same LibraryPresenter instance backs both the search results list and the
        // suggestions list.
        resultsAdapter = new LibraryPresenter();
        genresAdapter = new DiscoverAdapter(appExecutors, ratingRepository);

        // Stream mode 1 loads genres and shows only the genre grid; every other mode shows the
        // suggestions list instead.
        if (settingsFactory.getConfig().getStreamMode() == 1) {
            genresViewModel.fetchGenres();
            genresViewModel.genres.observe(getViewLifecycleOwner(), streamModels -> {
                // The adapter has no setter, so the list is assigned directly and a full refresh
                // is requested.
                genresAdapter.items = streamModels.getGenres();
                genresAdapter.notifyDataSetChanged();

            });
            binding.suggestionsRecyclerView.setVisibility(View.GONE);
            binding.suggestionsTitle.setVisibility(View.GONE);
            binding.genresRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.genresRecyclerView.setVisibility(View.GONE);
            binding.suggestionsRecyclerView.setVisibility(View.VISIBLE);
            binding.suggestionsTitle.setVisibility(View.VISIBLE);
        }

        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        AppUtils.setupFullscreen(getActivity());

        binding.searchRecyclerView.setAdapter(resultsAdapter);
        binding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.searchRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.getGridSpacing(requireActivity(), 0)));
        binding.searchRecyclerView.setHasFixedSize(true);
        binding.searchRecyclerView.setItemViewCacheSize(8);

        setupRecyclerView();
        binding.noResults.setVisibility(View.GONE);

        TextView searchInput = binding.searchInput;
        // SearchTextWatcher emits text typed into searchInput into this subject, which makes it
        // the source of the pipeline below.
        QuerySubject resultsCallback = new QuerySubject<>();
        searchInput.addTextChangedListener(new SearchTextWatcher(this, resultsCallback));

        // Debounce typed queries and switch to the latest search on the main thread
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = BackgroundSchedulers.DEFAULT;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        DebounceObservable debounced = new DebounceObservable<>(resultsCallback, unit, scheduler);
        com.applovin.exoplayer2.e.b.d_2 queryFilter = new com.applovin.exoplayer2.e.b.d_2(18);
        // Each debounced query then passes the filter and then DistinctObservable, so a repeated
        // query does not start a new search.
        FilterObservable filtered = new FilterObservable<>(debounced, queryFilter);
        DistinctObservable distinct = new DistinctObservable<>(filtered);
        com.appodeal.ads.services.adjust.d_2 searchMapper = new com.appodeal.ads.services.adjust.d_2(this, 14);
        int bufferSize = Flowables.BUFFER_SIZE;
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        Subscribable results;
        // A ScalarSupplier source is a single known value: it is mapped directly, or becomes an
        // empty stream when it is null. Any other source goes through a switch map, so a newer
        // query replaces the search still running for an older one.
        if ((Object) distinct instanceof ScalarSupplier) {
            Object value = ((ScalarSupplier) (Object) distinct).get();
            results = value == null ? EmptyObservable.INSTANCE : new ScalarMapObservable<>(searchMapper, value);
        } else {
            results = new SwitchMapObservable<>(distinct, searchMapper, bufferSize);
        }
        // Results reach onNext and onError on the main thread, where the adapters and views can be
        // touched.
        Subscribable observed = results.observeOn(AndroidSchedulers.mainThread());
        FlowSource onNext = new FlowSource(this, 15);
        DispatchingCallback onError = new DispatchingCallback(this, 14);
        DisposableObserverImpl observer = new DisposableObserverImpl<>(onNext, onError);
        observed.subscribe(observer);
        // Registered so that onDestroyView disposes the subscription along with the view.
        disposables.add(observer);


        setHasOptionsMenu(true);
        // All result views start hidden until the pipeline or the text watcher shows them.
        binding.searchProgress.setVisibility(View.GONE);
        binding.searchRecyclerView.setVisibility(View.GONE);
        binding.noResults.setVisibility(View.GONE);
        binding.clearSearch.setVisibility(View.GONE);

        // The genre grid has four columns.
        binding.genresRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.genresRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.getGridSpacing(requireActivity(), 0)));
        binding.genresRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.genresRecyclerView.setAdapter(genresAdapter);


        // Clearing the field triggers SearchTextWatcher, which resets the placeholder and hides
        // the clear button.
        binding.clearSearch.setOnClickListener(v -> binding.searchInput.setText(""));
        // Returning false lets the touch carry on to child views after the keyboard is hidden.
        binding.rootLayout.setOnTouchListener((v, event) -> {
            hideKeyboard();
            return false;
        });

        // Stream mode 0 hides the genre title; any other value shows it, including values that
        // showed suggestions above.
        if (settingsFactory.getConfig().getStreamMode() == 0) {
            binding.genresTitle.setVisibility(View.GONE);
        } else {
            binding.genresTitle.setVisibility(View.VISIBLE);
        }


        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposed before the binding is released, so no pipeline result touches a view after this
        // point.
        disposables.clear();
        binding.searchRecyclerView.setAdapter(null);
        binding.suggestionsRecyclerView.setAdapter(null);
        binding.adContainer.removeAllViews();
        binding.rootLayout.removeAllViews();
        // binding stays null until the next onCreateView inflates a new layout.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-attaches the suggestions only when the device is online.
        if (AppUtils.isOnline(requireActivity())) {
            setupRecyclerView();
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Clears every menu item, so this screen shows no options menu entries even though
        // setHasOptionsMenu is on.
        menu.clear();

    }
}
