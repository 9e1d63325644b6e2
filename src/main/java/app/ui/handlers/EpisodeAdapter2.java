/*
 * Shows episode rows in a RecyclerView list adapter and turns a row's play action into playback.
 * Each bind loads the poster and sets the title and click listeners, and the first bind also
 * starts Appodeal and a Google rewarded-ad load. The inner EpisodeViewHolder holds the play paths:
 * onEpisodeClicked sends embed links to EmbedActivity, host-flagged links to QualityFetcher, and
 * the rest to a cast queue popup, a player-chooser sheet or playDirect. playDirect and
 * startAnimeStream start EasyPlexMainPlayer with a PlaybackParams extra, rebuild the adapter-wide
 * currentItem, and run an ActionRunnable on the io scheduler whose subscription goes into
 * disposables.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.dispatch.DispatchingCallback;
import app.listeners.ActionChoiceClickListener;
import app.listeners.DialogActionListener;
import app.listeners.DialogDismissListener;
import app.listeners.DismissActionListener;
import app.listeners.PlayerChoiceClickListener;
import app.listeners.SwitchClickListener;
import app.ui.adapters.ActionClickListener;
import app.ui.home.AdDialogClickListener;
import bindings.ItemEpisodesGenresBinding;
import castqueue.CastPreferenceHelper;
import completable.CompletableAction;
import disposables.DisposableBag;
import download.task.CastMenuHandler;
import filelink.api.QualityFetcher;
import helpers.EpisodeIds;
import helpers.WindowUtils;
import imagecache.ImageTransform;
import images.ImageRequestManager;
import logging.Logger;
import media.MediaItem2;
import model.ContentItem;
import playback.PlaybackParams;
import recycler.ListAdapter;
import repository.AnimeRepositoryBridge;
import repository.EpisodeRepository;
import runnables.ActionRunnable;
import schedulers.Schedulers;
import config.AdConfigProvider;
import config.AdManager;
import settings.PlayerSettings;
import tasks.DisposableTask;
import transitions.RequestOptionsFactory;
import ug.AppConfig;

import org.jetbrains.annotations.NotNull;
import ug.AppUtils;

public final class EpisodeAdapter2 extends ListAdapter {
    /**
     * Rows are matched by getId, so an item keeps its row across list updates even if its other
     * fields change. For matched rows, MediaItem2.equals decides whether the row is rebound.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj2) {
            return ((MediaItem2) obj).equals((MediaItem2) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            return ((MediaItem2) obj).getId().equals(((MediaItem2) obj2).getId());
        }
    };
    /**
     * Replaced by a new ContentItem each time playDirect or startAnimeStream launches the player,
     * so it holds the latest of those launches. Other play paths leave it unchanged.
     */
    public ContentItem currentItem;
    /**
     * Set from the clicked item's title in onEpisodeClicked, loadStreamInfo and startAnimeStream.
     * playDirect never sets it, so it passes on whatever the last of those wrote, both into
     * PlaybackParams and into currentItem.title.
     */
    public String currentTitle;
    /**
     * Null until RewardedAd.load succeeds, and reset to null when a load fails. loadRewardedAd
     * requests a new ad only while this is null.
     */
    public RewardedAd rewardedAd;
    /**
     * Holds the subscriptions of the background ActionRunnable tasks started by each playDirect or
     * startAnimeStream call.
     */
    public final DisposableBag disposables = new DisposableBag();
    public final PlayerSettings adConfig;
    /** The settings under the name the player-choice rows read them. */
    public final PlayerSettings settingsManager;
    public final AdConfigProvider sessionConfig;
    public final AdManager settingsStore;
    public final AnimeRepositoryBridge api;
    public final EpisodeRepository repository;
    /**
     * Scoped to this adapter: a new adapter instance repeats the ad setup on its own first bind.
     */
    public boolean appodealInitialized = false;

    public final Context context;

    public EpisodeAdapter2(FragmentActivity context, AnimeRepositoryBridge animeRepositoryBridge, EpisodeRepository episodeRepository, AdConfigProvider sessionConfigurationProvider, PlayerSettings adConfiguration, AdManager settingsRepository) {
        super(diffCallback);
        this.context = context;
        this.repository = episodeRepository;
        this.sessionConfig = sessionConfigurationProvider;
        // adConfig and settingsManager are the same PlayerSettings object, so reading either gives
        // the same settings.
        this.adConfig = this.settingsManager = adConfiguration;
        this.settingsStore = settingsRepository;
        this.api = animeRepositoryBridge;

    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        MediaItem2 item = (MediaItem2) getItem(position);
            // Appodeal and the rewarded ad are set up once, on the first bind
            if (!this.appodealInitialized) {
                Context context = this.context;
                PlayerSettings adConfig = this.adConfig;
                // Appodeal starts only when g0_2.n(adConfig, "Appodeal") returns true and an app
                // key is present.
                if (androidx.appcompat.app.g0_2.n(adConfig, "Appodeal")) {
                    if (adConfig.getSettings().getAppodealAppKey() != null) {

                            // The context is cast to BaseActivity here. The adapter must be built
                            // with a BaseActivity whenever this branch can run, or the cast throws
                            // ClassCastException.
                            Appodeal.initialize((BaseActivity) context, adConfig.getSettings().getAppodealAppKey(), 1 << 7, new InitializationCallback2(0));

                    }
                }
                // Set even when Appodeal was skipped, so a missing key or a failed condition is
                // never retried for this adapter.
                appodealInitialized = true;
                // The rewarded ad is requested on the first bind whatever happened with Appodeal.
                // Later binds of this adapter do not call it.
                holder.loadRewardedAd();
            }
        ItemEpisodesGenresBinding itemEpisodeBinding = holder.binding;
        ImageRequestManager.with(context).i().N(item.getPosterPath()).m().i(ImageTransform.DEFAULT).Q(RequestOptionsFactory.create()).u(R.color.app_background).L(itemEpisodeBinding.episodeImage);

        itemEpisodeBinding.itemContainer.setOnClickListener(new ActionClickListener(4, holder, item));


        String episode_infos;

        // Single-digit seasons get a leading zero, so season 1, episode 3, "Pilot" gives "S01E3 : Pilot",
        // and season 12 gives "S12E…".
        episode_infos = AppUtils.seasonPrefix(item.getSeasonNumber()) + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();

        // The show name and " : " go in front of the episode text, so show "Show" with episode
        // text T gives "Show : T".
        itemEpisodeBinding.episodeTitle.setText(item.getShowName() + " : " + episode_infos);
        // The listener keeps the position from bind time. If rows move without a rebind, it still
        // holds the old index.
        itemEpisodeBinding.playButton.setOnClickListener(new EpisodeClickListener(holder, item, position, 0));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type gets the same item_episodes_genres row. It is inflated with
        // attachToParent false because RecyclerView adds row views itself.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // reading these statics makes sure the binding classes are initialised
        int layout = ItemEpisodesGenresBinding.LAYOUT;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return new EpisodeViewHolder((ItemEpisodesGenresBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_episodes_genres, viewGroup, false, null));
    }

    /**
     * Row holder that also carries the click-time play logic. As an inner class it reaches the
     * adapter's context, settings, currentTitle, currentItem and disposables; adapter, outer,
     * this$0, owner, getOuterAdapter and getOuterAdapterAlt all give that same adapter.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE;
        public final ItemEpisodesGenresBinding binding;
        public final EpisodeAdapter2 adapter = EpisodeAdapter2.this;
        public final EpisodeAdapter2 outer = EpisodeAdapter2.this;
        public final EpisodeAdapter2 this$0 = EpisodeAdapter2.this;
        public final EpisodeAdapter2 owner = EpisodeAdapter2.this;

        static {
            DEFAULT_TYPE = 0;
        }
        /** The row view type the Appnext callbacks read. */
        public static final int viewType = DEFAULT_TYPE;

        public EpisodeViewHolder(ItemEpisodesGenresBinding itemEpisodeBinding) {
            super(itemEpisodeBinding.getRoot());
            this.binding = itemEpisodeBinding;
        }

        /**
         * Sets QualityFetcher's static apiKey and siteUrl, then looks up the episode link with
         * QualitySelectionCallback2 as listener. apiKey changes only when a fetcher key exists and
         * a_2.p(adConfig) is false; otherwise the value from an earlier call stays. Because both
         * values are static, they also apply to the QualityFetcher that onEpisodeClicked creates.
         */
        public static void fetchQualities(EpisodeViewHolder episoderViewHolder, MediaItem2 episode) {
            episoderViewHolder.getClass();
            QualityFetcher qualityFetcher = new QualityFetcher(episoderViewHolder.getOuterAdapter().context);
            if (episoderViewHolder.getOuterAdapter().adConfig.getSettings().getFetcherApiKey() != null) {
                if (!android.support.v4.media.a_2.p(episoderViewHolder.getOuterAdapter().adConfig)) {
                    QualityFetcher.apiKey = episoderViewHolder.getOuterAdapter().adConfig.getSettings().getFetcherApiKey();
                }
            }
            QualityFetcher.siteUrl = AppConfig.SITE_URL;
            qualityFetcher.listener = new QualitySelectionCallback2(episoderViewHolder, episode);
            qualityFetcher.find(episode.getLink());


        }

        /** A file-flag link of the episode: its qualities are looked up first (fetchQualities). */
        public static void resolveLink(EpisodeViewHolder holder, MediaItem2 episode) {
            fetchQualities(holder, episode);
        }

        /** A picked link of the episode plays in the app's player (startAnimeStream). */
        public static void playEpisode(EpisodeViewHolder holder, MediaItem2 episode, String link) {
            startAnimeStream(holder, episode, link);
        }

        /**
         * Plays an anime episode in EasyPlexMainPlayer with link as the stream. It passes anime
         * ids (getAnimeId, getAnimeEpisodeId) and the type "anime", where playDirect passes show
         * ids and "1". It then rebuilds currentItem from the same episode and starts the
         * background ActionRunnable.
         */
        public static void startAnimeStream(EpisodeViewHolder episoderViewHolder, MediaItem2 episode, String link) {
            episoderViewHolder.getClass();
            String tvShowName = episode.getTitle();
            // currentTitle must be set before PlaybackParams is built, since both the params and
            // currentItem.title read it.
            episoderViewHolder.getOuterAdapter().currentTitle = tvShowName;
            String streamUrl = episode.getStreamUrl();
            // getAnimeEpisodeId must be a decimal int string, or parseInt throws
            // NumberFormatException before the player starts.
            int episodeId = Integer.parseInt(episode.getAnimeEpisodeId());
            String episodeNumber = String.valueOf(episode.getEpisodeNumber());
            String tvShowId = String.valueOf(episode.getAnimeId());
            String episodeTitle = episode.getEpisodeName();
            String posterUrl = episode.getPosterPath();
            String backdropUrl = episode.getBackdropPath();
            String quality = episode.getQuality();
            String runtime = episode.getRuntime();
            float rating = episode.getVoteAverage();
            String stillPath = episode.getStillPath();
            String audioLanguage = episode.getAudioLanguage();
            String genre = episode.getGenre();
            String subtitleUrl = episode.getSubtitleUrl();
            String episodeInfos = AppUtils.seasonPrefix(episode.getSeasonNumber()) + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            Intent intent = new Intent(episoderViewHolder
                    .getOuterAdapter().context, EasyPlexMainPlayer.class);
            // PlaybackParams takes its values by position: here the third argument is backdropUrl,
            // the fifth episodeInfos and the sixth the chosen link. Swapping two String arguments
            // still compiles but changes what the player receives.
            intent.putExtra("easyplex_media_key", PlaybackParams.create(String.valueOf(episode.getId()), null, backdropUrl, "anime", episodeInfos, link, posterUrl, null, Integer.parseInt(episodeNumber), String.valueOf(episode.getSeasonNumber()), tvShowId, String.valueOf(episodeId), episodeTitle, runtime, 0, String.valueOf(episode.getAnimeId()), quality, episode.getHls(), streamUrl, stillPath, episode.getUpcoming(), episode.getPlayerType(), episoderViewHolder.getOuterAdapter().currentTitle, episode.getShowName(), rating, audioLanguage, genre, subtitleUrl));
            episoderViewHolder.getOuterAdapter().context.startActivity(intent);
            // currentItem is replaced only after the player starts. The user id is copied only
            // when the session has one.
            ContentItem item = new ContentItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getPosterPath(), episodeInfos, "", "");
            episoderViewHolder.getOuterAdapter().currentItem = item;
            if (episoderViewHolder.getOuterAdapter().sessionConfig.getUserData().getUserId() != null) {
                episoderViewHolder.getOuterAdapter().currentItem.userId = String.valueOf(episoderViewHolder.getOuterAdapter().sessionConfig.getUserData().getUserId());
            }
            episoderViewHolder.getOuterAdapter().currentItem.setVoteAverage(rating);
            episoderViewHolder.getOuterAdapter().currentItem.showName = episode.getShowName();
            episoderViewHolder.getOuterAdapter().currentItem.setBackdropPath(episode.getStillPath());
            episoderViewHolder.getOuterAdapter().currentItem.setName(episodeInfos);
            episoderViewHolder.getOuterAdapter().currentItem.setPosterPath(episode.getPosterPath());
            episoderViewHolder.getOuterAdapter().currentItem.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            episoderViewHolder.getOuterAdapter().currentItem.episodeId = String.valueOf(episodeId);
            episoderViewHolder.getOuterAdapter().currentItem.currentEpisodeId = episodeId;
            episoderViewHolder.getOuterAdapter().currentItem.mediaType = "anime";
            episoderViewHolder.getOuterAdapter().currentItem.setId(String.valueOf(episode.getId()));
            // position is always 0 on this path, while playDirect stores the clicked row's
            // position.
            episoderViewHolder.getOuterAdapter().currentItem.position = 0;
            episoderViewHolder.getOuterAdapter().currentItem.showId = tvShowId;
            episoderViewHolder.getOuterAdapter().currentItem.episodeName = episode.getEpisodeName();
            episoderViewHolder.getOuterAdapter().currentItem.seasonsId = tvShowId;
            episoderViewHolder.getOuterAdapter().currentItem.mediaId = String.valueOf(episode.getId());
            episoderViewHolder.getOuterAdapter().currentItem.seasonNumber = String.valueOf(episode.getSeasonNumber());
            episoderViewHolder.getOuterAdapter().currentItem.episodeId = String.valueOf(episodeId);
            episoderViewHolder.getOuterAdapter().currentItem.runtime = episode.getRuntime();
            episoderViewHolder.getOuterAdapter().currentItem.setStreamUrl(streamUrl);
            episoderViewHolder.getOuterAdapter().currentItem.setQuality(episode.getQuality());
            episoderViewHolder.getOuterAdapter().currentItem.title = episoderViewHolder.getOuterAdapter().currentTitle;
            // Runs ActionRunnable on the io scheduler. Its subscription is kept in disposables
            // together with those of earlier plays.
            DisposableTask action = new CompletableAction(new ActionRunnable(episoderViewHolder, 15)).subscribeOn(Schedulers.io).subscribe();
            episoderViewHolder.getOuterAdapter().disposables.add(action);
        }

        /**
         * Requests a Google rewarded ad for the getGoogleRewardUid unit only while none is held.
         * The result arrives asynchronously, and both callbacks write the same adapter field. A
         * second call made before the first load finishes therefore starts another request.
         */
        public final void loadRewardedAd() {
            if (EpisodeAdapter2.this.rewardedAd == null) {
                AdRequest build = new AdRequest.Builder().build();
                Context context = EpisodeAdapter2.this.context;
                String adUnitId = EpisodeAdapter2.this.adConfig.getSettings().getGoogleRewardUid();
                RewardedAd.load(context, adUnitId, build, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        EpisodeAdapter2.this.rewardedAd = null;
                        EpisodeAdapter2.this.getClass();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {

                        EpisodeViewHolder.this.getOuterAdapterAlt().getClass();
                        EpisodeViewHolder.this.getOuterAdapterAlt().rewardedAd = rewardedAd;
                    }
                });
            }
        }


        final EpisodeAdapter2 getOuterAdapterAlt() {
            return EpisodeAdapter2.this;
        }

        private EpisodeAdapter2 getOuterAdapter() {
            return EpisodeAdapter2.this;
        }


        /**
         * Picks how a clicked episode plays. An embed flag of "1" opens EmbedActivity; otherwise
         * supported hosts 1 sends the link through QualityFetcher; otherwise a connected cast
         * session gets the queue popup. Without a connected session, a player chooser setting of 1
         * shows the bottom sheet and any other value calls playDirect. getEmbed must be non-null,
         * since equals is called on it.
         */
        public final void onEpisodeClicked(MediaItem2 it, int position) {

            // Set first so every path below, playDirect included, passes this item's title.
            EpisodeAdapter2.this.currentTitle = it.getTitle();
                if (!it.getEmbed().equals("1")) {
                    if (it.getSupportedHosts() == 1) {

                            QualityFetcher qualityFetcher = new QualityFetcher(EpisodeAdapter2.this.context);
                            // This fetcher uses whatever static apiKey and siteUrl fetchQualities
                            // last set; it does not set them itself.
                            qualityFetcher.listener = new QualitySelectListener(this, it);
                            qualityFetcher.find(it.getLink());


                    } else {
                        CastSession castSession;
                        Context context = EpisodeAdapter2.this.context;
                        Session currentSession = android.support.v4.media.c_2.c(context);
                        if (currentSession != null && currentSession.isConnected()) {
                            castSession = android.support.v4.media.c_2.c(context);
                                final CastSession session = castSession;
                                // The cast title uses the same season and episode text as the row,
                                // with the show name as subtitle and the still image as artwork.
                                String title = AppUtils.seasonPrefix(it.getSeasonNumber()) + it.getSeasonNumber() + "E" + it.getEpisodeNumber() + " : " + it.getEpisodeName();
                                MediaMetadata mediaMetadata = new MediaMetadata(1);
                                mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
                                mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", it.getShowName());
                                mediaMetadata.addImage(new WebImage(Uri.parse(it.getStillPath())));
                                // The episode link is the content id, and it is sent with an empty
                                // track list.
                                final MediaInfo mediaInfo = new MediaInfo.Builder(it.getLink()).setStreamType(1).setMetadata(mediaMetadata).setMediaTracks(new ArrayList()).build();
                                final RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
                                // Without a RemoteMediaClient the click only logs and returns, so
                                // nothing plays.
                                if (remoteMediaClient == null) {
                                    Logger.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                                    return;
                                } else {
                                    CastPreferenceHelper pref = CastPreferenceHelper.getInstance(context);
                                    androidx.appcompat.widget.o0_2 popup = new androidx.appcompat.widget.o0_2(context, binding.castAnchor);
                                    // The detached menu is chosen when the cast preferences mark
                                    // the queue detached or the queue is empty. For example, a
                                    // queue count of 0 picks detached_popup_add_to_queue;
                                    // otherwise popup_add_to_queue is used.
                                    popup.a().inflate((pref.detached || pref.getQueueCount() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.b);
                                    // Menu choices are handled by CastMenuHandler, which receives
                                    // this holder, the MediaInfo and the remote client.
                                    popup.e = new CastMenuHandler(1, this, mediaInfo, remoteMediaClient);
                                    popup.b();
                                    return;
                                }

                        } else {

                            // lets the user pick the player in a bottom sheet
                            if (EpisodeAdapter2.this.adConfig.getSettings().getPlayerChooser() == 1) {
                                Context context1 = EpisodeAdapter2.this.context;
                                Dialog dialog = androidx.appcompat.app.m_2.b(context1, 1, R.layout.dialog_bottom_stream, false);
                                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
                                WindowUtils.copyAttributes(dialog, layoutParams);
                                layoutParams.gravity = 80;
                                // With width and height -1 (MATCH_PARENT) the sheet fills the
                                // window. These layoutParams take effect only when setAttributes
                                // runs after show below.
                                layoutParams.width = -1;
                                layoutParams.height = -1;
                                View llPlayInVlc = dialog.findViewById(R.id.vlc);
                                View llPlayByMx = dialog.findViewById(R.id.mxPlayer);
                                View llPlayByEasyPlex = dialog.findViewById(R.id.easyplexPlayer);
                                View llPlayByCast = dialog.findViewById(R.id.webCast);
                                // Each option gets this holder, the item and the dialog; only the
                                // EasyPlex option also gets the row position.
                                llPlayInVlc.setOnClickListener(new AdDialogClickListener(this, it, dialog, 2));
                                llPlayByMx.setOnClickListener(new DialogActionClickListener(this, it, dialog, 0));

                                llPlayByCast.setOnClickListener(new DialogActionListener(1, this, it, dialog));

                                llPlayByEasyPlex.setOnClickListener(new ActionChoiceClickListener(this, it, position, dialog, 1));
                                dialog.show();
                                dialog.getWindow().setAttributes(layoutParams);
                                View cancelBtn = dialog.findViewById(R.id.bt_close);
                                View view = cancelBtn;
                                view.setOnClickListener(new DismissActionListener(dialog, 4));
                                dialog.show();
                                dialog.getWindow().setAttributes(layoutParams);

                            } else {
                                // Any chooser value other than 1 plays the item's own link at
                                // once.
                                playDirect(position, it, it.getLink());

                            }
                        }
                    }
                } else {

                    // Embed items skip the player, currentItem and the background task; only the
                    // raw link goes to EmbedActivity as "link".
                    String url = it.getLink();


                    Intent goplayer = new Intent(EpisodeAdapter2.this.context, EmbedActivity.class);
                    goplayer.putExtra("link", url);
                    EpisodeAdapter2.this.context.startActivity(goplayer);
                }



        }

        /**
         * Plays a regular episode in EasyPlexMainPlayer with link as the stream and "1" as type,
         * then rebuilds currentItem with the clicked position and starts the background
         * ActionRunnable. currentTitle is read here, not set, so the click that led here must
         * already have set it.
         */
        public final void playDirect(int position, MediaItem2 it, String link) {

            String movieLink = it.getStreamUrl();
            // getEpisodeId must be a decimal int string, or parseInt throws NumberFormatException
            // before the player starts.
            final int episodeId = Integer.parseInt(it.getEpisodeId());
            final String episodeNumber = String.valueOf(it.getEpisodeNumber());
            final String tvShowId = String.valueOf(it.getShowId());
            String movieTitle = it.getEpisodeName();
            final String posterPath = it.getPosterPath();
            final String backdrop = it.getBackdropPath();
            final String movCategory = "1";
            final String episodeInfos = AppUtils.seasonPrefix(it.getSeasonNumber()) + it.getSeasonNumber() + "E" + it.getEpisodeNumber() + " : " + it.getEpisodeName();
            final String quality = it.getQuality();
            final float rating = it.getVoteAverage();
            final String runtime = it.getRuntime();
            final String stillPath = it.getStillPath();
            final Integer isUpcoming = it.getUpcoming();
            final String audioLanguage = it.getAudioLanguage();
            final String genre = it.getGenre();
            final String subtitleUrl = it.getSubtitleUrl();
            Intent intent = new Intent(EpisodeAdapter2.this.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackParams.create(String.valueOf(it.getId()), null, backdrop, movCategory, episodeInfos, link, posterPath, null, Integer.parseInt(episodeNumber), String.valueOf(it.getSeasonNumber()), tvShowId, String.valueOf(episodeId), movieTitle, runtime, 0, String.valueOf(it.getShowId()), quality, it.getHls(), movieLink, stillPath, isUpcoming, it.getPlayerType(), EpisodeAdapter2.this.currentTitle, it.getShowName(), rating, audioLanguage, genre, subtitleUrl));
            EpisodeAdapter2.this.context.startActivity(intent);
            // Unlike startAnimeStream, the ContentItem's third argument here is the still path,
            // not the poster path.
            ContentItem item = new ContentItem(String.valueOf(it.getId()), String.valueOf(it.getId()), it.getStillPath(), episodeInfos, "", "");
            EpisodeAdapter2.this.currentItem = item;
            if (EpisodeAdapter2.this.sessionConfig.getUserData().getUserId() != null) {
                EpisodeAdapter2.this.currentItem.userId = String.valueOf(EpisodeAdapter2.this.sessionConfig.getUserData().getUserId());
            }
            EpisodeAdapter2.this.currentItem.showName = it.getShowName();
            EpisodeAdapter2.this.currentItem.setBackdropPath(it.getStillPath());
            EpisodeAdapter2.this.currentItem.setName(episodeInfos);
            EpisodeAdapter2.this.currentItem.setPosterPath(it.getPosterPath());
            EpisodeAdapter2.this.currentItem.episodeNumber = String.valueOf(it.getEpisodeNumber());
            EpisodeAdapter2.this.currentItem.episodeId = String.valueOf(episodeId);
            EpisodeAdapter2.this.currentItem.currentEpisodeId = episodeId;
            EpisodeAdapter2.this.currentItem.position = position;
            EpisodeAdapter2.this.currentItem.mediaType = "1";
            EpisodeAdapter2.this.currentItem.setId(String.valueOf(it.getId()));
            EpisodeAdapter2.this.currentItem.showId = tvShowId;
            EpisodeAdapter2.this.currentItem.episodeName = it.getEpisodeName();
            EpisodeAdapter2.this.currentItem.seasonsId = tvShowId;
            EpisodeAdapter2.this.currentItem.mediaId = String.valueOf(it.getId());
            EpisodeAdapter2.this.currentItem.seasonNumber = String.valueOf(it.getSeasonNumber());
            // This overwrites the parsed value set above with the raw id string. For example,
            // "007" leaves episodeId as "007" while currentEpisodeId is 7.
            EpisodeAdapter2.this.currentItem.episodeId = String.valueOf(it.getEpisodeId());
            EpisodeAdapter2.this.currentItem.runtime = it.getRuntime();
            EpisodeAdapter2.this.currentItem.setStreamUrl(movieLink);
            EpisodeAdapter2.this.currentItem.setQuality(it.getQuality());
            EpisodeAdapter2.this.currentItem.setVoteAverage(it.getVoteAverage());
            EpisodeAdapter2.this.currentItem.title = EpisodeAdapter2.this.currentTitle;
            DisposableTask action = new CompletableAction(new ActionRunnable(this, 15)).subscribeOn(Schedulers.io).subscribe();
            EpisodeAdapter2.this.disposables.add(action);
        }

        /**
         * Looks up the anime's episode streams for the settings language on the io scheduler and
         * delivers them on the main thread. It hands them to QualityObserver with the item and its
         * link; currentTitle is set before the request.
         */
        public final void loadStreamInfo(MediaItem2 it) {
            String url = it.getLink();
            EpisodeAdapter2.this.currentTitle = it.getTitle();
            final String id = String.valueOf(it.getAnimeId());
            String langId = EpisodeAdapter2.this.adConfig.getSettings().langId;
            EpisodeIds.observeOnMain(EpisodeAdapter2.this.repository.apiService.getAnimeEpisodeStreams(id, langId).subscribeOn(Schedulers.io)).subscribe(new QualityObserver(this, it, url));
        }

        /**
         * Shows a wrap-content dialog (-2 is WRAP_CONTENT) with three actions. Watching an ad to
         * play goes through PlayerChoiceClickListener with the position, episode and link; the
         * others are going pro and closing.
         */
        public final void showSubscribeDialog(final int position, final MediaItem2 episode, final String link) {
            final Dialog dialog = new Dialog(EpisodeAdapter2.this.context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_subscribe, false));
            WindowUtils.copyAttributes(dialog, layoutParams);
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new PlayerChoiceClickListener(this, episode, position, link, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SwitchClickListener(3, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 6));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }

    }
}
