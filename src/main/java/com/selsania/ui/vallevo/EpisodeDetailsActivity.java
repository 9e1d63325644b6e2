package com.selsania.ui.vallevo;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;

import java.util.List;

import app.data.local.AuthManager;
import app.vallevo.ads.StreamOptionsCallback;
import config.AdManager;
import databinding.ActivityEpisodeDetailsBinding;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import media.MediaItem2;
import playback.PlaybackParams;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import startup.AppInitializer;
import streams.StreamInfo;
import ug.AppUtils;
import ug.DialogHelper;

/**
 * One episode's screen (a latest-episode item, media.MediaItem2 under the "movie" extra): its still, show and episode
 * names and overview, with a play button that goes through the premium / watch-to-unlock rules (home adapters a_2
 * case 12) and then resolves the episode's first video (embed page, host resolver or the app's player).
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;
    public static final int INIT_FLAG = 0;
    public static final int defaultFlags = 0;
    public static final int adFlag = 0;
    public static final int counter = 0;
    public static final int lastPosition = 0;
    public static final int screenMode = 0;

    public PlayerSettings settingsManager, settings, settingsProvider, playerSettings, settingsStore, appState;
    public AuthManager authManager;
    public AdManager adsManager;
    public EpisodeRepository mediaRepository;
    public ActivityEpisodeDetailsBinding binding;
    public MediaItem2 media;
    public RewardedAd rewardedAd;
    public CountDownTimer countdown;
    public QualityFetcher qualityFetcher;
    public String userAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.initialize(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.episode_details, this);
        media = getIntent().getParcelableExtra("movie");
        AppUtils.loadImage(this, binding.stillImage, media.getStillPath());
        binding.showName.setText(media.getShowName());
        binding.episodeName.setText("S" + media.getSeasonNumber() + "E" + media.getEpisodeNumber() + " : "
                + media.getEpisodeName());
        binding.overviewText.setText(media.getOverview());
        binding.backButton.setOnClickListener(v -> finish());
        binding.playButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(12, this, media));
    }

    /** Plays the episode's first video: an embed page, a host link to resolve (qualities), or the app's player. */
    public void playEpisode(MediaItem2 item) {
        List<MediaLink> videos = item.getVideos();
        if (videos == null || videos.isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        MediaLink video = videos.get(0);
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            qualityFetcher = new QualityFetcher(this);
            qualityFetcher.listener = new StreamOptionsCallback(this, item);
            qualityFetcher.fetch(video.getLink());
        } else {
            playStream(item, video.getLink());
        }
    }

    /** After an ad: the episode plays. */
    public void playMedia(MediaItem2 item) {
        playEpisode(item);
    }

    public void startPlayback(MediaItem2 item) {
        playEpisode(item);
    }

    /** A picked link of the episode plays. */
    public void playEpisode(StreamInfo link, String url) {
        playStream(media, url);
    }

    /** The episode plays from url (a link picked for it). */
    public void playEpisode(MediaItem2 item, String url) {
        playStream(item, url);
    }

    public void startStream(MediaItem2 item, String url) {
        playStream(item, url);
    }

    /** Starts the app's player (EasyPlexMainPlayer) on url with the episode's details. */
    public void playStream(MediaItem2 item, String url) {
        String title = AppUtils.seasonPrefix(item.getSeasonNumber()) + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackParams.create(String.valueOf(item.getSerieId()), null,
                null, "1", title, url, item.getStillPath(), null, item.getId(), String.valueOf(item.getCategory()),
                item.getEpisodeId(), item.getShowName(), item.getEpisodeName(), String.valueOf(item.getSeasonNumber()),
                0, item.getEpisodeId(), null, 0, null,
                item.getShowName(), 0, 0, null, item.getPosterPath(), 0f, null, null, 0));
        intent.putExtra("movie", item);
        startActivity(intent);
    }

    /** The ten-second countdown of the web page shown before a free user's episode plays; then it plays. */
    public static final class Countdown extends CountDownTimer {
        public final EpisodeDetailsActivity activity;

        public Countdown(EpisodeDetailsActivity activity) {
            super(10000L, 1000L);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            activity.playMedia(activity.media);
        }
    }
}
