/*
 * Turns a list of latest-episode items into cards and plays the tapped episode. Each card's tap
 * goes to ClickHandler kind 4 with its holder and item. The holder's startStream then fetches the
 * episode's streams off the main thread and hands the answer to StreamClickHandler, and every ad
 * outcome callback also ends in startStream. Playback ends in playDirect, which launches
 * EasyPlexMainPlayer with a PlaybackParams, or in castPlay, which offers a queue popup when a Cast
 * session exists. QualityPickerCallback takes the resolved qualities of a host link and sends them
 * to a picker, to Cast, to the bottom player sheet or to the app's player. State shared by all
 * cards lives on the adapter: the loaded interstitial, the referer and the current link.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.listeners.DismissClickListener3;
import config.AdConfigProvider;
import config.AdManager;
import databinding.MovieItemBinding;
import filelink.api.QualityFetcher;
import helpers.EpisodeIds;
import helpers.WindowUtils;
import media.MediaItem2;
import playback.PlaybackParams;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import streams.StreamOption;
import ug.AppConfig;
import ug.AppUtils;

/**
 * A row of latest episodes (media.MediaItem2) that plays the tapped episode: the tap runs the premium and ad gate
 * (ClickHandler kind 4), then the episode's streams are looked up and played in the app's player, on a Cast receiver
 * or after an interstitial. The caller sets items and context and notifies, like the other home rows.
 */
public final class AdsController extends RecyclerView.Adapter<AdsController.AdsCallback> {

    /**
     * Null until the caller sets it; getItemCount reports 0 for null, so no card is bound before
     * then.
     */
    public List<MediaItem2> items;
    /**
     * Starts as the activity given to the constructor; it inflates nothing itself but serves image
     * loading, dialogs, toasts and starting the player.
     */
    public Context context;
    public Activity activity;
    /**
     * Its api supplies the two stream lookups that startStream chooses between by item type.
     */
    public final EpisodeRepository repository;
    /** The settings, under the names the gate and the pickers read them. */
    public final PlayerSettings settings;
    public final PlayerSettings settingsManager;
    public final PlayerSettings settingsStore;
    public final PlayerSettings adConfigProvider;
    public final PlayerSettings adConfig;
    /** The settings under the name the server choice (app.listeners.ServerChoiceClickListener 1, 2) reads. */
    public final PlayerSettings playerSettings;
    /** The signed-in user (premium flag). */
    public final AdConfigProvider userManager;
    public final AdManager playbackHelper;
    public CountDownTimer timer;
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    /**
     * Set by loadAd's callback when a load succeeds and cleared when one fails;
     * showInterstitialThenPlay shows it only while non-null.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextRewardedVideo;
    /** The referer of the episode being played, handed to the player. */
    public String referer;
    /** The link of the episode being played (its default link). */
    public String currentLink;

    /**
     * The activity doubles as the initial context, so cards can start activities and show dialogs
     * from it.
     */
    public AdsController(Activity activity, EpisodeRepository repository, PlayerSettings settings,
                         AdConfigProvider userManager, AdManager playbackHelper) {
        this.activity = activity;
        this.context = activity;
        this.repository = repository;
        // All six settings names are final and point to the one object passed in, so every reader
        // sees the same settings.
        this.settings = this.settingsManager = this.settingsStore = this.adConfigProvider = this.adConfig = this.playerSettings = settings;
        this.userManager = userManager;
        this.playbackHelper = playbackHelper;
    }

