/*
 * Season-spinner listener for the anime details screen. Each selection writes the chosen
 * Category's id into the view model's animeTitle, builds a fresh EpisodeAdapter for that season
 * and re-subscribes the activity to a LiveData derived from animeTitle. It then installs the
 * adapter on the episode list. It writes the activity's seasonAdapter and episodesLoaded fields
 * directly and ends by calling onEpisodesReady.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.viewmodels.AnimeViewModel;

import functions.SeasonEpisodesFunction;

import model.Movie;

import categories.Category;

public final class AnimeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Movie anime;
    /**
     * LiveData built by the latest selection. It is null until the first selection and is kept so
     * the next selection can remove its observers.
     */
    private LiveData seasonEpisodes;

    public AnimeSpinnerListener(AnimeDetailsActivity animeDetailsActivity, Movie movie) {
        this.activity = animeDetailsActivity;
        this.anime = movie;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Category category = (Category) adapterView.getItemAtPosition(position);
        // The numeric id is turned into a String because both animeTitle and the adapter receive
        // it in that form.
        String valueOf = String.valueOf(category.getId());
        String name = category.getName();
        String number = category.getNumber();
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        animeDetailsActivity.animeViewModel.animeTitle.setValue(valueOf);
        // Replaces the activity's seasonAdapter on every selection. Movie fields and the
        // activity's managers and repositories are passed in alongside the category's number, id
        // string and name.
        animeDetailsActivity.seasonAdapter = new EpisodeAdapter(this.anime.getId(), number, valueOf, name, animeDetailsActivity.settingsManager, animeDetailsActivity.authManager, animeDetailsActivity.tokenManager, animeDetailsActivity.mediaRepository, this.anime.getTitle(), this.anime.getPosterPath(), animeDetailsActivity.sharedPreferences, animeDetailsActivity, this.anime.getBackdropPath(), this.anime, animeDetailsActivity.downloadRepository, this.anime.getImdbId());
        AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
        // Each selection replaces the observer added by the previous selection.
        if (this.seasonEpisodes != null) {
            this.seasonEpisodes.removeObservers(animeDetailsActivity);
        }
        this.seasonEpisodes = androidx.lifecycle.i1_2.c(animeViewModel.animeTitle, new SeasonEpisodesFunction(animeViewModel));
        this.seasonEpisodes.observe(animeDetailsActivity, new com.paypal.android.platform.authsdk.stepup.analytics.a_2(this, 16));
        animeDetailsActivity.binding.recyclerViewEpisodes.setAdapter(animeDetailsActivity.seasonAdapter);
        // episodesLoaded is set before onEpisodesReady runs, so that callback already sees it as
        // true.
        animeDetailsActivity.episodesLoaded = true;
        animeDetailsActivity.onEpisodesReady();
    }

    /**
     * Clearing the selection changes nothing; the last season's adapter and observer stay in
     * place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
