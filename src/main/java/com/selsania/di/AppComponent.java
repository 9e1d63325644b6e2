/*
 * Builds and holds the app's shared services and fills screens' fields with them. The constructor
 * only registers a type-to-provider table, whose providers call lazy synchronized getters; each
 * getter keeps what it builds. inject walks a screen's class hierarchy and sets every null,
 * non-static, non-final field whose type has a table entry or an @Inject constructor. A lifecycle
 * callback registered by the constructor runs inject on each Injectable fragment before it
 * attaches. The two Retrofit clients share one builder and differ only in the interceptor that
 * signs their requests.
 */
package com.selsania.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.google.gson.GsonBuilder;
import com.selsania.EasyPlexApp;
import com.selsania.ui.viewmodels.CastersViewModel;
import com.selsania.ui.viewmodels.CastersViewModel_Factory;
import com.selsania.ui.viewmodels.AnimeViewModel;
import com.selsania.ui.viewmodels.AnimeViewModel_Factory;
import com.selsania.ui.viewmodels.GenresViewModel;
import com.selsania.ui.viewmodels.GenresViewModel_Factory;
import com.selsania.ui.viewmodels.HomeViewModel;
import com.selsania.ui.viewmodels.HomeViewModel_Factory;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.selsania.ui.viewmodels.LoginViewModel_Factory;
import com.selsania.ui.viewmodels.MovieDetailViewModel;
import com.selsania.ui.viewmodels.MovieDetailViewModel_Factory;
import com.selsania.ui.viewmodels.MoviesListViewModel;
import com.selsania.ui.viewmodels.PlayerViewModel;
import com.selsania.ui.viewmodels.SearchViewModel;
import com.selsania.ui.viewmodels.SerieDetailViewModel;
import com.selsania.ui.viewmodels.SettingsViewModel;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;
import com.selsania.ui.viewmodels.StreamingGenresViewModel;
import com.selsania.ui.viewmodels.SuggestionViewModel;
import com.selsania.ui.viewmodels.UpcomingViewModel;

import ads.AdsConfig;
import app.data.api.ApiHeaderInterceptor;
import app.data.api.JsonAcceptInterceptor;
import app.data.api.ApiService;
import app.data.api.TokenInterceptor;
import app.data.local.AuthManager;
import app.data.local.TokenManager;
import app.data.local.db.AppDatabase;
import config.AdConfigProvider;
import config.AdManager;
import ei.ObservableCallAdapterFactory;
import http.CallAdapterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import repository.AnimeRepositoryBridge;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.PlayerSettings;
import settings.SettingsRepository;
import ug.AppConfig;

/**
 * The app's object graph, built once by EasyPlexApp: the API clients, the settings and session stores, and what the
 * screens get injected with. Each part is made on first use, so the base URL set before the first call is the one
 * used.
 */
public final class AppComponent {

    /**
     * The application, bound to both Context and Application and passed to the database and
     * settings builders.
     */
    public final EasyPlexApp app;

    /**
     * Each of the following fields stays null until its getter's first call and is kept after
     * that. Every getter is synchronized on this component, so concurrent first calls build only
     * one instance.
     */
    private ApiService apiService;
    private ApiService userApiService;
    private PlayerSettings playerSettings;
    private AuthManager authManager;
    private TokenManager tokenManager;
    private EpisodeRepository episodeRepository;
    private CommentAdapter commentAdapter;
    private AnimeRepositoryBridge animeRepository;
    private SettingsRepository settingsRepository;
    private AppDatabase database;
    private ViewModelFactory viewModelFactory;

    /** What injection fills: a field of one of these types gets the graph's object. */
    private final Map<Class<?>, Provider<?>> bindings = new HashMap<>();

    /**
     * Only lambdas and method references go into the table here, so constructing the component
     * builds no service. Each entry resolves through its getter when a field of that type is
     * injected.
     */
    public AppComponent(EasyPlexApp app) {
        this.app = app;
        bindings.put(Context.class, () -> app);
        bindings.put(Application.class, () -> app);
        bindings.put(SharedPreferences.class, this::preferences);
        // The Editor entry returns a new editor on each injection, and its holder must apply or
        // commit it.
        bindings.put(SharedPreferences.Editor.class, () -> preferences().edit());
        // Injected ApiService fields get the catalogue client; no table entry yields the account
        // client.
        bindings.put(ApiService.class, this::apiService);
        bindings.put(PlayerSettings.class, this::playerSettings);
        bindings.put(AdsConfig.class, () -> playerSettings().getAds());
        bindings.put(AuthManager.class, this::authManager);
        // A field typed AdConfigProvider receives the same AuthManager object as an AuthManager
        // field, and an AdManager field gets the same TokenManager object.
        bindings.put(AdConfigProvider.class, this::authManager);
        bindings.put(TokenManager.class, this::tokenManager);
        bindings.put(AdManager.class, this::tokenManager);
        bindings.put(EpisodeRepository.class, this::episodeRepository);
        bindings.put(CommentAdapter.class, this::commentAdapter);
        bindings.put(AnimeRepositoryBridge.class, this::animeRepository);
        bindings.put(SettingsRepository.class, this::settingsRepository);
        bindings.put(ViewModelProvider.Factory.class, this::viewModelFactory);
        // Registered inside EasyPlexApp.onCreate, so the callback is in place before any activity
        // is created.
        app.registerActivityLifecycleCallbacks(new FragmentInjector());
    }

