package com.selsania.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.CastAdapter;
import ads.CastMenuItemListener;

import app.data.local.AuthManager;
import app.data.local.TokenManager;
import app.listeners.ClickActionListener;
import app.listeners.ClickHandler;
import app.listeners.DialogDismissClickListener2;
import app.listeners.DismissClickListener3;
import app.listeners.DismissDialogOnClickListener;
import app.listeners.SwitchClickListener;
import app.ui.handlers.EpisodeAdapter;
import app.ui.handlers.RecommendedAdapter;
import app.ui2.ChangeObserver;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.selsania.R;
import com.selsania.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;
import com.selsania.ui.viewmodels.MovieDetailViewModel;

import comments.CommentsAdapter;

import config.AdManager;

import databinding.ItemFeaturedBinding;
import databinding.MovieDetailsBinding;

import episodes.MediaLink;

import java.util.List;

import app.model.Genre;
import model.Movie;
import playback.PlaybackParams;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import startup.AppInitializer;
import helpers.WindowUtils;
import ug.AppConfig;
import ug.AppUtils;
import ug.GridSpacingDecoration;
import ug.NativeAdLoadListener;

/**
 * A movie's details screen: backdrop, poster, title, genres, rating, overview, cast and related titles of the movie
 * under the "movie" extra, loaded again from the server, with its play, trailer, download, watchlist, comments, review
 * and report buttons; a cast card opens the member's screen. Play starts the movie's video once the premium and ad rules let it: its embedded page, the Cast
 * receiver, the external players' sheet or the app's player (EasyPlexMainPlayer).
 */
