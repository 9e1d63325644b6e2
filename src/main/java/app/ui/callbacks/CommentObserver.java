/*
 * Two requests run in a chain. When the posted comment comes back, the input is cleared and a
 * second request fetches the movie's comment list. That answer replaces the view model's comments
 * and moves the list to its end. A failure at either stage shows the error's message in a short
 * toast, or its string form when the message is null.
 */
package app.ui.callbacks;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;

import app.response.HomeData;
import comments.Comment;
import disposables.Disposable;
import observers.Observer;

/**
 * Handles a posted movie comment: confirms with a toast, clears the input, reloads the movie's comments into the
 * details view model (the dialog's observer rebinds the list) and scrolls to the new, last comment.
 */
public final class CommentObserver implements Observer<Comment> {
    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String movieId;
    public final RecyclerView list;

    public CommentObserver(MovieDetailsActivity activity, EditText input, String movieId, RecyclerView list) {
        this.activity = activity;
        this.input = input;
        this.movieId = movieId;
        this.list = list;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Comment comment) {
        Toast.makeText(activity, R.string.comment_added, Toast.LENGTH_SHORT).show();
        input.setText("");
        // movieId must be a decimal integer string, otherwise parseInt throws before the reload
        // request is built.
        activity.repository.service.getMediaDetailComments(Integer.parseInt(movieId), activity.settingsManager.getSettings().apiKey)
                .g(ui.a_2.b).e(di.a_2.a()).c(new Observer<HomeData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HomeData homeData) {
                        activity.viewModel.comments.setValue(homeData);
                        // Scrolls to the last index, clamped at zero: five comments give position
                        // 4, and an empty list gives max(0, -1) = 0.
                        list.scrollToPosition(Math.max(0, homeData.getComments().size() - 1));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the reload failed here, because the comment was already posted and
                        // the input already cleared.
                        Toast.makeText(activity, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
    }
}
