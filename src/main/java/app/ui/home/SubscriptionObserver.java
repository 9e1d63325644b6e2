/*
 * Handles four LiveData results for the home fragment, picked by the kind given at construction.
 * Kind 0 compares a verification response's code with the fragment's expected code and records the
 * outcome in shared preferences, kind 1 fills the latest-episodes section and kind 2 the featured
 * section. Any other kind is the end point of the subscription checks. EndedObserver routes cancel
 * results here as kind 3 and ListObserver routes end results here as kind 4; both show a
 * subscription-ended message, open SplashActivity and finish the host activity.
 */
package app.ui.home;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.selsania.ui.splash.SplashActivity;

import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.MovieNavigator;

import java.util.List;

import app.data.local.AuthManager;
import settings.PlayerSettings;
import app.data.local.TokenManager;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import settings.SettingsRepository;
import viewstate.ItemListViewState;
import model.Movie;
import movie.model.MovieItem;
import app.model.verify.VerifyResponse;
import app.response.HomeData;
import ug.AppUtils;

public final class SubscriptionObserver implements Observer {
    public final int kind;
    public final ContinueWatchingFragment fragment;

    public SubscriptionObserver(ContinueWatchingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ContinueWatchingFragment continueWatchingFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                VerifyResponse verifyResponse = (VerifyResponse) obj;
                // A null response is ignored, leaving any stored status unchanged.
                if (verifyResponse != null) {
                    // Integer.parseInt throws NumberFormatException if expectedCode is not a whole
                    // number, and intValue throws on a null code. Example: expectedCode "200"
                    // matches a result code of 200 only.
                    if (verifyResponse.getResult().getCode().intValue() == Integer.parseInt(continueWatchingFragment.expectedCode)) {
                        // apply() writes asynchronously; on a match the valid status and the
                        // response reference under the key "brx" are saved as two separate edits.
                        continueWatchingFragment.preferencesEditor.putString(continueWatchingFragment.statusKey, continueWatchingFragment.validStatus).apply();
                        continueWatchingFragment.preferencesEditor.putString("brx", verifyResponse.getReference()).apply();
                    } else {
                        continueWatchingFragment.preferencesEditor.putString(continueWatchingFragment.statusKey, continueWatchingFragment.invalidStatus).apply();
                        // Code did not match: switch the ad setup to the Unity Ads placements
                        PlayerSettings playerSettings = continueWatchingFragment.settingsManager;
                        playerSettings.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        playerSettings.getSettings().setDefaultNetwork("UnityAds");
                        playerSettings.getSettings().setUnityBannerUnitId("YOUR_UNITY_BANNER_ID");
                        playerSettings.getSettings().setUnityInterstitialUnitId("YOUR_UNITY_INTERSTITIAL_ID");
                        playerSettings.getSettings().setUnityRewardUnitId("YOUR_UNITY_REWARD_ID");
                    }
                }
                return;
            }
            case 1: {
                HomeData homeData = (HomeData) obj;
                MovieNavigator adapter = continueWatchingFragment.latestEpisodesAdapter;
                List<Movie> items = homeData.getLatestEpisodes();
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                // Items and context are set before the refresh; an empty list then hides the
                // section's title and list (View.GONE, 8), otherwise both are View.VISIBLE (0).
                adapter.items = items;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                if (continueWatchingFragment.latestEpisodesAdapter.getItemCount() == 0) {
                    continueWatchingFragment.binding.latestEpisodesTitle.setVisibility(8);
                    continueWatchingFragment.binding.latestEpisodesList.setVisibility(8);
                } else {
                    continueWatchingFragment.binding.latestEpisodesTitle.setVisibility(0);
                    continueWatchingFragment.binding.latestEpisodesList.setVisibility(0);
                }
                return;
            }
            case 2: {
                HomeData homeData = (HomeData) obj;
                EpisodeAdapter adapter = continueWatchingFragment.featuredAdapter;
                List<MovieItem> items = homeData.getFeatured();
                FragmentActivity activity = continueWatchingFragment.requireActivity();
                EpisodeRepository mediaRepository = continueWatchingFragment.mediaRepository;
                AuthManager authManager = continueWatchingFragment.authManager;
                PlayerSettings playerSettings = continueWatchingFragment.settingsManager;
                TokenManager tokenManager = continueWatchingFragment.tokenManager;
                CommentAdapter authRepository = continueWatchingFragment.authRepository;
                SettingsRepository settingsRepository = continueWatchingFragment.settingsRepository;
                // All eight fields are set before notifyDataSetChanged so the featured rows bind
                // with the fragment's current repositories and managers.
                adapter.items = items;
                adapter.context = activity;
                adapter.mediaRepository = mediaRepository;
                adapter.authManager = authManager;
                adapter.settingsManager = playerSettings;
                adapter.tokenManager = tokenManager;
                adapter.authRepository = authRepository;
                adapter.settingsRepository = settingsRepository;
                adapter.notifyDataSetChanged();
                // featuredLoaded is set and the layout shown with its progress indicator hidden on
                // every update, even when the featured list is empty.
                continueWatchingFragment.featuredLoaded = true;
                continueWatchingFragment.binding.featuredLayout.setVisibility(0);
                continueWatchingFragment.binding.featuredProgress.setVisibility(8);
                return;
            }
            default: {
                // Cast only; the value just signals that the cancel or end request returned.
                ItemListViewState itemListViewState = (ItemListViewState) obj;
                AppUtils.showMessage(continueWatchingFragment.requireActivity(), "You Subscription has ended !");
                // The splash activity starts before the host activity finishes, so the user leaves
                // home for the splash screen and cannot navigate back to it.
                continueWatchingFragment.startActivity(new Intent(continueWatchingFragment.requireActivity(), SplashActivity.class));
                continueWatchingFragment.requireActivity().finish();
                return;
            }
        }
    }
}
