package timers;

import android.app.Dialog;

import com.selsania.ui.moviedetails.MovieDetailsActivity;

import model.Movie;

/**
 * The web page that unlocks a movie's download for a free user: the stream's web-page timer (ten one-second ticks,
 * the page loaded on the first), after which the download starts.
 */
public final class UnlockTimer extends MovieDetailsActivity.WebViewTimer {

    public UnlockTimer(MovieDetailsActivity activity, Dialog dialog, Movie movie) {
        super(activity, dialog, movie);
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.startDownload(movie);
        activity.countDownTimer = null;
    }
}
