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

import zd.a6_2;

/**
 * Adapter for episode rows. The first bind after each attachment starts the configured ad network
 * loading. Row taps go through access checks before playback, casting or download.
 */
public final class EpisodeAdapter extends w4.g0_2 {
    /**
     * Rows are matched by i() and then compared with equals, so an episode whose i() is unchanged
     * is rebound in place rather than removed and reinserted.
     */
    public static final DiffUtil.ItemCallback<jd.a_2> diffCallback = new DiffUtil.ItemCallback<>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(jd.a_2 oldItem, @NotNull jd.a_2 newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(jd.a_2 oldItem, jd.a_2 newItem) {
            return oldItem.i().equals(newItem.i());
        }
    };
    public final if_.b_2 userSettings;
    public final if_.c_2 appConfig;
    public final if_.e_2 adManager;
    public final String seriesName;
    public final String source;
    public final yd.o_2 episodeRepository;
    public final String accountId;
    public final Context activity;
    public final String mediaId;
    public final int viewMode;
    public final String season;
    public final String imageUrl;
    public final SharedPreferences prefs;
    public final String title;
    public final dd.d_2 movieInfo;
    public final String streamTag;
    /**
     * Holds the background work started by startDownload and openInternalPlayer, so that detaching
     * disposes it.
     */
    public final fi.a_2 disposables = new fi.a_2();
    public RewardedAd rewardedAd;
    public dd.c_2 activeDownload;
    public dd.b_2 download;
    public he.b_2 adHelper;
    /**
     * Makes onTick load the page only once per countdown. onFinish resets it so the next countdown
     * loads the page again.
     */
    public boolean webViewLoaded = false;
    public CountDownTimer countDownTimer;
    /**
     * Gates the one-time ad setup in onBindViewHolder. Both detach callbacks reset it, so the
     * setup runs again on the next bind.
     */
    public boolean adsLoaded = false;
    public RewardedVideo rewardedVideo;
    public MaxRewardedAd applovinRewardedAd;
    public t8.b_2 videoFetcher;

    public EpisodeAdapter(String mediaId, String season, String title, String imageUrl, SharedPreferences sharedPreferences,
                          if_.b_2 userSettings, if_.c_2 appConfig, yd.o_2 episodeRepository, String seriesName, int viewMode,
                          if_.e_2 adManager, FragmentActivity activity, String accountId, dd.d_2 movieInfo,
                          String streamTag, String source) {
        super(diffCallback);
        this.mediaId = mediaId;
        this.season = season;
        this.title = title;
        this.prefs = sharedPreferences;
        this.userSettings = userSettings;
        this.appConfig = appConfig;
        this.imageUrl = imageUrl;
        this.seriesName = seriesName;
        this.viewMode = viewMode;
        this.adManager = adManager;
        this.episodeRepository = episodeRepository;
        this.accountId = accountId;
        this.activity = activity;
        this.movieInfo = movieInfo;
        this.streamTag = streamTag;
        this.source = source;
    }

