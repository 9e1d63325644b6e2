/*
 * Handles a tap on a row of a stream or server list. kind decides the source and how primary,
 * secondary and tertiary are cast: 0 is an anime episode's links, 2 is the stream list shown
 * inside the player, and any other kind is a library item's stream options. which, the index of
 * the tapped row, selects the link or option. Depending on the branch, the link goes to an embed
 * page, a quality lookup, a connected cast session, a bottom sheet for choosing a player when the
 * player-choice preference is 1, or the built-in EasyPlexMainPlayer. The PlaybackParams it builds
 * are stored on the owning adapter.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;

import app.listeners.ActionClickListener3;
import app.listeners.DialogActionClickListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogDismissListener2;
import app.player.ads.ItemListAdapter;
import app.player.ads.ItemListHolder;
import playback.PlayerController;
import app.search.LibraryPresenter;
import categories.Category;
import episodes.Episode;
import episodes.MediaLink;
import app.model.Genre;
import helpers.EpisodeIds;
import helpers.WindowUtils;
import model.Movie;
import playback.PlaybackParams;
import filelink.api.QualityFetcher;
import streams.StreamOption;
import streams.StreamInfo;

import java.util.ArrayList;
import java.util.Iterator;
import ug.AppUtils;

public final class StreamOptionsDialogListener implements DialogInterface.OnClickListener {
   /**
    * An EpisodesLoader for kind 0, an ItemListHolder for kind 2, and a LibraryHolderCallback for
    * any other kind.
    */
   public final Object primary;
   public final int kind;
   /**
    * A CastSession for kind 0, which may be null; a StreamInfo for kind 2; the StreamOption list
    * otherwise.
    */
   public final Object tertiary;
   /**
    * A Movie for kind 0 and the default kind; the StreamOption list for kind 2.
    */
   public final Object secondary;


   public StreamOptionsDialogListener(int kind, Object primary, Object secondary, Object tertiary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.kind) {
      case 0: {
         EpisodeAdapter.EpisodesLoader loader = (EpisodeAdapter.EpisodesLoader) this.primary;
         Movie movie = (Movie) this.secondary;
         CastSession session = (CastSession) this.tertiary;
         // Only the first category and its first episode are ever used, so an empty categories or
         // episodes list throws IndexOutOfBoundsException before any route is chosen.
         String categoryId = String.valueOf(((Category) movie.getCategories().get(0)).getCategoryId());
         // The episode fields from here down to the genre loop are read up front because the
         // quality callback, the built-in player option and PlaybackParams all need the same
         // values.
         Integer episodeId = EpisodeIds.getEpisodeId((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0));
         String episodeTitle = ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getTitle();
         String episodeNumber = String.valueOf(((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getEpisodeNumber());
         String season = ((Category) movie.getCategories().get(0)).getSeason();
         String seasonName = ((Category) movie.getCategories().get(0)).getSeason();
         String currentEpisode = String.valueOf(((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getEpisodeNumber());
         String thumbnail = ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getThumbnail();
         // The builder is then extended with the episode number text, " : " and the title, so
         // episode 5 titled Pilot ends in "5 : Pilot".
         String label = WindowUtils.newLabelBuilder(AppUtils.seasonPrefix(season), season, "E")
               .append(((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getEpisodeNumberText())
               .append(" : ")
               .append(((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getTitle()).toString();
         String overview = movie.getOverview();
         Integer seasonNumber = ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getSeasonNumber();
         Integer runtime = ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getRuntime();
         // A missing or non-numeric episode rating is treated as 0.
         float rating = AppUtils.parseRating(((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getRating());
         Iterator<Genre> genreIterator = movie.getGenres().iterator();
         // genreName is kept on the adapter rather than locally, so PlaybackParams below reads
         // whatever the loop leaves there; with no genres it keeps its earlier value.
         EpisodeAdapter adapter = loader.outer;

         // the last genre of the list wins
         while (genreIterator.hasNext()) {
            adapter.genreName = genreIterator.next().getName();
         }

         // Link type 1 is checked first, so an embed link opens EmbedActivity with only its URL,
         // whatever its kind or any cast session.
         if (((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getType() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUrl());
            adapter.context.startActivity(intent);
         } else if (((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getKind() == 1) {
            // For link kind 1 the adapter's single fetcher is reused: the listener is set before
            // fetch so the result goes to the right callback. QualityPickerCallback gets every
            // precomputed field so it can carry on with playback once the qualities arrive.
            QualityFetcher fetcher = adapter.qualityFetcher;
            fetcher.listener = new QualityPickerCallback(loader, session, movie, which, label, thumbnail, episodeId, season, currentEpisode, categoryId, episodeTitle, seasonName, episodeNumber, overview, seasonNumber, runtime, rating);
            fetcher.fetch(((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUrl());
         } else if (session != null && session.isConnected()) {
            // With a connected session, the episode is cast instead of played locally, and the
            // player-choice preference is not checked.
            loader.castStream((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0), session, ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUrl(), movie);
         } else if (adapter.settings.getPrefs().getPlayerChoice() == 1) {
            // Player choice 1 shows a bottom sheet offering two external players, web casting and
            // the built-in player. Each option listener gets the loader, movie, which and the
            // dialog.
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                  com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowUtils.applyWindowParams(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the bottom
            // and fills the window.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new PlayerChoiceClickListener(loader, movie, which, dialog, 0));
            mxPlayer.setOnClickListener(new DialogClickListener(loader, movie, which, dialog, 0));
            webCast.setOnClickListener(new DialogActionListener(loader, movie, which, dialog, 0));
            // Only the built-in player option needs the full set of episode fields, because it
            // builds the playback parameters itself.
            easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener4(loader, movie, which, label, thumbnail, episodeId, season, currentEpisode, categoryId, episodeTitle, seasonName, episodeNumber, overview, seasonNumber, runtime, rating, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 5));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else {
            // With any other player choice and no cast session, the built-in player starts. The
            // PlaybackParams are stored on the adapter's playbackParams, the media type is fixed
            // as "anime", and host, size, quality, language and subtitle URL come from the chosen
            // link.
            adapter.playbackParams = PlaybackParams.create(movie.getId(), null,
                  ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getHost(), "anime", label,
                  ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getUrl(), thumbnail, null,
                  episodeId, season, currentEpisode, categoryId, episodeTitle, seasonName, null, episodeNumber, movie.getPremiumFlag(),
                  ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getSizeLabel(), null, overview,
                  seasonNumber, runtime, adapter.genreName, movie.getName(), rating,
                  ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getQualityLabel(),
                  ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getLanguage(),
                  ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(which)).getSubtitleUrl());
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", adapter.playbackParams);
            intent.putExtra("movie", movie);
            adapter.context.startActivity(intent);
         }

         return;
      }
      // Kind 2 runs inside the player: the chosen option replaces the current stream, and the
      // media id, category, subtitle name, server name and video URI are carried over from the
      // playback already running.
      case 2: {
         ItemListHolder itemHolder = (ItemListHolder) this.primary;
         ArrayList streamOptions = (ArrayList) this.secondary;
         StreamInfo streamInfo = (StreamInfo) this.tertiary;
         ItemListAdapter.ItemViewHolder viewHolder = itemHolder.viewHolder;
         // The list adapter's context must be the EasyPlexMainPlayer activity, or these casts
         // throw ClassCastException.
         String mediaId = ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getMediaId();
         ItemListAdapter listAdapter = viewHolder.outer;
         String mediaCategory = ((PlayerController) ((EasyPlexMainPlayer) listAdapter.context).getPlayerController()).getMediaCategory();
         String subtitleName = ((PlayerController) ((EasyPlexMainPlayer) listAdapter.context).getPlayerController()).getSubtitleName();
         String videoUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) listAdapter.context).getPlayerController()).getVideoUri());
         // Episode-only fields are null or 0 here; the link comes from the chosen StreamOption,
         // and quality, language, hash and size come from streamInfo.
         PlaybackParams params = listAdapter.playbackParams = PlaybackParams.create(mediaId, null, subtitleName, mediaCategory,
               ((PlayerController) ((EasyPlexMainPlayer) listAdapter.context).getPlayerController()).getServerName(),
               ((StreamOption) streamOptions.get(which)).link, videoUri, null, null, null, null, null, null, null, null, null, null,
               streamInfo.getQuality(), null, null, 0, 0, null, null, 0.0F, streamInfo.getLanguage(), streamInfo.getHash(), streamInfo.getSize());
         ((EasyPlexMainPlayer) listAdapter.context).restartPlayback(params);
         ((EasyPlexMainPlayer) listAdapter.callback).hideAdContainer();
         return;
      }
      default: {
         // In the library branch, a connected session is checked before the preference, so casting
         // always wins over the player-choice dialog.
         LibraryPresenter.LibraryHolder.LibraryHolderCallback callback = (LibraryPresenter.LibraryHolder.LibraryHolderCallback) this.primary;
         Movie movie = (Movie) this.secondary;
         ArrayList streamOptions = (ArrayList) this.tertiary;
         LibraryPresenter.LibraryHolder libraryHolder = callback.outer;
         Session session = android.support.v4.media.c_2.c(libraryHolder.outer.context);
         if (session != null && session.isConnected()) {
            // The chosen option's link is cast straight to the connected device.
            libraryHolder.castToDevice(movie, ((StreamOption) streamOptions.get(which)).link);
         } else {
            LibraryPresenter presenter = libraryHolder.outer;
            if (presenter.settings.getPrefs().getPlayerChoice() == 1) {
               // The same bottom sheet as in kind 0 is shown, but its option listeners receive the
               // library callback and the StreamOption list in place of an episode loader.
               Dialog dialog = new Dialog(presenter.context);
               WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0,
                     com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
               WindowUtils.applyWindowParams(dialog, params);
               params.gravity = 80;
               params.width = -1;
               params.height = -1;
               LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
               LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
               LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
               LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
               vlc.setOnClickListener(new AdWatchClickListener(callback, movie, which, dialog, 3));
               mxPlayer.setOnClickListener(new DialogActionClickListener(callback, streamOptions, which, movie, dialog, 4));
               webCast.setOnClickListener(new EpisodeActionClickListener(callback, streamOptions, which, movie, dialog, 3));
               easyplexPlayer.setOnClickListener(new ActionClickListener3(callback, movie, streamOptions, which, dialog));
               dialog.show();
               dialog.getWindow().setAttributes(params);
               dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 11));
               dialog.show();
               dialog.getWindow().setAttributes(params);
            } else if (session != null && session.isConnected()) {
               libraryHolder.castToDevice(movie, ((StreamOption) streamOptions.get(which)).link);
            } else {
               // With no connected session and any player choice other than 1, the link plays
               // locally together with the movie's provider.
               libraryHolder.playLocally(movie, ((StreamOption) streamOptions.get(which)).link, movie.getProvider());
            }
         }

         return;
      }
      }
   }
}