    @Override
    public AdsCallback onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdsCallback(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(AdsCallback holder, int position) {
        MediaItem2 item = items.get(position);
        holder.binding.title.setText(item.getShowName());
        // The subtitle is AppUtils' season prefix, the season number, "E", the episode number, " :
        // " and the name; for season 2, episode 5 named Pilot, it ends in "2E5 : Pilot".
        // playDirect and castPlay build the same text, so a format change belongs in all three.
        holder.binding.subtitle.setText(AppUtils.seasonPrefix(item.getSeasonNumber()) + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : "
                + item.getEpisodeName());
        // The still is preferred; the poster is used only when the still path is null, so an empty
        // still path is still passed on.
        AppUtils.loadPoster(context, holder.binding.poster, item.getStillPath() != null ? item.getStillPath()
                : item.getPosterPath());
        // The listener is replaced on every bind, so a recycled card always acts on its current
        // item.
        holder.binding.container.setOnClickListener(new app.listeners.ClickHandler(4, holder, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** An episode card; it runs the ads and the playback of its episode. */
    public final class AdsCallback extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /** Appnext's ad status, read by its load/open callbacks. */
        public static int status;
        /**
         * Static like status and value: one counter shared by every card of every adapter
         * instance, not one per card.
         */
        public static int rewardCount;
        /** The Appnext ad-click value the click logger reads. */
        public static int value;
        public final MovieItemBinding binding;
        /**
         * These five fields all refer to the enclosing adapter; the static helpers reach the
         * adapter through controller.
         */
        public final AdsController controller = AdsController.this;
        public final AdsController outer = AdsController.this;
        public final AdsController this$0 = AdsController.this;
        public final AdsController adsController = AdsController.this;
        public final AdsController owner = AdsController.this;

        public AdsCallback(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Looks up the episode's streams; StreamClickHandler decides how they play. */
        public void startStream(MediaItem2 item) {
            // The key is read from the settings on each call, so a changed key applies from the
            // next tap.
            String key = settings.getSettings().apiKey;
            // A type of exactly "anime" picks the anime endpoint; any other type, null included,
            // picks the episode stream endpoint. The request runs on the io scheduler, and
            // StreamClickHandler receives the answer with this card and item.
            EpisodeIds.observeOnMain(("anime".equals(item.getType())
                    ? repository.api.getAnimeEpisodeStreams(item.getEpisodeId(), key)
                    : repository.api.getEpisodeStream(item.getEpisodeId(), key)).subscribeOn(Schedulers.io()))
                    .subscribe(new StreamClickHandler(this, item));
        }

        /** Loads the next AdMob interstitial into the controller. */
        public void loadAd() {
            // Loading is asynchronous: interstitialAd keeps its previous value until a callback
            // fires. It is an adapter field, so every card shares the last loaded ad.
            InterstitialAd.load(context, settings.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            interstitialAd = null;
                        }
                    });
        }

        /**
         * Completed, rewarded, closed and pre-roll finished all lead to the same stream lookup, so
         * the episode plays however the ad ended.
         */
        public void onAdCompleted(MediaItem2 item) {
            startStream(item);
        }

        public void onRewarded(MediaItem2 item) {
            startStream(item);
        }

        public void onAdClosed(MediaItem2 item) {
            startStream(item);
        }

        public void onPreRollFinished(MediaItem2 item) {
            startStream(item);
        }

        /** Shows the loaded interstitial to a free user, and plays url in the app's player. */
        public static void showInterstitialThenPlay(AdsCallback callback, MediaItem2 item, String url) {
            AdsController controller = callback.controller;
            // The ad is shown only when one is loaded and the value derived from userManager is
            // not 1; FullScreenAdCallback receives this card.
            if (controller.interstitialAd != null && androidx.lifecycle.q_2.a(controller.userManager) != 1) {
                controller.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(callback));
                controller.interstitialAd.show(controller.activity);
            }
            // playDirect runs whether or not an ad was shown, so the player launch follows the
            // ad's show call at once; with no ad loaded it simply plays.
            playDirect(callback, item, url);
        }

        /** Starts the app's player on url, with the episode's details. */
        public static void playDirect(AdsCallback callback, MediaItem2 item, String url) {
            AdsController controller = callback.controller;
            // Copied into the global AppConfig.referer only when set; a null referer leaves
            // whatever the global already held.
            if (controller.referer != null) {
                AppConfig.referer = controller.referer;
            }
            String title = AppUtils.seasonPrefix(item.getSeasonNumber()) + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();
            Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
            // The create arguments are positional. The type slot gets "anime" for anime items and
            // "1" otherwise, and url and the show id each appear in two slots. Reordering them
            // changes what the player reads.
            intent.putExtra("easyplex_media_key", PlaybackParams.create(String.valueOf(item.getId()), null,
                    item.getBackdropPath(), "anime".equals(item.getType()) ? "anime" : "1", title, url, item.getPosterPath(),
                    null, item.getEpisodeNumber(), String.valueOf(item.getSeasonNumber()), String.valueOf(item.getShowId()),
                    item.getEpisodeId(), item.getEpisodeName(), item.getRuntime(), 0, String.valueOf(item.getShowId()),
                    item.getQuality(), item.getHls(), url, item.getStillPath(), item.getUpcoming(), item.getPlayerType(),
                    item.getShowName(), item.getShowName(), item.getVoteAverage(), item.getAudioLanguage(), item.getGenre(),
                    item.getSubtitleUrl()));
            controller.context.startActivity(intent);
        }

        public static void openSource(AdsCallback callback, MediaItem2 item, String url) {
            playDirect(callback, item, url);
        }

        public static void openStream(AdsCallback callback, MediaItem2 item, String url) {
            playDirect(callback, item, url);
        }

        /** Offers url to the connected Cast receiver: play now, next, or add to its queue (z_2 kind 4). */
        public static void castPlay(AdsCallback callback, MediaItem2 item, String url) {
            AdsController controller = callback.controller;
            // Without a CastSession the episode plays in the app's player instead.
            CastSession session = android.support.v4.media.c_2.c(controller.context);
            if (session == null) {
                playDirect(callback, item, url);
                return;
            }
            MediaInfo mediaInfo = AppUtils.castMediaInfo(url, AppUtils.seasonPrefix(item.getSeasonNumber()) + item.getSeasonNumber() + "E" + item.getEpisodeNumber()
                    + " : " + item.getEpisodeName(), item.getShowName(), item.getStillPath());
            RemoteMediaClient client = session.getRemoteMediaClient();
            // With a session but no remote media client, the method returns with nothing played,
            // locally or on the receiver.
            if (client == null) {
                return;
            }
            // The queue menu is anchored to the tapped card's view; its handler gets this card,
            // the media info and the client.
            androidx.appcompat.widget.o0_2 popup = new androidx.appcompat.widget.o0_2(controller.context, callback.itemView);
            popup.a().inflate(R.menu.popup_add_to_queue, popup.b);
            popup.e = new com.applovin.exoplayer2.callbacks.z_2(4, callback, mediaInfo, client);
            popup.b();
        }

        public static void playOnCast(AdsCallback callback, MediaItem2 item, String url) {
            castPlay(callback, item, url);
        }

        public void castStream(MediaItem2 item, String url) {
            castPlay(this, item, url);
        }

        public void playDefault(MediaItem2 item, String url) {
            playDirect(this, item, url);
        }
    }

    /**
     * Callback for quality picker dialogs.
     */
    public static final class QualityPickerCallback implements QualityFetcher.QualityListener {
        /**
         * Both names hold the same card, the one whose item is being played.
         */
        public final AdsCallback owner, adsCallback;
        public final MediaItem2 source;

        public QualityPickerCallback(AdsCallback owner, MediaItem2 source) {
            this.owner = this.adsCallback = owner;
            this.source = source;
        }

        @Override
        public final void onQualitiesLoaded(ArrayList<StreamOption> qualities, boolean isMulti) {
            // If multi-quality, show quality selection
            if (isMulti) {
                // With several qualities, labels are built in list order, so the index the picker
                // reports maps straight into qualities; a null list only shows a "NULL" toast.
                if (qualities != null) {
                    CharSequence[] items = new CharSequence[qualities.size()];
                    for (int i = 0; i < qualities.size(); i++) {
                        items[i] = qualities.get(i).label;
                    }
                    androidx.appcompat.app.g_2.a_2 selectionBuilder = new androidx.appcompat.app.g_2.a_2(
                            owner.controller.context, R.style.MyAlertDialogTheme);

                    selectionBuilder.setTitle(owner.controller.context.getString(R.string.select_qualities));
                    selectionBuilder.a.m = true;
                    // DialogOptionClickListener gets this callback, the item and the full list to
                    // resolve the pick.
                    selectionBuilder.c(items, new DialogOptionClickListener(this, source, qualities, 0));
                    selectionBuilder.m();
                } else {
                    Toast.makeText(owner.controller.context, "NULL", Toast.LENGTH_SHORT).show();
                }
            } else {
                Session castSession = android.support.v4.media.c_2.c(owner.controller.context);

                // With a single result, only the first quality is used; an empty list would throw
                // at get(0) on every branch below.
                if (castSession != null && castSession.isConnected()) {
                    owner.castStream(this.source, qualities.get(0).url);
                } else {
                    // A value of 1 opens the bottom sheet of player apps; any other value plays
                    // the first quality in the app's player.
                    if (owner.controller.settings.getSettings().getExternalPlayer() == 1) {
                        final Dialog dialog = new Dialog(owner.controller.context);
                        WindowManager.LayoutParams lWindowParams = com.applovin.impl.mediation.j_2.b(0,
                                com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                                        R.layout.dialog_bottom_stream, false));

                        WindowUtils.setupWindow(dialog, lWindowParams);

                        // These are changed after setupWindow and take effect only through
                        // setAttributes after show; -1 is MATCH_PARENT, so the sheet fills the
                        // window and sits at the bottom.
                        lWindowParams.gravity = Gravity.BOTTOM;
                        lWindowParams.width = -1;
                        lWindowParams.height = -1;
                        View vlc = dialog.findViewById(R.id.vlc);
                        View mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        View easyplex = dialog.findViewById(R.id.easyplexPlayer);
                        View cast = dialog.findViewById(R.id.webCast);
                        // Each player button gets this callback, the qualities, the item and the
                        // dialog; the trailing number picks the action within the shared listener
                        // class.
                        mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this,
                                qualities, this.source, dialog, 3));
                        vlc.setOnClickListener(new ActionClickListener(this, qualities, this.source, dialog, 0));

                        cast.setOnClickListener(new SwitchClickListener(this, qualities, this.source, dialog, 0));
                        easyplex.setOnClickListener(new DialogActionClickListener2(this, this.source, qualities, dialog, 0));

                        dialog.show();

                        dialog.getWindow().setAttributes(lWindowParams);

                        View closeBtn = dialog.findViewById(R.id.bt_close);

                        // The close button only dismisses the sheet; nothing plays.
                        closeBtn.setOnClickListener(new DismissClickListener3(dialog, 5));
                        dialog.show();
                        dialog.getWindow().setAttributes(lWindowParams);

                    } else {
                        owner.playDefault(this.source, qualities.get(0).url);
                    }
                }
            }
        }

        @Override
        public final void onError() {
            // A failed resolution only shows a toast; nothing plays and no fallback link is tried.
            Toast.makeText(owner.controller.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }
}
