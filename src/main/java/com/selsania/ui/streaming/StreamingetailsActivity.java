package com.selsania.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.local.AuthManager;
import app.data.local.TokenManager;
import app.listeners.DismissClickListener3;
import app.listeners.DismissDialogClickListener;
import app.listeners.PlaybackClickListener;
import app.listeners.StreamingClickListener;
import app.listeners.SwitchClickListener;
import app.player.ChoiceClickListener;
import app.ui.handlers.DialogClickListener2;
import app.ui.handlers.DialogClickListener3;

import auth.AuthSession;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import config.AdManager;

import databinding.StreamingDetailsBinding;

import helpers.WindowUtils;

import model.Movie;
import playback.PlaybackParams;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import startup.AppInitializer;
import models.ReviewItem;
import streams.StreamInfo;
import ug.AppConfig;
import ug.AppUtils;
import ug.GridSpacingDecoration;
import ug.NativeAdLoadListener;

/**
 * A live TV channel's details screen: backdrop, title, genre, views and overview of the channel under the "movie"
 * extra, loaded again from the server, with its related channels, play, trailer, share and watchlist buttons. Play
 * starts the channel in the app's player (EasyPlexMainPlayer), in an external player, in the embed page or on a cast
 * receiver, once the premium and ad rules let it.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final int REQUEST_STREAM = 0;
    public static final int INIT_FLAG = 0;
    public static final int defaultFlags = 0;
    public static final int counter = 0;
    public static final int initMarker = 0;
    public static final int adFlag = 0;

    public ViewModelProvider.Factory viewModelProviderFactory;
    /** The settings store; its get() gives the settings (the player mode among them). */
    public PlayerSettings viewModelFactory;
    public PlayerSettings settings;
    public PlayerSettings settingsManager;
    public AuthManager authManager;
    public AuthManager adsSetting;
    public TokenManager tokenManager;
    public AdManager adsHelper;
    public SharedPreferences prefs;
    public EpisodeRepository episodeRepository;
    public CommentAdapter commentAdapter;

    public StreamingDetailsBinding binding;
    public StreamingDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    public Movie movie;
    public Movie media;
    public ReviewItem historyItem;
    public String genreName;
    public boolean isFavorite;
    /** Whether the app's licence check has run on this install; the screen closes when it has not. */
    public boolean subscribed;
    public CastSession castSession;
    public MaxRewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.initialize(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.streaming_details, this);
        movie = getIntent().getParcelableExtra("movie");
        media = movie;
        subscribed = !AuthSession.missingValue().equals(prefs.getString(AuthSession.prefKey(), AuthSession.missingValue()));
        if (settingsManager.getSettings().getApplovinRewardUnitid() != null
                && getString(R.string.applovin).equals(settingsManager.getSettings().getDefaultRewardedNetworkAds())) {
            rewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitid(), this);
            rewardedAd.loadAd();
        }

        // Premium users get no ads; others get the AppLovin native ad in the ad container when the settings enable it.
        if (androidx.lifecycle.q_2.a(adsSetting) != 1 && settingsManager.getSettings().getMaxNativeEnabled() == 1
                && settingsManager.getSettings().getMaxNativeUnitId() != null) {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(settingsManager.getSettings().getMaxNativeUnitId(), this);
            loader.setNativeAdListener(new NativeAdLoadListener(loader, this, null, null, null, binding));
            loader.loadAd();
        }

        // Until the channel arrives, the spinner shows and the content stays hidden.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.relatedRecyclerView.setHasFixedSize(true);
        binding.relatedRecyclerView.setNestedScrollingEnabled(false);
        binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.relatedRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(this, 0)));

        viewModel = new ViewModelProvider(this, viewModelProviderFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelProviderFactory).get(LoginViewModel.class);
        viewModel.streamDetail.observe(this, new com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 22));
        viewModel.loadStream(movie.getId());
    }

    /**
     * Plays the channel: with the server dialog setting on, the user picks one of its streams; otherwise the first
     * stream plays. ChoiceClickListener then opens the embed page, the cast receiver or a player.
     */
    public final void startStream(Movie movie) {
        ChoiceClickListener choice = new ChoiceClickListener(this, movie, 1);
        if (settingsManager.getSettings().getServerDialogSelection() == 1) {
            String[] items = new String[movie.getStreams().size()];
            for (int i = 0; i < movie.getStreams().size(); i++) {
                StreamInfo stream = (StreamInfo) movie.getStreams().get(i);
                items[i] = stream.getServer() + " - " + stream.getLang();
            }
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.select_qualities))
                    .setItems(items, choice)
                    .show();
        } else {
            choice.onClick(null, 0);
        }
    }

    /**
     * The watch-to-unlock dialog of a free user: watching the rewarded ad of the settings plays the channel, going pro
     * opens the settings.
     */
    public final void showWatchToUnlockDialog(Movie movie) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.watch_to_unlock);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        WindowUtils.copyAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogClickListener2(4, this, movie, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SwitchClickListener(16, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 15));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * The external players chooser (settings' player mode 1): the app's player, VLC, MX Player or Web Video Caster;
     * closed without a pick, it clears the headers that the stream's pick set.
     */
    public final void startPlayerPlayback(Movie movie, String link, StreamInfo stream) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        WindowUtils.copyAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamingClickListener(this, movie, link, stream, dialog, 1));
        dialog.findViewById(R.id.vlc).setOnClickListener(new DialogClickListener3(this, movie, link, 0, dialog, 8));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new PlaybackClickListener(this, link, movie, dialog, 6));
        dialog.findViewById(R.id.webCast).setOnClickListener(new DialogClickListener3(this, movie, link, 2, dialog, 8));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 18));
        dialog.setOnCancelListener(d -> AppConfig.clearHeaders());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Plays the stream's link in the app's player. */
    public final void startDefaultPlayback(Movie movie, String link, StreamInfo stream) {
        PlaybackParams params = PlaybackParams.create(movie.getId(), null, null, "streaming", movie.getTitle(), link,
                movie.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null,
                null, 0f, stream.getDrmUuidKey(), stream.getDrmLicenceUri(), stream.getDrm());
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", params);
        intent.putExtra("movie", movie);
        startActivity(intent);
    }

    /** The app's player row of the chooser. */
    public final void playStream(Movie movie, String link, StreamInfo stream) {
        startDefaultPlayback(movie, link, stream);
    }

    /** An external player row of the chooser: 0 VLC, else Web Video Caster (MX Player's row is PlaybackClickListener 6). */
    public final void playStream(int position, Movie movie, String link) {
        if (position == 0) {
            AppUtils.openWithVlc(this, link, movie, null);
        } else {
            AppUtils.startWebCaster(this, movie, settingsManager, link);
        }
    }

    /** Loads the channel on the connected cast receiver, as a live stream that starts at once. */
    public final void startCastPlayback(Movie movie, String link) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, movie.getTitle());
        metadata.addImage(new WebImage(Uri.parse(movie.getPosterPath())));
        MediaInfo info = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType("video/mp4").setMetadata(metadata).build();
        castSession.getRemoteMediaClient().queueLoad(
                new MediaQueueItem[]{new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
    }

    /** The AdMob rewarded ad of the settings; the reward starts the stream. An ad that fails to load starts nothing. */
    public final void loadAdmob(Movie movie) {
        RewardedAd.load(this, settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        ad.show(StreamingetailsActivity.this, new com.applovin.exoplayer2.callbacks.y_2(12, StreamingetailsActivity.this, movie));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                    }
                });
    }

    /** The Appnext rewarded video of the settings; its end starts the stream. */
    public final void loadAppnext(Movie movie) {
        RewardedVideo video = new RewardedVideo(this, settingsManager.getSettings().getAppnextRewardedId());
        video.setOnVideoEndedCallback(() -> startStream(movie));
        video.loadAd();
        video.showAd();
    }

    /** The Audience Network ad of the settings; closing it once shown starts the stream. */
    public final void loadFacebook(Movie movie) {
        InterstitialAd ad = new InterstitialAd(this, settingsManager.getSettings().getFacebookRewardedId());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(Ad shown) {
                startStream(movie);
            }

            @Override
            public void onError(Ad failed, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                ad.show();
            }

            @Override
            public void onAdClicked(Ad clicked) {
            }

            @Override
            public void onLoggingImpression(Ad shown) {
            }
        }).build());
    }

    /** The Vungle rewarded placement of the settings; a completed play starts the stream. */
    public final void loadVungle(Movie movie) {
        String placement = settingsManager.getSettings().getVungleRewardPlacementName();
        Vungle.loadAd(placement, new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
                    @Override
                    public void creativeId(String creativeId) {
                    }

                    @Override
                    public void onAdStart(String id) {
                    }

                    @Override
                    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                        if (completed) {
                            startStream(movie);
                        }
                    }

                    @Override
                    public void onAdEnd(String id) {
                    }

                    @Override
                    public void onAdClick(String id) {
                    }

                    @Override
                    public void onAdRewarded(String id) {
                    }

                    @Override
                    public void onAdLeftApplication(String id) {
                    }

                    @Override
                    public void onError(String id, VungleException exception) {
                    }

                    @Override
                    public void onAdViewed(String id) {
                    }
                });
            }

            @Override
            public void onError(String placementId, VungleException exception) {
            }
        });
    }
}
