/*
 * Serves the genre and browse lists as paged LiveData. The constructor creates one page-source
 * factory per list from the shared ApiService and PlayerSettings. For each list it builds a
 * SourceRef, a SourceLoader over that ref and factory, a FragmentHolder around both, and a Pager
 * that combines them with the shared SourcePresenter and a 12-item configuration, so each public
 * Pager field pages on its own ref while the factories carry the data source. fetchGenres loads
 * the genre filters into genres, getTitleData and getTitleList pass genreTitle to i1_2.c, and
 * pagerFor picks a Pager by dialog key; onCleared disposes the subscriptions that fetchGenres
 * added.
 */
package com.selsania.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.ViewModel;

import app.data.api.ApiService;

import binding.PlayerBinding;
import binding.SourcePresenter;
import binding.SourceRef;

import com.applovin.exoplayer2.callbacks.l_2;
import com.applovin.exoplayer2.callbacks.n0_2;

import content.ContentKind;
import content.ContentSource;
import content.ContentSources;

import disposables.DisposableBag;

import app.paging.FilePageSourceFactory;
import app.paging.FolderPageSourceFactory;
import filesources.LanguagePageSourceFactory;
import app.paging.StarredPageSourceFactory;
import app.paging.TrashPageSourceFactory;

import app.model.Filters;

import app.list.paging.ItemPageSourceFactory;
import paging.LatestAddedPageSourceFactory;
import paging.ByRatingPageSourceFactory;
import paging.ByViewsPageSourceFactory;
import paging.ByYearPageSourceFactory;

import app.list.paging.AlbumPageSourceFactory;
import app.list.paging.ArtistPageSourceFactory;
import app.list.paging.PlaylistPageSourceFactory;
import paging.GenreAllPageSourceFactory;
import app.list.paging.TrackPageSourceFactory;

import mappers.PlayerMapper;

import observers.DisposableObserverImpl;

import paging.DataState;
import paging.FragmentHolder;
import paging.Pager;
import paging.SourceLoader;

import reactive.Subscribable;

import repository.EpisodeRepository;

import helpers.EpisodeIds;

import scheduling.Schedulers;

import settings.PlayerSettings;

public class GenresViewModel extends ViewModel {
    
    public final EpisodeRepository apiService;
    public final MutableLiveData<Filters> genres = new MutableLiveData<>();
    /**
     * Input to getTitleData and getTitleList.
     */
    public final MutableLiveData<String> genreTitle = new MutableLiveData<>();
    /** genreTitle under the name the home screen's dialogs set it by. */
    public final MutableLiveData<String> genre = genreTitle;
    /**
     * Placeholders on, 12-item pages, prefetch distance 12, first load 12.
     */
    public final DataState.RetryPolicy pagingConfigWithPlaceholders;
    /**
     * Same sizes with placeholders off; the pagers below take the local listConfig and
     * genreConfig, which hold these values, rather than this field.
     */
    public final DataState.RetryPolicy pagingConfigNoPlaceholders;
    public final Pager popularGenresPager;
    public final Pager newGenresPager;
    public final Pager topGenresPager;
    public final Pager ratedGenresPager;
    public final Pager yearGenresPager;
    public final Pager tagGenresPager;
    public final Pager castPager;
    public final Pager studioPager;
    public final Pager countryPager;
    public final Pager languagePager;
    public final Pager searchPager;
    public final Pager trendingPager;
    public final Pager upcomingPager;
    public final Pager airingPager;
    public final Pager completedPager;
    /**
     * Only fetchGenres adds to this bag.
     */
    public final DisposableBag disposables = new DisposableBag();
    
