package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsania.EasyPlexApp;
import com.selsania.R;
import com.selsania.di.AppComponent;

import java.util.List;

import app.ui.adapters.ActionClickListener;
import model.Movie;
import repository.AnimeRepositoryBridge;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;
import com.selsania.ui.settings.SettingsActivity;
import java.util.ArrayList;
import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import playback.PlaybackParams;
import seasons.Season;
import streams.StreamInfo;
import streams.StreamOption;
import ug.AppConfig;
import ug.AppUtils;
import ug.DialogHelper;

/**
 * The search screen's list of titles (its results and its suggestions): poster, title and type per row. A tap opens
 * the title's details through ActionClickListener kind 10. The fragment makes it with no arguments, so it takes its
 * repositories from the app's graph when its first row is made.
 */
public final class LibraryPresenter extends RecyclerView.Adapter<LibraryPresenter.LibraryHolder> {

    public Context context;
    public EpisodeRepository repository;
    public AnimeRepositoryBridge animeRepository;
    public PlayerSettings authManager;
    public PlayerSettings settings;
    public List<Movie> items;
    // The play and cast members (stream choice, job 7).
    public PlayerSettings playerSettings;
    public PlayerSettings settingsProvider;
    public PlayerSettings settingsManager;
    public QualityFetcher qualityFetcher;
    public MaxRewardedAd rewardedAdLoader;

