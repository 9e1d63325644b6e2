/*
 * Shows live TV channels as rows of image, title and overview, and starts a channel when its row
 * is tapped. Binding a row also prepares the interstitial of the ad network named in settings. The
 * adLoaded flag limits this to once, until playLiveTv or a detach clears it. Depending on two
 * settings, playLiveTv offers a list of the channel's sources, plays its first source, or plays
 * movie.getLink(). Ad listeners such as MovieUnityAdListener call it after an ad.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.listeners.SwitchClickListener;
import app.ui.handlers.DialogClickListener2;
import helpers.WindowUtils;
import model.Movie;
import config.AdConfigProvider;
import config.AdManager;
import settings.PlayerSettings;
import playback.PlaybackParams;
import ug.AppUtils;
import ug.DialogHelper;
import bindings.RowLiveTvBinding;
import w4.g0_2;

public final class LiveTvAdapter extends g0_2 {
    /**
     * Cleared by playLiveTv and both detach callbacks, and set by onBindViewHolder; while it is
     * true, binds skip preparing an interstitial, so a new one is prepared at the first bind after
     * each play or detach.
     */
    public boolean adLoaded = false;
    public final Context context;
    /**
     * Must be the EasyPlexMainPlayer activity, because playLiveTv casts it to reach hideBannerView
     * and the binding panels.
     */
    public final AdapterCallback host;
    public final AdConfigProvider subscription;
    public final PlayerSettings settings;
    public final AdManager viewModel;
    /**
     * Replaced on each AppLovin bind that finds adLoaded false; the previous instance is destroyed
     * first.
     */
    public MaxInterstitialAd maxInterstitial;
    public Interstitial interstitial;
    /**
     * Handed to the base class in the constructor; a compares whole movies with equals(), and b
     * compares only their ids.
     */
    public static final androidx.recyclerview.widget.i_2.e_2<Movie> DIFF_CALLBACK = new androidx.recyclerview.widget.i_2.e_2<Movie>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean a(Movie oldItem, @NotNull Movie newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean b(Movie oldItem, Movie newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * The activity becomes context and callback becomes host; playLiveTv casts host to
     * EasyPlexMainPlayer as well, so callback must be that activity too.
     */
    public LiveTvAdapter(EasyPlexMainPlayer host, AdapterCallback callback, AdConfigProvider subscription, PlayerSettings settings, AdManager viewModel) {
        super(DIFF_CALLBACK);
        this.context = host;
        this.host = callback;
        this.subscription = subscription;
        this.settings = settings;
        this.viewModel = viewModel;
    }
    /**
     * Hides the banner and the media list before playing. Streaming sources 1 needs a non-empty
     * video list; null or empty shows the no-stream dialog. Any other value plays movie.getLink().
     * The servers panel closes; the servers button lists the channel's once it starts playing.
     */
    public static void playLiveTv(LiveTvAdapter owner, Movie movie) {
        // Clearing the flag makes the next bound row prepare a fresh interstitial for the
        // following selection.
        owner.adLoaded = false;
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) owner.host;
        activity.hideBannerView();
        activity.binding.mediaList.setVisibility(View.GONE);
        activity.binding.extraPanel.setVisibility(View.GONE);
        int playData = owner.settings.getSettings().getUseStreamingSources();

        final Context context = owner.context;
        if (playData == 1) {
            if (movie.getVideos() != null && !movie.getVideos().isEmpty()) {
                // With selection 1 the user picks a source from entries of the form server and
                // language; for example, a video with server S1 and lang en shows as "S1 - en".
                // SourceClickListener with type 0 receives the choice, along with this owner and
                // movie.
                if (owner.settings.getSettings().getServerDialogSelection() == 1) {
                    String[] qualities = new String[movie.getVideos().size()];
                    for (int i = 0; i < movie.getVideos().size(); i++) {
                        qualities[i] = movie.getVideos().get(i).getServer() + " - " + movie.getVideos().get(i).getLang();
                    }
                    androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(context, R.style.MyAlertDialogTheme);
                    builder.setTitle(context.getString(R.string.select_qualities));
                    builder.a.m = true;
                    builder.c(qualities, new SourceClickListener(0, owner, movie));
                    builder.m();
                } else {
                    // The poster path goes in the seventh argument, next to the title and the
                    // first video's link; the first video's DRM UUID key, licence URI and flag
                    // fill the last three.
                    String link = movie.getPosterPath();
                    String title = movie.getName();
                    final PlaybackParams request = PlaybackParams.create(
                            movie.getId(),
                            null,
                            null, 
                            "streaming",
                            title,
                            movie.getVideos().get(0).getLink(),
                            link,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0f,
                            movie.getVideos().get(0).getDrmUuidKey(),
                            movie.getVideos().get(0).getDrmLicenceUri(),
                            movie.getVideos().get(0).getDrm());
                    activity.mediaStore = movie;
                    ((EasyPlexMainPlayer) context).startPlayback(request);
                }
            } else {
                DialogHelper.showNoStreamDialog(context);
            }
        } else {
            String link = movie.getPosterPath();
            String title = movie.getName();
            String sourceServer = movie.getLink();
            // Same argument layout as the first-video branch, but the source is movie.getLink()
            // and the three DRM slots are null, null and 0.
            final PlaybackParams request = PlaybackParams.create(
                    movie.getId(),
                    null,
                    null,
                    "streaming",
                    title,
                    sourceServer,
                    link,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0f,
                    null,
                    null,
                    0);
            activity.mediaStore = movie;
            ((EasyPlexMainPlayer) context).startPlayback(request);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This adapter creates only LiveTvViewHolder, so the cast holds; the c(position) result is
        // cast to Movie in the same way.
        LiveTvViewHolder viewHolder = (LiveTvViewHolder) holder;
        Movie movie = (Movie) c(position);

        LiveTvAdapter adapter = viewHolder.adapter;
        // Falls back to the backdrop path only when the poster path is null; an empty poster path
        // is still passed to loadImage.
        if (movie.getPosterPath() != null) {
            AppUtils.loadImage(adapter.context, viewHolder.binding.image, movie.getPosterPath());
        } else {
            AppUtils.loadImage(adapter.context, viewHolder.binding.image, movie.getBackdropPath());
        }

        viewHolder.binding.title.setText(movie.getName());
        viewHolder.binding.overview.setText(movie.getOverview());

        // The configured interstitial network is prepared once until the adapter is detached
        if (!adapter.adLoaded) {
            // The network name from settings is matched against string resources, and at most one
            // branch runs.
            String override = adapter.settings.getSettings().getAdNetwork();
            if (adapter.context.getString(R.string.vungle).equals(override)) {
                Vungle.loadAd(adapter.settings.getSettings().getVungleInterstitialId(), new NoOpVungleLoadCallbackAdapter());
            } else if (adapter.context.getString(R.string.applovin).equals(override)) {
                // Destroying the old instance first means this adapter holds at most one MAX
                // interstitial.
                if (adapter.maxInterstitial != null) {
                    adapter.maxInterstitial.destroy();
                }
                adapter.maxInterstitial = new MaxInterstitialAd(adapter.settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) adapter.context);
                adapter.maxInterstitial.loadAd();
            } else if (adapter.context.getString(R.string.appnext).equals(override)) {
                Appnext.init(adapter.context);
                adapter.interstitial = new Interstitial(adapter.context, adapter.settings.getSettings().getAppnextPlacementId());
                adapter.interstitial.loadAd();
            } else if (adapter.context.getString(R.string.ironsource).equals(override) && adapter.settings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) adapter.context, adapter.settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (adapter.context.getString(R.string.appodeal).equals(override) && adapter.settings.getSettings().getAppodealAppKey() != null) {
                // Appodeal is only initialized here, with type value 3; no load call follows, and
                // the detach callbacks destroy that type among others.
                Appodeal.initialize((EasyPlexMainPlayer) adapter.context, adapter.settings.getSettings().getAppodealAppKey(), 3);
            }
            // Set even when no branch ran (an unknown name, or ironSource or Appodeal without an
            // app key), so such binds do not retry until the flag is cleared.
            adapter.adLoaded = true;
        }

        // The row click goes to SwitchClickListener with type 13, which receives the holder and
        // this row's movie.
        SwitchClickListener clickListener = new SwitchClickListener(13, viewHolder, movie);
        viewHolder.binding.rootLayout.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLiveTvBinding binding = RowLiveTvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        LiveTvViewHolder viewHolder = new LiveTvViewHolder(binding);
        return viewHolder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching the adapter clears the flag and destroys Appodeal types 4, 3 and 128, so a
        // later bind prepares the ad again.
        adLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }


    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for each row that leaves the window, for example while scrolling, so the flag is
        // cleared often and the next bind prepares an interstitial again.
        adLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    /**
     * Row holder for RowLiveTvBinding; its adapter, outer and this$0 fields and outer() all give
     * the same enclosing LiveTvAdapter.
     */
    public final class LiveTvViewHolder extends RecyclerView.ViewHolder {
        public final RowLiveTvBinding binding;
        /**
         * Constant read by AppnextAdErrorListener when its type is not 0.
         */
        public static final int viewType = 0;
        public final LiveTvAdapter adapter = LiveTvAdapter.this;
        public final LiveTvAdapter outer = LiveTvAdapter.this;
        public final LiveTvAdapter this$0 = LiveTvAdapter.this;

        public final LiveTvAdapter outer() {
            return LiveTvAdapter.this;
        }

        public LiveTvViewHolder(RowLiveTvBinding b) {
            super(b.getRoot());
            binding = b;
        }

        public final void showWatchToUnlockDialog(Movie movie) {
            Dialog dialog = new Dialog(adapter.context);
            // The watch_to_unlock layout provides the watch-ads, go-premium and close views looked
            // up below.
            WindowManager.LayoutParams lay = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.watch_to_unlock, false));
            WindowUtils.copyAttributes(dialog, lay);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog window sizes to its
            // content.
            lay.width = -2;
            lay.height = -2;
            View watchAds = dialog.findViewById(R.id.view_watch_ads_to_play);
            // The watch-ads view gets DialogClickListener2 with type 2, holding this holder, the
            // movie and the dialog.
            watchAds.setOnClickListener(new DialogClickListener2(2, this, movie, dialog));
            View goPremium = dialog.findViewById(R.id.text_view_go_pro);
            goPremium.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(13, this, dialog));
            View closeButton = dialog.findViewById(R.id.bt_close);
            android.support.v4.media.session.e_2.i(dialog, 13, closeButton, lay);
        }
    }
}
