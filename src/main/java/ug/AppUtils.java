package ug;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.selsania.R;
import com.selsania.ui.player.activities.YoutubePlayer;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.model.content.Media;
import config.AdConfigProvider;
import episodes.Episode;
import episodes.MediaLink;
import media.MediaItem2;
import model.Movie;
import playback.PlaybackParams;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import streams.StreamInfo;
import android.app.Dialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Static helpers that the screens share: sizes and spacing, formatting of sizes, times and counts, toasts, image
 * loading, the device and user keys that downloads and resume points are stamped with, and window setup.
 */
public final class AppUtils {

    // Read (and reset) by the ad and player callbacks; they carry no value of their own.
    public static int FLAGS;
    public static int defaultFlags;
    public static int REQUEST_CODE;
    public static int DEFAULT_VALUE;
    public static int adClickFlag;
    public static int adState;

    private static final Random RANDOM = new Random();
    private static int unityLoads;
    private static int unityShows;

    private AppUtils() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getGridSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacingPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** Whether the locale's script is written right to left (Arabic, Hebrew ...). */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The rating that the four sliders of the review dialog (story, characters, motion design, music) give: their
     * average, on the sliders' scale. The dialog shows it while sliding (shown = true) and sends it (false) alike.
     */
    public static float calculateRating(float story, float characters, float motionDesign, float music, boolean shown) {
        return (story + characters + motionDesign + music) / 4f;
    }

    /** A byte count in readable units: 1000-based (kB, MB ...) when si, else 1024-based (KiB, MiB ...). */
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    /** The time still to watch of a resume point (its readers pass duration less position), as formatDuration. */
    public static String formatSize(long millis, boolean hours) {
        return formatDuration(millis, hours);
    }

    public static String formatProgress(long millis, boolean hours) {
        return formatSize(millis, hours);
    }

    /**
     * A time in milliseconds as H:MM:SS, or MM:SS under an hour; with hours, the hour is always shown
     * (00:05:07). Negative times count as 0.
     */
    public static String formatDuration(long millis, boolean hours) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        return h > 0 || hours ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatTime(long millis, boolean hours) {
        return formatDuration(millis, hours);
    }

    /** A count in short form: 950, 1.5K, 2M, 3.1B. */
    public static String formatCount(Integer count) {
        long n = count == null ? 0 : count;
        if (n < 1000) {
            return String.valueOf(n);
        }
        int exp = (int) (Math.log(n) / Math.log(1000));
        String value = String.format(Locale.US, "%.1f", n / Math.pow(1000, exp));
        if (value.endsWith(".0")) {
            value = value.substring(0, value.length() - 2);
        }
        return value + "KMBT".charAt(exp - 1);
    }

    public static String formatViews(Integer count) {
        return formatCount(count);
    }

    /** The size in bytes of a directory with everything in it; 0 for a missing directory. */
    public static long getFolderSize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    /** The uri the player loads a subtitle from: the link itself, the player fetches remote links. */
    public static Uri resolveUri(Context context, Uri uri) {
        return uri;
    }

    public static Uri getSize(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    /** A random notification id, so that notifications pile up instead of replacing each other. */
    public static int randomId() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    /** The prefix of an episode label: "S0" before a one-character season, so season 1 reads "S01" and 12 "S12". */
    public static String seasonPrefix(Object season) {
        return String.valueOf(season).length() < 2 ? "S0" : "S";
    }

    /** Opens a player's store page; where no app on the device opens it, says that there is no video player. */
    public static void openStorePage(Context context, Intent storePage) {
        try {
            context.startActivity(storePage);
        } catch (ActivityNotFoundException noStore) {
            showToast(context, context.getString(R.string.no_video_player));
        }
    }

    /** A served rating as a number; a missing or non-numeric one counts as 0. */
    public static float parseRating(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    /** Observes the data while the dialog shows: the observer is removed when the dialog is dismissed. */
    public static <T> void observeWhileShowing(Dialog dialog, LiveData<T> liveData, LifecycleOwner owner,
                                               Observer<? super T> observer) {
        liveData.observe(owner, observer);
        dialog.setOnDismissListener(d -> liveData.removeObserver(observer));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Loads an image from a url (or a local path) into the view, cropped to fill it. */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).centerCrop().into(view);
    }

    public static void loadPoster(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    /** Loads an avatar into the view as a circle. */
    public static void loadCircleImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).circleCrop().into(view);
    }