    /**
     * Everything is built eagerly: fifteen page-source factories and fifteen stored pagers are
     * created with the ViewModel, before any list is shown.
     */
    public GenresViewModel(EpisodeRepository apiService, ApiService dataSource, PlayerSettings preferences) {
        new MutableLiveData<>();
        DataState.RetryPolicy.RetryPolicyBuilder placeholderBuilder = new DataState.RetryPolicy.RetryPolicyBuilder();
        placeholderBuilder.enablePlaceholders = true;
        placeholderBuilder.setPageSize(12);
        placeholderBuilder.prefetchDistance = 12;
        placeholderBuilder.initialLoadSize = 12;
        this.pagingConfigWithPlaceholders = placeholderBuilder.build();
            
        DataState.RetryPolicy.RetryPolicyBuilder noPlaceholderBuilder = new DataState.RetryPolicy.RetryPolicyBuilder();
        noPlaceholderBuilder.enablePlaceholders = false;
        noPlaceholderBuilder.setPageSize(12);
        noPlaceholderBuilder.prefetchDistance = 12;
        noPlaceholderBuilder.initialLoadSize = 12;
        this.pagingConfigNoPlaceholders = noPlaceholderBuilder.build();
            
        this.apiService = apiService;
        
        // Every factory gets the same dataSource and preferences, so a change to either
        // constructor signature applies to all fifteen built here.
        ArtistPageSourceFactory artistFactory = new ArtistPageSourceFactory(dataSource, preferences);
        AlbumPageSourceFactory albumFactory = new AlbumPageSourceFactory(dataSource, preferences);
        TrackPageSourceFactory trackFactory = new TrackPageSourceFactory(dataSource, preferences);
        PlaylistPageSourceFactory playlistFactory = new PlaylistPageSourceFactory(dataSource, preferences);
        GenreAllPageSourceFactory searchFactory = new GenreAllPageSourceFactory(dataSource, preferences);
        new MutableLiveData<>();
        ByViewsPageSourceFactory topGenresFactory = new ByViewsPageSourceFactory(dataSource, preferences);
        ItemPageSourceFactory itemFactory = new ItemPageSourceFactory(dataSource, preferences);
        LatestAddedPageSourceFactory newGenresFactory = new LatestAddedPageSourceFactory(dataSource, preferences);
        ByRatingPageSourceFactory ratedGenresFactory = new ByRatingPageSourceFactory(dataSource, preferences);
        ByYearPageSourceFactory yearGenresFactory = new ByYearPageSourceFactory(dataSource, preferences);
        FilePageSourceFactory fileFactory = new FilePageSourceFactory(dataSource, preferences);
        StarredPageSourceFactory starredFactory = new StarredPageSourceFactory(dataSource, preferences);
        TrashPageSourceFactory trashFactory = new TrashPageSourceFactory(dataSource, preferences);
        FolderPageSourceFactory folderFactory = new FolderPageSourceFactory(dataSource, preferences);
        LanguagePageSourceFactory languageFactory = new LanguagePageSourceFactory(dataSource, preferences);
        
        // listConfig and genreConfig hold identical values but are separate objects: listConfig
        // feeds trendingPager, upcomingPager, airingPager and completedPager, and genreConfig
        // feeds the other eleven pager fields, so either group can be resized alone. With pageSize
        // 12 and initialLoadSize 12, the first load asks for 12 items, one page's worth.
        DataState.RetryPolicy.RetryPolicyBuilder listBuilder = new DataState.RetryPolicy.RetryPolicyBuilder();
        listBuilder.enablePlaceholders = false;
        listBuilder.setPageSize(12);
        listBuilder.prefetchDistance = 12;
        listBuilder.initialLoadSize = 12;
        DataState.RetryPolicy listConfig = listBuilder.build();
        
        DataState.RetryPolicy.RetryPolicyBuilder genreBuilder = new DataState.RetryPolicy.RetryPolicyBuilder();
        genreBuilder.enablePlaceholders = false;
        genreBuilder.setPageSize(12);
        genreBuilder.prefetchDistance = 12;
        genreBuilder.initialLoadSize = 12;
        DataState.RetryPolicy genreConfig = genreBuilder.build();
        
        // Initialize pagers with two configurations; each pager gets its own source reference
        SourcePresenter presenter = SourcePresenter.instance;
        // ContentSources.defaultSource and defaultKind are read once, so every ref in this
        // ViewModel starts from the same values.
        ContentSource source = ContentSources.defaultSource;
        ContentKind kind = ContentSources.defaultKind;
        
        // Built but never kept
        SourceRef unusedSearchRef = PlayerBinding.create(source);
        new Pager<>(
            presenter,
            listConfig,
            new FragmentHolder<>(unusedSearchRef, new SourceLoader(unusedSearchRef, searchFactory)),
            PlayerBinding.create(kind),
            unusedSearchRef
        );
        
        // The same ref goes into the SourceLoader, the FragmentHolder and the Pager's last
        // argument, tying the three together; each pager gets a fresh ref from source and a
        // separate one from kind.
        SourceRef popularRef = PlayerBinding.create(source);
        // Pages come from ItemPageSourceFactory.
        this.popularGenresPager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(popularRef, new SourceLoader(popularRef, itemFactory)),
            PlayerBinding.create(kind),
            popularRef
        );
        