    /** The catalogue API, signed with the app token (ApiHeaderInterceptor variant 0). */
    public synchronized ApiService apiService() {
        if (apiService == null) {
            // Variant 0 of the header interceptor signs catalogue requests. The client, its base
            // URL included, is fixed at this first call.
            apiService = create(new ApiHeaderInterceptor(0));
        }
        return apiService;
    }

    /** The account API, signed with the session's access token once somebody is logged in (TokenInterceptor). */
    public synchronized ApiService userApiService() {
        if (userApiService == null) {
            // Building the account client also builds the TokenManager if it doesn't exist yet.
            // The nested synchronized call reenters the same monitor.
            userApiService = create(new TokenInterceptor(tokenManager()));
        }
        return userApiService;
    }

    /**
     * PlayerSettings, AuthManager and TokenManager are all built on the default preferences.
     */
    public synchronized PlayerSettings playerSettings() {
        if (playerSettings == null) {
            playerSettings = new PlayerSettings(preferences());
        }
        return playerSettings;
    }

    public synchronized AuthManager authManager() {
        if (authManager == null) {
            authManager = new AuthManager(preferences());
        }
        return authManager;
    }

    public synchronized TokenManager tokenManager() {
        if (tokenManager == null) {
            tokenManager = new TokenManager(preferences());
        }
        return tokenManager;
    }

    public synchronized EpisodeRepository episodeRepository() {
        if (episodeRepository == null) {
            // The repository takes both API clients, the player settings and the database, so a
            // first call here can build all of them.
            episodeRepository = new EpisodeRepository(apiService(), userApiService(), playerSettings(), database(),
                    preferences());
        }
        return episodeRepository;
    }

    public synchronized CommentAdapter commentAdapter() {
        if (commentAdapter == null) {
            commentAdapter = new CommentAdapter(userApiService());
        }
        return commentAdapter;
    }

    public synchronized AnimeRepositoryBridge animeRepository() {
        if (animeRepository == null) {
            animeRepository = new AnimeRepositoryBridge(apiService(), userApiService(), playerSettings(), database());
        }
        return animeRepository;
    }

    /** The local lists (favourites, history, resume positions); the screens query it on the main thread too. */
    public synchronized AppDatabase database() {
        if (database == null) {
            // The file is named selsania.db. allowMainThreadQueries lets queries run on the UI
            // thread, where Room would otherwise throw IllegalStateException.
            database = Room.databaseBuilder(app, AppDatabase.class, "selsania.db").allowMainThreadQueries().build();
        }
        return database;
    }

    public synchronized SettingsRepository settingsRepository() {
        if (settingsRepository == null) {
            settingsRepository = new SettingsRepository(app, preferences(), apiService(), userApiService(), playerSettings(),
                    authManager());
        }
        return settingsRepository;
    }

    /** The screens' view model factory: each view model class with the provider that makes it. */
    public synchronized ViewModelFactory viewModelFactory() {
        if (viewModelFactory == null) {
            Map<Class<? extends ViewModel>, Provider<?>> providers = new HashMap<>();
            // The factory classes take method references, so each repository is fetched when a
            // view model is made, not when this map is built. The plain lambdas call the getters
            // at that same point.
            providers.put(HomeViewModel.class, new HomeViewModel_Factory(this::episodeRepository, this::playerSettings));
            providers.put(LoginViewModel.class, new LoginViewModel_Factory(this::commentAdapter));
            providers.put(CastersViewModel.class,
                    new CastersViewModel_Factory(this::episodeRepository, this::apiService, this::playerSettings));
            providers.put(MovieDetailViewModel.class,
                    new MovieDetailViewModel_Factory(this::episodeRepository, this::playerSettings, this::commentAdapter));
            providers.put(SearchViewModel.class, () -> new SearchViewModel(episodeRepository(), playerSettings()));
            providers.put(UpcomingViewModel.class, () -> new UpcomingViewModel(episodeRepository()));
            providers.put(MoviesListViewModel.class, () -> new MoviesListViewModel(episodeRepository()));
            providers.put(SerieDetailViewModel.class, () -> new SerieDetailViewModel(episodeRepository(), playerSettings()));
            providers.put(StreamingDetailViewModel.class,
                    () -> new StreamingDetailViewModel(episodeRepository(), playerSettings()));
            providers.put(PlayerViewModel.class, () -> new PlayerViewModel(episodeRepository()));
            providers.put(StreamingGenresViewModel.class, () -> new StreamingGenresViewModel(episodeRepository()));
            providers.put(SettingsViewModel.class, () -> new SettingsViewModel(settingsRepository()));
            providers.put(SuggestionViewModel.class, () -> new SuggestionViewModel(episodeRepository(), playerSettings()));
            providers.put(GenresViewModel.class,
                    new GenresViewModel_Factory(this::episodeRepository, this::apiService, this::playerSettings));
            providers.put(AnimeViewModel.class,
                    new AnimeViewModel_Factory(this::animeRepository, this::episodeRepository, this::playerSettings));
            viewModelFactory = new ViewModelFactory(providers);
        }
        return viewModelFactory;
    }

