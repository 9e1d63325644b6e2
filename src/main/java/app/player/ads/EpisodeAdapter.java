/*
 * RecyclerView adapter for the player's episode list. Each row shows an episode's image, number,
 * title and overview plus its download progress, and a tap is handed to EpisodeClickListener.
 * Binding also requests one interstitial for the configured ad network, guarded by adRequested, so
 * it happens once until the adapter or a row detaches. The row holder's playEpisode does one of
 * four things: shows a link picker, opens an embed page, resolves the link through QualityFetcher,
 * or calls startDownload. startDownload starts playback on the player activity and stores a
 * ContentItem through a background task.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;

import java.util.List;

import playback.PlayerController;
import app.ui.handlers.EpisodeClickListener;
import app.ui.handlers.InitializationCallback2;
import completables.CompletableAction;
import databinding.RowPlayerEpisodesBinding;
import disposables.DisposableBag;
import filelink.api.QualityFetcher;
import flow.FlowSource;
import mainthread.AndroidSchedulers;
import playback.PlaybackParams;
import schedulers.Schedulers;
import tasks.DisposableTask;
import ug.AppConfig;
import ug.AppUtils;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    /**
     * Set by the first bind that requests an ad. It is cleared by playEpisode and by either detach
     * callback, so the next bind requests again.
     */
    public boolean adRequested = false;
    public final AdapterCallback activity;
    public final config.AdConfigProvider adConfigProvider;
    /**
     * Filled only when the configured network is AppLovin; appnextAd likewise only for Appnext.
     */
    public MaxInterstitialAd applovinAd;
    public Interstitial appnextAd;
    public final Context context;
    /**
     * Replaced on every startDownload with the record of the episode started last.
     */
    public model.ContentItem downloadItem;
    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    public List<episodes.Episode> episodes;
    public final repository.EpisodeRepository episodeRepository;
    public final String season;
    public final settings.PlayerSettings settings;
    /**
     * The same object as settings, since both are assigned from one constructor argument.
     */
    public final settings.PlayerSettings settingsManager;
    public final config.AdManager settingsProvider;
    public final String showId;
    /**
     * Collects the background insert tasks started by startDownload.
     */
    public final DisposableBag disposables = new DisposableBag();
    public final String tag;
    public final String userId;

    /**
     * Row holder for one episode. It also carries the playback start that the click and quality
     * callbacks in this package call back into.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerEpisodesBinding binding;
        /**
         * outer, this$0 and adapter all name the enclosing adapter; DownloadProgressObserver reads
         * it through this$0.
         */
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;

        public final EpisodeAdapter outer() {
            return EpisodeAdapter.this;
        }

        /** The episode rows' ad listeners' name for {@link #playEpisode}. */
        public final void openEpisode(episodes.Episode episode, int position, Context context) {
            playEpisode(episode, position, context);
        }

        /** The stored episode data this row observes (displayMode 1), dropped when the row is bound again. */
        public androidx.lifecycle.LiveData<playback.DownloadProgress> progress;
        /**
         * Kept so it can be removed from progress before the row is bound to another episode.
         */
        public androidx.lifecycle.Observer<Object> progressObserver;

        public EpisodeViewHolder(RowPlayerEpisodesBinding rowPlayerEpisodesBinding) {
            super(rowPlayerEpisodesBinding.getRoot());
            this.binding = rowPlayerEpisodesBinding;
        }

        @SuppressLint({"StaticFieldLeak"})
        public final void playEpisode(episodes.Episode episode, int position, Context context) {
            // Clearing the flag makes the next row bind request a fresh interstitial.
            adRequested = false;
            ((EasyPlexMainPlayer) activity).playerBinding.adContainer.setVisibility(8);
            // The passed context is cast here and the adapter's callback on the line above, so
            // both must be the player activity.
            EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) context;
            // Playback state is reset and the current watch progress is saved before any path
            // below starts the next episode.
            easyPlexMainPlayer.initPlaybackRequest();
            easyPlexMainPlayer.saveWatchProgress();
            // Quality mode 1 lets the user pick among all of the episode's links in a dialog
            // instead of taking the first one.
            if (settings.getConfig().getQualityMode() == 1) {
                String[] qualityLabels = new String[episode.getLinks().size()];
                for (int i = 0; i < episode.getLinks().size(); i++) {
                    // Each label is the server name, a dash and the quality, so server "A" with
                    // quality "720p" gives "A - 720p". Labels follow link order, so the chosen
                    // index is the link's index.
                    qualityLabels[i] = ((episodes.MediaLink) episode.getLinks().get(i)).getServerName() + " - " + ((episodes.MediaLink) episode.getLinks().get(i)).getQuality();
                }
                androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence) context.getString(R.string.select_qualities));
                builder.a.m = true;
                // The listener receives the episode, context and list position so it can continue
                // once a link is chosen.
                builder.setItems(qualityLabels, new QualityClickListener(this, episode, context, position, 0));
                builder.m();
                return;
            }
            // The other modes use only the first link, so the episode must have at least one.
            String videoUrl = ((episodes.MediaLink) episode.getLinks().get(0)).getUrl();
            // Embed type 1 opens the URL in EmbedActivity under the "link" extra, started from the
            // adapter's context; startDownload is not reached.
            if (((episodes.MediaLink) episode.getLinks().get(0)).getEmbedType() == 1) {
                Intent embedIntent = new Intent(EpisodeAdapter.this.context, EmbedActivity.class);
                embedIntent.putExtra("link", videoUrl);
                EpisodeAdapter.this.context.startActivity(embedIntent);
            } else if (((episodes.MediaLink) episode.getLinks().get(0)).getResolveType() == 1) {
                QualityFetcher fetcher = new QualityFetcher(context);
                // baseUrl and apiKey are static on QualityFetcher, so the values set here also
                // apply to every later fetch. The base URL is replaced only when the config names
                // one and the second check on settings passes.
                if (settings.getConfig().getQualityApiUrl() != null && !android.support.v4.media.a_2.p(settings)) {
                    QualityFetcher.baseUrl = settings.getConfig().getQualityApiUrl();
                }
                QualityFetcher.apiKey = AppConfig.apiKey;
                fetcher.listener = new SingleQualityCallback(position, context, episode, this);
                fetcher.fetch(((episodes.MediaLink) episode.getLinks().get(0)).getUrl());
            } else {
                // Direct links go straight to startDownload with the link's own URL.
                startDownload(position, episode, (episodes.MediaLink) episode.getLinks().get(0), ((episodes.MediaLink) episode.getLinks().get(0)).getUrl());
            }
        }

        /**
         * Builds playback parameters from the episode, the chosen link and the player controller's
         * current state, then starts playback and records the episode. url can differ from
         * link.getUrl() when a quality was resolved.
         */
        public final void startDownload(int position, episodes.Episode episode, episodes.MediaLink link, String url) {
            Integer episodeId = helpers.EpisodeIds.toEpisodeId(episode);
            String title = episode.getTitle();
            String imageUrl = episode.getImageUrl();
            String serverName = link.getServerName();
            // A season string longer than one character gets "S", otherwise "S0". So season "2",
            // episode 5 and title "Pilot" give "S02E5 : Pilot", while season "12" gives "S12E5 :
            // Pilot".
            String episodeTitle = (season != null && season.length() > 1 ? "S" : "S0") + season + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle();
            String duration = link.getDuration();
            int priority = link.getPriority();
            String headers = link.getHeaders();
            String cookies = link.getCookies();
            // A missing or non-numeric rating is treated as 0.
            float rating = AppUtils.parseRating(episode.getRating());
            // The adapter's context, not the one passed to playEpisode, supplies the player
            // activity here.
            EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) EpisodeAdapter.this.context;

            // Arguments are positional and must match PlaybackParams.create. showId fills two
            // slots and two slots are null.
            PlaybackParams params = PlaybackParams.create(
                    userId,
                    null,
                    serverName,
                    ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaCategory(),
                    episodeTitle,
                    url,
                    imageUrl,
                    null,
                    episode.getEpisodeNumber(),
                    showId,
                    episodeId,
                    showId,
                    title,
                    season,
                    position,
                    link.getLinkId(),
                    ((PlayerController) easyPlexMainPlayer.getPlayerController()).getSelectedSpeedIndex(),
                    duration,
                    ((PlayerController) easyPlexMainPlayer.getPlayerController()).getPosterUrl(),
                    ((PlayerController) easyPlexMainPlayer.getPlayerController()).getUpNextLabel(),
                    episode.getTmdbId(),
                    episode.getSeasonId(),
                    ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaGenre(),
                    ((PlayerController) easyPlexMainPlayer.getPlayerController()).getServerId(),
                    rating,
                    headers,
                    cookies,
                    priority
            );
            // The servers panel, if open, listed the earlier episode's servers.
            easyPlexMainPlayer.binding.extraPanel.setVisibility(View.GONE);
            easyPlexMainPlayer.startPlayback(params);

            // The item's first two constructor arguments are both userId. Every field below is
            // refilled from the current episode, link and controller.
            EpisodeAdapter.this.downloadItem = new model.ContentItem(userId, userId, imageUrl, episodeTitle, "", "");
            EpisodeAdapter.this.downloadItem.setRating(rating);
            EpisodeAdapter.this.downloadItem.serverId = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getServerId();
            EpisodeAdapter.this.downloadItem.setUpNextLabel(((PlayerController) easyPlexMainPlayer.getPlayerController()).getUpNextLabel());
            EpisodeAdapter.this.downloadItem.setTitle(episodeTitle);
            EpisodeAdapter.this.downloadItem.setStillPath(episode.getImageUrl());
            EpisodeAdapter.this.downloadItem.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            EpisodeAdapter.this.downloadItem.showId = EpisodeAdapter.this.showId;
            EpisodeAdapter.this.downloadItem.mediaType = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaCategory();
            EpisodeAdapter.this.downloadItem.setUserId(EpisodeAdapter.this.userId);
            EpisodeAdapter.this.downloadItem.position = position;
            EpisodeAdapter.this.downloadItem.linkId = link.getLinkId();
            EpisodeAdapter.this.downloadItem.episodeTitle = episode.getTitle();
            EpisodeAdapter.this.downloadItem.linkKey = link.getLinkId();
            EpisodeAdapter.this.downloadItem.mediaCategory = ((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaCategory();
            EpisodeAdapter.this.downloadItem.seasonNumber = EpisodeAdapter.this.season;
            EpisodeAdapter.this.downloadItem.tag = EpisodeAdapter.this.tag;
            EpisodeAdapter.this.downloadItem.setPosterUrl(((PlayerController) easyPlexMainPlayer.getPlayerController()).getPosterUrl());
            EpisodeAdapter.this.downloadItem.setPlaybackSpeedIndex(((PlayerController) easyPlexMainPlayer.getPlayerController()).getSelectedSpeedIndex());
            // The ad unit id is copied only when configured, stored as its string form.
            if (EpisodeAdapter.this.adConfigProvider.getAdConfig().getAdUnitId() != null) {
                EpisodeAdapter.this.downloadItem.adUnitId = String.valueOf(EpisodeAdapter.this.adConfigProvider.getAdConfig().getAdUnitId());
            }

            // The insert runs on the IO scheduler, and the task is added to disposables with the
            // adapter's other tasks.
            DisposableTask insertTask = new CompletableAction(new FlowSource(this, 14)).subscribeOn(Schedulers.io).toDisposableTask();
            disposables.add(insertTask);
        }
    }

    /**
     * settings and settingsManager receive the same PlayerSettings. The context is typed as the
     * player activity, which the casts in binding and playback rely on.
     */
    public EpisodeAdapter(String userId, String season, String showId, String tag, AdapterCallback activity, config.AdConfigProvider adConfigProvider, settings.PlayerSettings playerSettings, config.AdManager settingsProvider, repository.EpisodeRepository episodeRepository, EasyPlexMainPlayer context) {
        this.userId = userId;
        this.season = season;
        this.showId = showId;
        this.tag = tag;
        this.activity = activity;
        this.adConfigProvider = adConfigProvider;
        this.settings = playerSettings;
        this.settingsManager = playerSettings;
        this.settingsProvider = settingsProvider;
        this.episodeRepository = episodeRepository;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List<episodes.Episode> list = this.episodes;
        // A list that is not yet set counts as empty.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        final EpisodeAdapter episodeAdapter = this;
        episodes.Episode episode = episodeAdapter.episodes.get(i);
        RowPlayerEpisodesBinding rowPlayerEpisodesBinding = episodeViewHolder.binding;
        ImageView imageView = rowPlayerEpisodesBinding.poster;
        String str = episode.getImageUrl();
        Context context = episodeAdapter.context;
        AppUtils.loadImage(context, imageView, str);
        boolean z = episodeAdapter.adRequested;
        settings.PlayerSettings playerSettings = episodeAdapter.settings;
        // Only the first bind after construction, a detach or playEpisode requests an ad. The
        // network is chosen by comparing the configured name with string resources.
        if (!z) {
            String adNetwork = playerSettings.getConfig().getAdNetwork();
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(playerSettings.getConfig().getVunglePlacementId(), new PlayerVungleLoadCallback());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                // Kept in applovinAd so the loaded ad can be shown later; the context must be the
                // player activity.
                MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(playerSettings.getConfig().getApplovinAdUnitId(), (EasyPlexMainPlayer) context);
                episodeAdapter.applovinAd = maxInterstitialAd;
                maxInterstitialAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                Appnext.init(context);
                Interstitial interstitial = new Interstitial(context, playerSettings.getConfig().getAppnextPlacementId());
                episodeAdapter.appnextAd = interstitial;
                interstitial.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adNetwork) && playerSettings.getConfig().getIronSourceAppKey() != null) {
                IronSource.init(context, playerSettings.getConfig().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.appodeal).equals(adNetwork) && playerSettings.getConfig().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) context, playerSettings.getConfig().getAppodealAppKey(), 3, new InitializationCallback2(1));
            }
            // Set even when no network matched, so binding further rows does not retry.
            episodeAdapter.adRequested = true;
        }
        rowPlayerEpisodesBinding.titleView.setText(episode.getTitle());
        // The number is shown followed by a dash, so episode 3 reads "3 -" beside the title.
        rowPlayerEpisodesBinding.episodeView.setText(episode.getEpisodeNumber() + " -");
        rowPlayerEpisodesBinding.overviewView.setText(episode.getOverview());
        if (playerSettings.getConfig().getDisplayMode() == 1) {
            // The player activity is the lifecycle owner, so observation stops when that activity
            // is destroyed; a recycled row stops observing its earlier episode.
            if (episodeViewHolder.progress != null) {
                episodeViewHolder.progress.removeObserver(episodeViewHolder.progressObserver);
            }
            // The row now observes the stored record for this episode, and the new observer is
            // kept for the next removal.
            episodeViewHolder.progress = episodeAdapter.episodeRepository.getEpisodeLiveData(episode.getId());
            episodeViewHolder.progressObserver = new com.stripe.android.paymentsheet.f_2(3, episodeViewHolder, episode);
            episodeViewHolder.progress.observe((EasyPlexMainPlayer) context, episodeViewHolder.progressObserver);
        } else {
            // Other modes subscribe to the repository call on the IO scheduler and receive results
            // on the main thread through DownloadProgressObserver.
            episodeAdapter.episodeRepository.fetchEpisodeLinks(String.valueOf(episode.getId()), playerSettings.getConfig().authToken).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadProgressObserver(episodeViewHolder, episode));
        }
        // The click listener receives the row holder, the episode and its bound position.
        rowPlayerEpisodesBinding.itemLayout.setOnClickListener(new EpisodeClickListener(episodeViewHolder, episode, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching to the parent, since RecyclerView attaches the row itself.
        RowPlayerEpisodesBinding binding = (RowPlayerEpisodesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_player_episodes, viewGroup, false, null);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clears the flag so a later bind requests an ad again, and destroys the Appodeal ads
        // selected by the same type value used when initializing.
        this.adRequested = false;
        Appodeal.destroy(3);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((EpisodeViewHolder) viewHolder);
        // Any row leaving the window does the same, so scrolling one row off screen also resets
        // the flag for the next bind.
        this.adRequested = false;
        Appodeal.destroy(3);
    }
}