    /**
     * Picks the link list by f1(): a() when it is 1, otherwise q(). A null or empty list shows the
     * no-stream message instead of the picker.
     */
    public static void playEpisode(EpisodeAdapter episodeAdapter, jd.a_2 episode) {
        if (episodeAdapter.appConfig.b().f1() == 1) {
            if (episode.a() == null || episode.a().isEmpty()) {
                ug.c_2.c(episodeAdapter.activity, episodeAdapter.activity.getString(R.string.about_no_stream_download));
                return;
            } else {
                episodeAdapter.showQualityPicker(episode, episode.a());
                return;
            }
        }
        if (episode.q() == null || episode.q().isEmpty()) {
            ug.c_2.c(episodeAdapter.activity, episodeAdapter.activity.getString(R.string.about_no_stream_download));
        } else {
            episodeAdapter.showQualityPicker(episode, episode.q());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Several branches below cast the context to AnimeDetailsActivity. Hosting this adapter in
        // any other FragmentActivity throws ClassCastException when one of them runs.
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        jd.a_2 item = (jd.a_2) c(position);

        EpisodeAdapter adapter = holder.adapter();
        Context ctx = adapter.activity;
        a6_2 b = holder.binding;

        ug.p_2.E(ctx, b.f, item.o());
        b.h.setText(item.e() + " - " + item.k());
        b.g.setText(item.l());

        // Runs on the first bind only, not once per row, because adsLoaded is set below.
        if (!adapter.adsLoaded) {
            String platform = adapter.appConfig.b().Y();

            if (ctx.getString(R.string.appnext).equals(platform)) {
                Appnext.init(ctx);
                adapter.rewardedVideo = new RewardedVideo(ctx, adapter.appConfig.b().K());
                adapter.rewardedVideo.loadAd();
            } else if (ctx.getString(R.string.vungle).equals(platform)) {
                Vungle.loadAd(adapter.appConfig.b().J1(), new e2_2());
            } else if (ctx.getString(R.string.applovin).equals(platform)) {
                adapter.applovinRewardedAd = MaxRewardedAd.getInstance(adapter.appConfig.b().F(), (AnimeDetailsActivity) ctx);
                adapter.applovinRewardedAd.loadAd();
            } else if (androidx.appcompat.app.g0_2.n(adapter.appConfig, ctx.getString(R.string.appodeal))) {
                if (adapter.appConfig.b().i() != null) {
                    Appodeal.initialize((AnimeDetailsActivity) ctx, adapter.appConfig.b().i(),
                            128);
                }
            } else if (androidx.appcompat.app.g0_2.n(adapter.appConfig, ctx.getString(R.string.unityads))) {
                UnityAds.load(adapter.appConfig.b().u1(), new f2_2());
            }
            // Set even when no platform matched, so the chain is not retried on later binds.
            adapter.adsLoaded = true;

            String viewKey = dg.d_2.a();
            String viewValue = dg.d_2.b();
            // The host activity is closed when the stored value is missing or equals the default.
            // This check runs before the rewarded ad request below.
            if (adapter.prefs.getString(viewKey, viewValue).equals(dg.d_2.b())) {
                ((AnimeDetailsActivity) ctx).finish();
            }

            // Does nothing if a rewarded ad is already held.
            adapter.loadRewardedAd();
        }

        // When c1() is 1, results come from data observed for the activity's lifecycle. Otherwise
        // a one-shot request subscribes on ui.a_2.b and delivers on di.a_2.a(). Either way the
        // listener keeps this holder, and recycled holders can be rebound to another item before
        // the result arrives.
        if (adapter.appConfig.b().c1() == 1) {
            adapter.episodeRepository.f(item.i()).observe(
                    (AnimeDetailsActivity) ctx,
                    new s1_2(0, holder, item));
        } else {
            adapter.episodeRepository.d(
                            String.valueOf(item.i()),
                            adapter.appConfig.b().a)
                    .g(ui.a_2.b)
                    .e(di.a_2.a())
                    .c(new m2_2(holder, item));
        }

        b.e.setOnClickListener(new c1_2(holder, item, position, 0));

        // Only the icon changes when l0() is 0; the click listener below is still attached.
        if (adapter.appConfig.b().l0() == 0) {
            b.d.setImageResource(R.drawable.ic_notavailable);
        }
        b.d.setOnClickListener(new n1_2(holder, item, position));

        b.i.setOnClickListener(new r1_2(holder, item, position, 0));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new EpisodeViewHolder((a6_2) ViewDataBinding.inflateInternal(
                LayoutInflater.from(viewGroup.getContext()), R.layout.row_seasons2, viewGroup, false, null));
    }

    /**
     * Clearing disposables cancels pending download and progress work for every row, not only for
     * the rows being detached.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.d();

        adsLoaded = false;
    }

    /**
     * Fires for each row scrolled off screen. It cancels all pending work and makes the next bind
     * repeat the ad setup.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((EpisodeViewHolder) viewHolder);
        disposables.d();
        adsLoaded = false;
    }

    /**
     * A failed load leaves rewardedAd null, so the next call requests again.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    EpisodeAdapter.this.rewardedAd = null;

                }

                @Override
                public final void onAdLoaded(RewardedAd ad) {
                    EpisodeAdapter.this.rewardedAd = ad;
                }
            };
            RewardedAd.load(activity, appConfig.b().r(), adRequest, adLoadCallback);
        }
    }

    /**
     * Bottom sheet for choosing how to download one resolved link. Gravity 80 is Gravity.BOTTOM
     * and -1 is MATCH_PARENT, so the dialog fills the width and sits at the bottom.
     */
    public final void showDownloadOptions(jd.a_2 item, String link, jd.b_2 links) {
        final Dialog dialog = new Dialog(activity);
        WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                        com.selsania.R.layout.dialog_download_options, false));
        a1.x1_2.s(dialog, layoutParams);
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;