    /** Shows the app's own icon as the logo (about dialog, downloads header). */
    public static void loadLogo(Context context, ImageView view) {
        Glide.with(context).load(context.getApplicationInfo().icon).into(view);
    }

    public static void loadAppLogo(Context context, ImageView view) {
        loadLogo(context, view);
    }

    /** This device's id; downloads and resume points are stamped with it. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The preferences that the session stores (settings, token, user) and the picked profile live in: the graph
     * hands these to PlayerSettings, AdManager and AdConfigProvider.
     */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The id of the profile picked on the profiles screen; 0 when none is. */
    public static Integer getProfileId(Context context) {
        return new AdConfigProvider(getPreferences(context)).getCurrentProfile().getId();
    }

    /** The logged-in user's id, which the user's downloads carry; 0 (no user) when logged out. */
    public static Integer getUserId(Context context) {
        return getUserKey(new AdConfigProvider(getPreferences(context)));
    }

    public static Integer getCurrentUserId(Context context) {
        return getUserId(context);
    }

    /** The key that the user's resume points and downloads carry: the user's id; 0 (no user) when logged out. */
    public static Integer getUserKey(AdConfigProvider auth) {
        Integer id = auth.getUser().getId();
        return id == null ? 0 : id;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Makes the toolbar the activity's action bar, without a title (the layouts show their own). */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        setupToolbar(activity, toolbar);
    }

    public static void setupShare(AppCompatActivity activity, Toolbar toolbar, View title) {
        setupToolbar(activity, toolbar);
    }

    /** Keeps an app bar below a status bar that the window draws under: its top padding becomes the bar's height. */
    public static void setupAppBar(Activity activity, View appBar) {
        if ((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) {
            return;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        appBar.setPadding(appBar.getPaddingLeft(), height, appBar.getPaddingRight(), appBar.getPaddingBottom());
    }

    /** Lets the layout draw under a transparent status bar. */
    public static void setupStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(0);
    }

    /** With translucent, the status bar is made see-through; the flags are added to the window. */
    public static void setupStatusBar(Activity activity, boolean translucent, int flags) {
        if (translucent) {
            setupStatusBar(activity);
        }
        if (flags != 0) {
            activity.getWindow().addFlags(flags);
        }
    }

    public static void setStatusBar(Activity activity, boolean translucent, int flags) {
        setupStatusBar(activity, translucent, flags);
    }

    /** A transparent navigation bar that the layout draws under. */
    public static void setupNavigationBar(Activity activity) {
        activity.getWindow().setNavigationBarColor(0);
    }

    /** Full screen: status bar and navigation bar hidden, shown again by a swipe from the edge. */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMillis) {
        View decor = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | (immersive ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0);
        decor.postDelayed(() -> decor.setSystemUiVisibility(flags), delayMillis);
    }

    public static void toggleSystemUi(Activity activity, boolean immersive, int delayMillis) {
        hideSystemUi(activity, immersive, delayMillis);
    }

    public static void configureWindow(Activity activity, boolean immersive, int delayMillis) {
        hideSystemUi(activity, immersive, delayMillis);
    }

