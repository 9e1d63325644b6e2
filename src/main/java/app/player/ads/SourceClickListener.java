/*
 * Dialog click handler whose type selects one of three flows for clicked item i. Type 0 plays a
 * live TV channel's chosen video, first setting the global header and user agent, then embedding
 * it or starting the player activity. Type 1 routes a library movie's video to embed, resolution,
 * casting, player choice or direct play. Any other type stores the chosen aspect ratio in
 * preferences and refreshes the settings label.
 */
package app.player.ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.Session;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;
import com.selsania.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.search.LibraryPresenter;
import model.Movie;
import playback.PlaybackParams;
import ug.AppConfig;

public final class SourceClickListener implements DialogInterface.OnClickListener
{
  /**
   * 0 for the live TV flow, 1 for the library flow, any other value for the aspect ratio setting.
   */
  public final int type;
  public final Object host;

  /**
   * A Movie for types 0 and 1, a list of aspect ratio strings otherwise.
   */
  public final Object payload;

  public @Override void onClick(DialogInterface dialogInterface, int i)
  {
    switch (type)
    {
      case 0:
        LiveTvAdapter liveTvAdapter = (LiveTvAdapter) host;
        Movie movie = (Movie) payload;

        // Header and user agent go into the global AppConfig when non-empty; an empty value
        // clears whatever an earlier source set.
        if (movie.getVideos().get(i).getHeader() != null && !movie.getVideos().get(i).getHeader().isEmpty()) {
          AppConfig.header = movie.getVideos().get(i).getHeader();
        } else {
          AppConfig.header = null;
        }

        if (movie.getVideos().get(i).getUserAgent() != null && !movie.getVideos().get(i).getUserAgent().isEmpty()){
          AppConfig.userAgent = movie.getVideos().get(i).getUserAgent();
        } else {
          AppConfig.userAgent = null;
        }


        // An embed flag of 1 opens EmbedActivity with the link; the header and user agent are
        // already set either way.
        if (movie.getVideos().get(i).getEmbed() == 1) {
          String dlink = movie.getVideos().get(i).getLink();
          Intent intent = new Intent(liveTvAdapter.context, EmbedActivity.class);
          intent.putExtra("link", dlink);
          liveTvAdapter.context.startActivity(intent);
        } else {
          String poster = movie.getPosterPath();
          String name = movie.getName();
          String link = movie.getVideos().get(i).getLink();
          // Only the id, the "streaming" type, name, link, poster, backdrop, HLS and DRM fields
          // are filled; every other parameter is null or zero.
          PlaybackParams playbackParams = PlaybackParams.create(movie.getId(), null, null,
              "streaming", name, link, poster, null, null,
              null,
              null, null, null, null, null, null,
              movie.getBackdrop(), movie.getVideos().get(i).getHls(), null, null, 0, 0,
              null, null, 0.0F, movie.getVideos().get(i).getDrmUuid(), movie.getVideos().get(i).getDrmLicenseUri(), movie.getVideos().get(i).getDrm());
          ((EasyPlexMainPlayer) liveTvAdapter.context).mediaStore = movie;
          ((EasyPlexMainPlayer) liveTvAdapter.context).startPlayback(playbackParams);
        }
        break;
      case 1:
        LibraryPresenter.LibraryHolder  libraryHolder  = (LibraryPresenter.LibraryHolder) host;
        Movie  movie6 = (Movie) payload;
        // Checks run in the order embed, extractable, cast session, player choice, so an embed or
        // extractable video is never cast even while a session is connected.
        if (movie6.getVideos().get(i).getEmbed() == 1) {
          libraryHolder.openEmbed(movie6.getVideos().get(i).getLink());
        } else {
          if(movie6.getVideos().get(i).getExtractable() == 1){
            libraryHolder.resolveStream(movie6,i,movie6.getVideos().get(i));
          }else {
            Session castSession = android.support.v4.media.c_2.c(libraryHolder.this$0.context);
            // Only a connected session casts; a null or idle session falls through to local
            // playback.
            if (castSession != null && castSession.isConnected()) {
              String link = movie6.getVideos().get(i).getLink();
              libraryHolder.castStream(movie6, link);
            } else {
              // A value of 1 shows the player choice; any other value plays immediately.
              if (libraryHolder.this$0.settingsManager.getSettings().getPlayerChoiceEnabled() == 1) {
                libraryHolder.showPlayerChoice(movie6,i,movie6.getVideos().get(i));
              }else {
                libraryHolder.playStream(movie6, i, movie6.getVideos().get(i));
              }

            }
          }
        }
        break;
      default:
        SettingsActivity settingsActivity = (SettingsActivity) host;
        ArrayList arrayList1 = (ArrayList) payload;
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the reads below already see the new value.
        settingsActivity.prefsEditor.putString("player_aspect_ratio", (String) arrayList1.get(i)).apply();
        settingsActivity.prefs.getString("player_aspect_ratio", "default");
        // The label falls back to "default" when no ratio is stored.
        settingsActivity.binding.aspectRatioText.setText(
                String.format(
                        settingsActivity.getString(R.string.current_aspect_ratio),
                        settingsActivity.prefs.getString("player_aspect_ratio", "default")
                )
        );
        // Of the three flows, only this one dismisses the dialog itself.
        dialogInterface.dismiss();
        break;
    }
  }

  public SourceClickListener(int i, Object obj, Object obj2)
  {
    this.type = i;
    this.host = obj;
    this.payload = obj2;
  }
}
