package app.vallevo.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;
import java.util.List;

import app.listeners.DismissClickListener3;
import app.listeners.StreamDialogClickListener;
import app.ui.handlers.EpisodeClickListener;
import comments.CommentsAdapter;
import config.AdConfigProvider;
import config.AdManager;
import databinding.RowSeasonsBinding;
import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import model.Movie;
import playback.PlaybackParams;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import settings.Settings;
import streams.StreamOption;
import ug.AppConfig;
import ug.AppUtils;
import ug.DialogHelper;

/**
 * The episode list of the season picked on the series screen (ValleVoActivity): one row per episode with its still,
 * number, name and overview. Tapping a row resolves the episode's links (server picker, embed page, host resolver,
 * cast device or the app's player); its download button starts a download of the episode, its more button opens the
 * episode menu (play and info, comments, report). Premium titles ask a non-premium user to unlock with an ad; premium
 * users play at once. Its rows are AnimeEpisodeAdapter's episode cards, the type that the episode menu's host takes.
 */
public final class AnimeFragment extends AnimeEpisodeAdapter {

    public final List<Episode> items;
    public final ValleVoActivity activity;
    public final Context context;
    public final Movie media;
    public final String seasonNumber;
    public final String seasonId;
    public final String showName;
    public final PlayerSettings settings;
    public final PlayerSettings settingsManager;
    public final PlayerSettings appConfig;
    public final PlayerSettings appState;
    public final PlayerSettings userSession;
    public final AdConfigProvider adConfig;
    public final AdConfigProvider adConfigProvider;
    public final AdManager adManager;
    public final AdManager tokenManager;
    public final AdManager tokenStore;
    public final EpisodeRepository repository;
    public final EpisodeRepository episodeRepository;
    /** 1 when the season plays in the app's own player mode that lets premium users skip the ad gate. */
    public final int rewardMode;
    public QualityFetcher qualityFetcher;
    public CommentsAdapter commentsAdapter;
    /** The episode and handler a rewarded ad unlocks, run once the ad is done. */
    public Episode rewardedItem;
    public RewardHandler rewardHandler;

    public AnimeFragment(ValleVoActivity activity, Movie media, String seasonId, String seasonNumber, List<Episode> items) {
        this.activity = activity;
        this.context = activity;
        this.media = media;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.showName = media.getName();
        this.items = items != null ? items : new ArrayList<>();
        this.settings = this.settingsManager = this.appConfig = this.appState = this.userSession = activity.playerSettings;
        this.adConfig = this.adConfigProvider = activity.appState;
        this.adManager = this.tokenManager = this.tokenStore = activity.adManager;
        this.repository = this.episodeRepository = activity.repository;
        this.rewardMode = androidx.lifecycle.q_2.a(activity.appState) == 1 ? 1 : 0;
    }

    /** The download of an episode: its first link (a host link is resolved to its qualities first) is downloaded. */
    public static void startDownload(AnimeFragment fragment, Episode episode) {
        List<MediaLink> links = episode.getLinks();
        if (links == null || links.isEmpty()) {
            DialogHelper.showNoDownloadDialog(fragment.context, fragment.context.getString(R.string.about_no_stream_download));
            return;
        }
        MediaLink link = links.get(0);
        if (link.getSupportedHosts() == 1) {
            fragment.qualityFetcher = new QualityFetcher(fragment.context);
            fragment.qualityFetcher.listener = new Callback(fragment, episode, links, 0);
            fragment.qualityFetcher.fetch(link.getLink());
        } else {
            fragment.download(episode, link.getLink(), link);
        }
    }

    /** The same as startDownload: what a rewarded ad opens when it unlocked a download. */
    public static void openEpisode(AnimeFragment fragment, Episode episode) {
        startDownload(fragment, episode);
    }