    /** The app theme the settings choose: 1 is the dark theme, any other value the light one. */
    public static void applyTheme(int appTheme, AppCompatActivity activity) {
        activity.getDelegate().setLocalNightMode(appTheme == 1
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Shows the Unity interstitial that has just loaded, on every interval-th load (every load when interval is 1 or
     * less) and at most count times while the app runs (no limit when count is 0 or less).
     */
    public static void showUnityAd(Activity activity, int count, int interval, PlayerSettings settings) {
        unityLoads++;
        if (unityLoads % Math.max(1, interval) == 0 && (count <= 0 || unityShows < count)) {
            unityShows++;
            UnityAds.show(activity, settings.getSettings().getUnityInterstitialPlacementId(), null);
        }
    }

    /**
     * Starts the ad SDK of a details screen for a user who sees ads: Appodeal (interstitial and rewarded) with the
     * configured app key; the other networks load per ad. The details binders call it under these names.
     */
    public static void setupAds(PlayerSettings settings, AppCompatActivity activity, AdConfigProvider user) {
        String appKey = settings.getSettings().getAppodealAppKey();
        if (appKey != null && !appKey.isEmpty()) {
            com.appodeal.ads.Appodeal.initialize(activity, appKey, com.appodeal.ads.Appodeal.INTERSTITIAL
                    | com.appodeal.ads.Appodeal.REWARDED_VIDEO);
        }
    }

    public static void initAds(PlayerSettings settings, AppCompatActivity activity, AdConfigProvider user) {
        setupAds(settings, activity, user);
    }

    /** The same for a screen that holds the ad session (config.AdManager) instead of the user. */
    public static void initAds(PlayerSettings settings, AppCompatActivity activity, config.AdManager ads) {
        setupAds(settings, activity, null);
    }

    /** Shows the network's banner (Appodeal type 4) at the bottom of a details screen, when one has loaded. */
    public static void setupBanner(PlayerSettings settings, AppCompatActivity activity, Object top, Object binding,
            Object bottom, Object extra) {
        com.appodeal.ads.Appodeal.show(activity, 4);
    }

    public static void showBanners(PlayerSettings settings, AppCompatActivity activity, Object top, Object bottom,
            Object extra, Object binding) {
        setupBanner(settings, activity, top, binding, bottom, extra);
    }

    public static void showBannerAds(PlayerSettings settings, AppCompatActivity activity, Object top, Object bottom,
            Object binding, Object extra) {
        setupBanner(settings, activity, top, binding, bottom, extra);
    }

    /** Keeps the screen on and the window in full screen (web and trailer players). */
    public static void prepareWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Lets the layout draw behind the system bars (settings screen). */
    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setupFullscreen(Activity activity) {
        hideStatusBar(activity);
    }

    /**
     * Hands a stream to the video player app the user picks (VLC, MX Player, Web Video Caster ...), with its title,
     * poster and the app's User-Agent as request header. A row of the players sheets (dialog_bottom_stream: vlc,
     * mxPlayer, webCast) calls an opener below that names the row's app; these come here, so the system's choice
     * decides: the external player of the player-mode setting (a search row's link: playStream of a movie), and the
     * openers that no built player row calls (a link list's pick, a download row's play, a start after a rewarded ad).
     */
    static void openInPlayer(Context context, String url, String title, String poster, PlayerSettings settings) {
        openInPlayer(context, null, url, title, poster, settings, null);
    }

    /**
     * The same with one player app (package; when it is missing, its store page opens instead) and the stream's
     * Referer header when it has one. The User-Agent and Referer that the stream's picker set in AppConfig go with it
     * (else the settings' User-Agent); the start takes them from there, as the app's player does, so no later start
     * finds them.
     */
    static void openInPlayer(Context context, String app, String url, String title, String poster,
            PlayerSettings settings, String referer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(app);
        intent.putExtra("title", title);
        Bundle headers = androidx.appcompat.widget.d_2.e(intent, "poster", poster);
        String agent = AppConfig.userAgent;
        String own = AppConfig.referer != null && !AppConfig.referer.isEmpty() ? AppConfig.referer : AppConfig.header;
        AppConfig.clearHeaders();
        if (referer == null && own != null && !own.isEmpty()) {
            referer = own;
        }
        if (agent != null && !agent.isEmpty()) {
            headers.putString("User-Agent", agent);
        } else if (settings != null) {
            androidx.lifecycle.q_2.e(settings, headers, "User-Agent");
        }
        if (referer != null) {
            headers.putString("Referer", referer);
        }
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            if (app == null) {
                showToast(context, context.getString(R.string.no_video_player));
            } else {
                try {
                    start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
                } catch (ActivityNotFoundException noStore) {
                    showToast(context, context.getString(R.string.no_video_player));
                }
            }
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens a stream that a page needs its Referer for. */
    public static void openStream(Context context, String title, String url, String referer) {
        openInPlayer(context, null, url, title, null, null, referer);
    }

    private static String titleOf(Media media) {
        return media instanceof Movie ? ((Movie) media).getTitle() : null;
    }

    /** Sends the movie's stream to Web Video Caster, which casts it. */
    public static void startWebCaster(Context context, Movie movie, PlayerSettings settings, String url) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    /** Plays the movie's stream in VLC. */
    public static void openWithVlc(Context context, String url, Movie movie, StreamInfo stream) {
        openInPlayer(context, "org.videolan.vlc", url, movie.getTitle(), movie.getPosterPath(), null, null);
    }

    /** Plays the movie's stream in MX Player, with the settings' User-Agent. */
    public static void openWithMx(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, movie.getTitle(), movie.getPosterPath(), settings, null);
    }

    public static void handleLinkAction(Context context, String url, Movie movie, StreamInfo stream) {
        openInPlayer(context, url, movie.getTitle(), movie.getPosterPath(), null);
    }

    public static void launchEpisode(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void launchEpisodePlayer(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, url, episode.getName(), episode.getStillPath(), settings);
    }

    public static void launchEpisodeUrl(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void launchMedia(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, item.getEpisodeName(), item.getStillPath(), settings,
                null);
    }

    public static void launchMedia(Context context, Movie movie, PlayerSettings settings, String url) {
        openInPlayer(context, url, movie.getTitle(), movie.getPosterPath(), settings);
    }

    public static void launchMediaItemPlayer(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, item.getEpisodeName(), item.getStillPath(),
                settings, null);
    }

    public static void launchMediaUrl(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, url, item.getEpisodeName(), item.getStillPath(), settings);
    }

