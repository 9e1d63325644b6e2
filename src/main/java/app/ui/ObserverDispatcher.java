/*
 * Routes LiveData updates to one of two screens: the kind chosen at construction decides whether
 * the value is treated as cast details for a CastDetailsActivity or as home data for a
 * ValleVoActivity, and target is cast to match. For cast details it fills the header views, wires
 * the filmography list to a switchMap over the view model's cast id input, starts a background
 * request for similar items and observes its result. For home data it builds the related list and
 * toggles an empty-state view. The kind and the target's type must agree, or the casts throw
 * ClassCastException.
 */
package app.ui;

import helpers.EpisodeIds;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.vallevo.ads.AnimeEpisodeAdapter;

import credits.CastDetails;
import id.SimilarAnimeModel;

import com.stripe.android.paymentsheet.b_2;
import com.selsania.R;
import com.selsania.ui.casts.CastDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.viewmodels.MovieDetailViewModel;



import app.ui.adapters.FilmographieAdapter;

import app.response.HomeData;

import java.util.List;
import java.util.Objects;

import observers.DisposableObserverImpl;

import prefs.PrefKeys;

import reactive.Subscribable;

import repository.EpisodeRepository;

import schedulers.AppSchedulers;

import screens.GenreObserverFactory;


import subscribers.LiveDataSubscriber2;
import subscribers.ViewModelErrorHandler;

import ug.AppUtils;
import ug.GridSpacingDecoration;

