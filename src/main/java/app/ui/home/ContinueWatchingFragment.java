/*
 * Inflates the home layout, gets view models from the injected factory, gives each row a
 * horizontal RecyclerView with a fresh adapter, registers observers on the home answer, and wires
 * row titles and drawer items to listeners before starting the loads. In onViewCreated, adapters
 * are attached before the home observers are registered, and loadData runs after them. Injected
 * fields such as viewModelFactory, sharedPreferences, settingsManager and the repositories are not
 * assigned in this class, yet onViewCreated dereferences them at once, so they must be set before
 * it runs. Several field pairs are assigned the same object, so either name reaches one instance.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.selsania.R;
import com.selsania.di.Injectable;
import com.selsania.ui.viewmodels.SuggestionViewModel;
import com.selsania.ui.viewmodels.CastersViewModel;
import com.selsania.ui.viewmodels.GenresViewModel;
import com.selsania.ui.viewmodels.HomeViewModel;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.selsania.ui.viewmodels.MoviesListViewModel;
import com.selsania.ui.viewmodels.StreamingGenresViewModel;

import app.data.local.AuthManager;
import app.data.local.TokenManager;
import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.GenreAdapter;
import app.ui.handlers.MediaItemAdapter;
import app.ui.handlers.MediaListAdapter;
import app.ui.handlers.MediaListAdapter2;
import app.ui.handlers.MovieListAdapter;
import app.ui.handlers.MovieNavigator;
import app.ui.handlers.PinnedAdapter;
import app.ui.handlers.PopularCastersAdapter;
import app.ui.handlers.RecommendedAdapter;
import app.ui.handlers.TopContentAdapter;
import ads.AdSettings;
import ads.AdsConfig;
import config.AdConfigProvider;
import config.AdManager;
import app.ui.handlers.SeriesAdapter;
import app.ui.handlers.SeriesListAdapter;
import app.ui.handlers.TopTenAdapter;
import app.listeners.DialogDismissClickListener;
import app.listeners.ItemListAdapter;
import app.model.verify.VerifyResponse;
import app.ui.streaming.StreamingAdapter;
import app.ui.streaming.StreamingListAdapter;
import app.upcoming.UpcomingAdapter;
import databinding.FragmentHomeBinding;
import databinding.LayoutContinueWatchingBinding;
import databinding.NavHeaderHomeBinding;
import repository.AnimeRepositoryBridge;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import search.NetworkAdapter;
import settings.PlayerSettings;
import settings.SettingsRepository;
import ug.ObservableFlag;

/**
 * The home screen that BaseActivity shows: the rows of the home answer (featured, pinned, latest episodes, movies,
 * series, networks, top ten ...), the continue-watching row, the toolbar and the navigation drawer with the
 * user's account. Its observers (HomeDataObserver, ExpiredObserver ...) fill one row each and hide a row that
 * comes back empty; PaymentSubscriber fills the drawer from the user answer and runs the subscription checks.
 */
public class ContinueWatchingFragment extends Fragment implements Injectable {

    public static int REQUEST_CODE = 0;
    public static int SHARED_CONSTANT = 0;
    public static int INIT_FLAG = 0;
    public static int defaultStep = 0;
    public static int defaultFlags = 0;
    public static int counter = 0;
    public static int initMarker = 0;

    /**
     * Set in onCreateView from the inflated layout, so it is replaced each time the view is
     * recreated.
     */
    public FragmentHomeBinding binding;
    public NavHeaderHomeBinding headerBinding;
    public NavHeaderHomeBinding subscriptionBinding;
    public LayoutContinueWatchingBinding continueWatchingBinding;

    /**
     * Comes from outside because the class is Injectable. onViewCreated builds its
     * ViewModelProvider from it, so it must be set by then.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    /**
     * Supplies the settings read here: the api key for the purchase check, ad units, native ad
     * switches and the ads config.
     */
    public PlayerSettings settingsManager;
    public PlayerSettings prefs;
    public PlayerSettings playerSettings;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public EpisodeRepository mediaRepository;
    public EpisodeRepository repository;
    public AnimeRepositoryBridge animeRepository;
    public CommentAdapter authRepository;
    public SettingsRepository settingsRepository;