    public static void openCastPlayer(Context context, Movie movie, PlayerSettings settings, String url) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    public static void openCastStream(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void openEpisode(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void openEpisodeExternal(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void openEpisodeLink(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    /** An episode sheet's Web Video Caster row: the episode's stream in Web Video Caster. */
    public static void openEpisodeStream(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void openExternal(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void openExternalStream(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "org.videolan.vlc", url, episode.getName(), episode.getStillPath(), settings, null);
    }

    public static void openLink(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void openMedia(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "org.videolan.vlc", url, item.getEpisodeName(), item.getStillPath(), settings, null);
    }

    public static void openMediaItemExternal(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "org.videolan.vlc", url, item.getEpisodeName(), item.getStillPath(), settings, null);
    }

    public static void openMediaPlayer(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, url, item.getEpisodeName(), item.getStillPath(), settings);
    }

    public static void openMediaStream(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, item.getEpisodeName(), item.getStillPath(),
                settings, null);
    }

    public static void openMovie(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    public static void openMovieLink(Context context, String url, Movie movie, MediaLink link) {
        openInPlayer(context, "org.videolan.vlc", url, movie.getTitle(), movie.getPosterPath(), null, null);
    }

    public static void openMovieStream(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    public static void openPlayer(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void openPlayer(Context context, String url, Movie movie, StreamInfo stream) {
        openInPlayer(context, url, movie.getTitle(), movie.getPosterPath(), null);
    }

    public static void openPlayerWithSettings(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, url, movie.getTitle(), movie.getPosterPath(), settings);
    }

    public static void openStream(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "org.videolan.vlc", url, episode.getName(), episode.getStillPath(), settings, null);
    }

    public static void openStream(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, item.getEpisodeName(), item.getStillPath(),
                settings, null);
    }

    public static void openStream(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    public static void openWithStreamInfo(Context context, String url, Movie movie, StreamInfo stream) {
        openInPlayer(context, "org.videolan.vlc", url, movie.getTitle(), movie.getPosterPath(), null, null);
    }

    public static void playDownload(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    public static void playEpisode(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void playEpisode(PlayerSettings settings, String url, Episode episode, Context context) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void playEpisodeLink(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void playEpisodeSource(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void playEpisodeStream(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void playEpisodeUrl(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void playExtractedStream(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, item.getEpisodeName(), item.getStillPath(), settings,
                null);
    }

    public static void playFetched(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, url, movie.getTitle(), movie.getPosterPath(), settings);
    }

    public static void playLatestEpisode(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, item.getEpisodeName(), item.getStillPath(),
                settings, null);
    }

    public static void playLibraryEpisode(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "org.videolan.vlc", url, episode.getName(), episode.getStillPath(), settings, null);
    }

    public static void playLibraryStream(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void playLink(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "org.videolan.vlc", url, item.getEpisodeName(), item.getStillPath(), settings, null);
    }

    public static void playLinkDirect(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, movie.getTitle(), movie.getPosterPath(), settings, null);
    }

    public static void playLinkInPlayer(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    public static void playMedia(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, url, item.getEpisodeName(), item.getStillPath(), settings);
    }

    public static void playMediaItem(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, item.getEpisodeName(), item.getStillPath(), settings,
                null);
    }

    public static void playMediaLink(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        playMediaItem(context, url, item, settings);
    }

    public static void playMediaUrl(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, item.getEpisodeName(), item.getStillPath(),
                settings, null);
    }

    public static void playMovie(Context context, String url, Media media, PlayerSettings settings) {
        openInPlayer(context, url, titleOf(media), media.getPosterPath(), settings);
    }

    /** The players sheets' MX Player row: the stream in MX Player. */
    public static void playMovie(Context context, Media media, PlayerSettings settings, String url) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, titleOf(media), media.getPosterPath(), settings, null);
    }