public final class ObserverDispatcher
implements Observer {
    /**
     * 12 selects the cast-details path; every other value falls to the home-data path.
     */
    public final int kind;
    public final Object target;

    // The kind selects which callback of the target receives the changed value.
    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        Object object2 = this.target;
        switch (n) {
            case 12: {
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity)object2;
                CastDetails castDetails = (CastDetails)object;
                int n2 = CastDetailsActivity.defaultFlags;
                castDetailsActivity.getClass();
                String s = castDetails.getName();
                castDetailsActivity.binding.nameText.setText((CharSequence)s);
                String s2 = castDetails.getImageUrl();
                AppUtils.loadImage(castDetailsActivity, castDetailsActivity.binding.profileImage, s2);
                String s3 = castDetails.getDetails();
                String s4 = castDetails.getBiography();
                int n3 = castDetails.getGender();
                castDetailsActivity.binding.detailsText.setText((CharSequence)s3);
                // Gender 1 shows Actress; any other value, such as 0 or 2, shows Actor.
                if (n3 == 1) {
                    castDetailsActivity.binding.roleText.setText((CharSequence)"Actress");
                } else {
                    castDetailsActivity.binding.roleText.setText((CharSequence)"Actor");
                }
                castDetailsActivity.binding.biographyText.setText((CharSequence)s4);
                int n4 = castDetails.getId();
                // Created before the list is configured so that the switchMap observer below
                // receives this same adapter instance to fill.
                FilmographieAdapter filmographieAdapter = new FilmographieAdapter(castDetailsActivity);
                castDetailsActivity.binding.filmographyList.setHasFixedSize(true);
                castDetailsActivity.binding.filmographyList.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, and false keeps items in normal rather than
                // reversed order.
                castDetailsActivity.binding.filmographyList.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                castDetailsActivity.binding.filmographyList.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.filmographyList.setAdapter(filmographieAdapter);
                // The cast id is set before the switchMap is observed; a LiveData observer
                // receives the current value when it becomes active, so the filmography lookup
                // still runs for this id.
                castDetailsActivity.viewModel.castIdInput.setValue(String.valueOf(n4));
                MovieDetailViewModel detailViewModel = castDetailsActivity.viewModel;
                Transformations.switchMap(detailViewModel.castIdInput, new GenreObserverFactory(detailViewModel, 1)).observe(castDetailsActivity, new b_2(castDetailsActivity, filmographieAdapter, 2));
                int n5 = castDetails.getId();
                MovieDetailViewModel movieDetailViewModel = castDetailsActivity.viewModel;
                EpisodeRepository episodeRepository = movieDetailViewModel.repository;
                // Builds the request for this cast id using the API token from stored settings,
                // and moves the subscription to the background scheduler before wrapping it.
                Subscribable subscribable = EpisodeIds.wrap(episodeRepository.apiService.fetchById(n5, episodeRepository.settingsManager.getSettings().getApiToken()).subscribeOn(AppSchedulers.background));
                MutableLiveData<SimilarAnimeModel> similarAnime = movieDetailViewModel.similarAnime;
                Objects.requireNonNull(similarAnime);
                LiveDataSubscriber2 liveDataSubscriber2 = new LiveDataSubscriber2(similarAnime, 3);
                ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(movieDetailViewModel, 1);
                // Pairs a subscriber bound to similarAnime with an error handler on the view model
                // in one observer.
                DisposableObserverImpl disposableObserver = new DisposableObserverImpl<>(liveDataSubscriber2, errorHandler);
                subscribable.subscribe(disposableObserver);
                // Kept in the view model's disposables so it can be disposed together with the
                // other subscriptions held there.
                movieDetailViewModel.disposables.add(disposableObserver);
                castDetailsActivity.viewModel.similarAnime.observe(castDetailsActivity, new com.paypal.android.platform.authsdk.stepup.ui.a_2(castDetailsActivity, 14));
                int n6 = castDetails.getViews();
                TextView textView = castDetailsActivity.binding.viewsText;
                String string = castDetailsActivity.getString(R.string.views);
                Object[] objectArray = new Object[2];
                objectArray[0] = string;
                objectArray[1] = AppUtils.formatCount((Integer)n6);
                // With %s%s the label and the formatted count are joined directly, so any spacing
                // between them has to come from the string resource.
                String s5 = String.format((String)"%s%s", (Object[])objectArray);
                textView.setText((CharSequence)s5);
                return;
            }
            default: {
                ValleVoActivity valleVoActivity = (ValleVoActivity)object2;
                HomeData homeData = (HomeData)object;
                int n7 = ValleVoActivity.defaultFlags;
                valleVoActivity.getClass();
                AnimeEpisodeAdapter animeEpisodeAdapter = new AnimeEpisodeAdapter();
                // Items are set and notified before the adapter is attached, so the getItemCount
                // check below sees them.
                animeEpisodeAdapter.items = homeData.getRelateds();
                animeEpisodeAdapter.notifyDataSetChanged();
                // finishAffinity does not return from this method, so the list setup below still
                // runs after it is called.
                if (!valleVoActivity.hasComments) {
                    valleVoActivity.finishAffinity();
                }
                valleVoActivity.binding.relatedList.setAdapter(animeEpisodeAdapter);
                valleVoActivity.binding.relatedList.setHasFixedSize(true);
                valleVoActivity.binding.relatedList.setNestedScrollingEnabled(false);
                valleVoActivity.binding.relatedList.setLayoutManager(new LinearLayoutManager(valleVoActivity, 0, false));
                valleVoActivity.binding.relatedList.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(valleVoActivity, 0)));
                // Calls finishAffinity when the stored preference equals its default; getString
                // returns the default for an absent key, so a missing key matches as well.
                if (valleVoActivity.preferences.getString(PrefKeys.getKey(), PrefKeys.getDefaultValue()).equals(PrefKeys.getDefaultValue())) {
                    valleVoActivity.finishAffinity();
                }
                // Visibility 0 is VISIBLE and 8 is GONE: the empty-state view shows only when the
                // adapter has no items.
                if (animeEpisodeAdapter.getItemCount() == 0) {
                    valleVoActivity.binding.noRelatedView.setVisibility(0);
                    return;
                }
                valleVoActivity.binding.noRelatedView.setVisibility(8);
                return;
            }
        }
    }

    /**
     * Both arguments are stored without checks; the kind is only read when a value arrives in
     * onChanged.
     */
    public ObserverDispatcher(Object object, int n) {
        this.kind = n;
        this.target = object;
    }
}