    /** Plays url of link in the app's player after the ad gate (premium users and ad-free settings skip it). */
    public void playWithAds(Episode episode, String url, MediaLink link) {
        if (androidx.lifecycle.q_2.a(adConfig) == 1 || settings.getSettings().getWatchAdsToUnlock() != 1) {
            playStream(episode, url, link);
        } else {
            rewardedItem = episode;
            rewardHandler = item -> playStream(item, url, link);
            DialogHelper.showPremiumDialog(context);
        }
    }

    /** A quality pick of the server dialog (PlayerChoiceClickListener 7): plays url of link. */
    public void playAnimeStream(int position, Episode episode, MediaLink link, String url) {
        playEpisode(episode, url, link);
    }

    /** Plays url of link of episode in the app's player. */
    public void playStream(Episode episode, String url, MediaLink link) {
        playEpisode(episode, url, link);
    }

    /** Starts the app's player on url with the episode's details (the player is EasyPlexMainPlayer). */
    public void playEpisode(Episode episode, String url, MediaLink link) {
        String title = AppUtils.seasonPrefix(seasonNumber) + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        float resume = episode.getResumePosition() != null ? Float.parseFloat(episode.getResumePosition()) : 0f;
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackParams.create(String.valueOf(media.getId()), null,
                link.getServer(), "1", title, url, episode.getStillPath(), null, episode.getEpisodeNumber(),
                seasonId, String.valueOf(episode.getEpisodeId()), showName, episode.getName(), seasonNumber,
                items.indexOf(episode), String.valueOf(episode.getEpisodeId()), media.getPremium(), link.getSize(),
                seasonNumber, media.getName(), episode.getSeasonId(), String.valueOf(media.getId()),
                activity.sessionToken, media.getPosterPath(), resume, link.getHeader(), link.getSubtitle(),
                link.getType()));
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    @Override
    public AdRewardFlags onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdRewardFlags(RowSeasonsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder row, int position) {
        AdRewardFlags holder = (AdRewardFlags) row;
        Episode episode = items.get(position);
        RowSeasonsBinding binding = holder.binding;
        AppUtils.loadImage(context, binding.episodeImage, episode.getStillPath());
        binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        binding.episodeOverview.setText(episode.getOverview());
        binding.getRoot().setOnClickListener(new StreamAvailabilityClickListener(holder, episode, position));
        binding.playButton.setOnClickListener(new StreamAvailabilityClickListener(holder, episode, position));
        binding.downloadButton.setOnClickListener(new DownloadClickListener(holder, episode, position));
        binding.moreButton.setOnClickListener(new EpisodeClickListener(holder, episode, position, 2));
        activity.loadRewardedAd();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** What a rewarded ad unlocks: run with the episode once the reward is granted. */
    public interface RewardHandler {
        void handle(Episode episode);
    }

    /** One episode row, and the episode's play flow (ad gate, server picker, player, cast). */
    public final class AdRewardFlags extends AnimeEpisodeAdapter.EpisodeViewHolder implements app.player.ads.EpisodeSelector.Listener {
        public static final int VIEW_TYPE = 0;
        public static final int FLAG = 0;
        public static final int REWARD_FLAG = 0;
        public static final int defaultFlags = 0;
        public static final int value = 0;
        public final AnimeFragment fragment = AnimeFragment.this;
        public final AnimeFragment outer = AnimeFragment.this;
        public final AnimeFragment owner = AnimeFragment.this;
        public final AnimeFragment this$0 = AnimeFragment.this;

        public AdRewardFlags(RowSeasonsBinding binding) {
            super(binding);
        }

        public AnimeFragment getFragment() {
            return AnimeFragment.this;
        }

        /**
         * The tapped episode: no link shows the no-stream dialog; premium users play; a premium title or the
         * watch-ads setting asks a free user to unlock it with an ad; else it plays.
         */
        public void openStreams(Episode episode, int position) {
            List<MediaLink> links = episode.getLinks();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
            } else if (androidx.lifecycle.q_2.a(adConfig) == 1) {
                adManager.showAd();
                playLinks(episode, position);
            } else if (media.getPremium() != null && media.getPremium() == 1) {
                DialogHelper.showPremiumDialog(context);
            } else if (settings.getSettings().getWatchAdsToUnlock() == 1) {
                requestAd(position, episode, true);
            } else {
                playLinks(episode, position);
            }
        }

        /**
         * With the server dialog on, the user picks a link by its server; else the first link plays (on the file host,
         * its qualities go to StreamQualityListener).
         */
        public void playLinks(Episode episode, int position) {
            CastSession castSession = android.support.v4.media.c_2.c(context);
            List<MediaLink> links = episode.getLinks();
            StreamDialogClickListener pick = new StreamDialogClickListener(this, episode, castSession, position, 2);
            if (settings.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    servers[i] = String.valueOf(links.get(i).getServer());
                }
                androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(context, R.style.MyAlertDialogTheme);
                builder.l(R.string.source_quality);
                builder.a.m = true;
                builder.c(servers, pick);
                builder.m();
            } else if (links.get(0).getEmbed() != 1 && links.get(0).getSupportedHosts() == 1) {
                qualityFetcher = new QualityFetcher(context);
                qualityFetcher.listener = new StreamQualityListener(this, episode, position);
                qualityFetcher.fetch(links.get(0).getLink());
            } else {
                pick.onClick(null, 0);
            }
        }