    public static void playMovie(Context context, String url, Movie movie, StreamInfo stream) {
        openInPlayer(context, "org.videolan.vlc", url, movie.getTitle(), movie.getPosterPath(), null, null);
    }

    public static void playMovieLink(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    public static void playMovieStream(Context context, Movie movie, PlayerSettings settings, String url) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    public static void playStreaming(Context context, String url, Movie movie, StreamInfo stream) {
        openInPlayer(context, "org.videolan.vlc", url, movie.getTitle(), movie.getPosterPath(), null, null);
    }

    public static void playStream(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, item.getEpisodeName(), item.getStillPath(), settings,
                null);
    }

    public static void playStream(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, url, movie.getTitle(), movie.getPosterPath(), settings);
    }

    /** A picked stream link of an episode's link list (episodelist.EpisodeListAdapter): the external player. */
    public static void playStream(Context context, String url, SharedPreferences prefs, PlayerSettings settings,
            String title, boolean download) {
        openInPlayer(context, url, title, null, settings);
    }

    /** The same after the list's rewarded ad (RewardedAdClickListener2 2). */
    public static void loadEpisodeSource(Context context, String url, List<?> sources, PlayerSettings settings,
            String title, boolean download) {
        openInPlayer(context, url, title, null, settings);
    }

    /** An anime episode's link from its download sheet (PlaybackClickListener 1): downloaded, else the external player. */
    public static void handleEpisodeLink(Context context, String url, PlayerSettings settings, EpisodeRepository repository,
            Episode episode, boolean download) {
        if (download) {
            addDownload(context, url, episode);
        } else {
            openInPlayer(context, url, episode.getName(), episode.getStillPath(), settings);
        }
    }

    /** A live channel's link after its rewarded ad (RewardedAdClickListener2 4): the external player. */
    public static void openStreaming(Context context, String url, SharedPreferences prefs, PlayerSettings settings) {
        openInPlayer(context, url, null, null, settings);
    }

    public static void playVideo(Context context, Movie movie, PlayerSettings settings, String url) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    public static void sendEpisodeUrl(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "org.videolan.vlc", url, episode.getName(), episode.getStillPath(), settings, null);
    }

    public static void sendMediaUrl(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, item.getEpisodeName(), item.getStillPath(), settings,
                null);
    }

    public static void startAlternateStream(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void startEpisode(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void startEpisodeFromDetails(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, url, item.getEpisodeName(), item.getStillPath(), settings);
    }

    public static void startEpisodeFromList(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "org.videolan.vlc", url, item.getEpisodeName(), item.getStillPath(), settings, null);
    }

    public static void startEpisodeStream(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    public static void startEpisodeStreamFromDetails(Context context, String url, Movie movie, PlayerSettings settings) {
        openInPlayer(context, url, movie.getTitle(), movie.getPosterPath(), settings);
    }

    public static void startMedia(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, item.getEpisodeName(), item.getStillPath(),
                settings, null);
    }

    public static void startMovieStream(Context context, Movie movie, PlayerSettings settings, String url) {
        openInPlayer(context, "org.videolan.vlc", url, movie.getTitle(), movie.getPosterPath(), settings, null);
    }

    public static void startMovieStream(Context context, String url, Movie movie, StreamInfo stream) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, movie.getTitle(), movie.getPosterPath(), null, null);
    }

    public static void startStream(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void streamEpisode(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "org.videolan.vlc", url, episode.getName(), episode.getStillPath(), settings, null);
    }

    public static void streamMediaItem(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, url, item.getEpisodeName(), item.getStillPath(), settings);
    }

    public static void streamMovie(Context context, Movie movie, PlayerSettings settings, String url) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, movie.getTitle(), movie.getPosterPath(), settings,
                null);
    }

    // The player-choice dialogs bind these names to their player buttons as well.
    public static void castEpisode(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    public static void castEpisode(PlayerSettings settings, String url, Episode episode, Context context) {
        openInPlayer(context, "org.videolan.vlc", url, episode.getName(), episode.getStillPath(), settings, null);
    }

    public static void castMediaItem(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        openInPlayer(context, "com.instantbits.cast.webvideo", url, item.getEpisodeName(), item.getStillPath(),
                settings, null);
    }

    /**
     * The MX Player row of a players' sheet (EpisodeQualityCallback, QualitySelectCallback, CastFormatLoadCallback and
     * the library's sheet): the episode's picked stream in MX Player, as the sheets' other MX rows open it.
     */
    public static void downloadEpisode(Context context, String url, Episode episode, PlayerSettings settings) {
        openInPlayer(context, "com.mxtech.videoplayer.ad", url, episode.getName(), episode.getStillPath(), settings,
                null);
    }

    /** Queues the episode's link with the app's download manager (its add-download dialog). */
    public static void addDownload(Context context, String url, Episode episode) {
        com.selsania.ui.downloadmanager.ui.adddownload.AddDownloadDialog.show(context, url, episode.getName(),
                episode.getStillPath(), episode.getId(), "episode", AppConfig.userAgent, AppConfig.referer);
    }

    /** The same for an episode of a series (the movie is the series; the flag is not read). */
    public static void downloadEpisode(Context context, String url, Movie series, PlayerSettings settings, Episode episode,
                                       boolean fromSeries) {
        addDownload(context, url, episode);
    }

    /** Opens an episode of the series at url in the external player the user picks. */
    public static void openEpisodeUrl(Context context, String url, Movie series, PlayerSettings settings, Episode episode,
                                      boolean fromSeries) {
        openEpisode(context, url, episode, settings);
    }

    /** The same (an anime's episode link picked in its dialog). */
    public static void handleEpisodeUrl(Context context, String url, Movie series, PlayerSettings settings, Episode episode,
                                        boolean fromSeries) {
        openEpisodeUrl(context, url, series, settings, episode, fromSeries);
    }

    /** The episode row's stream to the Cast / web-cast player (castMediaItem). */
    public static void startCast(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        castMediaItem(context, url, item, settings);
    }

    /** An episode row's stream in the external player (playMediaItem). */
    public static void openEpisodeStream(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        playMediaItem(context, url, item, settings);
    }

    public static void downloadMedia(Context context, String url, MediaItem2 item, PlayerSettings settings) {
        com.selsania.ui.downloadmanager.ui.adddownload.AddDownloadDialog.show(context, url, item.getEpisodeName(),
                item.getStillPath(), item.getId(), "episode", AppConfig.userAgent, AppConfig.referer);
    }

    // The app's own player (com.selsania.ui.player.activities.EasyPlexMainPlayer): it is started with the request under
    // "easyplex_media_key" and the title under "movie"; headers and subtitle come from AppConfig (set by the pickers).

    /** Plays a channel's (or title's) stream in the app's player, the stream's name shown as its server. */
    public static void startPlayback(Context context, Movie media, String link, String title, StreamInfo stream) {
        startPlayer(context, media, PlaybackParams.create(media.getId(), null, title, "streaming", media.getTitle(), link,
                media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                stream.getHls(), media.getImdbExternalId(), null, 0, 0, null, null, media.getVoteAverage(), null, null, 0));
    }

    public static void startPlaybackWithoutTitle(Context context, Movie media, String link, StreamInfo stream) {
        startPlayback(context, media, link, null, stream);
    }

    /** Plays the stream a search result's source dialog resolved. */
    public static void playFromStream(Context context, Movie media, String url, int position, StreamInfo stream) {
        startPlayback(context, media, url, stream.getServer(), stream);
    }

    /**
     * Plays a trailer: a YouTube one (trailer type "youtube", or an id rather than a link) in the YouTube player, any
     * other in the app's player (as a "trailer", which keeps no watch position).
     */
    /** What a Cast receiver is handed for a buffered stream: its title, subtitle and image (when there is one). */
    public static com.google.android.gms.cast.MediaInfo castMediaInfo(String url, String title, String subtitle, String image) {
        com.google.android.gms.cast.MediaMetadata metadata =
                new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, title);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, subtitle);
        if (image != null) {
            metadata.addImage(new com.google.android.gms.common.images.WebImage(Uri.parse(image)));
        }
        return new com.google.android.gms.cast.MediaInfo.Builder(url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
    }

    public static void playTrailer(Context context, String trailerUrl, String title, String imdbId, PlayerSettings settings,
                                   String trailerType) {
        if (trailerUrl == null || trailerUrl.isEmpty()) {
            showToast(context, context.getString(R.string.trailer_not_found));
        } else if ("youtube".equalsIgnoreCase(trailerType) || !trailerUrl.contains("://")) {
            context.startActivity(new Intent(context, YoutubePlayer.class).putExtra("link", trailerUrl));
        } else {
            startPlayer(context, null, PlaybackParams.create(imdbId, null, null, "trailer", title, trailerUrl, null, null,
                    null, null, null, null, null, null, null, null, 0, 0, imdbId, null, 0, 0, null, null, 0f, null, null, 0));
        }
    }

    /** An upcoming title's trailer. */
    public static void openUpcomingItem(Context context, String trailerUrl, String title, String poster,
                                        PlayerSettings settings, String link) {
        playTrailer(context, trailerUrl, title, null, settings, null);
    }

    /** The details screens' trailer button (movie, anime, series). */
    public static void openDetails(Context context, Movie media, Object ads, String type) {
        playTrailer(context, media.getTrailerUrl(), media.getTitle(), media.getImdbExternalId(), null, media.getTrailerType());
    }

    public static void handleMediaClick(Context context, Movie media, PlayerSettings settings, String type) {
        playTrailer(context, media.getTrailerUrl(), media.getTitle(), media.getImdbExternalId(), settings, media.getTrailerType());
    }

    public static void handleMediaAction(Context context, Movie media, PlayerSettings settings, String type) {
        handleMediaClick(context, media, settings, type);
    }

    /** The app's player screen. */
    public static final String PLAYER = "com.selsania.ui.player.activities.EasyPlexMainPlayer";

    private static void startPlayer(Context context, Movie media, PlaybackParams params) {
        Intent intent = new Intent().setClassName(context, PLAYER);
        intent.putExtra("easyplex_media_key", params);
        if (media != null) {
            intent.putExtra("movie", media);
        }
        context.startActivity(intent);
    }
}
