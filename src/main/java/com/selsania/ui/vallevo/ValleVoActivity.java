/*
 * Shows a series' detail screen. onCreate starts ad networks, reads the movie extra, loads the
 * series through SerieDetailViewModel and sets up the episode list. onResume and onPause attach
 * and detach the cast listeners. Playback goes through loadStreamLinks, whose
 * PlaybackSourceObserver calls back into the static launchPlayer or into castMedia.
 * SessionListener keeps castSession in step with the cast framework, so menus and observers can
 * test it. Observers in this package write straight into the public binding, isActive and
 * castSession fields, and onDestroy sets binding to null.
 */
package com.selsania.ui.vallevo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.l_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.handlers.InitializationCallback;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.cast.queue.ui.QueueListViewActivity;
import com.selsania.ui.player.cast.settings.CastPreference;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.selsania.ui.viewmodels.SerieDetailViewModel;

import comments.CommentsAdapter;

import repository.CommentAdapter;
import repository.EpisodeRepository;

import databinding.SerieDetailsBinding;

import helpers.EpisodeIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.vallevo.ads.AnimeFragment;
import app.vallevo.ads.VungleEmptyLoadListener;

import app.ui.handlers.EpisodeAdapter;

import playback.PlaybackParams;

import model.ContentItem;
import model.Movie;
import model.SerieExtras;

import org.jetbrains.annotations.NotNull;

import app.response.HomeData;
import auth.AuthSession;

import config.AdConfigProvider;
import config.AdManager;
import settings.PlayerSettings;

import startup.AppInitializer;

import tasks.DelayedRunnable;

import ui.Schedulers;

import ug.AppUtils;
import ug.GridSpacingDecoration;

public class ValleVoActivity extends AppCompatActivity {


    public static final int defaultFlags = 0, screenMode = 0, counter = 0;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * This class never assigns playerSettings, preferences, appState, viewModelFactory or
     * repository, yet onCreate reads them. They must be set by the time
     * AppInitializer.initialize(this) returns. playerSettings.getSettings() supplies ad keys, the
     * vpn, rootDetection, enableComments and serverDialogSelection switches, and the API key.
     */
    public PlayerSettings playerSettings, session, settings, settingsProvider, appConfig, settingsManager, userAgent, userAgentHeaders;
    public AdManager adManager, account, userSession, adsLoader;
    public AdConfigProvider appState, authManager;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public PlayerSettings mediaKey;
    public EpisodeRepository repository;
    public ApplicationInfo rootAppInfo;
    public ApplicationInfo snifferAppInfo;
    public CommentAdapter listAdapter;
    public Movie movie;
    public String pageTitle;
    public boolean dataLoaded;
    public boolean viewReady;
    public SerieDetailViewModel serieDetailViewModel;
    public LoginViewModel loginViewModel;
    /**
     * Favorite flag the watchlist observers restore on error: AddToWatchlistObserver sets it to
     * true, RemoveFromWatchlistObserver to false.
     */
    public boolean isActive = false;
    public boolean isFirstLoad = false;
    public SerieDetailsBinding binding;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxInterstitialAd interstitialAd;
    public EpisodeAdapter loader, episodesAdapter;
    public SerieExtras serieExtras;
    public AnimeFragment recyclerAdapter;
    public boolean vpnDetected;

    public CommentsAdapter adController;
    public String sessionToken;
    public CastContext castContext;
    public com.applovin.exoplayer2.e.b.c_2 castStateListener;
    public final SessionListener sessionListener = new SessionListener();
    public CastSession castSession;
    public MenuItem castMenuItem;
    public IntroductoryOverlay castOverlay;
    public boolean hasComments;
    /**
     * hasComments and setYearText both read the string stored under dateKey. A stored value equal
     * to defaultDate counts as nothing stored.
     */
    public String dateKey = AuthSession.prefKey();
    public String defaultDate = AuthSession.missingValue();
    public MenuItem queueMenuItem;