    public HomeViewModel homeViewModel;
    /**
     * Each view model pair (subscription/auth, streaming/streamingGenres,
     * viewModel/moviesViewModel, suggestion/comment) receives one provider instance in
     * onViewCreated.
     */
    public LoginViewModel subscriptionViewModel;
    public LoginViewModel authViewModel;
    public StreamingGenresViewModel streamingViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public CastersViewModel castersViewModel;
    public MoviesListViewModel viewModel;
    public MoviesListViewModel moviesViewModel;
    public GenresViewModel genresViewModel;
    /** The suggestion dialog's view model (the code also calls it commentViewModel: addComment/commentResult). */
    public SuggestionViewModel suggestionViewModel;
    public SuggestionViewModel commentViewModel;
    public int casterItems;

    /**
     * One adapter per home row, each created in onViewCreated and attached by row(), so rows start
     * empty until their observers deliver.
     */
    public MediaListAdapter movieAdapter;
    public MediaListAdapter2 recentAdapter;
    public NetworkAdapter searchFragment;
    public MovieListAdapter latestMoviesAdapter;
    public TopTenAdapter topTenAdapter;
    public PinnedAdapter pinnedAdapter;
    public SeriesAdapter seriesAdapter;
    public SeriesListAdapter seriesListAdapter;
    public MediaItemAdapter mediaItemAdapter;
    public ItemListAdapter itemListAdapter;
    public EpisodeAdapter featuredAdapter;
    public MovieNavigator latestEpisodesAdapter;
    public RecommendedAdapter recommendedAdapter;
    public StreamingAdapter streamingAdapter;
    public UpcomingAdapter upcomingAdapter;
    public TopContentAdapter topContentAdapter;
    public PopularCastersAdapter castersAdapter;
    /** The paged grids of the "see all" dialogs. */
    public GenreAdapter gridAdapter;
    /** The drawer's Live TV list. */
    public StreamingListAdapter linearAdapter;
    /**
     * These three are separate GenreAdapter instances built from the same activity and settings.
     */
    public GenreAdapter alternateAdapter;
    public GenreAdapter genreAdapter;
    public GenreAdapter adapter;
    /**
     * Both names hold one AdSettings instance, attached to historyRecycler.
     */
    public AdSettings historyAdapter;
    public AdSettings continueWatchingAdapter;

    public AdManager userSession;
    public AdManager sessionManager;
    public AuthManager sessionPrefs;
    /**
     * Both hold the single settingsManager.getAds() value read in onViewCreated.
     */
    public AdsConfig cache;
    public AdConfigProvider billing;
    public AdsConfig statusManager;
    public GoogleSignInClient auth;
    public GoogleSignInClient googleSignInClient;

    public NativeAd nativeAd;
    public MaxAd currentAd;
    /**
     * Created only when MAX native ads are switched on and a unit id exists.
     */
    public MaxNativeAdLoader adController;

