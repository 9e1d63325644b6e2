/*
 * Builds the episode list screen for a series passed in the "serieDetail" argument. It removes
 * seasons named Specials, fills a season spinner with the rest, and on each selection creates a
 * new EpisodeAdapter for that season and attaches it to the RecyclerView. A selection also writes
 * the season id into the view model's animeTitle and re-registers an observer on a LiveData
 * derived from it, removing the previous observer first so that only one stays attached.
 * onDestroyView detaches the adapter and clears the binding.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsania.R;
import com.selsania.di.Injectable;
import com.selsania.ui.viewmodels.AnimeViewModel;

import java.util.Iterator;
import java.util.List;

import bindings.EpisodesBinding;
import config.AdManager;
import config.AdConfigProvider;
import settings.PlayerSettings;
import repository.EpisodeRepository;
import app.model.Genre;
import seasons.Season;
import model.Movie;
import mappers.TitleMapper;

public class EpisodesFragment extends Fragment implements Injectable {

    /**
     * These dependencies are passed into every EpisodeAdapter, so they must be set before a season
     * is selected.
     */
    public AdConfigProvider playerOptions;
    public EpisodesBinding binding;
    public AnimeViewModel viewModel;
    public PlayerSettings displaySettings;
    public SharedPreferences preferences;
    public AdManager serverOptions;
    public EpisodeRepository repository;
    public EpisodeAdapter episodesAdapter;
    /**
     * After the genre loop in onCreateView this holds the name of the movie's last genre, or it
     * stays null when the genre list is empty.
     */
    public String firstEpisode;
    public ViewModelProvider.Factory viewModelFactory;
    @SuppressWarnings("rawtypes")
    private LiveData mappedTitle;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil
                .inflate(inflater, R.layout.layout_episodes_fragment, container, false, null);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);

        binding.episodesList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Keeps up to four off-screen item views cached, so they can be reused without rebinding.
        binding.episodesList.setItemViewCacheSize(4);
        // requireArguments throws IllegalStateException when the fragment has no arguments. If the
        // parcelable is missing, movie is null and the next line throws.
        Movie movie = requireArguments().getParcelable("serieDetail");
        List<Genre> genres = movie.getGenres();
        // Each pass overwrites firstEpisode, so the last genre wins; for example, genres Action
        // then Drama leave it as Drama.
        for (Genre genre : genres) {
            firstEpisode = genre.getName();
        }

        // With null or empty seasons, the spinner gets no items and no listener, and the list
        // stays without an adapter.
        if (movie.getSeasons() != null && !movie.getSeasons().isEmpty()) {
            // An explicit Iterator allows removal during traversal, because removing inside a
            // for-each loop would throw ConcurrentModificationException. The removal changes the
            // movie's own season list.
            Iterator<Season> i = movie.getSeasons().iterator();
            while (i.hasNext()) {
                Season item = i.next(); // must be called before you can call i.remove()
                if (item.getName().equals("Specials")) {
                    i.remove();
                }
            }

            binding.seasonSpinner.setItem(movie.getSeasons());
            binding.seasonSpinner.setSelection(0);
            binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Season season = (Season) parent.getItemAtPosition(position);
                    // The local names do not match their sources: name holds the id as text,
                    // seasonNumber holds getName and seasonName holds getSlug. They are passed to
                    // EpisodeAdapter in that arrangement.
                    String name = String.valueOf(season.getId());
                    String seasonNumber = season.getName();
                    String seasonName = season.getSlug();

                    viewModel.animeTitle.setValue(name);
                    episodesAdapter = new EpisodeAdapter(movie.getId(), seasonName,
                            name, seasonNumber, preferences, playerOptions, displaySettings,
                            repository, movie.getImdbId(), movie.getBackdropPath(),
                            serverOptions, requireActivity(), movie.getPosterPath(),
                            movie, firstEpisode, movie.getTrailerUrl());

                    // Removing the previous observer stops repeated selections from stacking
                    // observers on the view lifecycle.
                    if (mappedTitle != null) {
                        mappedTitle.removeObservers(getViewLifecycleOwner());
                    }
                    mappedTitle = androidx.lifecycle.i1_2.c(viewModel.animeTitle, new TitleMapper(viewModel));
                    mappedTitle.observe(getViewLifecycleOwner(),
                                    new com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(EpisodesFragment.this, 12));

                    // Each selection replaces the previous adapter with a newly built one.
                    binding.episodesList.setAdapter(episodesAdapter);

                }

                @Override
                public final void onNothingSelected(AdapterView<?> parent) {

                }

            });
        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and nulling the binding drops references to the destroyed views
        // while the fragment instance lives on; binding stays null until onCreateView runs again.
        binding.episodesList.setAdapter(null);
        binding.rootContainer.removeAllViews();
        binding = null;
    }

}