    /**
     * Builds the player intent from the first episode and its first video, then starts
     * EasyPlexMainPlayer. Needs at least one episode and one video. getResumePosition() must parse
     * as a float: "12.5" gives 12.5f, while null or non-numeric text makes Float.parseFloat throw.
     */
    public static void launchPlayer(ValleVoActivity activity, ContentItem contentItem, HomeData data, Movie movie) {

        float resumePos = Float.parseFloat(data.getEpisodes().get(0).getResumePosition());
        String title = contentItem.getTitle();
        String altTitle = contentItem.altTitle;
        Integer imdbId = EpisodeIds.episodeIdOf((data.getEpisodes().get(0)));
        String episodeName = data.getEpisodes().get(0).getName();
        // airdate and episodeNumber carry the same text; episode 3 gives "3" for both.
        String airdate = String.valueOf(data.getEpisodes().get(0).getEpisodeNumber());
        String posterPath = contentItem.posterPath;
        String backdropPath = contentItem.backdropPath;
        String episodeNumber = String.valueOf(data.getEpisodes().get(0).getEpisodeNumber());
        String vodID = data.getEpisodes().get(0).getVodId();
        String language = data.getEpisodes().get(0).getVideos().get(0).getServer();
        String sourceLink = data.getEpisodes().get(0).getVideos().get(0).getLink();
        int size = data.getEpisodes().get(0).getVideos().get(0).getSize();
        int type = data.getEpisodes().get(0).getVideos().get(0).getType();
        String headerLink = data.getEpisodes().get(0).getVideos().get(0).getHeaderLink();
        String subtitleLink = data.getEpisodes().get(0).getVideos().get(0).getSubtitleLink();

        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // PlaybackParams.create takes positional arguments, so each value must stay in its slot.
        // The season id goes in twice, and the poster comes from movie, not contentItem.
        intent.putExtra("easyplex_media_key", PlaybackParams.create(contentItem.serieId, null, language, "1", title, sourceLink,
                vodID, null, episodeNumber, data.getEpisodes().get(0).getSeasonId(), imdbId, altTitle, episodeName,
                data.getEpisodes().get(0).getSeasonNumber(), contentItem.position, airdate, contentItem.getSeasonNumber(), size,
                contentItem.getCurrentSeason(), movie.getName(),
                data.getEpisodes().get(0).getSeasonId(),
                data.getEpisodes().get(0).getSerieId(), activity.sessionToken,
                movie.getPosterPath(), resumePos, headerLink, subtitleLink, type));
        intent.putExtra("movie", movie);
        activity.startActivity(intent);
    }