        /** The user watched the rewarded ad: the episode plays. */
        public void onRewarded(Episode episode, int position) {
            openAfterAd(episode, position);
        }

        public void openAfterAd(Episode episode, int position) {
            playLinks(episode, position);
        }

        /** A pick from a quality list: plays url of link (quality listeners call this). */
        public void onEpisodeSelected(int position, Episode episode, MediaLink link, String url) {
            openInternalPlayer(position, episode, link, url);
        }

        public void startStream(int position, Episode episode, MediaLink link, String url) {
            openInternalPlayer(position, episode, link, url);
        }

        public void castEpisode(Episode episode, CastSession castSession, String url) {
            showCastPopup(episode, castSession, url);
        }

        /** Starts the app's player on url of the episode's link. */
        public void openInternalPlayer(int position, Episode episode, MediaLink link, String url) {
            playEpisode(episode, url, link);
        }

        /**
         * The watch-to-unlock sheet: watching the ad plays the episode (stream) or downloads it; "go premium" opens the
         * settings (the adapters' ActionClickListener's default), close dismisses it.
         */
        public void requestAd(int position, Episode episode, boolean stream) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
            params.width = -1;
            params.height = -2;
            rewardedItem = episode;
            rewardHandler = stream ? item -> onRewarded(item, position) : item -> startDownload(AnimeFragment.this, item);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                showRewardedAd(position, episode, stream);
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.ui.adapters.ActionClickListener(14, context, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 11));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Asks the rewarded ad of the network that the settings name; its callback plays (stream) or downloads the
         * episode once the ad is done. Without a loaded AdMob ad the user is told so.
         */
        public void showRewardedAd(int position, Episode episode, boolean stream) {
            Settings served = settings.getSettings();
            String network = served.getRewardedNetwork();
            if (context.getString(R.string.vungle).equals(network)) {
                Vungle.playAd(served.getPlacementId(), new AdConfig(),
                        new VungleRewardCallback(this, stream, episode, position));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                IronSource.showRewardedVideo(served.getIronSourcePlacement());
                IronSource.setLevelPlayRewardedVideoListener(
                        new IronSourceRewardListener(this, stream, episode, position));
            } else if (context.getString(R.string.appnext).equals(network)) {
                RewardedVideo video = new RewardedVideo(context, served.getAppnextPlacementId());
                video.loadAd();
                video.showAd();
                video.setOnAdClosedCallback(new AppnextAdClosedListener(this, stream, episode, position));
            } else if (context.getString(R.string.admob).equals(network)) {
                if (activity.rewardedAd == null) {
                    Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    activity.rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(activity));
                    activity.rewardedAd.show(activity, new RewardEarnedListener(this, stream, episode, position));
                }
            } else if (context.getString(R.string.appodeal).equals(network)) {
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(this, stream, episode, position));
            }
        }

        /**
         * The qualities of the row's first link when it is on the file host and the server list is off (playLinks): a
         * list of several (app.player.ads.QualityClickListener's sheet of players or the app's player), or for the only
         * one the sheet of players (with the served players setting on), the cast device or the app's player. The first
         * commit's dispatchers read it under four names (RewardListener, RewardCallback, AdRewardCallback,
         * StreamQualityListener), so each is this one listener; the row is under the names they read.
         */
        public static class RewardListener implements QualityFetcher.QualityListener {
            public final AdRewardFlags owner;
            public final AdRewardFlags outer;
            public final AdRewardFlags flags;
            public final Episode episode;
            public final int position;

            RewardListener(AdRewardFlags row, Episode episode, int position) {
                this.owner = this.outer = this.flags = row;
                this.episode = episode;
                this.position = position;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
                AnimeFragment fragment = owner.fragment;
                com.google.android.gms.cast.framework.CastContext castContext = com.google.android.gms.cast.framework.CastContext.getSharedInstance();
                CastSession session = castContext != null ? castContext.getSessionManager().getCurrentCastSession() : null;
                if (several) {
                    CharSequence[] labels = new CharSequence[options.size()];
                    for (int i = 0; i < options.size(); i++) {
                        labels[i] = options.get(i).label;
                    }
                    androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(fragment.context, R.style.MyAlertDialogTheme);
                    builder.setTitle(fragment.context.getString(R.string.select_qualities));
                    builder.a.m = true;
                    builder.setItems(labels, new app.player.ads.QualityClickListener(this, episode, options, position, 1));
                    builder.m();
                } else if (session != null && session.isConnected()) {
                    owner.castEpisode(episode, session, options.get(0).url);
                } else if (fragment.settings.getSettings().getPlayerMode() == 1) {
                    Dialog sheet = fragment.playerSheet();
                    sheet.findViewById(R.id.vlc).setOnClickListener(
                            new app.ui.handlers.SwitchClickListener(this, options, episode, sheet, 4));
                    sheet.findViewById(R.id.mxPlayer).setOnClickListener(
                            new app.listeners.DialogButtonListener(this, options, episode, sheet, 7));
                    sheet.findViewById(R.id.webCast).setOnClickListener(
                            new app.ui.handlers.DialogActionClickListener2(this, options, episode, sheet, 5));
                    sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(
                            new app.ui.handlers.EpisodeActionClickListener(this, episode, position, options, sheet));
                } else {
                    owner.startStream(position, episode, episode.getLinks().get(0), options.get(0).url);
                }
            }

            @Override
            public void onError() {
                Toast.makeText(owner.fragment.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        public static class RewardCallback extends RewardListener {
            RewardCallback(AdRewardFlags row, Episode episode, int position) {
                super(row, episode, position);
            }
        }

        public static class AdRewardCallback extends RewardCallback {
            AdRewardCallback(AdRewardFlags row, Episode episode, int position) {
                super(row, episode, position);
            }
        }

        public static final class StreamQualityListener extends AdRewardCallback {
            public final AdRewardFlags this$1;

            public StreamQualityListener(AdRewardFlags row, Episode episode, int position) {
                super(row, episode, position);
                this.this$1 = row;
            }
        }

        /** Offers to play url on the connected cast device now or to add it to the cast queue. */
        public void showCastPopup(Episode episode, CastSession castSession, String url) {
            MediaInfo mediaInfo = AppUtils.castMediaInfo(url, showName + " : S0" + seasonNumber + "E"
                    + episode.getEpisodeNumber() + " : " + episode.getName(), episode.getName(), episode.getStillPath());
            RemoteMediaClient client = castSession.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            androidx.appcompat.widget.o0_2 popup = new androidx.appcompat.widget.o0_2(context, binding.playButton);
            popup.a().inflate(R.menu.popup_add_to_queue, popup.b);
            popup.e = new com.applovin.exoplayer2.callbacks.z_2(3, context, mediaInfo, client);
            popup.b();
        }
    }

    /**
     * The sheet of players (VLC, MX Player, the app's player, Web Video Caster) at the bottom, shown; closed without a
     * pick (close, back), it clears the headers that the link's picker set.
     */
    public Dialog playerSheet() {
        Dialog sheet = new Dialog(context);
        sheet.requestWindowFeature(1);
        sheet.setContentView(R.layout.dialog_bottom_stream);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        helpers.WindowUtils.copyAttributes(sheet, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        sheet.show();
        sheet.getWindow().setAttributes(params);
        sheet.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(sheet, 12));
        sheet.setOnCancelListener(d -> AppConfig.clearHeaders());
        return sheet;
    }

    /** Downloads url of link of the episode. */
    public void download(Episode episode, String url, MediaLink link) {
        AppUtils.addDownload(context, url, episode);
    }

    /** The qualities of an episode's link to download: the picked quality is downloaded by the downloader. */
    public static final class Callback implements QualityFetcher.QualityListener {
        public final AnimeFragment downloader;
        public final Episode episode;
        public final List<MediaLink> links;
        public final int index;

        public Callback(AnimeFragment downloader, Episode episode, List<MediaLink> links, int index) {
            this.downloader = downloader;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
            if (options == null || options.isEmpty()) {
                return;
            }
            CharSequence[] labels = new CharSequence[options.size()];
            for (int i = 0; i < options.size(); i++) {
                labels[i] = options.get(i).label;
            }
            androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(downloader.context, R.style.MyAlertDialogTheme);
            builder.setTitle(downloader.context.getString(R.string.select_qualities));
            builder.a.m = true;
            builder.setItems(labels, new StreamChoiceClickListener(this, episode, options, links, index));
            builder.m();
        }

        @Override
        public void onError() {
            Toast.makeText(downloader.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** Receives the qualities of a resolved link (link mode 1): a picker when there are several, else the first. */
    public static class QualityDialogOwner implements QualityFetcher.QualityListener {
        public final AnimeFragment handler;
        public final Episode episode;
        public final List<MediaLink> links;
        public final int index;

        public QualityDialogOwner(AnimeFragment handler, Episode episode, List<MediaLink> links, int index) {
            this.handler = handler;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
            if (several && options != null) {
                CharSequence[] labels = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    labels[i] = options.get(i).label;
                }
                androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(handler.context, R.style.MyAlertDialogTheme);
                builder.setTitle(handler.context.getString(R.string.select_qualities));
                builder.a.m = true;
                builder.setItems(labels, picker(options));
                builder.m();
            } else if (options != null && !options.isEmpty()) {
                play(options.get(0).url);
            }
        }

        protected void play(String url) {
            handler.playWithAds(episode, url, links.get(index));
        }

        /** The listener of the quality picker: the picked quality of link index plays. */
        protected android.content.DialogInterface.OnClickListener picker(ArrayList<StreamOption> options) {
            return new QualityPickListener(this, episode, options, links, index);
        }

        @Override
        public void onError() {
            Toast.makeText(handler.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** The same for the other link mode: the first quality plays without the ad gate. */
    public static final class QualityDialogOwner2 extends QualityDialogOwner {

        public QualityDialogOwner2(AnimeFragment handler, Episode episode, List<MediaLink> links, int index) {
            super(handler, episode, links, index);
        }

        @Override
        protected void play(String url) {
            handler.playStream(episode, url, links.get(index));
        }
    }
}