        LinearLayout admDownload = dialog.findViewById(com.selsania.R.id_2.withAdm);
        LinearLayout appDownload = dialog.findViewById(com.selsania.R.id_2.withApp);
        LinearLayout dmDownload = dialog.findViewById(com.selsania.R.id_2.with1DM);
        admDownload.setOnClickListener(new f_2(this, link, item, dialog, 1));
        dmDownload.setOnClickListener(new w0_2(this, link, item, dialog, 0));
        appDownload.setOnClickListener(new x0_2(this, item, link, links, dialog, 0));
        dialog.show();
        // The window attributes are applied after show(), once the dialog's window exists.
        dialog.getWindow().setAttributes(layoutParams);

        View btnClose = dialog.findViewById(com.selsania.R.id_2.bt_close);
        btnClose.setOnClickListener(new y0_2(dialog, 0));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public final void startDownload(jd.a_2 item, String link, jd.b_2 links) {
        // Season "1", e() 5, k() "Pilot" gives "S01E5 : Pilot". The "S0" prefix is fixed, so
        // season "12" gives "S012".
        String episodeTitle = "S0" + this.season + "E" + item.e() + " : " + item.k();
        FragmentActivity activity = (FragmentActivity) this.activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        // The fragment tag prevents stacking a second add-download dialog. The record and
        // background task below are still created when one is already showing.
        we.h_2 existingDialog = (we.h_2) manager.findFragmentByTag("add_download_dialog");
        if (existingDialog == null) {
            Intent intent = activity.getIntent();
            // Values passed in the intent extra "init_params" take priority. Each field below is
            // filled only while it is still null.
            we.t_2 globalParams = intent == null ? null : intent.getParcelableExtra("init_params");
            if (globalParams == null) {
                globalParams = new we.t_2();
            }
            String fileName = "S0" + this.season + "E" + item.e() + "_" + item.k();
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences(
                    this.activity.getPackageName() + "_preferences", 0);
            if (globalParams.c == null) {
                globalParams.c = link;
            }

            if (globalParams.i == null) {
                globalParams.i = "anime";
            }
            if (globalParams.d == null) {
                // Keeps only letters, digits, underscore and hyphen. "S01E5_The Pilot!" becomes
                // "S01E5_ThePilot".
                globalParams.d = fileName
                        .replaceAll("[^a-zA-Z0-9_-]", "");
            }
            ne.d_2 config = ie.e_2.s(this.activity);

            // Empty strings are skipped, so f and g stay null unless the link has real values.
            if (links.r() != null && !links.r().isEmpty() && globalParams.f == null) {
                globalParams.f = links.r();
            }
            if (links.k() != null && !links.k().isEmpty() && globalParams.g == null) {
                globalParams.g = links.k();
            }
            if (globalParams.j == null) {
                globalParams.j = String.valueOf(item.i());
            }
            if (globalParams.k == null) {
                globalParams.k = this.movieInfo.C() + " : " + episodeTitle;
            }
            if (globalParams.l == null) {
                globalParams.l = item.o();
            }
            if (globalParams.h == null) {
                globalParams.h = Uri.parse(config.h());
            }
            if (globalParams.n == null) {
                // Defaults when the preference is absent: retry true, replace file false,
                // unmetered-only false, one piece.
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
            we.h_2.o(globalParams).show(manager, "add_download_dialog");
        }

        download = new dd.b_2(
                String.valueOf(item.i()),
                String.valueOf(item.i()),
                item.o(),
                episodeTitle,
                "");
        download.x0(String.valueOf(item.i()));

        download.J0(this.accountId);
        download.Z0(episodeTitle);
        download.F0(episodeTitle);
        download.h0(item.o());
        download.Q2 = item.e();
        download.P2 = this.title;
        download.R2 = 0;
        download.J2 = "anime";
        download.a1(mediaId);
        download.E2 = String.valueOf(item.i());
        download.S2 = item.k();
        download.W2 = String.valueOf(item.i());
        download.V2 = mediaId;
        download.U2 = seriesName;
        download.H0(item.l());
        download.T2 = season;
        download.P2 = this.title;
        download.O2 = imageUrl;
        download.y0(source);
        download.L0(viewMode);
        download.w0(item.h());
        download.u0(item.g());
        download.R0(item.n());
        download.G2 = streamTag;
        download.H0(movieInfo.E());
        // The 6 selects which action n0_2 runs. The action is run on ui.a_2.b, and its
        // subscription is kept in disposables so a detach disposes it.
        com.applovin.exoplayer2.a.n0_2 downloadAction = new com.applovin.exoplayer2.a.n0_2(this, 6);

        ji.c_2 subscribe = new ki.a_2(downloadAction)
                .d(ui.a_2.b)
                .a();
        disposables.c(subscribe);
    }

    @SuppressLint("StaticFieldLeak")
    public final void showQualityPicker(jd.a_2 item, List<jd.b_2> links) {
        String[] qualities = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            qualities[i] = String.valueOf(links.get(i).o());
        }
        androidx.appcompat.app.g_2.a_2 alertDialog = new androidx.appcompat.app.g_2.a_2(this.activity,
                com.selsania.R.style.MyAlertDialogTheme);
        alertDialog.l(R.string.select_quality);
        alertDialog.a.m = true;
        alertDialog.c(qualities, new v0_2(0, this, links, item));
        alertDialog.m();
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final a6_2 binding;

        public EpisodeViewHolder(a6_2 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        @SuppressLint("StaticFieldLeak")
        public final void playSource(jd.a_2 episode, int position) {
            CastSession castSession = android.support.v4.media.c_2.c(EpisodeAdapter.this.activity);
            if (this.adapter().appConfig.b().g1() == 1) {

                String[] qualities = new String[episode.q().size()];
                for (int i = 0; i < episode.q().size(); i++) {
                    qualities[i] = String.valueOf(episode.q().get(i).o());
                }
                androidx.appcompat.app.g_2.a_2 alertDialog = new androidx.appcompat.app.g_2.a_2(this.adapter().activity,
                        com.selsania.R.style.MyAlertDialogTheme);
                alertDialog.l(R.string.source_quality);
                alertDialog.a.m = true;
                alertDialog.c(qualities, new v1_2(this, episode, castSession, position));
                alertDialog.m();
            } else {
                if (episode.q().get(0).k() != null && !episode.q().get(0).k().isEmpty()) {
                    // These are static fields, so the values stay in place for later playback of
                    // any episode until overwritten.
                    ug.b_2.i = episode.q().get(0).k();
                }
                if (episode.q().get(0).r() != null && !episode.q().get(0).r().isEmpty()) {
                    ug.b_2.j = episode.q().get(0).r();
                }
                // Order of routes: an embedded page when f() is 1, URL resolution when q() is 1,
                // otherwise cast, the player chooser or the internal player.
                if (episode.q().get(0).f() == 1) {
                    Intent intent = new Intent(this.adapter().activity, EmbedActivity.class);
                    intent.putExtra("link", episode.q().get(0).n());

                    this.adapter().activity.startActivity(intent);
                }
                else if (episode.q().get(0).q() == 1) {

                    videoFetcher = new t8.b_2(activity);
                    if (appConfig.b().B0() != null && !android.support.v4.media.a_2.p(appConfig)) {
                        // t8.b_2.e and t8.b_2.d are static, so this setting is shared by every
                        // fetcher created afterwards.
                        t8.b_2.e = a1.a1_2.k(appConfig, videoFetcher);
                    }
                    t8.b_2.d = ug.b_2.e;
                    videoFetcher.b = new t8.b_2.a_2() {
                        @Override
                        public final void onError() {
                            Toast.makeText(EpisodeAdapter.this.activity, "Error", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public final void a(ArrayList<v8.a_2> videoArrayList, boolean uhd) {
                            if (uhd) {
                                if (videoArrayList != null) {
                                    CharSequence[] items = new CharSequence[videoArrayList.size()];
                                    for (int i = 0; i < videoArrayList.size(); i++) {
                                        items[i] = videoArrayList.get(i).c;
                                    }
                                    androidx.appcompat.app.g_2.a_2 alert = new androidx.appcompat.app.g_2.a_2(adapter().activity,
                                            com.selsania.R.style.MyAlertDialogTheme);

                                    alert.setTitle(adapter().activity.getString(R.string.select_qualities));

                                    alert.a.m = true;

                                    alert.c(items, new n2_2(this, episode, videoArrayList, position));
                                    alert.m();
                                } else {
                                    Toast.makeText(adapter().activity, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Without the uhd flag the first result's URL is played; an empty
                                // result list would throw here.
                                openInternalPlayer(position, episode, episode.q().get(0), videoArrayList.get(0).d);
                            }

                        }
                    };
                    videoFetcher.b(episode.q().get(0).n());
                }
                else {
                    // A connected cast session takes priority over the local player choices.
                    if (castSession != null && castSession.isConnected()) {
                        showCastPopup(episode, castSession, episode.q().get(0).n());
                    } else {
                        // When C1() is 1 the user picks a player from a bottom sheet; otherwise
                        // the first link opens in the internal player.
                        if (this.adapter().appConfig.b().C1() == 1) {
                            final Dialog dialog = androidx.appcompat.app.m_2.b(this.adapter().activity, 1,
                                    com.selsania.R.layout.dialog_bottom_stream, false);

                            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
                            a1.x1_2.s(dialog, layoutParams);
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;

                            LinearLayout vlcPlayer = dialog.findViewById(com.selsania.R.id_2.vlc);
                            LinearLayout mxPlayer = dialog.findViewById(com.selsania.R.id_2.mxPlayer);
                            LinearLayout easyplexPlayer = dialog.findViewById(com.selsania.R.id_2.easyplexPlayer);
                            LinearLayout castPlayer = dialog.findViewById(com.selsania.R.id_2.webCast);
                            vlcPlayer.setOnClickListener(new w1_2(0, this, episode, dialog));
                            mxPlayer.setOnClickListener(new x1_2(this, episode, dialog, 0));
                            castPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(2, this, episode, dialog));
                            easyplexPlayer.setOnClickListener(new y1_2(position, 0, dialog, episode, this));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            View btnClose = dialog.findViewById(com.selsania.R.id_2.bt_close);
                            btnClose.setOnClickListener(new c_2(dialog, 1));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);

                        } else {
                            String downloadLink = episode.q().get(0).n();

                            openInternalPlayer(position, episode, episode.q().get(0), downloadLink);

                        }

                    }

                }
            }
        }

        final EpisodeAdapter adapter() {
            return EpisodeAdapter.this;
        }

        public final void showCastPopup(final jd.a_2 episode, final CastSession castSession, final String url) {
            String episodeTitle = episode.k();
            String episodeUrl = episode.o();
            // Series "Show", season "1", e() 5, k() "Pilot" gives "Show : S01E5 : Pilot".
            String finalEpisodeTitle = seriesName + " : S0" + season + "E" + episode.e() + " : " + episode.k();

            MediaMetadata movieMetadata =
                    new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(MediaMetadata.KEY_TITLE, finalEpisodeTitle);
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, episodeTitle);
            movieMetadata.addImage(new WebImage(Uri.parse(episodeUrl)));
            ArrayList<MediaTrack> tracks = new ArrayList<>();

            MediaInfo mediaInfo =
                    new MediaInfo.Builder(url)
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setMetadata(movieMetadata)
                            .setMediaTracks(tracks)
                            .build();

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a remote client there is nothing to queue on, so no popup is shown.
            if (remoteMediaClient == null) {
                us.a_2.a("TAG").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            Context context = EpisodeAdapter.this.activity;
            tf.a_2 queueProvider = tf.a_2.c(context);
            androidx.appcompat.widget.o0_2 popup = new androidx.appcompat.widget.o0_2(context, this.binding.c);
            popup.a()
                    .inflate(queueProvider.h || queueProvider.a() == 0 ? R.menu.detached_popup_add_to_queue
                            : R.menu.popup_add_to_queue, popup.b);
            popup.e = new com.applovin.impl.mediation.debugger.ui.a.k_2(2, this, mediaInfo, remoteMediaClient);
            popup.b();
        }

        /**
         * Routes by the U() setting. The strings must match exactly, including "PremuimOnly". Any
         * other value does nothing. In both gated modes, access depends only on
         * q_2.a(userSettings) being 1 while viewMode is 0 or 1.
         */
        public final void handlePremiumAccess(jd.a_2 episode, int position) {
            download = new dd.b_2(
                    String.valueOf(episode.i()),
                    String.valueOf(episode.i()),
                    episode.o(),
                    seriesName + " : S0" + season + "E" + episode.e() + " : " + episode.k(),
                    episode.j());
            final String premium_download_enabled = appConfig.b().U();

            if ("Free".equals(premium_download_enabled)) {
                playEpisode(EpisodeAdapter.this, episode);
            } else if ("PremuimOnly".equals(premium_download_enabled)) {
                if (viewMode == 1 && androidx.lifecycle.q_2.a(userSettings) == 1) {

                    adManager.b();
                    playEpisode(EpisodeAdapter.this, episode);

                } else if (viewMode == 0 && androidx.lifecycle.q_2.a(userSettings) == 1) {
                    adManager.b();
                    playEpisode(EpisodeAdapter.this, episode);

                } else {
                    ug.c_2.g(EpisodeAdapter.this.activity);
                }
            } else if ("WithAdsUnlock".equals(premium_download_enabled)) {
                if (viewMode == 1 && androidx.lifecycle.q_2.a(userSettings) == 1) {

                    adManager.b();
                    playEpisode(EpisodeAdapter.this, episode);

                } else if (viewMode == 0 && androidx.lifecycle.q_2.a(userSettings) == 1){
                    adManager.b();
                    playEpisode(EpisodeAdapter.this, episode);

                }else
                    showWatchToUnlockDialog(position, episode, false);
            }
        }

        /**
         * Starts the internal player and then saves a progress record in the background.
         */
        public final void openInternalPlayer(int position,
                                             jd.a_2 episode,
                                             jd.b_2 episodeLinks,
                                             String downloadLink) {

            // Written into the shared app config before the player starts. Empty values leave the
            // previous values in place.
            if (episodeLinks.k() != null && !episodeLinks.k().isEmpty())
                appConfig.b().l3(episodeLinks.k());
            if (episodeLinks.r() != null && !episodeLinks.r().isEmpty())
                appConfig.b().n4(episodeLinks.r());

            final String mediaTitle = title;
            Integer episodeNumber = a1.a1_2.h(episode);
            String episodeName = episode.k();
            String episodeId = String.valueOf(episode.i());
            String episodeRef = String.valueOf(episode.i());
            String stillPath = episode.o();
            String episodeTitle = "S0" + season + "E" + episode.e() + " : " + episode.k();
            Intent intent = new Intent(EpisodeAdapter.this.activity, EasyPlexMainPlayer.class);

            // r() must parse as a float: null throws NullPointerException and other text throws
            // NumberFormatException. This happens before the player is launched.
            intent.putExtra("easyplex_media_key", md.a_2.c(
                    EpisodeAdapter.this.mediaId, null,
                    null, "anime", episodeTitle,
                    downloadLink, stillPath, null, episodeNumber, season, episodeRef, mediaTitle, episodeName, imageUrl, position, episodeId, viewMode, episodeLinks.l(),
                    source, EpisodeAdapter.this.accountId, episode.g(), episode.n(), EpisodeAdapter.this.streamTag, EpisodeAdapter.this.seriesName, Float.parseFloat(episode.r()), episodeLinks.e(), episodeLinks.d(), episodeLinks.c()));
            intent.putExtra("movie", EpisodeAdapter.this.movieInfo);
            EpisodeAdapter.this.activity.startActivity(intent);
            activeDownload = new dd.c_2(
                    EpisodeAdapter.this.mediaId,
                    EpisodeAdapter.this.mediaId,
                    EpisodeAdapter.this.accountId,
                    episodeTitle,
                    "",
                    "");
            if (userSettings.b().b() != null) {
                activeDownload.C2 = String.valueOf(EpisodeAdapter.this.userSettings.b().b());

            }
            activeDownload.j1(Float.parseFloat(episode.r()));
            activeDownload.G2 = seriesName;
            activeDownload.J0(EpisodeAdapter.this.accountId);
            activeDownload.Z0(episodeTitle);
            activeDownload.h0(episode.o());
            activeDownload.S2 = episode.e();
            activeDownload.R2 = mediaTitle;
            activeDownload.L2 = "anime";
            activeDownload.a1(EpisodeAdapter.this.mediaId);
            activeDownload.T2 = position;
            activeDownload.W2 = String.valueOf(episode.i());
            activeDownload.U2 = episode.k();
            activeDownload.Y2 = String.valueOf(episode.i());
            activeDownload.X2 = EpisodeAdapter.this.mediaId;
            activeDownload.V2 = season;
            activeDownload.O2 = imageUrl;
            activeDownload.y0(source);
            activeDownload.L0(viewMode);
            // The 5 selects which task ec.a_2 runs. It runs on ui.a_2.b and is disposed with the
            // other work on detach.
            ec.a_2 downloadCallable = new ec.a_2(this, 5);
            ji.c_2 downloadDisposable = new ki.a_2(downloadCallable)
                    .d(ui.a_2.b)
                    .a();
            disposables.c(downloadDisposable);

        }

        /**
         * Shows the subscribe sheet with a watch-ad option and a go-pro option. inside is passed
         * to the watch-ad handler unchanged.
         */
        public final void showWatchToUnlockDialog(int position, jd.a_2 episode, boolean inside) {
            download = new dd.b_2(
                    String.valueOf(episode.i()),
                    String.valueOf(episode.i()),
                    episode.o(),
                    seriesName + " : S0" + season + "E" + episode.e() + " : " + episode.k(),
                    episode.j());
            final Context context = EpisodeAdapter.this.activity;
            final Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1,
                            com.selsania.R.layout.dialog_subscribe, false));
            a1.x1_2.s(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;

            View btnCloseTask = dialog.findViewById(com.selsania.R.id_2.view_watch_ads_to_play);
            btnCloseTask.setOnClickListener(new t1_2(this, episode, position, inside, dialog));

            View btnGoPro = dialog.findViewById(com.selsania.R.id_2.text_view_go_pro);
            btnGoPro.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(2, this, dialog));

            View btnClose = dialog.findViewById(com.selsania.R.id_2.bt_close);
            btnClose.setOnClickListener(new ee.e_2(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }

        // Checks subscription and ad settings before streaming the episode
        public final void handleStreamAccess(jd.a_2 episode, int position) {
            download = new dd.b_2(
                    String.valueOf(episode.i()),
                    String.valueOf(episode.i()),
                    episode.o(),
                    seriesName + " : S0" + season + "E" + episode.e() + " : " + episode.k(),
                    episode.j());
            final Context context = EpisodeAdapter.this.activity;
            // An episode with no links gets the ug.c_2.e message and nothing else.
            if (episode.q() != null && !episode.q().isEmpty()) {
                // A premium user with viewMode 1 always plays directly, whatever b() says.
                if (viewMode == 1 && androidx.lifecycle.q_2.a(userSettings) == 1) {
                    adManager.b();
                    playSource(episode, position);
                } else if (episode.b() == 1) {
                    if (viewMode == 1 && androidx.lifecycle.q_2.a(userSettings) == 1) {
                        adManager.b();
                        playSource(episode, position);
                    } else {
                        showWatchToUnlockDialog(position, episode, true);
                    }
                } else {
                    // For non-premium users with viewMode other than 1 when L1() is 1: either a
                    // timed web page before playback (r0() is 1) or the unlock dialog.
                    if (appConfig.b().L1() == 1 && viewMode != 1 && androidx.lifecycle.q_2.a(userSettings) == 0) {
                        if (appConfig.b().r0() == 1) {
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
                                    // The dialog is dismissed before playSource, so any picker or
                                    // player it opens is not covered. The timer is cleared
                                    // afterwards so a later countdown starts fresh.
                                    webViewDialog.dismiss();
                                    playSource(episode, position);
                                    webViewLoaded = false;
                                    CountDownTimer timer = EpisodeAdapter.this.countDownTimer;
                                    if (timer != null) {
                                        timer.cancel();
                                        EpisodeAdapter.this.countDownTimer = null;
                                    }
                                }

                                @Override
                                @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
                                public final void onTick(long millisUntilFinished) {
                                    if (!webViewLoaded) {
                                        WebView webView = webViewDialog.findViewById(com.selsania.R.id_2.webViewVideoBeforeAds);
                                        webView.getSettings().setJavaScriptEnabled(true);
                                        webView.setWebViewClient(new WebViewClient());
                                        WebSettings settings = webView.getSettings();
                                        settings.setSupportMultipleWindows(false);
                                        settings.setJavaScriptCanOpenWindowsAutomatically(false);
                                        if (appConfig.b().N1() != null && !appConfig.b().N1().isEmpty()) {
                                            webView.loadUrl(appConfig.b().N1());
                                        } else {
                                            // Used when N1() is null or empty.
                                            webView.loadUrl(ug.b_2.e + "webview");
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
                    } else if (appConfig.b().L1() == 0 && viewMode == 0) {
                        playSource(episode, position);
                    } else if (androidx.lifecycle.q_2.a(userSettings) == 1 && viewMode == 0) {
                        playSource(episode, position);
                    } else {
                        ug.c_2.g(context);
                    }
                }
            } else {
                ug.c_2.e(context);
            }
        }
    }
}
