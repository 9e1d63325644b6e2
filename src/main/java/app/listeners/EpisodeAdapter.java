/*
 * Binds the episode rows of one anime season and runs everything that a row's buttons start:
 * stream access checks, server and quality pickers, playback, casting and downloads.
 * onBindViewHolder fills a row, loads the rewarded network once per attach, starts the resume
 * lookup and gives the row's buttons to listeners that call back into EpisodeViewHolder. A play
 * tap goes through handleStreamAccess, which weighs viewMode, q_2.a(userSettings) and the
 * watch-ads settings. playSource then picks a server dialog, the embed screen, QualityFetcher, a
 * cast popup, a player-choice sheet or openInternalPlayer. A download tap goes through
 * handlePremiumAccess and playEpisode to showQualityPicker, and quality picks for a download link
 * end in showDownloadOptions or startDownload. Rows share the adapter's fields: adsLoaded, the
 * rewarded ad objects, the last built download and history items, the countdown timer, and
 * disposables, which both detach callbacks call d() on.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import castqueue.CastPreferenceHelper;
import comments.CommentsAdapter;
import config.AdConfigProvider;
import config.AdManager;
import databinding.RowSeasonsBinding;
import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import helpers.EpisodeIds;
import logging.Logger;
import model.ContentItem;
import model.Movie;
import playback.PlaybackParams;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import streams.StreamOption;
import ug.AppConfig;
import ug.AppUtils;
import ug.DialogHelper;

/**
 * The superclass is built with diffCallback, so list updates are compared with the two rules below
 * and not by reference.
 */