    /**
     * Fills the screen's fields that are still null and whose declared type the graph binds (or that has an @Inject
     * constructor: a new instance each time), as the injected screens expect before their onCreate (or onAttach for
     * fragments).
     */
    public void inject(Object screen) {
        // Walks from the screen's class up through its superclasses and stops at the first class
        // whose name starts with android, a test that androidx classes also match. For a screen
        // extending an androidx fragment, only the screen's own class and any app-defined classes
        // between it and that fragment class are scanned.
        for (Class<?> type = screen.getClass(); type != null && !type.getName().startsWith("android"); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // A screen's own Context is itself, not the application: the app is handed to constructors only.
                Provider<?> provider = Context.class.isAssignableFrom(field.getType()) ? null : provider(field.getType());
                // Static and final fields are never written. A primitive field also ends here,
                // because int.class has neither a binding nor constructors.
                if (provider == null || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // Only null fields are filled, so a field the screen set itself, or one set by
                    // an earlier inject call, keeps its value.
                    if (field.get(screen) == null) {
                        // The get call may build a chain of lazy services on this thread. For an
                        // @Inject type it creates a fresh instance for each field.
                        field.set(screen, provider.get());
                    }
                } catch (IllegalAccessException e) {
                    // Rethrown unchecked, so a failed write stops the rest of the injection for
                    // this screen.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** The type's binding, or a maker of new instances through its @Inject constructor; null when neither exists. */
    private Provider<?> provider(Class<?> type) {
        // A table entry wins over an @Inject constructor for the same type.
        Provider<?> bound = bindings.get(type);
        if (bound != null) {
            return bound;
        }
        // The first declared constructor that carries @Inject is used. Interfaces and primitive
        // types have no declared constructors and end at null.
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.isAnnotationPresent(Inject.class)) {
                return () -> {
                    // Parameters are resolved by the same lookup each time the provider is called,
                    // not when it is made. For example, an @Inject constructor taking (ApiService,
                    // Context) gets the catalogue client and the application.
                    Class<?>[] parameters = constructor.getParameterTypes();
                    Object[] arguments = new Object[parameters.length];
                    for (int i = 0; i < parameters.length; i++) {
                        Provider<?> argument = provider(parameters[i]);
                        // A parameter type with neither a binding nor an @Inject constructor fails
                        // the whole construction, and the message names the parameter and the
                        // constructor.
                        if (argument == null) {
                            throw new IllegalStateException("no binding for " + parameters[i] + " in " + constructor);
                        }
                        arguments[i] = argument.get();
                    }
                    try {
                        // setAccessible lets non-public constructors be invoked. An exception
                        // thrown inside the constructor arrives as InvocationTargetException and
                        // is rethrown wrapped.
                        constructor.setAccessible(true);
                        return constructor.newInstance(arguments);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                };
            }
        }
        return null;
    }

    /**
     * Not cached here: each call asks PreferenceManager for the app's default preferences, which
     * every store above is built on.
     */
    public SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Interceptors run in the order added, so JsonAcceptInterceptor variant 0 sees each request
     * before the signer does. The lenient Gson accepts loosely formed JSON. Of the two call
     * adapter factories, Retrofit uses the first one that handles a method's return type.
     */
    private static ApiService create(Interceptor signer) {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .client(new OkHttpClient.Builder().addInterceptor(new JsonAcceptInterceptor(0)).addInterceptor(signer).build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(ObservableCallAdapterFactory.create())
                .addCallAdapterFactory(CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /** Injects every Injectable fragment of every activity before the fragment attaches. */
    private final class FragmentInjector implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Only FragmentActivity subclasses have a support fragment manager to hook into.
            // Activities themselves are not injected by this callback.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {
                            // The true argument passed below extends the callback to fragments
                            // nested inside other fragments. onFragmentPreAttached fires before
                            // the fragment's onAttach, so its fields are set by the time onAttach
                            // runs.
                            @Override
                            public void onFragmentPreAttached(FragmentManager manager, Fragment fragment, Context context) {
                                // Fragments not marked Injectable are left untouched.
                                if (fragment instanceof Injectable) {
                                    inject(fragment);
                                }
                            }
                        }, true);
            }
        }

        /**
         * The remaining callbacks are required by the interface and do nothing.
         */
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