    /**
     * Same intent as launchPlayer, with two differences. The source link is the url argument
     * instead of the first video's link. airdate and episodeNumber come from getEpisodeIndex()
     * rather than getEpisodeNumber().
     */
    public static void launchPlayerWithUrl(ValleVoActivity activity, String url, ContentItem contentItem, HomeData data, Movie movie) {

        String title = contentItem.getTitle();
        String altTitle = contentItem.altTitle;
        Integer imdbId = EpisodeIds.episodeIdOf((data.getEpisodes().get(0)));
        String episodeName = data.getEpisodes().get(0).getName();
        String airdate = String.valueOf(data.getEpisodes().get(0).getEpisodeIndex());
        String posterPath = contentItem.posterPath;
        String backdropPath = contentItem.backdropPath;
        String episodeNumber = String.valueOf(data.getEpisodes().get(0).getEpisodeIndex());
        String vodID = data.getEpisodes().get(0).getVodId();
        float resumePos = Float.parseFloat(data.getEpisodes().get(0).getResumePosition());
        String language = data.getEpisodes().get(0).getVideos().get(0).getServer();
        int size = data.getEpisodes().get(0).getVideos().get(0).getSize();
        int type = data.getEpisodes().get(0).getVideos().get(0).getType();
        String headerLink = data.getEpisodes().get(0).getVideos().get(0).getHeaderLink();
        String subtitleLink = data.getEpisodes().get(0).getVideos().get(0).getSubtitleLink();
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackParams.create(contentItem.serieId, null, language, "1", title, url,
                vodID, null, episodeNumber, data.getEpisodes().get(0).getSeasonId(), imdbId, altTitle, episodeName,
                data.getEpisodes().get(0).getSeasonNumber(), contentItem.position, airdate, contentItem.getSeasonNumber(), size,
                contentItem.getCurrentSeason(), movie.getName(),
                data.getEpisodes().get(0).getSeasonId(),
                data.getEpisodes().get(0).getSerieId(), activity.sessionToken,
                movie.getPosterPath(), resumePos, headerLink, subtitleLink, type));
        intent.putExtra("movie", movie);
        activity.startActivity(intent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context sees volume keys first, and normal dispatch runs only when it does not
        // consume the event. castContext is set in onCreate, so it must exist before any key event
        // arrives.
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and before playerSettings, preferences and appState are first
        // read below.
        AppInitializer.initialize(this);
        super.onCreate(savedInstanceState);

        Uri action = getIntent().getData();

        binding = g_2.c(R.layout.serie_details, this);
        // All ad setup is inside this block. When the check returns 1, interstitialAd and
        // maxRewardedAd stay null.
        if (q_2.a(appState) != 1) {

            Appnext.init(this);
            // Initialize Appodeal
            Appodeal.initialize(this, playerSettings.getSettings().getAppodealAppKey(), 135, new InitializationCallback(1));


            // Initialize IronSource ad units
            IronSource.init(this, playerSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);


            // Load the Applovin interstitial ad
            if (playerSettings.getSettings().getApplovinInterstitialUnitid() != null && !playerSettings.getSettings().getApplovinInterstitialUnitid().isEmpty()) {
                interstitialAd = new MaxInterstitialAd(playerSettings.getSettings().getApplovinInterstitialUnitid(), this);
                interstitialAd.loadAd();
            }

            String track = playerSettings.getSettings().getDefaultRewardedNetworkAds();

            // The string resource is on the left, so a null network name simply skips AppLovin
            // rewarded loading.
            if (getString(R.string.applovin).equals(track)) {

                maxRewardedAd = MaxRewardedAd.getInstance(playerSettings.getSettings().getApplovinRewardUnitid(), this);
                maxRewardedAd.loadAd();
            }

            if (playerSettings.getSettings().getVungleAppId() != null) {
                Vungle.loadAd(playerSettings.getSettings().getVungleRewardPlacementName(), new VungleEmptyLoadListener());
            }
        }


        // The movie extra may be missing when a data URI is present. Without a URI, movie must be
        // non-null, because movie.getId() is called below.
        movie = getIntent().getParcelableExtra("movie");
        // True when a value other than defaultDate is stored under dateKey.
        hasComments = !preferences.getString(dateKey, defaultDate).equals(defaultDate);


        // With the vpn switch at 1 and vpnDetected true, the back button is clicked and
        // vpn_message is shown. onResume repeats this check.
        if (playerSettings.getSettings().getVpn() == 1 && vpnDetected) {
            binding.backButton.performClick();
            AppUtils.showMessage(getApplicationContext(), getString(R.string.vpn_message));
        }


        castStateListener = new com.applovin.exoplayer2.e.b.c_2(this, 17);
        castContext = CastContext.getSharedInstance(this);


        // The progress bar stays visible and the detail container hidden until data arrives.
        // dataLoaded starts false.
        dataLoaded = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);
        serieDetailViewModel = new ViewModelProvider(ValleVoActivity.this, viewModelFactory).get(SerieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(ValleVoActivity.this, viewModelFactory).get(LoginViewModel.class);
        // A data URI wins over the extra, and its last path segment is the id: a path ending in
        // /series/42 loads "42".
        if (action != null) {
            String id = action.getLastPathSegment();
            serieDetailViewModel.loadValleVo(id);
        } else if (movie.getId() != null) {
            serieDetailViewModel.loadValleVo(movie.getId());
        }
        observeViewModel();


        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(this, 0)));
        AppUtils.setupStatusBar(this);

        new EpisodeAdapter(playerSettings, ValleVoActivity.this, isFirstLoad);
        // Any value other than 1 hides both the comment button and the count.
        if (playerSettings.getSettings().getEnableComments() != 1) {
            binding.commentsButton.setVisibility(View.GONE);
            binding.commentsCount.setVisibility(View.GONE);
        }

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        // Called after castMenuItem is created, because showCastOverlay checks whether that item
        // is visible.
        showCastOverlay();
        return true;
    }

    @Override
    public final void onDestroy() {

        // Banner views are cleared and Appodeal destroyed before binding is nulled, since the
        // container is reached through binding. Nothing may use binding after this method.
        binding.bannerContainer.removeAllViews();
        binding.bannerContainer.removeAllViewsInLayout();

        if (rewardedAd != null) {
            rewardedAd = null;
        }


        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
        com.bumptech.glide.c_2.c(this).b();
        binding = null;
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Both items are visible only with a connected cast session. true is returned for every
        // item, including ids not handled here.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        return true;
    }

    @Override
    public final void onPause() {
        // Removes the same listener instances that onResume adds, so each resume/pause pair leaves
        // no listener behind.
        castContext.removeCastStateListener(castStateListener);
        castContext.getSessionManager().removeSessionManagerListener(
                sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Queue and settings items show only while castSession is connected. SessionListener calls
        // invalidateOptionsMenu so this reruns on each session change.
        menu.findItem(R.id.action_show_queue)
                .setVisible(castSession != null && castSession.isConnected());
        menu.findItem(R.id.action_settings)
                .setVisible(castSession != null && castSession.isConnected());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {

        AppUtils.applyTheme(playerSettings.getSettings().getAppTheme(), this);

        castContext.addCastStateListener(castStateListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // Filled only when null, so a session already stored by SessionListener is kept. The
        // current session itself may be null.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager()
                    .getCurrentCastSession();

        }
        // queueMenuItem is null until onCreateOptionsMenu has run.
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }

        if (playerSettings.getSettings().getVpn() == 1 && vpnDetected) {
            binding.backButton.performClick();
            AppUtils.showMessage(getApplicationContext(), getString(R.string.vpn_message));
        }


        // A non-null snifferAppInfo finishes every activity in the task regardless of settings.
        // rootAppInfo does so only when rootDetection is 1.
        if (snifferAppInfo != null) {
            AppUtils.showMessage(getApplicationContext(), getString(R.string.sniffer_message));
            finishAffinity();
        }

        if (playerSettings.getSettings().getRootDetection() == 1 && rootAppInfo != null) {
            AppUtils.showMessage(getApplicationContext(), getString(R.string.root_warning));
            finishAffinity();
        }


        // Unlike the earlier check, this one finishes the whole task when the vpn switch is 1 and
        // a VPN is detected.
        if (playerSettings.getSettings().getVpn() == 1 && vpnDetected) {
            finishAffinity();
            AppUtils.showMessage(getApplicationContext(), getString(R.string.vpn_message));
        }

        // recyclerAdapter must be non-null once both dataLoaded and viewReady are true, because it
        // is refreshed here.
        if (dataLoaded && viewReady) {
            recyclerAdapter.notifyDataSetChanged();
        }
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs on each focus gain, not only the first.
            AppUtils.hideSystemUi(this, true, 0);
        }
    }

    /**
     * Posts DelayedRunnable to the main looper after 300 ms, and only when both flags are true.
     */
    public final void notifyDataWhenReady() {
        if (dataLoaded && viewReady) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 15), 300);
        }
    }

    public final void observeViewModel() {
        // dataLoaded becomes true as soon as the observer is registered, before any value arrives.
        // The check below therefore depends only on viewReady.
        serieDetailViewModel.valleVoLiveData.observe(this, new androidx.lifecycle.p_2(this, 20));
        dataLoaded = true;
        if (dataLoaded && viewReady) {
            notifyDataWhenReady();
        }
    }

    /**
     * Keeps castSession in step with the framework. Start and resume store the session, end clears
     * it only when it is the tracked one, and each of these refreshes the menu. All other
     * callbacks do nothing.
     */
    public final class SessionListener implements SessionManagerListener {

        @Override
        public void onSessionEnded(final Session session, int error) {
            // The identity check leaves the tracked session alone when a different session ends.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(final Session session, boolean wasSuspended) {
            // The listener is registered for CastSession.class in onResume, so the cast holds.
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumeFailed(@NotNull final Session session, int i) {
        }

        @Override
        public void onSessionStarted(final Session session, final String sessionId) {

            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStartFailed(@NotNull final Session session, int i) {
        }

        @Override
        public void onSessionStarting(final Session session) {
        }

        @Override
        public void onSessionEnding(@NotNull final Session session) {
        }

        @Override
        public void onSessionResuming(@NotNull
                                      final Session session, @NotNull String s) {
        }

        @Override
        public void onSessionSuspended(@NotNull final Session session, int i) {
        }
    }

    /**
     * Loads only when no ad is held. A failed load sets the field back to null, so a later call
     * tries again.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(this, playerSettings.getSettings().getAdUnitIdRewarded(), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    ValleVoActivity.this.rewardedAd = null;
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    ValleVoActivity.this.rewardedAd = rewardedAd;
                }
            });


        }
    }

    @SuppressLint("SetTextI18n")
    public final void setYearText(String releaseDate) throws ParseException {
        if (releaseDate != null && !releaseDate.trim().isEmpty()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            String format = preferences.getString(dateKey, defaultDate);
            // Close the app while the stored value is still the default one
            if (format.equals(defaultDate)) {
                finishAffinity();
            }
            Date date = simpleDateFormat.parse(releaseDate);
            binding.releaseYear.setText(yearFormat.format(date));
        } else {
            binding.releaseYear.setText("");
        }
    }

    /**
     * Fetches the stream on the io scheduler and delivers it on the main thread.
     * PlaybackSourceObserver shows the no-stream dialog when the request fails.
     */
    public final void loadStreamLinks(ContentItem contentItem, Movie movie) {
        EpisodeIds.observeOnMain(repository.api.getEpisodeStream(contentItem.episodeTmdb,
                playerSettings.getSettings().apiKey).subscribeOn(Schedulers.io)).subscribe(new PlaybackSourceObserver(contentItem, movie, this));

    }

    /** loadStreamLinks under the name the resume button's ad gate (pyplcheckout utils b_2) uses. */
    public final void loadEpisodeStream(ContentItem contentItem, app.model.content.Media media) {
        // Throws ClassCastException when media is not a Movie.
        loadStreamLinks(contentItem, (Movie) media);
    }

    /**
     * Removes any overlay already shown. Then, if the route button exists and is visible, it posts
     * a task to the main looper one second later.
     */
    public final void showCastOverlay() {
        if (castOverlay != null) {
            castOverlay.remove();
        }
        if ((castMenuItem != null) && castMenuItem.isVisible()) {

            new Handler(Looper.getMainLooper()).postDelayed(new l_2(this, 14), 1000);
        }
    }


}