    /** Shows the given titles; the list is kept, not copied, so the screen can empty it. */
    public void setItems(List<Movie> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public LibraryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
            AppComponent component = EasyPlexApp.INSTANCE.component;
            repository = component.episodeRepository();
            animeRepository = component.animeRepository();
            authManager = component.playerSettings();
            settings = component.playerSettings();
            playerSettings = settingsProvider = settings;
            settingsManager = settings;
        }
        return new LibraryHolder(this, LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(LibraryHolder holder, int position) {
        Movie movie = items.get(position);
        holder.title.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
        holder.type.setText(movie.getType());
        Glide.with(context).load(movie.getPosterPath()).centerCrop().into(holder.image);
        holder.itemView.setOnClickListener(new ActionClickListener(10, holder, movie));
    }

    /** One row of the list. */
    public static final class LibraryHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static int initMarker;
        public static final int requestCode = 0;
        public static int counter;
        public static int defaultFlags;
        public final LibraryPresenter presenter;
        public final LibraryPresenter this$0;
        public final LibraryPresenter owner;
        public final LibraryPresenter outer;
        public final ImageView image;
        public final TextView title;
        public final TextView type;

        public LibraryPresenter getAdapter() {
            return presenter;
        }

        public LibraryHolder(LibraryPresenter presenter, View itemView) {
            super(itemView);
            this.presenter = presenter;
            this.this$0 = presenter;
            this.owner = presenter;
            this.outer = presenter;
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            type = itemView.findViewById(R.id.type);
        }

        // ---- Play and cast members (stream choice, job 7) ----

        /** Plays the movie: its server list (server dialog setting) or its first video. */
        public void playMovie(Movie movie) {
            List<MediaLink> videos = movie.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamDialog(presenter.context);
            } else if (presenter.settings.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
                }
                androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(presenter.context,
                        R.style.MyAlertDialogTheme);
                builder.l(R.string.select_qualities);
                builder.a.m = true;
                builder.c(servers, (dialog, which) -> playStream(movie, which, videos.get(which)));
                builder.m();
            } else {
                playStream(movie, 0, videos.get(0));
            }
        }

        /** Plays a video of the movie: embedded page, host link (qualities), Cast receiver, player sheet or the app's player. */
        public void playStream(Movie movie, int index, StreamInfo video) {
            CastSession session = android.support.v4.media.c_2.c(presenter.context);
            if (video.getEmbed() == 1) {
                openEmbed(video.getLink());
            } else if (video.getSupportedHosts() == 1) {
                resolveStream(movie, index, video);
            } else if (session != null && session.isConnected()) {
                castStream(movie, video.getLink());
            } else if (presenter.settings.getSettings().getPlayerMode() == 1) {
                showPlayerChoice(movie, index, video);
            } else {
                playStream(movie, video.getLink(), video.getLink());
            }
        }

        /** Resolves the video's host link into its qualities (StreamFragmentFetcher decides). */
        public void resolveStream(Movie movie, int index, StreamInfo video) {
            presenter.qualityFetcher = new QualityFetcher(presenter.context);
            presenter.qualityFetcher.listener = new StreamFragmentFetcher(this, movie, video, index);
            presenter.qualityFetcher.fetch(video.getLink());
        }

        /** The player sheet (the app's player, VLC, MX Player, Web Video Caster) for a video of the movie. */
        public void showPlayerChoice(Movie movie, int index, StreamInfo video) {
            ArrayList<StreamOption> options = new ArrayList<>();
            StreamOption option = new extractor.StreamLink();
            option.url = option.link = video.getLink();
            option.label = option.quality = option.streamName = video.getServer();
            options.add(option);
            new StreamSelectListener(new StreamFragmentFetcher(this, movie, video, index), movie, options, video, index)
                    .onClick(null, 0);
        }

        /** Starts the app's player on url of the movie (title: the text the picker shows; no video's headers apply). */
        public void openStream(Movie movie, String url, String title) {
            playStream(movie, url, title);
        }

        /** The same as playStream(movie, url, link). */
        public void startStream(Movie movie, String url, String link) {
            playStream(movie, url, link);
        }

        /** Starts the app's player on url of the movie; link is the video's own link (its headers apply). */
        public void playStream(Movie movie, String url, String link) {
            StreamInfo video = null;
            for (MediaLink candidate : movie.<MediaLink>getVideos()) {
                if (candidate.getLink() != null && candidate.getLink().equals(link)) {
                    video = candidate;
                }
            }
            if (video != null && video.getHeader() != null && !video.getHeader().isEmpty()) {
                AppConfig.header = video.getHeader();
            }
            if (video != null && video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
                AppConfig.userAgent = video.getUserAgent();
            }
            Intent intent = new Intent(presenter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackParams.create(movie.getId(), null,
                    video != null ? video.getServer() : null, "0", movie.getTitle(), url, movie.getBackdropPath(), null,
                    null, null, null, null, null, null, null, null, movie.getPremium(), video != null ? video.getHls() : 0,
                    movie.getTmdbId(), movie.getPosterPath(), movie.getVoteCount(), movie.getViews(), movie.getGenre(),
                    null, movie.getVoteAverage(), video != null ? video.getDrmUuidKey() : null,
                    video != null ? video.getDrmLicenceUri() : null, video != null ? video.getDrm() : 0));
            intent.putExtra("movie", movie);
            presenter.context.startActivity(intent);
        }

        public void playLocally(Movie movie, String url, String provider) {
            playStream(movie, url, url);
        }

        public void playWithTitle(Movie movie, String url, String title) {
            playStream(movie, url, url);
        }

        /** A picked server of the row's option menu (app.listeners.ServerChoiceClickListener 7): the app's player. */
        public void handleServer(Movie movie, String url, String title) {
            playWithTitle(movie, url, title);
        }

        /** Starts the app's player on a bare link, with no title details. */
        public void playLinkDirect(String url) {
            Intent intent = new Intent(presenter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackParams.create(null, null, null, "0", null, url, null, null,
                    null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0f, null,
                    null, 0));
            presenter.context.startActivity(intent);
        }

        /** Plays a link of the first episode of the title's first season in the app's player. */
        public void handleEpisodeLink(Movie movie, String url, String title) {
            Episode episode = ((Season) movie.getSeasons().get(0)).getEpisodes().get(0);
            Intent intent = new Intent(presenter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackParams.create(String.valueOf(episode.getId()), null, null,
                    "anime".equals(movie.getType()) ? "anime" : "1", title, url, movie.getPosterPath(), null,
                    episode.getEpisodeNumber(), null, movie.getTmdbId(), String.valueOf(episode.getId()), episode.getName(),
                    null, 0, movie.getId(), null, 0, null, episode.getStillPath(), 0, 0, movie.getTitle(), movie.getTitle(),
                    movie.getVoteAverage(), null, movie.getGenre(), null));
            intent.putExtra("movie", movie);
            presenter.context.startActivity(intent);
        }

        public static void handleLink(LibraryHolder holder, Movie movie, String url, String title) {
            holder.handleEpisodeLink(movie, url, title);
        }

        /** Opens an embedded page (type 1 links) in the embed screen. */
        public void openEmbed(String url) {
            Intent intent = new Intent(presenter.context, EmbedActivity.class);
            intent.putExtra("link", url);
            presenter.context.startActivity(intent);
        }

        /** Hands url to the video player app the user picks. */
        public void openExternalPlayer(Movie movie, String url, String title) {
            AppUtils.playStream(presenter.context, url, movie, presenter.settings);
        }

        /** Offers url to the connected Cast receiver: play now, next, or add to its queue (z_2 kind 3). */
        public void castStream(Movie movie, String url) {
            CastSession session = android.support.v4.media.c_2.c(presenter.context);
            if (session == null || session.getRemoteMediaClient() == null) {
                playStream(movie, url, url);
                return;
            }
            MediaInfo mediaInfo = AppUtils.castMediaInfo(url, movie.getTitle(), movie.getOverview(), movie.getPosterPath());
            androidx.appcompat.widget.o0_2 popup = new androidx.appcompat.widget.o0_2(presenter.context, itemView);
            popup.a().inflate(R.menu.popup_add_to_queue, popup.b);
            popup.e = new com.applovin.exoplayer2.callbacks.z_2(3, presenter.context, mediaInfo,
                    session.getRemoteMediaClient());
            popup.b();
        }

        public void castToDevice(Movie movie, String url) {
            castStream(movie, url);
        }

        public void castToSession(Movie movie, String url) {
            castStream(movie, url);
        }

        public void castPlay(Movie movie, String url) {
            castTo(movie, url);
        }

        /** The movie's stream picked in a list: the player choice for it (player mode 1). */
        public void playWithDialog(String title, Movie movie, MediaLink stream, String url) {
            showPlayerChoice(movie, movie.getStreams().indexOf(stream), stream);
        }

        /** The same, with the movie's media key as the link (DialogOptionClickListener 3). */
        public void playLinkAlt(Movie movie, String url, String key) {
            playStream(movie, url, key);
        }

        /** The same as playStream(movie, url, link). */
        public void playLink(Movie movie, String url, String link) {
            playStream(movie, url, link);
        }

        public void castPlayLink(Movie movie, String url) {
            castStream(movie, url);
        }

        public void castTo(Movie movie, String url) {
            castStream(movie, url);
        }

        /** The same, from a stream dialog that hands the movie's link (DialogClickListener3 6). */
        public void showSubscribeDialog(Movie movie, String url, String link) {
            showSubscribeDialog(movie, url, (StreamInfo) null);
        }

        /** The watch-to-unlock dialog: the rewarded ad plays the title ("0"), going pro opens the settings. */
        public void showSubscribeDialog(Movie movie, String url, StreamInfo link) {
            Dialog dialog = new Dialog(presenter.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                if (presenter.rewardedAdLoader == null) {
                    presenter.rewardedAdLoader = MaxRewardedAd.getInstance(
                            presenter.settings.getSettings().getApplovinRewardUnitid(), (Activity) presenter.context);
                }
                presenter.rewardedAdLoader.setListener(new RewardedAdListener(movie, this, "0"));
                presenter.rewardedAdLoader.loadAd();
                if (presenter.rewardedAdLoader.isReady()) {
                    presenter.rewardedAdLoader.showAd();
                }
                dialog.dismiss();
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                presenter.context.startActivity(new Intent(presenter.context, SettingsActivity.class));
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** A free title unlocked by a rewarded ad plays. */
        public void unlockFree(Movie movie) {
            playMovie(movie);
        }

        /** A premium title unlocked by a rewarded ad plays. */
        public void unlockPremium(Movie movie) {
            playMovie(movie);
        }

        /** A download unlocked by a rewarded ad is queued with the system's download manager (its first download link). */
        public void unlockDownload(Movie movie) {
            List<MediaLink> links = movie.getDownloads();
            if (links == null || links.isEmpty()) {
                links = movie.getVideos();
            }
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamDialog(presenter.context);
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(links.get(0).getLink()));
            request.setTitle(movie.getTitle());
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) presenter.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }

        /** Receives the qualities of a movie video's host link: a picker when there are several, else the first plays. */
        public static class StreamFragmentFetcher implements QualityFetcher.QualityListener {
            public final LibraryHolder holder;
            public final LibraryHolder outer;
            public final LibraryHolder this$1;
            public final LibraryHolder val$b;
            public final Movie movie;
            public final StreamInfo stream;
            public final int index;

            public LibraryHolder getLibraryHolder() {
                return holder;
            }

            public StreamFragmentFetcher(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                this.holder = this.outer = this.this$1 = this.val$b = holder;
                this.movie = movie;
                this.stream = stream;
                this.index = index;
            }

            @Override
            public void onError() {
                Toast.makeText(holder.presenter.context, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
                StreamSelectListener pick = new StreamSelectListener(this, movie, options, stream, index);
                if (several) {
                    CharSequence[] labels = new CharSequence[options.size()];
                    for (int i = 0; i < options.size(); i++) {
                        labels[i] = options.get(i).label;
                    }
                    androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(holder.presenter.context,
                            R.style.MyAlertDialogTheme);
                    builder.l(R.string.select_qualities);
                    builder.a.m = true;
                    builder.c(labels, pick);
                    builder.m();
                } else {
                    pick.onClick(null, 0);
                }
            }
        }

        /** Receives the qualities of an episode link of the title: a picker when there are several, else the first plays. */
        public static class PlaybackQualityListener extends StreamFragmentFetcher {
            public PlaybackQualityListener(LibraryHolder holder, Movie movie) {
                super(holder, movie, null, 0);
            }

            @Override
            public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
                if (several) {
                    CharSequence[] labels = new CharSequence[options.size()];
                    for (int i = 0; i < options.size(); i++) {
                        labels[i] = options.get(i).label;
                    }
                    androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(holder.presenter.context,
                            R.style.MyAlertDialogTheme);
                    builder.l(R.string.select_qualities);
                    builder.a.m = true;
                    builder.c(labels, (dialog, which) -> holder.handleEpisodeLink(movie, options.get(which).url, movie.getTitle()));
                    builder.m();
                } else {
                    holder.handleEpisodeLink(movie, options.get(0).url, movie.getTitle());
                }
            }
        }

        /** The quality receivers under the names the player-sheet dispatchers cast them to. */
        /** The row's quality listeners under the names the player-choice buttons cast to (ActionClickListener3 6-8). */
        public static class LibraryPlayCallback extends FetcherB {
            public LibraryPlayCallback(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

        public static class LibraryDownloadCallback extends StreamFragmentFetcher {
            public LibraryDownloadCallback(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

        public static class LibraryStreamCallback extends FetcherE {
            public LibraryStreamCallback(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

        /** The row's option-menu quality listener (DialogOptionClickListener 6 hands it to ActionClickListener3 6). */
        public static class LibraryItemMenuHandler extends LibraryPlayCallback {
            public LibraryItemMenuHandler(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

        /** The row's stream-dialog quality listener (StreamOptionClickListener hands it to ActionClickListener3 7). */
        public static class LibraryItemDialogHandler extends LibraryDownloadCallback {
            public LibraryItemDialogHandler(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

        public static class LibraryHolderCallback extends LibraryStreamCallback {
            public LibraryHolderCallback(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

        public static class StreamingSelectCallback extends StreamFragmentFetcher {
            public StreamingSelectCallback(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

        public static class ItemFetcher extends StreamFragmentFetcher {
            public ItemFetcher(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

        /**
         * Quality listeners of the row's player sheets, as EpisodeActionClickListener 2 and 3 cast them: the option
         * menu's (LibraryItemMenuHandler, via LibraryPlayCallback) and the stream dialog's (LibraryHolderCallback).
         */
        public static class FetcherB extends StreamFragmentFetcher {
            public FetcherB(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

        public static class FetcherE extends StreamFragmentFetcher {
            public FetcherE(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

        public static class WatchlistCallback extends StreamFragmentFetcher {
            public WatchlistCallback(LibraryHolder holder, Movie movie, StreamInfo stream, int index) {
                super(holder, movie, stream, index);
            }
        }

    }
}