public class MovieDetailsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final int INIT_FLAG = 0;
    public static final int defaultFlags = 0;
    public static final int counter = 0;
    public static final int initMarker = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public PlayerSettings settingsManager;
    public AuthManager authManager;
    public AuthManager sessionHelper;
    public AuthManager sessionManager;
    public TokenManager tokenManager;
    public AdManager playerHelper;
    public AdManager downloadHelper;
    public AdManager adsHelper;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public EpisodeRepository repository;
    public EpisodeRepository mediaRepository;

    public MovieDetailsBinding binding;
    public MovieDetailViewModel movieDetailViewModel;
    public MovieDetailViewModel viewModel;
    public Movie media;
    public boolean inWatchlist;
    public boolean vpnConnected;
    public CastAdapter castAdapter;
    public RecommendedAdapter relatedsAdapter;
    public CommentsAdapter commentsAdapter;
    public CommentsAdapter itemsAdapter;
    public IntroductoryOverlay castOverlay;
    public CountDownTimer countDownTimer;
    public CountDownTimer webViewTimer;
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.initialize(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.movie_details, this);
        media = getIntent().getParcelableExtra("movie");

        // Until the details arrive, the spinner shows and the content stays hidden.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.closeButton.setOnClickListener(v -> onBackPressed());
        binding.castRecyclerView.setHasFixedSize(true);
        binding.castRecyclerView.setNestedScrollingEnabled(false);
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castRecyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(this, 0)));
        relatedsAdapter = new RecommendedAdapter();
        relatedsAdapter.context = this;

        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        viewModel = movieDetailViewModel;
        movieDetailViewModel.movieDetail.observe(this, this::onLoadMovie);
        movieDetailViewModel.loadMovie(media.getId());

        // Premium users get no ads; others get the AppLovin native ad in the ad container when the settings enable it.
        if (androidx.lifecycle.q_2.a(authManager) != 1 && settingsManager.getSettings().getMaxNativeEnabled() == 1
                && settingsManager.getSettings().getMaxNativeUnitId() != null) {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(settingsManager.getSettings().getMaxNativeUnitId(), this);
            loader.setNativeAdListener(new NativeAdLoadListener(loader, this, binding, null, null, null));
            loader.loadAd();
        }

        // Comments show only when the setting is exactly 1.
        if (settingsManager.getSettings().getEnableComments() != 1) {
            binding.commentsButton.setVisibility(View.GONE);
        }
    }

    /** Shows the loaded movie and wires its buttons; cast, related titles and the watchlist state load after it. */
    public final void onLoadMovie(Movie movie) {
        media = movie;
        AppUtils.loadImage(this, binding.backdropImage, movie.getBackdropPath());
        AppUtils.loadImage(this, binding.posterImage, movie.getPosterPath());
        binding.titleText.setText(movie.getTitle());
        binding.overviewText.setText(movie.getOverview());
        // The genres show joined with ", ".
        StringBuilder genreNames = new StringBuilder();
        for (Genre genre : movie.getGenres()) {
            if (genreNames.length() > 0) {
                genreNames.append(", ");
            }
            genreNames.append(genre.getName());
        }
        binding.genreText.setText(genreNames);
        if (movie.getReleaseDate() != null && movie.getReleaseDate().length() >= 4) {
            binding.releaseYearText.setText(movie.getReleaseDate().substring(0, 4));
        }
        binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));
        if (movie.getViews() != null) {
            binding.viewsText.setText(getString(R.string.views) + AppUtils.formatViews(Integer.valueOf(Integer.parseInt(movie.getViews()))));
        }
        binding.premiumBadge.setVisibility(movie.getPremium() != null && movie.getPremium() == 1 ? View.VISIBLE : View.GONE);

        binding.playButton.setOnClickListener(new ClickActionListener(5, this, movie));
        binding.trailerButton.setOnClickListener(new ClickHandler(6, this, movie));
        binding.downloadButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(10, this, movie));
        binding.commentsButton.setOnClickListener(new SwitchClickListener(7, this, movie));
        binding.reviewButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(8, this, movie));
        binding.favoriteButton.setOnClickListener(v -> toggleWatchlist(movie));
        binding.reportButton.setOnClickListener(v -> showReport(movie));

        int id = Integer.parseInt(movie.getId());
        movieDetailViewModel.similarAnime.observe(this, new com.paypal.android.platform.authsdk.captcha.analytics.a_2(this, 18));
        movieDetailViewModel.loadCredits(movie.getTmdbId() != null ? movie.getTmdbId() : movie.getId());
        movieDetailViewModel.relateds.observe(this, new ChangeObserver(this, 19));
        movieDetailViewModel.loadRelateds(id);

        // The watchlist is checked online when online favourites are on and the user has a token; otherwise the
        // local list decides the icon.
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null) {
            movieDetailViewModel.watchlist.observe(this, new androidx.lifecycle.p_2(this, 19));
            movieDetailViewModel.checkWatchlist(movie.getId());
        } else if (mediaRepository.favoriteDao.hasFavorite(id)) {
            inWatchlist = true;
            binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        } else {
            inWatchlist = false;
            binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        // A logged-in user sees where they stopped watching.
        if (tokenManager.getToken().getAccessToken() != null) {
            movieDetailViewModel.resume.observe(this, new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 21));
            movieDetailViewModel.loadResume(movie.getId());
        }

        binding.progressBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the movie: with the server dialog setting on, the user picks one of its videos; otherwise the first video
     * plays.
     */
    public final void startStream(Movie movie) {
        List<MediaLink> videos = movie.getVideos();
        if (settingsManager.getSettings().getServerDialogSelection() == 1) {
            String[] items = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                items[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.select_qualities))
                    .setItems(items, (dialog, which) -> openVideo(movie, videos.get(which)))
                    .show();
        } else {
            openVideo(movie, videos.get(0));
        }
    }

    /**
     * One video of the movie, as an episode's link goes (StreamDialogClickListener): an embedded page opens in
     * EmbedActivity; a file-host link lists its qualities as the featured movie's does; with a Cast session the cast
     * menu offers it to the receiver; with the external players setting on, the players' sheet asks; else the app's
     * player starts. The video's header and user agent (none when it has none) go to the start that takes them (the
     * app's player, a video app); an embedded page, the receiver and a closed sheet leave none for a later start.
     */
    public final void openVideo(Movie movie, MediaLink video) {
        CastSession session = android.support.v4.media.c_2.c(this);
        boolean cast = session != null && session.isConnected() && video.getSupportedHosts() != 1;
        if (video.getEmbed() != 1 && !cast) {
            AppConfig.header = video.getHeader();
            AppConfig.userAgent = video.getUserAgent();
        }
        if (video.getEmbed() == 1) {
            startActivity(new Intent(this, EmbedActivity.class).putExtra("link", video.getLink()));
        } else if (video.getSupportedHosts() == 1) {
            // The featured card's play members: QualityFetcher's answer goes to its EpisodeSelectCallback, whose list
            // of qualities plays the picked one through StreamOptionClickListener3.
            EpisodeAdapter adapter = new EpisodeAdapter(settingsManager, this, false);
            adapter.mediaRepository = mediaRepository;
            adapter.authManager = authManager;
            adapter.tokenManager = tokenManager;
            adapter.bindPlayStores();
            adapter.new EpisodesLoader(ItemFeaturedBinding.inflate(getLayoutInflater(), null, false))
                    .playVideo(movie.getVideos().indexOf(video), movie, video.getLink());
        } else if (cast) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, movie.getTitle());
            MediaInfo info = new MediaInfo.Builder(video.getLink()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            PopupMenu menu = new PopupMenu(this, binding.playButton);
            menu.getMenuInflater().inflate(R.menu.popup_add_to_queue, menu.getMenu());
            menu.setOnMenuItemClickListener(new CastMenuItemListener(this, info, session.getRemoteMediaClient(),
                    video.getLink(), movie, 1));
            menu.show();
        } else if (settingsManager.getSettings().getExternalPlayersEnabled() == 1) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
                AppUtils.openWithVlc(this, video.getLink(), movie, null);
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews
                    .a_2(this, movie, video.getLink(), dialog, 7));
            dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                AppUtils.startWebCaster(this, movie, settingsManager, video.getLink());
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                dialog.setOnDismissListener(null);
                dialog.dismiss();
                playVideo(movie, video);
            });
            dialog.setOnDismissListener(d -> AppConfig.header = AppConfig.userAgent = null);
            dialog.show();
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 6));
        } else {
            playVideo(movie, video);
        }
    }

    /** Starts the app's player on one video of the movie, in the order the player's own movie requests use. */
    public final void playVideo(Movie movie, MediaLink video) {
        String genre = null;
        for (Genre g : movie.getGenres()) {
            genre = g.getName();
        }
        PlaybackParams params = PlaybackParams.create(movie.getId(), null, video.getServer(), "0", movie.getTitle(),
                video.getLink(), movie.getPosterPath(), null, null, null, null, null, null, null, null, null,
                movie.getPremium(), video.getHls(), movie.getImdbId(), null, movie.getLocal(), movie.getAnime(), genre,
                null, movie.getVoteAverage(), video.getDrmUuidKey(), video.getDrmLicenceUri(), video.getDrm());
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", params);
        intent.putExtra("movie", movie);
        startActivity(intent);
    }

    /**
     * The watchlist button: the user's online list when online favourites are on and the user has a token, else the
     * list on this device; the icon follows and a toast confirms.
     */
    public final void toggleWatchlist(Movie movie) {
        inWatchlist = !inWatchlist;
        if (settingsManager.getSettings().getFavoriteOnline() == 1
                && tokenManager.getToken().getAccessToken() != null) {
            (inWatchlist ? mediaRepository.api.addFavorite(movie.getId(), "movie")
                    : mediaRepository.api.removeFavorite(movie.getId(), "movie"))
                    .subscribeOn(ui.a_2.b).observeOn(di.a_2.a()).subscribe(result -> { }, error -> {
                        inWatchlist = !inWatchlist;
                        binding.favoriteButton.setImageResource(inWatchlist ? R.drawable.ic_in_favorite
                                : R.drawable.add_from_queue);
                        AppUtils.showToast(this, String.valueOf(error.getMessage()));
                    });
        } else if (inWatchlist) {
            mediaRepository.favoriteDao.save(movie);
        } else {
            mediaRepository.favoriteDao.deleteFavorite(Integer.parseInt(movie.getId()));
        }
        binding.favoriteButton.setImageResource(inWatchlist ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        AppUtils.showToast(this, getString(inWatchlist ? R.string.add_to_watch_list : R.string.remove_watch_list));
    }

    /** The report dialog: the typed message about the movie goes to the server (customviews a_2 case 6). */
    public final void showReport(Movie movie) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(movie.getTitle());
        AppUtils.loadImage(this, dialog.findViewById(R.id.image_movie_poster), movie.getPosterPath());
        EditText message = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.view_report).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews
                .a_2(this, message, movie.getTitle(), dialog, 6));
        dialog.show();
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 9));
    }

    /**
     * The watch-to-unlock dialog of a free user: watching the rewarded ad starts the stream (or the download when
     * stream is false), going pro opens the settings.
     */
    public final void startStreamWithAds(Movie movie, boolean stream) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.watch_to_unlock);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        WindowUtils.copyAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            dialog.dismiss();
            showRewardedAd(movie, stream);
        });
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SwitchClickListener(8, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 8));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Asks the rewarded ad of the served network (MovieRewardListener); only its reward starts the stream, or the
     * download when stream is false. An ad that does not fill starts nothing.
     */
    public final void showRewardedAd(Movie movie, boolean stream) {
        new MovieRewardListener(this, movie, stream).show();
    }

    /**
     * Offers the movie's download links (its separate downloads when the setting says so, else its videos) and
     * queues the picked one with the app's download manager.
     */
    public final void startDownload(Movie movie) {
        List<MediaLink> links = settingsManager.getSettings().getSeparateDownload() == 1 ? movie.getDownloads()
                : movie.getVideos();
        String[] items = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            items[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.select_qualities))
                .setItems(items, (dialog, which) -> AddDownloadDialog.show(this, links.get(which).getLink(),
                        movie.getTitle(), movie.getPosterPath(), movie.getId(), "movie", null, null))
                .show();
    }

    @Override
    protected void onDestroy() {
        if (webViewTimer != null) {
            webViewTimer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The web page that free users watch before a stream when the settings enable it: ten one-second ticks, the page
     * (the settings' web link, else the server's "webview" page) loaded on the first, then the stream starts (a
     * subclass says what starts instead).
     */
    public static class WebViewTimer extends CountDownTimer {
        public final MovieDetailsActivity activity;
        public final Dialog dialog;
        public final Movie movie;
        private boolean loaded;

        public WebViewTimer(MovieDetailsActivity activity, Dialog dialog, Movie movie) {
            super(10000, 1000);
            this.activity = activity;
            this.dialog = dialog;
            this.movie = movie;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!loaded) {
                WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient());
                WebSettings webSettings = webView.getSettings();
                webSettings.setSupportMultipleWindows(false);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                String link = activity.settingsManager.getSettings().getWebviewLink();
                webView.loadUrl(link != null && !link.isEmpty() ? link : AppConfig.baseUrl + "webview");
                loaded = true;
            }
        }

        @Override
        public void onFinish() {
            dialog.dismiss();
            activity.startStream(movie);
            activity.webViewTimer = null;
        }
    }
}
