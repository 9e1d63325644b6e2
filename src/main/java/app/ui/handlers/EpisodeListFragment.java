/*
 * Shows a list of episodes in a vertical RecyclerView that is built in code, and plays the one the
 * user picks. onAttach pulls the settings, repository, auth and ad collaborators from the
 * application component, so they are set before onCreateView hands the adapter its activity. The
 * adapter binds each row from its items list. Its playback entry points all go through
 * startStream, which either casts the first video link to a connected session or launches the
 * player activity with a PlaybackParams extra. Ad loading and hosted-link resolution write their
 * results back into fragment fields.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selsania.EasyPlexApp;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import databinding.MovieItemBinding;
import filelink.api.QualityFetcher;
import episodes.MediaLink;
import media.MediaItem2;
import playback.PlaybackParams;
import series.EpisodeMedia;
import ug.DialogHelper;
import model.Movie;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import ug.AppUtils;

/**
 * A list of episodes (media.MediaItem2): a row per episode with its show and still; a tap opens the show's series
 * screen (home adapters a_2 kind 7). Its stores come from the app's graph when it is attached.
 */
public class EpisodeListFragment extends Fragment {

    /**
     * Set in onAttach and read by every adapter method that needs a Context, including the static
     * ones through outer; it is null before attach.
     */
    public Context context;
    public FragmentActivity activity;
    /**
     * This field, settingsManager, appConfig and settingsStore all refer to the one PlayerSettings
     * instance assigned in onAttach.
     */
    public PlayerSettings settings;
    public PlayerSettings settingsManager;
    public PlayerSettings appConfig;
    public EpisodeRepository mediaRepository;
    /**
     * Replaced on each resolveHostedLink call, so it holds the most recent fetch.
     */
    public QualityFetcher qualityFetcher;
    public CountDownTimer countdown;
    public CountDownTimer countdownTimer;
    public boolean webViewLoaded;
    public PlayerSettings settingsStore;
    /**
     * Written asynchronously by reloadAd's callback: the loaded ad on success, null on failure, so
     * a failed load leaves no older ad behind.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /** The episode picked last (a link choice stores it before playing). */
    public String episodeId;
    /** The signed-in user's subscription (q_2.a) and the session whose ads a premium user skips. */
    public config.AdConfigProvider source;
    public config.AdManager adController;
    /**
     * Created once with the fragment, so the same adapter and its items are reused whenever
     * onCreateView builds a new list.
     */
    public final EpisodeListAdapter adapter = new EpisodeListAdapter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
        // A chained assignment, so all three fields share one instance from the component.
        settings = settingsManager = appConfig = EasyPlexApp.INSTANCE.component.playerSettings();
        mediaRepository = EasyPlexApp.INSTANCE.component.episodeRepository();
        settingsStore = settings;
        source = EasyPlexApp.INSTANCE.component.authManager();
        adController = EasyPlexApp.INSTANCE.component.tokenManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call builds a fresh RecyclerView with no XML layout; only the adapter carries over.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Copies the activity captured in onAttach, which the fragment lifecycle runs before this
        // method.
        adapter.activity = activity;
        list.setAdapter(adapter);
        return list;
    }

    /** The rows; the ad and playback listeners of a row receive the adapter. */
    public final class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.RowHolder> {
        public static final int VIEW_TYPE = 0;
        public static final int DEFAULT_TYPE = 0;
        public static int counter;
        /**
         * The static helpers have no implicit enclosing instance, so they reach the fragment's
         * fields through this reference.
         */
        public final EpisodeListFragment outer = EpisodeListFragment.this;
        public final EpisodeListFragment this$0 = EpisodeListFragment.this;
        public final EpisodeListFragment fragment = EpisodeListFragment.this;
        public final EpisodeListFragment owner = EpisodeListFragment.this;
        /**
         * Null until assigned, in which case getItemCount reports 0. Each element must be a
         * MediaItem2 at runtime, or onBindViewHolder throws ClassCastException.
         */
        public List<Movie> items;
        public FragmentActivity activity;

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            MediaItem2 item = (MediaItem2) items.get(position);
            holder.binding.title.setText(item.getShowName());
            // For season 2, episode 5 named "Pilot", this yields the seasonPrefix(2) text followed
            // by "2E5 : Pilot". playLink and startCast build the same label.
            holder.binding.subtitle.setText(AppUtils.seasonPrefix(item.getSeasonNumber()) + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : "
                    + item.getEpisodeName());
            AppUtils.loadPoster(context, holder.binding.poster, item.getStillPath());
            // A new listener is made on each bind, so it always holds the item currently shown in
            // this row.
            holder.binding.container.setOnClickListener(
                    new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(7, this, item));
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        /** Plays the episode's first video (its ad gate, if any, has run): cast when a session is connected. */
        public void startStream(MediaItem2 item, int position) {
            List<MediaLink> videos = item.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            String link = videos.get(0).getLink();
            CastSession session = android.support.v4.media.c_2.c(context);
            // A missing or disconnected session falls back to the local player.
            if (session != null && session.isConnected()) {
                startCast(this, item, session, link);
            } else {
                playLink(position, item, this, link);
            }
        }

        /**
         * This method and the five after it all forward their arguments unchanged to startStream,
         * adding no work of their own.
         */
        public void onAdCompleted(MediaItem2 item, int position) {
            startStream(item, position);
        }

        public void rewardAndPlay(MediaItem2 item, int position) {
            startStream(item, position);
        }

        public void playAfterAd(MediaItem2 item, int position) {
            startStream(item, position);
        }

        public void onEpisodeClicked(MediaItem2 item, int position) {
            startStream(item, position);
        }

        public void onRewardEarned(MediaItem2 item, int position) {
            startStream(item, position);
        }

        public void unlockItem(MediaItem2 item, int position) {
            startStream(item, position);
        }

        /** Loads the next AdMob interstitial into the fragment. */
        public void reloadAd() {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context,
                    settings.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            interstitialAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            interstitialAd = null;
                        }
                    });
        }

        /** The watch-to-unlock dialog of an episode: watching (ads never fill here) plays it, going pro opens the settings. */
        public void showSubscribeDialog(int position, MediaItem2 item, String url) {
            android.app.Dialog dialog = new android.app.Dialog(context);
            // 1 is Window.FEATURE_NO_TITLE. Android requires it to be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(com.selsania.R.layout.watch_to_unlock);
            // Dismisses before launching the player, so the dialog is not left over the new
            // activity.
            dialog.findViewById(com.selsania.R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                playLink(position, item, this, url);
            });
            dialog.findViewById(com.selsania.R.id.text_view_go_pro).setOnClickListener(v -> {
                dialog.dismiss();
                context.startActivity(new Intent(context, com.selsania.ui.settings.SettingsActivity.class));
            });
            // Closing only dismisses the dialog and starts no playback.
            dialog.findViewById(com.selsania.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        public void playStream(int position, MediaItem2 media, String url) {
            playLink(position, media, this, url);
        }

        /** Starts the app's player on url with the episode's details. */
        public static void playLink(int position, MediaItem2 item, EpisodeListAdapter adapter, String url) {
            EpisodeListFragment fragment = adapter.outer;
            fragment.episodeId = item.getEpisodeId();
            String title = AppUtils.seasonPrefix(item.getSeasonNumber()) + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();
            Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackParams.create(String.valueOf(item.getId()), null,
                    item.getBackdropPath(), "anime".equals(item.getType()) ? "anime" : "1", title, url, item.getPosterPath(),
                    null, item.getEpisodeNumber(), String.valueOf(item.getSeasonNumber()), String.valueOf(item.getShowId()),
                    item.getEpisodeId(), item.getEpisodeName(), item.getRuntime(), 0, String.valueOf(item.getShowId()),
                    item.getQuality(), item.getHls(), url, item.getStillPath(), item.getUpcoming(), item.getPlayerType(),
                    item.getShowName(), item.getShowName(), item.getVoteAverage(), item.getAudioLanguage(), item.getGenre(),
                    item.getSubtitleUrl()));
            // Launched from the Context saved in onAttach, not from the activity field.
            fragment.context.startActivity(intent);
        }

        /** Plays url on the connected Cast receiver. */
        public static void startCast(EpisodeListAdapter adapter, MediaItem2 item, CastSession session, String url) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client == null) {
                playLink(0, item, adapter, url);
                return;
            }
            MediaInfo mediaInfo = AppUtils.castMediaInfo(url, AppUtils.seasonPrefix(item.getSeasonNumber()) + item.getSeasonNumber() + "E" + item.getEpisodeNumber()
                    + " : " + item.getEpisodeName(), item.getShowName(), item.getStillPath());
            // Loads a one-item queue that starts at index 0 with repeat mode 0
            // (REPEAT_MODE_REPEAT_OFF) and no custom data. Autoplay begins playback as soon as the
            // receiver loads it.
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build()}, 0,
                    0, null);
        }

        public static void castTo(EpisodeListAdapter adapter, MediaItem2 item, CastSession session, String url) {
            startCast(adapter, item, session, url);
        }

        /** Resolves a hosted link's qualities; QualitySelectionCallback plays, casts or offers them. */
        public static void resolveHostedLink(EpisodeListAdapter adapter, EpisodeMedia media, String link) {
            // A new fetcher is made each call. Its listener is set before fetch, so the callback
            // is in place for the results of this link.
            EpisodeListFragment fragment = adapter.outer;
            fragment.qualityFetcher = new QualityFetcher(fragment.context);
            fragment.qualityFetcher.listener = new QualitySelectionCallback(adapter, media);
            fragment.qualityFetcher.fetch(link);
        }

        /** The holder of a link-choice dialog's episode links (LinkChoiceDialogClickListener kind 0). */
        public final class LinkSelectorListener {
            /**
             * Lets an instance reach the adapter, and through its outer field the fragment.
             */
            public final EpisodeListAdapter this$1 = EpisodeListAdapter.this;
        }

        /** A row. */
        public final class RowHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so that onBindViewHolder reaches the row's views directly, without lookups.
             */
            public final MovieItemBinding binding;

            public RowHolder(MovieItemBinding binding) {
                // The binding's root becomes the holder's itemView.
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