public final class EpisodeAdapter extends w4.g0_2 {
    public static final DiffUtil.ItemCallback<Episode> diffCallback = new DiffUtil.ItemCallback<>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Episode oldItem, @NotNull Episode newItem) {
            // Relies on Episode.equals; a row is redrawn only when this returns false for two
            // items that share an id.
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Episode oldItem, Episode newItem) {
            // Identity is the episode id alone, so a refreshed list keeps rows whose ids match.
            // The old item's id must be non-null, because equals is called on it.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final AdConfigProvider userSettings;
    public final PlayerSettings appConfig;
    public final AdManager adManager;
    public final String seriesName;
    public final String source;
    public final EpisodeRepository episodeRepository;
    public final String accountId;
    public final Context activity;
    public final String mediaId;
    /**
     * The title's premium flag, read once in the constructor. A null getPremium() becomes 0, and
     * the access checks compare this value with 0 and 1.
     */
    public final int viewMode;
    public final String season;
    public final String imageUrl;
    public final SharedPreferences prefs;
    public final String title;
    public final Movie movieInfo;
    public final String streamTag;
    /**
     * Background tasks from startDownload and openInternalPlayer are added here, so that d() in
     * either detach callback reaches them.
     */
    public final fi.a_2 disposables = new fi.a_2();
    /**
     * Held by loadRewardedAd's callback: the loaded ad, or null after a failed load.
     */
    public RewardedAd rewardedAd;
    /**
     * The history entry built by openInternalPlayer. The saving lambda reads this field when it
     * runs, not when it is created, so a later playback that replaces it first changes what is
     * saved.
     */
    public ContentItem activeDownload;
    /**
     * Rebuilt on every play or download tap and in startDownload, so it always describes the last
     * episode touched, on any row.
     */
    public dd.b_2 download;
    public AdManager adHelper;
    /**
     * Makes the countdown's onTick load the web page only once per countdown; onFinish sets it
     * back to false for the next one.
     */
    public boolean webViewLoaded = false;
    public CountDownTimer countDownTimer;
    /**
     * Set after the first bind runs the ad block and cleared on detach, so the next bind after a
     * detach loads the network again.
     */
    public boolean adsLoaded = false;
    public RewardedVideo rewardedVideo;
    public MaxRewardedAd applovinRewardedAd;
    public QualityFetcher videoFetcher;
    /** The same stores under the names the row's listeners use. */
    public final Context context;
    /**
     * All three names point to the same appConfig object as settings.
     */
    public final PlayerSettings settings, playerSettings, settingsManager;
    public final AdConfigProvider sessionManager;
    public final AdManager tokenManager;
    public final EpisodeRepository repository;
    public CommentsAdapter commentsAdapter;
    /** The season's id (the anime screen's season list), which the player's up-next asks for. */
    public String seasonId;

    public EpisodeAdapter(Object mediaId, String season, String title, String imageUrl, SharedPreferences sharedPreferences,
                          AdConfigProvider userSettings, PlayerSettings appConfig, EpisodeRepository episodeRepository, String seriesName, String backdrop,
                          AdManager adManager, FragmentActivity activity, String accountId, Movie movieInfo,
                          String streamTag, String source) {
        super(diffCallback);
        // String.valueOf turns any id into text: an Integer 42 becomes "42", and a null becomes
        // "null".
        this.mediaId = String.valueOf(mediaId);
        this.season = season;
        this.title = title;
        this.prefs = sharedPreferences;
        this.userSettings = userSettings;
        this.appConfig = appConfig;
        this.imageUrl = imageUrl;
        this.seriesName = seriesName;
        // movieInfo must be non-null here, because getPremium() is called on it before any check.
        this.viewMode = movieInfo.getPremium() != null ? movieInfo.getPremium() : 0;
        this.adManager = adManager;
        this.episodeRepository = episodeRepository;
        this.accountId = accountId;
        this.activity = activity;
        this.movieInfo = movieInfo;
        this.streamTag = streamTag;
        this.source = source;
        this.context = activity;
        // A chained assignment, so the three fields and appConfig are one object.
        this.settings = this.playerSettings = this.settingsManager = appConfig;
        this.sessionManager = userSettings;
        this.tokenManager = adManager;
        this.repository = episodeRepository;
    }

    /** The anime screen's season list (AnimeSpinnerListener): the same adapter made from the screen's stores. */
    public EpisodeAdapter(Object mediaId, String season, String seasonId, String seasonName, PlayerSettings appConfig,
                          AdConfigProvider userSettings, AdManager adManager, EpisodeRepository episodeRepository, String title,
                          String posterPath, SharedPreferences sharedPreferences, FragmentActivity activity, String backdrop,
                          Movie movieInfo, Object downloadRepository, String imdbId) {
        // Maps the anime screen's values onto the main constructor: title fills both title and
        // seriesName, backdrop fills imageUrl, posterPath goes to accountId, seasonName to
        // streamTag and imdbId to source.
        this(mediaId, season, title, backdrop, sharedPreferences, userSettings, appConfig, episodeRepository, title, backdrop,
                adManager, activity, posterPath, movieInfo, seasonName, imdbId);
        // Set after this(...) because the main constructor leaves seasonId null.
        // openInternalPlayer passes it to the player and to the history entry.
        this.seasonId = seasonId;
    }

    /** After a rewarded ad that unlocked a download: the download picker of the episode. */
    public static void openEpisode(EpisodeAdapter episodeAdapter, Episode episode) {
        playEpisode(episodeAdapter, episode);
    }

    /**
     * Both branches end the same way. An episode whose video list is null or empty gets the
     * no-stream-download dialog. Otherwise its MediaLinks go to showQualityPicker. A
     * getSeparateDownload() of 1 only returns early from the same two outcomes.
     */
    public static void playEpisode(EpisodeAdapter episodeAdapter, Episode episode) {
        if (episodeAdapter.appConfig.getSettings().getSeparateDownload() == 1) {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogHelper.showNoDownloadDialog(episodeAdapter.activity, episodeAdapter.activity.getString(R.string.about_no_stream_download));
                return;
            } else {
                episodeAdapter.showQualityPicker(episode, episode.getVideos());
                return;
            }
        }
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            DialogHelper.showNoDownloadDialog(episodeAdapter.activity, episodeAdapter.activity.getString(R.string.about_no_stream_download));
        } else {
            episodeAdapter.showQualityPicker(episode, episode.getVideos());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        Episode item = (Episode) c(position);

        EpisodeAdapter adapter = holder.adapter();
        Context ctx = adapter.activity;
        RowSeasonsBinding b = holder.binding;

        AppUtils.loadImage(ctx, b.episodeImage, item.getStillPath());
        // Episode 3 named "Arrival" is shown as "3 - Arrival".
        b.episodeTitle.setText(item.getEpisodeNumber() + " - " + item.getName());
        b.episodeOverview.setText(item.getOverview());

        // The rewarded network is chosen by comparing the settings value with string resources in
        // a fixed order. Only the first match is loaded, and no match loads nothing.
        if (!adapter.adsLoaded) {
            String platform = adapter.appConfig.getSettings().getDefaultRewardedNetworkAds();

            if (ctx.getString(R.string.appnext).equals(platform)) {
                Appnext.init(ctx);
                adapter.rewardedVideo = new RewardedVideo(ctx, adapter.appConfig.getSettings().getAppnextPlacementId());
                adapter.rewardedVideo.loadAd();
            } else if (ctx.getString(R.string.vungle).equals(platform)) {
                Vungle.loadAd(adapter.appConfig.getSettings().getVungleRewardPlacementName(), new EmptyVungleLoadCallback());
            } else if (ctx.getString(R.string.applovin).equals(platform)) {
                // The adapter's context must be an AnimeDetailsActivity when this network is
                // chosen; any other context throws ClassCastException here.
                adapter.applovinRewardedAd = MaxRewardedAd.getInstance(adapter.appConfig.getSettings().getApplovinRewardUnitid(), (AnimeDetailsActivity) ctx);
                adapter.applovinRewardedAd.loadAd();
            } else if (androidx.appcompat.app.g0_2.n(adapter.appConfig, ctx.getString(R.string.appodeal))) {
                if (adapter.appConfig.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((AnimeDetailsActivity) ctx, adapter.appConfig.getSettings().getAppodealAppKey(),
                            128);
                }
            } else if (androidx.appcompat.app.g0_2.n(adapter.appConfig, ctx.getString(R.string.unityads))) {
                UnityAds.load(adapter.appConfig.getSettings().getUnityRewardPlacementId(), new NoOpAdsLoadListener());
            }
            // Set before the remaining steps, so later binds skip the whole block even if a
            // network failed to load.
            adapter.adsLoaded = true;

            String viewKey = dg.d_2.a();
            String viewValue = dg.d_2.b();
            // A missing key returns viewValue, which is then compared with another dg.d_2.b()
            // call; when they are equal, the hosting activity is finished.
            if (adapter.prefs.getString(viewKey, viewValue).equals(dg.d_2.b())) {
                ((AnimeDetailsActivity) ctx).finish();
            }

            // Loaded last. It returns early when an ad is already held, so a rebind after a detach
            // starts no second load while one is stored.
            adapter.loadRewardedAd();
        }

        // When c1() is 1, results come from data observed for the activity's lifecycle. Otherwise
        // a one-shot request subscribes on ui.a_2.b and delivers on di.a_2.a(). Either way the
        // listener keeps this holder; a rebound holder stops observing its earlier item, while a
        // one-shot result can still arrive after the holder is rebound to another item.
        if (adapter.appConfig.getSettings().getResumeOffline() == 1) {
            if (holder.progress != null) {
                // The old observer must be removed before the fields are replaced; otherwise the
                // recycled row would also keep receiving updates for its previous episode.
                holder.progress.removeObserver(holder.progressObserver);
            }
            holder.progress = adapter.episodeRepository.getLocalResume(item.getId());
            holder.progressObserver = new MultiTargetObserver(0, holder, item);
            // Observing with the activity as lifecycle owner stops delivery when the activity is
            // destroyed, and no other cleanup is needed for that case.
            holder.progress.observe((AnimeDetailsActivity) ctx, holder.progressObserver);
        } else {
            adapter.episodeRepository.getRemoteResume(
                            String.valueOf(item.getId()),
                            adapter.appConfig.getSettings().apiKey)
                    .g(ui.a_2.b)
                    .e(di.a_2.a())
                    .c(new DownloadProgressCallback(holder, item));
        }

        // Listeners are replaced on every bind, so each one carries the item and position the row
        // shows now.
        b.playButton.setOnClickListener(new StreamOptionClickListener(holder, item, position, 0));

        if (adapter.appConfig.getSettings().getEnableDownload() == 0) {
            // Only the icon changes when downloads are disabled; the click below still reaches
            // MediaClickListener.
            b.downloadButton.setImageResource(R.drawable.ic_notavailable);
        }
        // The download button's listener gets the same holder, item and position as the play
        // button.
        b.downloadButton.setOnClickListener(new MediaClickListener(holder, item, position));

        b.moreButton.setOnClickListener(new ItemActionClickListener(holder, item, position, 0));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new EpisodeViewHolder(RowSeasonsBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Disposables are shared by all rows, so this call covers every task the adapter added,
        // not only one row's.
        disposables.d();

        // Cleared so that the next bind loads the rewarded network again.
        adsLoaded = false;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((EpisodeViewHolder) viewHolder);
        // Runs for each row that scrolls out of the window, so scrolling alone clears adsLoaded
        // and the next bind repeats the ad block, including the finish check.
        disposables.d();
        adsLoaded = false;
    }

    public final void loadRewardedAd() {
        // No load starts while an ad is stored. A second call before the first callback arrives
        // still starts another load, because rewardedAd is still null.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Dropping the field lets the next loadRewardedAd call try again.
                    EpisodeAdapter.this.rewardedAd = null;

                }

                @Override
                public final void onAdLoaded(RewardedAd ad) {
                    EpisodeAdapter.this.rewardedAd = ad;
                }
            };
            RewardedAd.load(activity, appConfig.getSettings().getAdUnitIdRewarded(), adRequest, adLoadCallback);
        }
    }

    /**
     * One dialog offers three ways to download the chosen link. Each option's listener gets the
     * link, the episode and the dialog so it can dismiss it, and the in-app option also gets the
     * MediaLink.
     */
    public final void showDownloadOptions(Episode item, String link, MediaLink links) {
        final Dialog dialog = new Dialog(activity);
        WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                        com.selsania.R.layout.dialog_download_options, false));
        a1.x1_2.s(dialog, layoutParams);
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;

        LinearLayout admDownload = dialog.findViewById(com.selsania.R.id.withAdm);
        LinearLayout appDownload = dialog.findViewById(com.selsania.R.id.withApp);
        LinearLayout dmDownload = dialog.findViewById(com.selsania.R.id.with1DM);
        admDownload.setOnClickListener(new PlaybackClickListener(this, link, item, dialog, 1));
        dmDownload.setOnClickListener(new ActionClickListener4(this, link, item, dialog, 0));
        appDownload.setOnClickListener(new StreamingClickListener(this, item, link, links, dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);

        View btnClose = dialog.findViewById(com.selsania.R.id.bt_close);
        // The close button only dismisses the dialog; no download has started at this point.
        btnClose.setOnClickListener(new DismissActionListener(dialog, 0));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public final void startDownload(Episode item, String link, MediaLink links) {
        // Season "1", e() 5, k() "Pilot" gives "S01E5 : Pilot". Only single-digit seasons get
        // the leading zero, so season "12" gives "S12".
        String episodeTitle = AppUtils.seasonPrefix(this.season) + this.season + "E" + item.getEpisodeNumber() + " : " + item.getName();
        FragmentActivity activity = (FragmentActivity) this.activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        // A fragment already shown under "add_download_dialog" blocks a second one, but the
        // download record below is still built and its task still added.
        androidx.fragment.app.Fragment existingDialog = manager.findFragmentByTag("add_download_dialog");
        if (existingDialog == null) {
            Intent intent = activity.getIntent();
            // Parameters from the activity's "init_params" extra take priority: each field is
            // filled only when it is still null.
            we.t_2 globalParams = intent == null ? null : intent.getParcelableExtra("init_params");
            if (globalParams == null) {
                globalParams = new we.t_2();
            }
            // Season "1", episode 5, "Pilot: Part 2" gives "S01E5_Pilot: Part 2", which the regex
            // below reduces to "S01E5_PilotPart2". "S0" is always added here, so season "12" gives
            // "S012".
            String fileName = "S0" + this.season + "E" + item.getEpisodeNumber() + "_" + item.getName();
            // The default preferences file of the app package, which holds the add-download
            // options read below.
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences(
                    this.activity.getPackageName() + "_preferences", 0);
            if (globalParams.c == null) {
                globalParams.c = link;
            }

            if (globalParams.i == null) {
                globalParams.i = "anime";
            }
            if (globalParams.d == null) {
                globalParams.d = fileName
                        .replaceAll("[^a-zA-Z0-9_-]", "");
            }
            settings.PreferenceStore config = locator.ServiceLocator.preferenceStore(this.activity);

            // The user agent and header are copied only when non-empty, so an empty value leaves
            // the field null.
            if (links.getUserAgent() != null && !links.getUserAgent().isEmpty() && globalParams.f == null) {
                globalParams.f = links.getUserAgent();
            }
            if (links.getHeader() != null && !links.getHeader().isEmpty() && globalParams.g == null) {
                globalParams.g = links.getHeader();
            }
            if (globalParams.j == null) {
                globalParams.j = String.valueOf(item.getId());
            }
            if (globalParams.k == null) {
                globalParams.k = this.movieInfo.getTitle() + " : " + episodeTitle;
            }
            if (globalParams.l == null) {
                globalParams.l = item.getStillPath();
            }
            if (globalParams.h == null) {
                // The target folder comes from the preference store's saveDownloadsIn value,
                // parsed as a Uri.
                globalParams.h = Uri.parse(config.saveDownloadsIn());
            }
            if (globalParams.n == null) {
                // Missing preferences fall back to: retry true, replace false, unmetered-only
                // false, and one piece.
                globalParams.n = sharedPreferences.getBoolean(this.activity.getString(R.string.add_download_retry_flag), true);
            }
            if (globalParams.o == null) {
                globalParams.o = sharedPreferences.getBoolean(this.activity.getString(R.string.add_download_replace_file_flag), false);
            }
            if (globalParams.m == null) {
                globalParams.m = sharedPreferences.getBoolean(this.activity.getString(R.string.add_download_unmetered_only_flag), false);
            }
            if (globalParams.p == null) {
                globalParams.p = sharedPreferences.getInt(this.activity.getString(R.string.add_download_num_pieces), 1);
            }
            // The dialog is added under the same tag that the check above looks for.
            we.h_2.o(globalParams).show(manager, "add_download_dialog");
        }

        // The record is keyed by the episode id and titled with the same "S01E5 : Pilot" text as
        // the dialog.
        download = new dd.b_2(
                String.valueOf(item.getId()),
                String.valueOf(item.getId()),
                item.getStillPath(),
                episodeTitle,
                "");
        download.x0(String.valueOf(item.getId()));

        download.J0(this.accountId);
        download.Z0(episodeTitle);
        download.F0(episodeTitle);
        download.h0(item.getStillPath());
        download.Q2 = item.getEpisodeNumber();
        download.P2 = this.title;
        download.R2 = 0;
        download.J2 = "anime";
        download.a1(mediaId);
        download.E2 = String.valueOf(item.getId());
        download.S2 = item.getName();
        download.W2 = String.valueOf(item.getId());
        download.V2 = mediaId;
        download.U2 = seriesName;
        download.H0(item.getOverview());
        download.T2 = season;
        download.P2 = this.title;
        download.O2 = imageUrl;
        download.y0(source);
        download.L0(viewMode);
        download.w0(item.getTmdbId());
        download.u0(item.getSeasonId());
        download.R0(item.getSerieId());
        download.G2 = streamTag;
        download.H0(movieInfo.getOverview());
        com.applovin.exoplayer2.a.n0_2 downloadAction = new com.applovin.exoplayer2.a.n0_2(this, 6);

        // The action from n0_2 is run through ki.a_2 on ui.a_2.b, and its disposable joins
        // disposables, so detach also reaches it.
        ji.c_2 subscribe = new ki.a_2(downloadAction)
                .d(ui.a_2.b)
                .a();
        disposables.c(subscribe);
    }

    /** A picked quality of a download link (ItemSelectDialogListener): the download options. */
    public final void playStream(Episode item, String url, MediaLink link) {
        showDownloadOptions(item, url, link);
    }

    /** A picked quality of a download link (VideoChoiceListener): the download starts. */
    public final void onLinkSelected(Episode item, String url, MediaLink link) {
        startDownload(item, url, link);
    }

    @SuppressLint("StaticFieldLeak")
    public final void showQualityPicker(Episode item, List<MediaLink> links) {
        // One label per link, in the list's order, so the picked index points straight into links.
        // A null server shows as "null", and an empty list opens an empty picker.
        String[] qualities = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            qualities[i] = String.valueOf(links.get(i).getServer());
        }
        androidx.appcompat.app.g_2.a_2 alertDialog = new androidx.appcompat.app.g_2.a_2(this.activity,
                com.selsania.R.style.MyAlertDialogTheme);
        alertDialog.l(R.string.select_quality);
        alertDialog.a.m = true;
        // The click listener gets the whole list and the episode so it can look up the chosen
        // MediaLink by index.
        alertDialog.c(qualities, new ItemClickListener(0, this, links, item));
        alertDialog.m();
    }

    /**
     * An inner class, so every row holds its adapter. The five aliases below all point to that one
     * adapter.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final RowSeasonsBinding binding;

        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
        public final EpisodeAdapter owner = EpisodeAdapter.this;
        public final EpisodeAdapter episodeAdapter = EpisodeAdapter.this;
        /** The stored resume position this row observes (resume offline), dropped when the row is bound again. */
        public androidx.lifecycle.LiveData<playback.DownloadProgress> progress;
        /**
         * Kept so that the next bind can remove exactly this observer from progress.
         */
        public androidx.lifecycle.Observer<Object> progressObserver;

        public EpisodeViewHolder(RowSeasonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        @SuppressLint("StaticFieldLeak")
        public final void playSource(Episode episode, int position) {
            // The cast session is read once per tap and either given to the server dialog or
            // checked for the cast popup below.
            CastSession castSession = android.support.v4.media.c_2.c(EpisodeAdapter.this.activity);
            if (this.adapter().appConfig.getSettings().getServerDialogSelection() == 1) {

                // With the server dialog on, every video is listed, and CastClickListener receives
                // the episode, the cast session and the row position to play the pick.
                String[] qualities = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    qualities[i] = String.valueOf(episode.getVideos().get(i).getServer());
                }
                androidx.appcompat.app.g_2.a_2 alertDialog = new androidx.appcompat.app.g_2.a_2(this.adapter().activity,
                        com.selsania.R.style.MyAlertDialogTheme);
                alertDialog.l(R.string.source_quality);
                alertDialog.a.m = true;
                alertDialog.c(qualities, new CastClickListener(this, episode, castSession, position));
                alertDialog.m();
            } else {
                // Without the dialog, only the first video is used, so the list must be non-null
                // and non-empty; handleStreamAccess checks this before it calls here.
                if (episode.getVideos().get(0).getHeader() != null && !episode.getVideos().get(0).getHeader().isEmpty()) {
                    // These are static fields; a video without them clears them, so a later
                    // playback does not get an earlier episode's values.
                    AppConfig.header = episode.getVideos().get(0).getHeader();
                } else {
                    AppConfig.header = null;
                }
                if (episode.getVideos().get(0).getUserAgent() != null && !episode.getVideos().get(0).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = episode.getVideos().get(0).getUserAgent();
                } else {
                    AppConfig.userAgent = null;
                }
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    // Embedded links open in EmbedActivity with only the "link" extra; the static
                    // header and user agent set above stay in effect.
                    Intent intent = new Intent(this.adapter().activity, EmbedActivity.class);
                    intent.putExtra("link", episode.getVideos().get(0).getLink());

                    this.adapter().activity.startActivity(intent);
                }
                else if (episode.getVideos().get(0).getSupportedHosts() == 1) {

                    // Hosted links are first resolved into playable URLs. The listener is set
                    // before fetch so that a result finds it.
                    videoFetcher = new QualityFetcher(activity);
                    if (appConfig.getSettings().getResolverKey() != null && !android.support.v4.media.a_2.p(appConfig)) {
                        // QualityFetcher.headers and QualityFetcher.token are static, so this setting is shared by every
                        // fetcher created afterwards.
                        QualityFetcher.headers = EpisodeIds.buildHeaders(appConfig, videoFetcher);
                    }
                    // Set on every resolve, from AppConfig.baseUrl, even when the headers above
                    // were left as they were.
                    QualityFetcher.token = AppConfig.baseUrl;
                    videoFetcher.listener = new QualityFetcher.QualityListener() {
                        @Override
                        public final void onError() {
                            Toast.makeText(EpisodeAdapter.this.activity, "Error", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public final void onQualitiesLoaded(ArrayList<StreamOption> videoArrayList, boolean uhd) {
                            // With uhd true, the resolved labels are listed and
                            // CastTargetDialogListener gets the pick along with this row through a
                            // new ItemHolderCallback.
                            if (uhd) {
                                if (videoArrayList != null) {
                                    CharSequence[] items = new CharSequence[videoArrayList.size()];
                                    for (int i = 0; i < videoArrayList.size(); i++) {
                                        items[i] = videoArrayList.get(i).label;
                                    }
                                    androidx.appcompat.app.g_2.a_2 alert = new androidx.appcompat.app.g_2.a_2(adapter().activity,
                                            com.selsania.R.style.MyAlertDialogTheme);

                                    alert.setTitle(adapter().activity.getString(R.string.select_qualities));

                                    alert.a.m = true;

                                    alert.c(items, new CastTargetDialogListener(new ItemHolderCallback(), episode, videoArrayList, position));
                                    alert.m();
                                } else {
                                    Toast.makeText(adapter().activity, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // With uhd false, the first resolved URL is played with the
                                // episode's first MediaLink, which supplies the headers, server
                                // and subtitles.
                                openInternalPlayer(position, episode, episode.getVideos().get(0), videoArrayList.get(0).url);
                            }

                        }
                    };
                    videoFetcher.fetch(episode.getVideos().get(0).getLink());
                }
                else {
                    // A connected cast session sends the raw first link to the cast queue popup
                    // instead of a local player.
                    if (castSession != null && castSession.isConnected()) {
                        showCastPopup(episode, castSession, episode.getVideos().get(0).getLink());
                    } else {
                        // A playerMode of 1 offers a sheet of player choices; any other value
                        // opens the internal player directly.
                        if (this.adapter().appConfig.getSettings().getPlayerMode() == 1) {
                            final Dialog dialog = androidx.appcompat.app.m_2.b(this.adapter().activity, 1,
                                    com.selsania.R.layout.dialog_bottom_stream, false);

                            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
                            a1.x1_2.s(dialog, layoutParams);
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;

                            LinearLayout vlcPlayer = dialog.findViewById(com.selsania.R.id.vlc);
                            LinearLayout mxPlayer = dialog.findViewById(com.selsania.R.id.mxPlayer);
                            LinearLayout easyplexPlayer = dialog.findViewById(com.selsania.R.id.easyplexPlayer);
                            LinearLayout castPlayer = dialog.findViewById(com.selsania.R.id.webCast);
                            // Each player option gets the episode, the video index 0 and the
                            // dialog, so it plays the same first video and can close the sheet.
                            vlcPlayer.setOnClickListener(new ActionChoiceClickListener(this, episode, 0, dialog, 0));
                            mxPlayer.setOnClickListener(new ChoiceClickListener(this, episode, 0, dialog, 0));
                            castPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(2, this, episode, dialog));
                            easyplexPlayer.setOnClickListener(new SourceOptionClickListener(position, 0, dialog, episode, this));
                            // Closed without a pick, the sheet leaves no headers for a later start.
                            dialog.setOnCancelListener(d -> AppConfig.clearHeaders());
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            View btnClose = dialog.findViewById(com.selsania.R.id.bt_close);
                            btnClose.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);

                        } else {
                            String downloadLink = episode.getVideos().get(0).getLink();

                            // Here the raw link is played as is, with no resolving step.
                            openInternalPlayer(position, episode, episode.getVideos().get(0), downloadLink);

                        }

                    }

                }
            }
        }

        final EpisodeAdapter adapter() {
            return EpisodeAdapter.this;
        }

        public final EpisodeAdapter getAdapter() {
            return EpisodeAdapter.this;
        }

        /** A tap on the row's play button: the stream access rules, then playback. */
        public final void onClick(Episode episode, int position) {
            handleStreamAccess(episode, position);
        }

        /** After a rewarded ad that unlocked the stream: the episode plays. */
        public final void onEpisodeSelected(Episode episode, int position) {
            playSource(episode, position);
        }

        /** The row's download button (DownloadClickListener): the download access rules, then the download picker. */
        public final void startDownload(Episode episode, int position) {
            handlePremiumAccess(episode, position);
        }

        /** A picked quality of a link (SelectItemClickListener): the app's player. */
        public final void playStream(int position, Episode episode, MediaLink link, String url) {
            openInternalPlayer(position, episode, link, url);
        }

        /** A quality list's pick handed on to this row (its stream options dialogs hold one). */
        public final class ItemHolderCallback {
            public final EpisodeViewHolder this$1 = EpisodeViewHolder.this;

            public EpisodeViewHolder getEpisodeViewHolder() {
                return EpisodeViewHolder.this;
            }
        }

        /** The same for the player-choice buttons of a quality (outer = this row). */
        public final class StreamQualityCallback {
            public final EpisodeViewHolder outer = EpisodeViewHolder.this;
        }

        public final void showCastPopup(final Episode episode, final CastSession castSession, final String url) {
            String episodeTitle = episode.getName();
            String episodeUrl = episode.getStillPath();
            // seriesName "Show", season "1", episode 5 "Pilot" gives "Show : S01E5 : Pilot". "S0"
            // is always added, so season "12" gives "S012".
            String finalEpisodeTitle = seriesName + " : S0" + season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();

            MediaMetadata movieMetadata =
                    new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(MediaMetadata.KEY_TITLE, finalEpisodeTitle);
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, episodeTitle);
            movieMetadata.addImage(new WebImage(Uri.parse(episodeUrl)));
            ArrayList<MediaTrack> tracks = new ArrayList<>();

            // A buffered stream with an empty track list, so the receiver gets no subtitle tracks.
            MediaInfo mediaInfo =
                    new MediaInfo.Builder(url)
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setMetadata(movieMetadata)
                            .setMediaTracks(tracks)
                            .build();

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a remote media client nothing is queued or played; the tap only writes a log
            // line.
            if (remoteMediaClient == null) {
                Logger.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            Context context = EpisodeAdapter.this.activity;
            CastPreferenceHelper queueProvider = CastPreferenceHelper.getInstance(context);
            // The popup is anchored to this row's play button.
            androidx.appcompat.widget.o0_2 popup = new androidx.appcompat.widget.o0_2(context, this.binding.playButton);
            popup.a()
                    .inflate(queueProvider.detached || queueProvider.getCount() == 0 ? R.menu.detached_popup_add_to_queue
                            : R.menu.popup_add_to_queue, popup.b);
            // The menu handler gets the built MediaInfo and the client, which it uses for the
            // chosen queue action.
            popup.e = new com.applovin.impl.mediation.debugger.ui.a.k_2(2, this, mediaInfo, remoteMediaClient);
            popup.b();
        }

        public final void handlePremiumAccess(Episode episode, int position) {
            download = new dd.b_2(
                    String.valueOf(episode.getId()),
                    String.valueOf(episode.getId()),
                    episode.getStillPath(),
                    seriesName + " : S0" + season + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    episode.getOverview());
            // The download rule is a settings string compared with fixed values; null or any other
            // value matches no branch, and the tap does nothing.
            final String premium_download_enabled = appConfig.getSettings().getDownloadPremiumType();

            if ("Free".equals(premium_download_enabled)) {
                playEpisode(EpisodeAdapter.this, episode);
            } else if ("PremuimOnly".equals(premium_download_enabled)) {
                // In "PremuimOnly" mode, a q_2.a(userSettings) of 1 with viewMode 0 or 1 shows an
                // ad through adManager and opens the download picker; anything else shows the
                // premium dialog.
                if (viewMode == 1 && androidx.lifecycle.q_2.a(userSettings) == 1) {

                    adManager.showAd();
                    playEpisode(EpisodeAdapter.this, episode);

                } else if (viewMode == 0 && androidx.lifecycle.q_2.a(userSettings) == 1) {
                    adManager.showAd();
                    playEpisode(EpisodeAdapter.this, episode);

                } else {
                    DialogHelper.showPremiumDialog(EpisodeAdapter.this.activity);
                }
            } else if ("WithAdsUnlock".equals(premium_download_enabled)) {
                // "WithAdsUnlock" follows the same test, but a failed test opens the
                // watch-to-unlock dialog with inside set to false, the download path.
                if (viewMode == 1 && androidx.lifecycle.q_2.a(userSettings) == 1) {

                    adManager.showAd();
                    playEpisode(EpisodeAdapter.this, episode);

                } else if (viewMode == 0 && androidx.lifecycle.q_2.a(userSettings) == 1){
                    adManager.showAd();
                    playEpisode(EpisodeAdapter.this, episode);

                }else
                    showWatchToUnlockDialog(position, episode, false);
            }
        }

        public final void openInternalPlayer(int position,
                                             Episode episode,
                                             MediaLink episodeLinks,
                                             String downloadLink) {

            // Header and user agent are overwritten only when non-empty, so an empty value keeps
            // whatever an earlier start left in AppConfig.
            if (episodeLinks.getHeader() != null && !episodeLinks.getHeader().isEmpty())
                AppConfig.header = episodeLinks.getHeader();
            if (episodeLinks.getUserAgent() != null && !episodeLinks.getUserAgent().isEmpty())
                AppConfig.userAgent = episodeLinks.getUserAgent();

            final String mediaTitle = title;
            Integer episodeNumber = a1.a1_2.h(episode);
            String episodeName = episode.getName();
            String episodeId = String.valueOf(episode.getId());
            String episodeRef = String.valueOf(episode.getId());
            String stillPath = episode.getStillPath();
            // Season "1", episode 5, "Pilot" gives "S01E5 : Pilot"; the same text is the player
            // title and the history name.
            String episodeTitle = AppUtils.seasonPrefix(season) + season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            Intent intent = new Intent(EpisodeAdapter.this.activity, EasyPlexMainPlayer.class);

            // A missing or non-numeric r() is treated as 0.
            intent.putExtra("easyplex_media_key", PlaybackParams.create(
                    EpisodeAdapter.this.mediaId, null,
                    null, "anime", episodeTitle,
                    downloadLink, stillPath, null, episodeNumber, seasonId, episodeRef, mediaTitle, episodeName, season, position, episodeId, viewMode, episodeLinks.getServer(),
                    source, EpisodeAdapter.this.accountId, episode.getSeasonId(), episode.getSerieId(), EpisodeAdapter.this.streamTag, EpisodeAdapter.this.seriesName, AppUtils.parseRating(episode.getVoteAverage()), episodeLinks.getHeader(), episodeLinks.getSubtitle(), episodeLinks.getType()));
            // The full Movie goes along with the parameters, under the "movie" key.
            intent.putExtra("movie", EpisodeAdapter.this.movieInfo);
            EpisodeAdapter.this.activity.startActivity(intent);
            // The history entry is filled after the player has been started, so saving it never
            // delays playback.
            activeDownload = new ContentItem(
                    EpisodeAdapter.this.mediaId,
                    EpisodeAdapter.this.mediaId,
                    EpisodeAdapter.this.accountId,
                    episodeTitle,
                    "",
                    "");
            // getUser() must be non-null; a null user id only leaves userId unset.
            if (userSettings.getUser().getId() != null) {
                activeDownload.userId = String.valueOf(EpisodeAdapter.this.userSettings.getUser().getId());

            }
            activeDownload.setVoteAverage(AppUtils.parseRating(episode.getVoteAverage()));
            activeDownload.altTitle = seriesName;
            activeDownload.setPosterPath(EpisodeAdapter.this.accountId);
            activeDownload.setName(episodeTitle);
            activeDownload.setBackdropPath(episode.getStillPath());
            activeDownload.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            activeDownload.category = mediaTitle;
            activeDownload.type = "anime";
            activeDownload.setId(EpisodeAdapter.this.mediaId);
            activeDownload.position = position;
            activeDownload.episodeId = String.valueOf(episode.getId());
            activeDownload.episodeName = episode.getName();
            activeDownload.episodeTmdb = String.valueOf(episode.getId());
            activeDownload.serieId = EpisodeAdapter.this.mediaId;
            activeDownload.seasonNumber = season;
            activeDownload.seasonId = seasonId;
            activeDownload.mediaExtra = imageUrl;
            activeDownload.setExternalId(source);
            activeDownload.setPremium(viewMode);
            // The history entry is saved on ui.a_2.b, and the task is disposed with the
            // other work on detach.
            io.reactivex.rxjava3.functions.Action downloadCallable = () -> episodeRepository.historyDao.addToHistory(activeDownload);
            ji.c_2 downloadDisposable = new ki.a_2(downloadCallable)
                    .d(ui.a_2.b)
                    .a();
            disposables.c(downloadDisposable);

        }

        /**
         * inside is true when handleStreamAccess calls this and false when handlePremiumAccess
         * does, which tells RewardedAdClickListener whether the unlocked action is playback or
         * download.
         */
        public final void showWatchToUnlockDialog(int position, Episode episode, boolean inside) {
            download = new dd.b_2(
                    String.valueOf(episode.getId()),
                    String.valueOf(episode.getId()),
                    episode.getStillPath(),
                    seriesName + " : S0" + season + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    episode.getOverview());
            final Context context = EpisodeAdapter.this.activity;
            final Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                            com.selsania.R.layout.dialog_subscribe, false));
            a1.x1_2.s(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;

            View btnCloseTask = dialog.findViewById(com.selsania.R.id.view_watch_ads_to_play);
            // The watch-ad button gets the episode, position, inside flag and dialog so it can
            // continue the right path once the ad ends.
            btnCloseTask.setOnClickListener(new RewardedAdClickListener(this, episode, position, inside, dialog));

            View btnGoPro = dialog.findViewById(com.selsania.R.id.text_view_go_pro);
            // The go-pro button gets this row and the dialog.
            btnGoPro.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(2, this, dialog));

            View btnClose = dialog.findViewById(com.selsania.R.id.bt_close);
            btnClose.setOnClickListener(new DismissDialogOnClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }

        // Checks subscription and ad settings before streaming the episode
        public final void handleStreamAccess(Episode episode, int position) {
            download = new dd.b_2(
                    String.valueOf(episode.getId()),
                    String.valueOf(episode.getId()),
                    episode.getStillPath(),
                    seriesName + " : S0" + season + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    episode.getOverview());
            final Context context = EpisodeAdapter.this.activity;
            // An episode with a null or empty video list ends at the no-stream dialog at the end
            // of this method.
            if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                if (viewMode == 1 && androidx.lifecycle.q_2.a(userSettings) == 1) {
                    adManager.showAd();
                    playSource(episode, position);
                } else if (movieInfo.getPremium() == 1) {
                    if (viewMode == 1 && androidx.lifecycle.q_2.a(userSettings) == 1) {
                        adManager.showAd();
                        playSource(episode, position);
                    } else {
                        showWatchToUnlockDialog(position, episode, true);
                    }
                } else {
                    // Watch-ads on, a title that is not premium and q_2.a(userSettings) of 0: a
                    // web page countdown when the web view is enabled, the unlock dialog when it
                    // is not.
                    if (appConfig.getSettings().getWatchAdsToUnlock() == 1 && viewMode != 1 && androidx.lifecycle.q_2.a(userSettings) == 0) {
                        if (appConfig.getSettings().getEnableWebview() == 1) {
                            final Dialog webViewDialog = androidx.appcompat.app.m_2.b(context, 1,
                                    com.selsania.R.layout.episode_webview, false);
                            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, webViewDialog.getWindow());
                            a1.x1_2.s(webViewDialog, layoutParams);
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            // Shows a web page for ten seconds, then starts playback
                            countDownTimer = new CountDownTimer(10000L, 1000L) {
                                @Override
                                public final void onFinish() {
                                    webViewDialog.dismiss();
                                    playSource(episode, position);
                                    webViewLoaded = false;
                                    CountDownTimer timer = EpisodeAdapter.this.countDownTimer;
                                    // The field is cleared so the next tap builds a new timer
                                    // instead of holding a finished one.
                                    if (timer != null) {
                                        timer.cancel();
                                        EpisodeAdapter.this.countDownTimer = null;
                                    }
                                }

                                @Override
                                @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
                                public final void onTick(long millisUntilFinished) {
                                    if (!webViewLoaded) {
                                        WebView webView = webViewDialog.findViewById(com.selsania.R.id.webViewVideoBeforeAds);
                                        webView.getSettings().setJavaScriptEnabled(true);
                                        // A plain WebViewClient keeps the page's navigation inside
                                        // this WebView.
                                        webView.setWebViewClient(new WebViewClient());
                                        WebSettings settings = webView.getSettings();
                                        settings.setSupportMultipleWindows(false);
                                        settings.setJavaScriptCanOpenWindowsAutomatically(false);
                                        // An empty or missing link falls back to AppConfig.baseUrl
                                        // followed by "webview".
                                        if (appConfig.getSettings().getWebviewLink() != null && !appConfig.getSettings().getWebviewLink().isEmpty()) {
                                            webView.loadUrl(appConfig.getSettings().getWebviewLink());
                                        } else {
                                            webView.loadUrl(AppConfig.baseUrl + "webview");
                                        }
                                        webViewLoaded = true;
                                    }
                                }
                            }.start();
                            webViewDialog.show();
                            webViewDialog.getWindow().setAttributes(layoutParams);
                        } else {
                            showWatchToUnlockDialog(position, episode, true);
                        }
                    } else if (appConfig.getSettings().getWatchAdsToUnlock() == 0 && viewMode == 0) {
                        playSource(episode, position);
                    } else if (androidx.lifecycle.q_2.a(userSettings) == 1 && viewMode == 0) {
                        playSource(episode, position);
                    } else {
                        // Any case not matched above, such as a viewMode other than 0 or 1, gets
                        // the premium dialog.
                        DialogHelper.showPremiumDialog(context);
                    }
                }
            } else {
                DialogHelper.showNoStreamDialog(context);
            }
        }
    }
}
