/*
 * Runs after a comment post succeeds: it gives feedback, clears the field, then requests the
 * series' full comment list again and puts it into the activity's adController on the list.
 * Failures of either the post or the reload only show a toast with the error text.
 */
package details;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;
import com.selsania.ui.vallevo.ValleVoActivity;

import app.response.HomeData;
import comments.Comment;
import disposables.Disposable;
import observers.Observer;

/**
 * Handles a posted series comment: confirms with a toast, clears the input, reloads the series' comments into the
 * screen's comments adapter and scrolls to the new, last comment.
 */
public final class CommentAddedObserver implements Observer<Comment> {
    public final ValleVoActivity activity;
    public final EditText input;
    public final String serieId;
    public final RecyclerView list;

    public CommentAddedObserver(ValleVoActivity activity, EditText input, String serieId, RecyclerView list) {
        this.activity = activity;
        this.input = input;
        this.serieId = serieId;
        this.list = list;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Comment comment) {
        Toast.makeText(activity, R.string.comment_added, Toast.LENGTH_SHORT).show();
        // Cleared before the reload, so the input stays empty even if fetching comments fails.
        input.setText("");
        // Integer.parseInt throws NumberFormatException for a non-numeric serieId, before any
        // request is made.
        activity.repository.api.fetchComments(Integer.parseInt(serieId), activity.session.get().token)
                .g(ui.a_2.b).e(di.a_2.a()).c(new Observer<HomeData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HomeData homeData) {
                        activity.adController.setItems(homeData.getComments(), activity, activity.appState, activity.repository);
                        // Setting the adapter again after setItems makes the list rebind from
                        // scratch with the new items.
                        list.setAdapter(activity.adController);
                        // With 5 comments this scrolls to position 4; with none, max keeps the
                        // position at 0 instead of -1.
                        list.scrollToPosition(Math.max(0, activity.adController.getItemCount() - 1));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to toString() when the exception has no message.
                        Toast.makeText(activity, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT).show();
    }
}