        SourceRef newRef = PlayerBinding.create(source);
        // Pages come from LatestAddedPageSourceFactory.
        this.newGenresPager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(newRef, new SourceLoader(newRef, newGenresFactory)),
            PlayerBinding.create(kind),
            newRef
        );
        
        SourceRef topRef = PlayerBinding.create(source);
        // Pages come from ByViewsPageSourceFactory, held in topGenresFactory.
        this.topGenresPager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(topRef, new SourceLoader(topRef, topGenresFactory)),
            PlayerBinding.create(kind),
            topRef
        );
        
        SourceRef ratedRef = PlayerBinding.create(source);
        // Pages come from ByRatingPageSourceFactory.
        this.ratedGenresPager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(ratedRef, new SourceLoader(ratedRef, ratedGenresFactory)),
            PlayerBinding.create(kind),
            ratedRef
        );
        
        SourceRef yearRef = PlayerBinding.create(source);
        // Pages come from ByYearPageSourceFactory.
        this.yearGenresPager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(yearRef, new SourceLoader(yearRef, yearGenresFactory)),
            PlayerBinding.create(kind),
            yearRef
        );
        
        SourceRef tagRef = PlayerBinding.create(source);
        // Pages come from FilePageSourceFactory.
        this.tagGenresPager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(tagRef, new SourceLoader(tagRef, fileFactory)),
            PlayerBinding.create(kind),
            tagRef
        );
        
        SourceRef castRef = PlayerBinding.create(source);
        // Pages come from StarredPageSourceFactory.
        this.castPager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(castRef, new SourceLoader(castRef, starredFactory)),
            PlayerBinding.create(kind),
            castRef
        );
        
        SourceRef studioRef = PlayerBinding.create(source);
        // Pages come from TrashPageSourceFactory; pagerFor returns this pager for the key
        // "latestanimes".
        this.studioPager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(studioRef, new SourceLoader(studioRef, trashFactory)),
            PlayerBinding.create(kind),
            studioRef
        );
        
        SourceRef countryRef = PlayerBinding.create(source);
        // Pages come from FolderPageSourceFactory.
        this.countryPager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(countryRef, new SourceLoader(countryRef, folderFactory)),
            PlayerBinding.create(kind),
            countryRef
        );
        
        SourceRef languageRef = PlayerBinding.create(source);
        // Pages come from LanguagePageSourceFactory.
        this.languagePager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(languageRef, new SourceLoader(languageRef, languageFactory)),
            PlayerBinding.create(kind),
            languageRef
        );
        
        SourceRef searchRef = PlayerBinding.create(source);
        // Pages come from GenreAllPageSourceFactory, held in searchFactory.
        this.searchPager = new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(searchRef, new SourceLoader(searchRef, searchFactory)),
            PlayerBinding.create(kind),
            searchRef
        );
        
        // Built but never kept
        SourceRef unusedGenreRef = PlayerBinding.create(source);
        new Pager<>(
            presenter,
            genreConfig,
            new FragmentHolder<>(unusedGenreRef, new SourceLoader(unusedGenreRef, searchFactory)),
            PlayerBinding.create(kind),
            unusedGenreRef
        );
        
        SourceRef trendingRef = PlayerBinding.create(source);
        // Uses listConfig; pages come from TrackPageSourceFactory.
        this.trendingPager = new Pager<>(
            presenter,
            listConfig,
            new FragmentHolder<>(trendingRef, new SourceLoader(trendingRef, trackFactory)),
            PlayerBinding.create(kind),
            trendingRef
        );
        
        SourceRef upcomingRef = PlayerBinding.create(source);
        // Uses listConfig; pages come from AlbumPageSourceFactory.
        this.upcomingPager = new Pager<>(
            presenter,
            listConfig,
            new FragmentHolder<>(upcomingRef, new SourceLoader(upcomingRef, albumFactory)),
            PlayerBinding.create(kind),
            upcomingRef
        );
        
        SourceRef airingRef = PlayerBinding.create(source);
        // Uses listConfig; pages come from ArtistPageSourceFactory.
        this.airingPager = new Pager<>(
            presenter,
            listConfig,
            new FragmentHolder<>(airingRef, new SourceLoader(airingRef, artistFactory)),
            PlayerBinding.create(kind),
            airingRef
        );
        
        SourceRef completedRef = PlayerBinding.create(source);
        // Uses listConfig; pages come from PlaylistPageSourceFactory, and pagerFor returns this
        // pager for "choosed".
        this.completedPager = new Pager<>(
            presenter,
            listConfig,
            new FragmentHolder<>(completedRef, new SourceLoader(completedRef, playlistFactory)),
            PlayerBinding.create(kind),
            completedRef
        );
    }
    
    /**
     * The success subscriber writes the loaded Filters into genres, and the observer is added to
     * disposables so onCleared disposes it; each call starts a new request.
     */
    public final void fetchGenres() {
        Subscribable observeOn = EpisodeIds.wrap(this.apiService.loadGenres().subscribeOn(Schedulers.background));
        l_2 onSuccess = new l_2(this.genres, 19);
        n0_2 onError = new n0_2(this, 18);
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(onSuccess, onError);
        observeOn.subscribe(disposable);
        this.disposables.add(disposable);
    }
    
    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes the fetchGenres observers; the pagers are not in the bag.
        this.disposables.dispose();
    }
    
    /**
     * Hands genreTitle and a PlayerMapper bound to this ViewModel to i1_2.c and returns its
     * result; since genre is the same object as genreTitle, values set through either name are the
     * input.
     */
    public final LiveData getTitleData() {
        return i1_2.c(this.genreTitle, new PlayerMapper(this, 1));
    }
    
    /**
     * The list that a home dialog's key names ("choosed": the movies by year, "latestanimes": the latest animes);
     * null for other keys.
     */
    public final LiveData pagerFor(String key) {
        // Switching on a null key throws NullPointerException before any case is tried; every key
        // other than the two listed returns null, so callers must check the result.
        switch (key) {
            case "choosed":
                return this.completedPager;
            case "latestanimes":
                return this.studioPager;
            default:
                return null;
        }
    }

    /** getTitleList under the name the home screen's dialogs call. */
    public final LiveData getGenreList() {
        // Returns whatever getTitleList returns, with no extra state.
        return getTitleList();
    }

    public final LiveData getTitleList() {
        // Built like getTitleData, with the same genreTitle input but a different second argument
        // to i1_2.c.
        return i1_2.c(this.genreTitle, new com.paypal.pyplcheckout.ui.feature.home.viewmodel.h_2(this, 1));
    }
}
