package app.player;

import android.content.DialogInterface;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;

/** The server (and language) chosen for the next movie in the player: that video of the movie plays. */
public final class QualityPickerListener implements DialogInterface.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final Movie movie;

    public QualityPickerListener(EasyPlexMainPlayer player, Movie movie) {
        this.player = player;
        this.movie = movie;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SubtitleFetchCallback.playVideo(player, movie, which);
        dialog.dismiss();
    }
}
