package review;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.xw.repo.BubbleSeekBar;

import model.Movie;
import observers.Observer;
import repository.EpisodeRepository;
import ug.AppUtils;

/**
 * Sends the series screen's review (app.ui.adapters.ActionClickListener 11): the four sliders' score, folded into the
 * series' average when it has one, rated for a logged-in user; the dialog closes when the rating is saved.
 */
public final class ReviewSubmitListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final Movie serie;
    public final BubbleSeekBar story, characters, motionDesign, music;
    public final Dialog dialog;

    public ReviewSubmitListener(ValleVoActivity activity, Movie serie, BubbleSeekBar story, BubbleSeekBar characters,
                                BubbleSeekBar motionDesign, BubbleSeekBar music, Dialog dialog) {
        this.activity = activity;
        this.serie = serie;
        this.story = story;
        this.characters = characters;
        this.motionDesign = motionDesign;
        this.music = music;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        send(activity, activity.authManager.getAuthState().getToken() != null, activity.repository, serie, "serie", story,
                characters, motionDesign, music, dialog, null);
    }

    /**
     * Rates the title with the four sliders' score (folded into its average when it has one) for a signed-in user; a
     * guest is asked to sign in. When the rating is saved the dialog closes, a toast confirms and saved (if any) runs.
     */
    public static void send(Activity activity, boolean signedIn, EpisodeRepository repository, Movie title, String type,
                            BubbleSeekBar story, BubbleSeekBar characters, BubbleSeekBar motionDesign, BubbleSeekBar music,
                            Dialog dialog, Runnable saved) {
        if (!signedIn) {
            AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            return;
        }
        float score = AppUtils.calculateRating(story.getProgressFloat(), characters.getProgressFloat(),
                motionDesign.getProgressFloat(), music.getProgressFloat(), false);
        double rating = title.getVoteAverage() != 0.0f ? Math.round(score + (double) title.getVoteAverage()) / 2.0
                : Math.round(score);
        repository.addRating(title.getId(), rating, type).g(ui.a_2.c).e(di.a_2.a()).c(new Observer<Object>() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismiss();
                Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
                if (saved != null) {
                    saved.run();
                }
            }

            @Override
            public void onError(Throwable error) {
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