    /**
     * Both names hold the one editor opened in onViewCreated; writes through it persist only after
     * apply or commit.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Constant strings for the licence and subscription handling: the "200" codes, the
     * "licence_status" key (also reachable as key), and the "valid"/"invalid" values, where value
     * aliases invalidStatus.
     */
    public final String expectedId = "200";
    public final String expectedCode = "200";
    public final String statusKey = "licence_status";
    public final String key = statusKey;
    public final String validStatus = "valid";
    public final String invalidStatus = "invalid";
    public final String value = invalidStatus;
    public boolean featuredLoaded;
    /**
     * null here stands for a failed request, because the error path in onViewCreated posts null.
     */
    public final MutableLiveData<VerifyResponse> licence = new MutableLiveData<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent is not attached to, because the fragment manager adds the returned root
        // itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // The drawer header's binding is reached through navView and stored under two names.
        headerBinding = subscriptionBinding = binding.navView;
        continueWatchingBinding = binding.continueWatchingState;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this fragment, so these view models outlive view recreation
        // but are separate from the activity's.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        homeViewModel = provider.get(HomeViewModel.class);
        subscriptionViewModel = authViewModel = provider.get(LoginViewModel.class);
        streamingViewModel = streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        castersViewModel = provider.get(CastersViewModel.class);
        viewModel = moviesViewModel = provider.get(MoviesListViewModel.class);
        genresViewModel = provider.get(GenresViewModel.class);
        suggestionViewModel = commentViewModel = provider.get(SuggestionViewModel.class);
        // edit() is called once here, and the editor is kept for later writes.
        prefsEditor = preferencesEditor = sharedPreferences.edit();
        // Requests email on top of the default sign-in options; both fields hold this client.
        auth = googleSignInClient = GoogleSignIn.getClient(requireActivity(),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

        // The toggle is added as a drawer listener before syncState, so it starts from the
        // drawer's current state.
        NavigationDrawerToggle toggle = new NavigationDrawerToggle(requireActivity(), binding.drawerLayout, binding.toolbar.toolbar);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        movieAdapter = new MediaListAdapter(settingsManager, new ObservableFlag());
        recentAdapter = new MediaListAdapter2();
        searchFragment = new NetworkAdapter();
        latestMoviesAdapter = new MovieListAdapter();
        topTenAdapter = new TopTenAdapter();
        pinnedAdapter = new PinnedAdapter();
        seriesAdapter = new SeriesAdapter();
        seriesListAdapter = new SeriesListAdapter();
        mediaItemAdapter = new MediaItemAdapter();
        itemListAdapter = new ItemListAdapter();
        featuredAdapter = new EpisodeAdapter();
        latestEpisodesAdapter = new MovieNavigator();
        recommendedAdapter = new RecommendedAdapter();
        streamingAdapter = new StreamingAdapter();
        upcomingAdapter = new UpcomingAdapter();
        topContentAdapter = new TopContentAdapter();
        castersAdapter = new PopularCastersAdapter();
        // These take the activity as context; requireActivity throws if the fragment is not
        // attached.
        gridAdapter = new GenreAdapter(requireActivity(), settingsManager);
        linearAdapter = new StreamingListAdapter(requireActivity());
        alternateAdapter = new GenreAdapter(requireActivity(), settingsManager);
        genreAdapter = new GenreAdapter(requireActivity(), settingsManager);
        adapter = new GenreAdapter(requireActivity(), settingsManager);
        historyAdapter = continueWatchingAdapter = new AdSettings(requireActivity(), mediaRepository, animeRepository, settingsManager, authManager);
        cache = statusManager = settingsManager.getAds();
        // Every row goes through row(), so all are horizontal, non-reversed linear lists.
        row(binding.moviesListView, movieAdapter);
        row(binding.seriesListView, recentAdapter);
        row(binding.networksList, searchFragment);
        row(binding.latestMoviesList, latestMoviesAdapter);
        row(binding.topTenList, topTenAdapter);
        row(binding.pinnedList, pinnedAdapter);
        row(binding.popularSeriesList, seriesAdapter);
        row(binding.latestSeriesList, seriesListAdapter);
        row(binding.choosedList, mediaItemAdapter);
        row(binding.latestList, itemListAdapter);
        row(binding.featuredList, featuredAdapter);
        row(binding.latestEpisodesList, latestEpisodesAdapter);
        row(binding.recommendedList, recommendedAdapter);
        row(binding.streamingList, streamingAdapter);
        row(binding.upcomingList, upcomingAdapter);
        row(binding.topContentList, topContentAdapter);
        row(binding.castersList, castersAdapter);
        row(binding.historyRecycler, historyAdapter);

        // Every row observer watches the same homeTitle LiveData, so one home answer reaches all
        // of them. Several classes are registered more than once with different int arguments.
        // Using the view lifecycle owner drops them when the view is destroyed, so a recreated
        // view does not collect duplicates.
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 1));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 2));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 3));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new HomeDataObserver3(this, 3));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new SubscriptionObserver(this, 1));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new SubscriptionObserver(this, 2));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new CategoryObserver(this, 0));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new CategoryObserver(this, 1));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new EndedObserver(this, 0));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new ExpiredObserver(this, 0));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new ExpiredObserver(this, 1));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new GenreObserver(this, 0));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new GenreObserver(this, 1));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new ListObserver(this, 0));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new ListObserver(this, 1));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new HomeDataObserver2(this, 1));
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), new HomeDataObserver2(this, 2));
        // The continue-watching row follows the history LiveData of the local DAO, not homeTitle,
        // so it changes with history rather than with loadHome.
        mediaRepository.historyDao.getHistory().observe(getViewLifecycleOwner(), new HomeDataObserver2(this, 0));
        // The spinner hides on any delivery of homeTitle, whatever its content.
        homeViewModel.homeTitle.observe(getViewLifecycleOwner(), data -> binding.progressBar.setVisibility(View.GONE));

        // A row's title opens its "see all" list.
        binding.choosedTitle.setOnClickListener(new RecommendedClickListener(this, 0));
        // Some row titles and drawer items share a listener class and int. latestTitle and
        // menuNewThisWeek both use NewThisWeekClickListener with 1, topContentTitle and
        // menuMostPopular use PopularMoviesClickListener with 1, and popularSeriesTitle and
        // menuPopularSeries use NewThisWeekClickListener with 2.
        binding.latestEpisodesTitle.setOnClickListener(new GenreDialogClickListener(this, 1));
        binding.recommendedTitle.setOnClickListener(new GenreDialogClickListener(this, 2));
        binding.topContentTitle.setOnClickListener(new PopularMoviesClickListener(this, 1));
        binding.latestTitle.setOnClickListener(new NewThisWeekClickListener(this, 1));
        binding.popularSeriesTitle.setOnClickListener(new NewThisWeekClickListener(this, 2));
        binding.latestSeriesTitle.setOnClickListener(new LatestSeriesClickListener(this, 1));
        // The drawer's items.
        headerBinding.loginButton.setOnClickListener(new LatestSeriesClickListener(this, 0));
        headerBinding.upgradeButton.setOnClickListener(new HomeLinkClickListener(this, 0));
        binding.toolbar.avatarLayout.setOnClickListener(new AccountClickListener(this, 0));
        headerBinding.menuEditProfile.setOnClickListener(new NewThisWeekClickListener(this, 0));
        headerBinding.menuStreaming.setOnClickListener(new AccountClickListener(this, 1));
        headerBinding.menuLatest.setOnClickListener(new HomeLinkClickListener(this, 1));
        headerBinding.menuPrimaryLink.setOnClickListener(new HomeLinkClickListener(this, 3));
        headerBinding.menuExternalLink.setOnClickListener(new HomeLinkClickListener(this, 2));
        headerBinding.menuClearList.setOnClickListener(new DialogClickListener(this, 1));
        headerBinding.menuSuggest.setOnClickListener(v -> suggest());
        headerBinding.menuLogout.setOnClickListener(new SettingsMenuClickListener(this, 2));
        headerBinding.menuSettings.setOnClickListener(new SettingsMenuClickListener(this, 0));
        headerBinding.menuMore.setOnClickListener(new MainMenuClickListener(this, 0));
        headerBinding.menuCasters.setOnClickListener(new MainMenuClickListener(this, 1));
        headerBinding.menuNewReleases.setOnClickListener(new LatestSeriesClickListener(this, 2));
        headerBinding.menuNewThisWeek.setOnClickListener(new NewThisWeekClickListener(this, 1));
        headerBinding.menuMostPopular.setOnClickListener(new PopularMoviesClickListener(this, 1));
        headerBinding.menuTrending.setOnClickListener(new PopularMoviesClickListener(this, 2));
        headerBinding.menuPopularSeries.setOnClickListener(new NewThisWeekClickListener(this, 2));
        headerBinding.menuLatestAnimes.setOnClickListener(new SettingsMenuClickListener(this, 1));
        headerBinding.menuSecondaryLink.setOnClickListener(new MainMenuClickListener(this, 2));
        headerBinding.menuTertiaryLink.setOnClickListener(new GenreDialogClickListener(this, 3));
        headerBinding.menuExit.setOnClickListener(new GenreDialogClickListener(this, 0));
        // The swipe handler is a RefreshAndNativeAdListener, the same class that loadNativeAds
        // passes to forNativeAd.
        binding.swipeRefresh.setOnRefreshListener(new RefreshAndNativeAdListener(this));
        // Runs once the home observers are registered: the home answer and the plans are
        // requested, then loadNativeAds checks the user before building any ad loader.
        loadData();
        homeViewModel.loadPlans();
        loadNativeAds();

        // The user answer fills the drawer (an error, such as no login, leaves it logged out) and starts the
        // subscription checks of a premium user.
        authRepository.getUserDetails().g(ui.a_2.b).e(di.a_2.a()).c(new PaymentSubscriber(this));
        // The licence (purchase code) check; SubscriptionObserver writes its outcome.
        licence.observe(getViewLifecycleOwner(), new SubscriptionObserver(this, 0));
        // The request is keyed by the settings' apiKey. Success posts the answer into licence and
        // an error posts null, so the observer registered just above sees both outcomes.
        settingsRepository.verifyPurchase(settingsManager.getSettings().apiKey).g(ui.a_2.b).e(di.a_2.a())
                .subscribe(licence::setValue, error -> licence.setValue(null));
    }

    /** Loads the home answer again (first show and swipe refresh). */
    public void loadData() {
        // Only asks the view model to load; rows update through the homeTitle observers registered
        // in onViewCreated.
        homeViewModel.loadHome();
    }

    /** The suggestion dialog: the typed title is sent signed with the user's name (pyplcheckout home adapters b_2 1). */
    private void suggest() {
        // A new Dialog is built per tap. The bt_send listener receives both the text field and the
        // dialog.
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialog_suggest);
        dialog.findViewById(R.id.bt_send).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(1, this,
                dialog.findViewById(R.id.suggest_text), dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 4));
        dialog.show();
    }

    /** Non-premium users get the native ads the settings enable (AppLovin MAX, AdMob) in the ad containers. */
    private void loadNativeAds() {
        // Returning here skips both ad networks, so adController stays unset.
        if (androidx.lifecycle.q_2.a(authManager) == 1) {
            return;
        }
        // MAX loads only when its switch is exactly 1 and a unit id exists; the loader is kept in
        // adController, and NativeAdListener receives its result.
        if (settingsManager.getSettings().getMaxNativeEnabled() == 1 && settingsManager.getSettings().getMaxNativeUnitId() != null) {
            adController = new MaxNativeAdLoader(settingsManager.getSettings().getMaxNativeUnitId(), requireActivity());
            adController.setNativeAdListener(new NativeAdListener(this));
            adController.loadAd();
        }
        // This check is independent of the MAX branch, so both networks load when both switches
        // are 1. The built AdLoader is not kept; RefreshAndNativeAdListener receives the native ad
        // and BannerAdListener the load events.
        if (settingsManager.getSettings().getAdMobNativeEnabled() == 1) {
            new AdLoader.Builder(requireActivity(), settingsManager.getSettings().getAdMobNativeUnitId())
                    .forNativeAd(new RefreshAndNativeAdListener(this)).withAdListener(new BannerAdListener()).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Gives the list a horizontal, non-reversed LinearLayoutManager and attaches the adapter;
     * every home row is set up this way.
     */
    private void row(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }
}
